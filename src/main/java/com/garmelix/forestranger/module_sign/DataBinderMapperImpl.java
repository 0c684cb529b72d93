/*
 * Resolves a layout resource id and an inflated view to the matching binding class of this module,
 * for two screens and one list item. Before a binding is built, the view's tag is checked against
 * the expected tag string, so a view inflated from a different layout variant is rejected. Reverse
 * lookups turn a tag string back into a layout id and a numeric property id back into its name,
 * each through a static table built on first use. collectDependencies lists the mappers of the
 * libraries and modules this one depends on.
 */
package com.garmelix.forestranger.module_sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_sign.databinding.ActivitySignBindingImpl;
import com.garmelix.forestranger.module_sign.databinding.ActivitySignStatisticsBindingImpl;
import com.garmelix.forestranger.module_sign.databinding.ItemSignStatisticsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSIGN = 1;

  private static final int LAYOUT_ACTIVITYSIGNSTATISTICS = 2;

  private static final int LAYOUT_ITEMSIGNSTATISTICSLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_statistics, LAYOUT_ACTIVITYSIGNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_statistics_list, LAYOUT_ITEMSIGNSTATISTICSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_sign maps to 1, the tag "layout/activity_sign_0" matches, and
    // an ActivitySignBindingImpl is returned. An unknown layout id yields 0 and falls through to
    // the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSTATISTICS: {
          if ("layout/activity_sign_statistics_0".equals(tag)) {
            return new ActivitySignStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSTATISTICSLIST: {
          if ("layout/item_sign_statistics_list_0".equals(tag)) {
            return new ItemSignStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_statistics_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so this returns null before
    // views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a layout of this module that has a tag ends with null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both return 0, the same "not found" value the
    // layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first touches it,
   * through ordinary Java class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "currentBaseType");
      sKeys.put(5, "fileType");
      sKeys.put(6, "fileUrl");
      sKeys.put(7, "isToday");
      sKeys.put(8, "isTodayMonth");
      sKeys.put(9, "lastLine");
      sKeys.put(10, "layerShow");
      sKeys.put(11, "managerBean");
      sKeys.put(12, "monthSignNum");
      sKeys.put(13, "position");
      sKeys.put(14, "showDelete");
      sKeys.put(15, "signDayDetail");
      sKeys.put(16, "todaySign");
      sKeys.put(17, "totalNum");
      sKeys.put(18, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tags checked in getDataBinder, and values are the layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP. The two tables agree only if both are edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_sign_0", com.garmelix.forestranger.module_sign.R.layout.activity_sign);
      sKeys.put("layout/activity_sign_statistics_0", com.garmelix.forestranger.module_sign.R.layout.activity_sign_statistics);
      sKeys.put("layout/item_sign_statistics_list_0", com.garmelix.forestranger.module_sign.R.layout.item_sign_statistics_list);
    }
  }
}
