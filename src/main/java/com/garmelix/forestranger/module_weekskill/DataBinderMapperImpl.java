/*
 * Turns a view of one of this module's two layouts into its binding object. getDataBinder maps the
 * global layout id to a small local id, checks the root's tag and builds the matching Impl class.
 * getLayoutId and convertBrIdToString go the other way, from tag to layout id and from BR id to
 * name, through holder classes filled on first use. collectDependencies lists five mappers from
 * other packages.
 */
package com.garmelix.forestranger.module_weekskill;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_weekskill.databinding.ActivityWeekskillDetailBindingImpl;
import com.garmelix.forestranger.module_weekskill.databinding.FragmentWeekskillListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two binding layouts and their root tags to their binding classes, and names the
 * mappers of the libraries and modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYWEEKSKILLDETAIL = 1;

  private static final int LAYOUT_FRAGMENTWEEKSKILLLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekskill_detail, LAYOUT_ACTIVITYWEEKSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekskill_list, LAYOUT_FRAGMENTWEEKSKILLLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag throws even when the layout id is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEEKSKILLDETAIL: {
          // Only this exact tag, with its _0 suffix, is accepted; any other tag throws rather than
          // returning null.
          if ("layout/activity_weekskill_detail_0".equals(tag)) {
            return new ActivityWeekskillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekskill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKSKILLLIST: {
          if ("layout/fragment_weekskill_list_0".equals(tag)) {
            return new FragmentWeekskillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekskill_list is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside INTERNAL_LAYOUT_ID_LOOKUP reach this return of null without the view
    // being examined.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so for either known layout a tagged first view still leads to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: layout/fragment_weekskill_list_0 gives R.layout.fragment_weekskill_list, while a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 15 and 70 have names here; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised on first access, so the name table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.detailBean, "detailBean");
      sKeys.put(BR.qrUrl, "qrUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_weekskill_detail_0", com.garmelix.forestranger.module_weekskill.R.layout.activity_weekskill_detail);
      sKeys.put("layout/fragment_weekskill_list_0", com.garmelix.forestranger.module_weekskill.R.layout.fragment_weekskill_list);
    }
  }
}
