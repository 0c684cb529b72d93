/*
 * Maps this module's eight binding layouts to their generated binding classes for AndroidX data
 * binding. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected layout tag
 * before the matching binding is built. Two static holders turn tags back into layout ids and
 * local variable ids into names, and collectDependencies returns the mappers of other modules and
 * libraries whose bindings this one relies on.
 */
package com.garmelix.forestranger.module_assess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaDetailBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaListBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaStatisticsBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.AssessActivityLzBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaListBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaStatisticsListBindingImpl;
import com.garmelix.forestranger.module_assess.databinding.ItemAssessLzListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder takes to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ASSESSACTIVITYAREADETAIL = 1;

  private static final int LAYOUT_ASSESSACTIVITYAREALIST = 2;

  private static final int LAYOUT_ASSESSACTIVITYAREASTATISTICS = 3;

  private static final int LAYOUT_ASSESSACTIVITYLZ = 4;

  private static final int LAYOUT_ITEMASSESSAREA = 5;

  private static final int LAYOUT_ITEMASSESSAREALIST = 6;

  private static final int LAYOUT_ITEMASSESSAREASTATISTICSLIST = 7;

  private static final int LAYOUT_ITEMASSESSLZLIST = 8;

  /**
   * Sized for exactly the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assess_activity_area_detail, LAYOUT_ASSESSACTIVITYAREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assess_activity_area_list, LAYOUT_ASSESSACTIVITYAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assess_activity_area_statistics, LAYOUT_ASSESSACTIVITYAREASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assess_activity_lz, LAYOUT_ASSESSACTIVITYLZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assess_area, LAYOUT_ITEMASSESSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assess_area_list, LAYOUT_ITEMASSESSAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assess_area_statistics_list, LAYOUT_ITEMASSESSAREASTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assess_lz_list, LAYOUT_ITEMASSESSLZLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.item_assess_area gives 5, while a layout id not registered here gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of each of these layouts must carry its tag; a view without one fails with an
      // unchecked exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSESSACTIVITYAREADETAIL: {
          // Only this exact tag is accepted; any other tag on a view with this layout id throws
          // IllegalArgumentException naming the tag received.
          if ("layout/assess_activity_area_detail_0".equals(tag)) {
            return new AssessActivityAreaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assess_activity_area_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSACTIVITYAREALIST: {
          if ("layout/assess_activity_area_list_0".equals(tag)) {
            return new AssessActivityAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assess_activity_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSACTIVITYAREASTATISTICS: {
          if ("layout/assess_activity_area_statistics_0".equals(tag)) {
            return new AssessActivityAreaStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assess_activity_area_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSACTIVITYLZ: {
          if ("layout/assess_activity_lz_0".equals(tag)) {
            return new AssessActivityLzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assess_activity_lz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSAREA: {
          if ("layout/item_assess_area_0".equals(tag)) {
            return new ItemAssessAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assess_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSAREALIST: {
          if ("layout/item_assess_area_list_0".equals(tag)) {
            return new ItemAssessAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assess_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSAREASTATISTICSLIST: {
          if ("layout/item_assess_area_statistics_list_0".equals(tag)) {
            return new ItemAssessAreaStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assess_area_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSLZLIST: {
          if ("layout/item_assess_lz_list_0".equals(tag)) {
            return new ItemAssessLzListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assess_lz_list is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the presence of a tag is checked; no case here builds a binding, so every path that
    // does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; "layout/item_assess_lz_list_0" gives
    // R.layout.item_assess_lz_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 19, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added, and new instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for local variable ids 0 to 19 in alphabetical order; this numbering does not follow BR
   * in this package.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "areaDataSize");
      sKeys.put(3, "areaStatus");
      sKeys.put(4, "assessStatus");
      sKeys.put(5, "bean");
      sKeys.put(6, "choose");
      sKeys.put(7, "currentBaseType");
      sKeys.put(8, "detailBean");
      sKeys.put(9, "fileType");
      sKeys.put(10, "fileUrl");
      sKeys.put(11, "infoBean");
      sKeys.put(12, "isCurrentArea");
      sKeys.put(13, "isLoginArea");
      sKeys.put(14, "layerShow");
      sKeys.put(15, "managerBean");
      sKeys.put(16, "name");
      sKeys.put(17, "position");
      sKeys.put(18, "showDelete");
      sKeys.put(19, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each tag string maps to the layout resource id
     * it is checked against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/assess_activity_area_detail_0", R.layout.assess_activity_area_detail);
      sKeys.put("layout/assess_activity_area_list_0", R.layout.assess_activity_area_list);
      sKeys.put("layout/assess_activity_area_statistics_0", R.layout.assess_activity_area_statistics);
      sKeys.put("layout/assess_activity_lz_0", R.layout.assess_activity_lz);
      sKeys.put("layout/item_assess_area_0", R.layout.item_assess_area);
      sKeys.put("layout/item_assess_area_list_0", R.layout.item_assess_area_list);
      sKeys.put("layout/item_assess_area_statistics_list_0", R.layout.item_assess_area_statistics_list);
      sKeys.put("layout/item_assess_lz_list_0", R.layout.item_assess_lz_list);
    }
  }
}
