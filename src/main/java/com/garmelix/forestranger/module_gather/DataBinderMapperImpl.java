/*
 * Connects this module's layout resource ids and root-view tags to its binding classes for the
 * data-binding runtime, and supplies the tag and variable-name tables. getDataBinder first turns a
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the single tag expected for that layout before building the binding.
 * getLayoutId works the other way, from tag string to resource id. Layouts that do not belong to
 * this module are left to the mappers that collectDependencies returns.
 */
package com.garmelix.forestranger.module_gather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.databinding.GatherActivityFigureDetailBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.GatherActivityFigurelistBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.GatherActivityMainBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.ItemFigureListBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeSubBindingImpl;
import com.garmelix.forestranger.module_gather.databinding.LayoutToolsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GATHERACTIVITYFIGUREDETAIL = 1;

  private static final int LAYOUT_GATHERACTIVITYFIGURELIST = 2;

  private static final int LAYOUT_GATHERACTIVITYMAIN = 3;

  private static final int LAYOUT_ITEMFIGURELIST = 4;

  private static final int LAYOUT_ITEMGATHERDETAILATTRIBUTE = 5;

  private static final int LAYOUT_ITEMGATHERDETAILATTRIBUTESUB = 6;

  private static final int LAYOUT_LAYOUTTOOLS = 7;

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gather_activity_figure_detail, LAYOUT_GATHERACTIVITYFIGUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gather_activity_figurelist, LAYOUT_GATHERACTIVITYFIGURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gather_activity_main, LAYOUT_GATHERACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_list, LAYOUT_ITEMFIGURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gather_detail_attribute, LAYOUT_ITEMGATHERDETAILATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gather_detail_attribute_sub, LAYOUT_ITEMGATHERDETAILATTRIBUTESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tools, LAYOUT_LAYOUTTOOLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_tools maps to 7, while a layout resource from another module
    // maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated as a binding layout; that throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GATHERACTIVITYFIGUREDETAIL: {
          // Each layout accepts exactly one tag, ending in _0; any other value throws
          // IllegalArgumentException naming the tag that was received.
          if ("layout/gather_activity_figure_detail_0".equals(tag)) {
            return new GatherActivityFigureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gather_activity_figure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GATHERACTIVITYFIGURELIST: {
          if ("layout/gather_activity_figurelist_0".equals(tag)) {
            return new GatherActivityFigurelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gather_activity_figurelist is invalid. Received: " + tag);
        }
        case  LAYOUT_GATHERACTIVITYMAIN: {
          if ("layout/gather_activity_main_0".equals(tag)) {
            return new GatherActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gather_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIGURELIST: {
          if ("layout/item_figure_list_0".equals(tag)) {
            return new ItemFigureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_figure_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGATHERDETAILATTRIBUTE: {
          if ("layout/item_gather_detail_attribute_0".equals(tag)) {
            return new ItemGatherDetailAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gather_detail_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGATHERDETAILATTRIBUTESUB: {
          if ("layout/item_gather_detail_attribute_sub_0".equals(tag)) {
            return new ItemGatherDetailAttributeSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gather_detail_attribute_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLS: {
          if ("layout/layout_tools_0".equals(tag)) {
            return new LayoutToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tools is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing signals that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a valid tag returns null here; only a
      // missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact string match: for example, "layout/layout_tools_0" gives R.layout.layout_tools, and
    // anything else gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table; ids follow InnerBrLookup's numbering, so 2 gives
    // "attributeBean".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; they are returned in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 31 entries, ids 0 to 30, in alphabetical order of the names; it covers only part of
     * the names in BR and numbers them differently.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "attributeBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "choose");
      sKeys.put(5, "countBean");
      sKeys.put(6, "currentBaseType");
      sKeys.put(7, "detailBean");
      sKeys.put(8, "detailObservable");
      sKeys.put(9, "editStatus");
      sKeys.put(10, "expandStatus");
      sKeys.put(11, "fileType");
      sKeys.put(12, "fileUrl");
      sKeys.put(13, "focusKey");
      sKeys.put(14, "hasRecyclerView");
      sKeys.put(15, "hasSub");
      sKeys.put(16, "layerShow");
      sKeys.put(17, "managerBean");
      sKeys.put(18, "mapControlBean");
      sKeys.put(19, "mapOperateStatus");
      sKeys.put(20, "mapTools");
      sKeys.put(21, "picExpandStatus");
      sKeys.put(22, "selectedFeatures");
      sKeys.put(23, "selectedLayer");
      sKeys.put(24, "showDelete");
      sKeys.put(25, "title");
      sKeys.put(26, "toolsOpen");
      sKeys.put(27, "year");
      sKeys.put(28, "zoneAreaChooseIndex");
      sKeys.put(29, "zoneAreaListSize");
      sKeys.put(30, "zoneAreaName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same seven tag strings that getDataBinder expects, each mapped to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/gather_activity_figure_detail_0", com.garmelix.forestranger.module_gather.R.layout.gather_activity_figure_detail);
      sKeys.put("layout/gather_activity_figurelist_0", com.garmelix.forestranger.module_gather.R.layout.gather_activity_figurelist);
      sKeys.put("layout/gather_activity_main_0", com.garmelix.forestranger.module_gather.R.layout.gather_activity_main);
      sKeys.put("layout/item_figure_list_0", com.garmelix.forestranger.module_gather.R.layout.item_figure_list);
      sKeys.put("layout/item_gather_detail_attribute_0", com.garmelix.forestranger.module_gather.R.layout.item_gather_detail_attribute);
      sKeys.put("layout/item_gather_detail_attribute_sub_0", com.garmelix.forestranger.module_gather.R.layout.item_gather_detail_attribute_sub);
      sKeys.put("layout/layout_tools_0", com.garmelix.forestranger.module_gather.R.layout.layout_tools);
    }
  }
}
