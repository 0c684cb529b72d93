/*
 * Maps a layout resource id and the root view inflated from that layout to the matching binding
 * class, for twelve home-module layouts. It also answers the reverse lookups, from a view tag to a
 * layout id and from a property id to a property name. getDataBinder first narrows the incoming id
 * to a local code from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag
 * equals the expected "layout/<name>_0" string before it builds the binding. Two nested holder
 * classes keep their tables apart from the class's own static setup, and collectDependencies
 * returns five further mappers from other modules and libraries.
 */
package com.garmelix.forestranger.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_home.databinding.FragmentHomeNormalBindingImpl;
import com.garmelix.forestranger.module_home.databinding.HomeActivityFilesDetailBindingImpl;
import com.garmelix.forestranger.module_home.databinding.HomeActivityNewsDetailBindingImpl;
import com.garmelix.forestranger.module_home.databinding.ItemHomeNaturalResourcesBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalAssessBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalEventBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalFiveBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalGatherBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalPatrolBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalReportBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalResourcesBindingImpl;
import com.garmelix.forestranger.module_home.databinding.LayoutHomeNormalWorktaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and none is 0. SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder relies on that to tell a known layout from an unknown one.
   */
  private static final int LAYOUT_FRAGMENTHOMENORMAL = 1;

  private static final int LAYOUT_HOMEACTIVITYFILESDETAIL = 2;

  private static final int LAYOUT_HOMEACTIVITYNEWSDETAIL = 3;

  private static final int LAYOUT_ITEMHOMENATURALRESOURCES = 4;

  private static final int LAYOUT_LAYOUTHOMENORMALASSESS = 5;

  private static final int LAYOUT_LAYOUTHOMENORMALEVENT = 6;

  private static final int LAYOUT_LAYOUTHOMENORMALFIVE = 7;

  private static final int LAYOUT_LAYOUTHOMENORMALGATHER = 8;

  private static final int LAYOUT_LAYOUTHOMENORMALPATROL = 9;

  private static final int LAYOUT_LAYOUTHOMENORMALREPORT = 10;

  private static final int LAYOUT_LAYOUTHOMENORMALRESOURCES = 11;

  /**
   * This is the highest code. Adding a layout needs a new code here, a put in the static block
   * below, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTHOMENORMALWORKTASK = 12;

  /**
   * Keyed by the R.layout values, so lookups take a plain int with no boxing; the capacity of 12
   * matches the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_normal, LAYOUT_FRAGMENTHOMENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_files_detail, LAYOUT_HOMEACTIVITYFILESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_news_detail, LAYOUT_HOMEACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_natural_resources, LAYOUT_ITEMHOMENATURALRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_assess, LAYOUT_LAYOUTHOMENORMALASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_event, LAYOUT_LAYOUTHOMENORMALEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_five, LAYOUT_LAYOUTHOMENORMALFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_gather, LAYOUT_LAYOUTHOMENORMALGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_patrol, LAYOUT_LAYOUTHOMENORMALPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_report, LAYOUT_LAYOUTHOMENORMALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_resources, LAYOUT_LAYOUTHOMENORMALRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_normal_worktask, LAYOUT_LAYOUTHOMENORMALWORKTASK);
  }

  /**
   * Returns null instead of throwing when layoutId is not one of the twelve, but for a known
   * layout a missing or mismatched tag is an error. For example, the
   * R.layout.layout_home_normal_five value maps to 7, and case 7 requires the tag
   * "layout/layout_home_normal_five_0". A view tagged with any other string raises
   * IllegalArgumentException, and the message names the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and a null tag raises RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either constructs its binding or throws, so control reaches the final return
      // only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMENORMAL: {
          // Calling equals on the literal means a tag of another type does not break the test: a
          // non-String tag simply fails to match and falls through to the throw.
          if ("layout/fragment_home_normal_0".equals(tag)) {
            return new FragmentHomeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFILESDETAIL: {
          if ("layout/home_activity_files_detail_0".equals(tag)) {
            return new HomeActivityFilesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_files_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYNEWSDETAIL: {
          if ("layout/home_activity_news_detail_0".equals(tag)) {
            return new HomeActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENATURALRESOURCES: {
          if ("layout/item_home_natural_resources_0".equals(tag)) {
            return new ItemHomeNaturalResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_natural_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALASSESS: {
          if ("layout/layout_home_normal_assess_0".equals(tag)) {
            return new LayoutHomeNormalAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALEVENT: {
          if ("layout/layout_home_normal_event_0".equals(tag)) {
            return new LayoutHomeNormalEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALFIVE: {
          if ("layout/layout_home_normal_five_0".equals(tag)) {
            return new LayoutHomeNormalFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_five is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALGATHER: {
          if ("layout/layout_home_normal_gather_0".equals(tag)) {
            return new LayoutHomeNormalGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_gather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALPATROL: {
          if ("layout/layout_home_normal_patrol_0".equals(tag)) {
            return new LayoutHomeNormalPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALREPORT: {
          if ("layout/layout_home_normal_report_0".equals(tag)) {
            return new LayoutHomeNormalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALRESOURCES: {
          if ("layout/layout_home_normal_resources_0".equals(tag)) {
            return new LayoutHomeNormalResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENORMALWORKTASK: {
          if ("layout/layout_home_normal_worktask_0".equals(tag)) {
            return new LayoutHomeNormalWorktaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_normal_worktask is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, which happens for any layout id not registered in the static
    // block.
    return null;
  }

  /**
   * Handles a layout whose root is several views. It returns null for a null or empty array, and
   * for a known layout it checks only that the first view carries a tag. No case builds a binding
   * here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout id through InnerLayoutIdLookup. A null tag or an
   * unregistered one gives 0, the same value the other lookups use for an unknown entry. For
   * example, "layout/layout_home_normal_patrol_0" gives the value of
   * R.layout.layout_home_normal_patrol.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so the null check must come before unboxing; returning tmpVal
    // directly for an absent key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get gives null for any id outside 0 to 25, and
   * that null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mappers in a fixed order on each call, with the capacity set to that
   * count so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialised on first use, so this table is loaded only when
   * convertBrIdToString first touches it, and it is only read after its static block.
   */
  private static class InnerBrLookup {
    /**
     * Holds 26 entries under ids 0 through 25, each mapped to a property name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Ids here are consecutive from 0 and the names are in alphabetical order, starting with
      // _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "activity");
      sKeys.put(3, "assessYear");
      sKeys.put(4, "bean");
      sKeys.put(5, "choose");
      sKeys.put(6, "currentBaseType");
      sKeys.put(7, "eventCountBean");
      sKeys.put(8, "fileType");
      sKeys.put(9, "fileUrl");
      sKeys.put(10, "fiveCountBean");
      sKeys.put(11, "gatherCountBean");
      sKeys.put(12, "layerShow");
      sKeys.put(13, "lzAssessBean");
      sKeys.put(14, "managerBean");
      sKeys.put(15, "patrolTaskCountBean");
      sKeys.put(16, "personCountBean");
      sKeys.put(17, "position");
      sKeys.put(18, "reportEventCountBean");
      sKeys.put(19, "reportFireCountBean");
      sKeys.put(20, "showDelete");
      sKeys.put(21, "taskCount");
      sKeys.put(22, "year");
      sKeys.put(23, "zoneAreaChooseIndex");
      sKeys.put(24, "zoneAreaListSize");
      sKeys.put(25, "zoneAreaName");
    }
  }

  /**
   * Mirrors the tag checks in getDataBinder: each key is the exact tag string a case compares
   * against. A key added here also needs its matching case there before getDataBinder will accept
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Values are the fully qualified R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses.
      // As a result, passing the result of getLayoutId to getDataBinder reaches the case for that
      // same tag.
      sKeys.put("layout/fragment_home_normal_0", com.garmelix.forestranger.module_home.R.layout.fragment_home_normal);
      sKeys.put("layout/home_activity_files_detail_0", com.garmelix.forestranger.module_home.R.layout.home_activity_files_detail);
      sKeys.put("layout/home_activity_news_detail_0", com.garmelix.forestranger.module_home.R.layout.home_activity_news_detail);
      sKeys.put("layout/item_home_natural_resources_0", com.garmelix.forestranger.module_home.R.layout.item_home_natural_resources);
      sKeys.put("layout/layout_home_normal_assess_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_assess);
      sKeys.put("layout/layout_home_normal_event_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_event);
      sKeys.put("layout/layout_home_normal_five_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_five);
      sKeys.put("layout/layout_home_normal_gather_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_gather);
      sKeys.put("layout/layout_home_normal_patrol_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_patrol);
      sKeys.put("layout/layout_home_normal_report_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_report);
      sKeys.put("layout/layout_home_normal_resources_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_resources);
      sKeys.put("layout/layout_home_normal_worktask_0", com.garmelix.forestranger.module_home.R.layout.layout_home_normal_worktask);
    }
  }
}
