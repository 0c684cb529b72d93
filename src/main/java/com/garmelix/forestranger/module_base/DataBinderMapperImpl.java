/*
 * Resolves this module's binding layouts for the data-binding runtime. getDataBinder turns an
 * R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching binding class. getLayoutId maps a tag string back to the layout id, and
 * convertBrIdToString names a property id from this module's own table. collectDependencies lists
 * the mappers to load alongside this one.
 */
package com.garmelix.forestranger.module_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.databinding.DialogLayermanagerBindingImpl;
import com.garmelix.forestranger.module_base.databinding.ItemFileBindingImpl;
import com.garmelix.forestranger.module_base.databinding.ItemIssueFileBindingImpl;
import com.garmelix.forestranger.module_base.databinding.ItemLayermanagerLayerBindingImpl;
import com.garmelix.forestranger.module_base.databinding.ItemYearBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's five binding layouts to their binding classes, and names the mappers of
 * the libraries and modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not from this module.
   */
  private static final int LAYOUT_DIALOGLAYERMANAGER = 1;

  private static final int LAYOUT_ITEMFILE = 2;

  private static final int LAYOUT_ITEMISSUEFILE = 3;

  private static final int LAYOUT_ITEMLAYERMANAGERLAYER = 4;

  private static final int LAYOUT_ITEMYEAR = 5;

  /**
   * Keys are R.layout ids and values are the local codes above. Adding a layout takes a new code,
   * an entry here, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layermanager, LAYOUT_DIALOGLAYERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue_file, LAYOUT_ITEMISSUEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layermanager_layer, LAYOUT_ITEMLAYERMANAGERLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year, LAYOUT_ITEMYEAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module looks up as 0 and falls through to return null, so other
    // mappers can be asked for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must name the same layout as layoutId, for example "layout/item_year_0" for
      // R.layout.item_year. A view tagged for a different layout throws instead of getting a
      // binding of the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLAYERMANAGER: {
          if ("layout/dialog_layermanager_0".equals(tag)) {
            return new DialogLayermanagerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layermanager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUEFILE: {
          if ("layout/item_issue_file_0".equals(tag)) {
            return new ItemIssueFileBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_issue_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYERMANAGERLAYER: {
          if ("layout/item_layermanager_layer_0".equals(tag)) {
            return new ItemLayermanagerLayerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layermanager_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEAR: {
          if ("layout/item_year_0".equals(tag)) {
            return new ItemYearBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts is handled as several root views, so this checks only the tag and
    // always returns null.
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
    if (tag == null) {
      return 0;
    }
    // Works as the reverse of the tag check, for example "layout/item_file_0" gives
    // R.layout.item_file. An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 10 is not in the table and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, each by its own class, so adding one here needs that class present
    // in the build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This module's own property names in alphabetical order, numbered 0 to 10. For example, bean
     * is 2 here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "currentBaseType");
      sKeys.put(5, "fileType");
      sKeys.put(6, "fileUrl");
      sKeys.put(7, "layerShow");
      sKeys.put(8, "managerBean");
      sKeys.put(9, "showDelete");
      sKeys.put(10, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_layermanager_0", R.layout.dialog_layermanager);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_issue_file_0", R.layout.item_issue_file);
      sKeys.put("layout/item_layermanager_layer_0", R.layout.item_layermanager_layer);
      sKeys.put("layout/item_year_0", R.layout.item_year);
    }
  }
}
