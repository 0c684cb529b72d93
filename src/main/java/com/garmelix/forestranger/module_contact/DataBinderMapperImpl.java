/*
 * Turns an inflated root view and a layout resource id into the matching binding object for the
 * seven layouts of this module. It also answers the reverse questions: tag to layout id, and local
 * id to property name. getDataBinder first maps the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one expected tag string
 * before constructing the binding. getLayoutId and convertBrIdToString read two lazily built
 * static tables, and collectDependencies returns the mappers of other libraries and modules.
 */
package com.garmelix.forestranger.module_contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.databinding.ContactActivityDetailBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.ContactActivityListBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.FragmentFiveListBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.FragmentFivePersonBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.FragmentFiveZoneBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.ItemContactListBindingImpl;
import com.garmelix.forestranger.module_contact.databinding.ItemFivePolicyfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_CONTACTACTIVITYDETAIL = 1;

  private static final int LAYOUT_CONTACTACTIVITYLIST = 2;

  private static final int LAYOUT_FRAGMENTFIVELIST = 3;

  private static final int LAYOUT_FRAGMENTFIVEPERSON = 4;

  private static final int LAYOUT_FRAGMENTFIVEZONE = 5;

  private static final int LAYOUT_ITEMCONTACTLIST = 6;

  private static final int LAYOUT_ITEMFIVEPOLICYFILE = 7;

  /**
   * The initial capacity of 7 matches the seven layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_activity_detail, LAYOUT_CONTACTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_activity_list, LAYOUT_CONTACTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_list, LAYOUT_FRAGMENTFIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_person, LAYOUT_FRAGMENTFIVEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_zone, LAYOUT_FRAGMENTFIVEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_five_policyfile, LAYOUT_ITEMFIVEPOLICYFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id from another module is absent, so get yields 0, the if is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matched layout must arrive with its tag set. A null tag throws before any binding is
      // built, while a wrong tag fails in the matching case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTACTACTIVITYDETAIL: {
          // Only the tag ending in _0 is accepted, so this layout id with any other tag string
          // throws IllegalArgumentException naming the received tag.
          if ("layout/contact_activity_detail_0".equals(tag)) {
            return new ContactActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTACTIVITYLIST: {
          if ("layout/contact_activity_list_0".equals(tag)) {
            return new ContactActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVELIST: {
          if ("layout/fragment_five_list_0".equals(tag)) {
            return new FragmentFiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVEPERSON: {
          if ("layout/fragment_five_person_0".equals(tag)) {
            return new FragmentFivePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVEZONE: {
          if ("layout/fragment_five_zone_0".equals(tag)) {
            return new FragmentFiveZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTLIST: {
          if ("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIVEPOLICYFILE: {
          if ("layout/item_five_policyfile_0".equals(tag)) {
            return new ItemFivePolicyfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_five_policyfile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to return
      // null. Only a null tag on the first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same answer as any tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing key gives null, which becomes 0 instead
    // of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a number not in the table, so an id above 23 or a negative
    // id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
   * Kept in a nested class so that, under Java class initialisation, the table is filled only when
   * sKeys is first read, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // These 24 local ids run from 0 to 23 in alphabetical order of the property names, which
      // matches the capacity of 24 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "contactType");
      sKeys.put(5, "currentBaseType");
      sKeys.put(6, "detailBean");
      sKeys.put(7, "fileType");
      sKeys.put(8, "fileUrl");
      sKeys.put(9, "fiveCountBean");
      sKeys.put(10, "layerShow");
      sKeys.put(11, "loginId");
      sKeys.put(12, "lzTotal");
      sKeys.put(13, "managerBean");
      sKeys.put(14, "personCountBean");
      sKeys.put(15, "roleType");
      sKeys.put(16, "showDelete");
      sKeys.put(17, "supportChoose");
      sKeys.put(18, "userInfo");
      sKeys.put(19, "year");
      sKeys.put(20, "zoneAreaChooseIndex");
      sKeys.put(21, "zoneAreaListSize");
      sKeys.put(22, "zoneAreaName");
      sKeys.put(23, "zoneNames");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each accepted tag string maps back to
   * its layout resource id. Like InnerBrLookup, it is initialised only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/contact_activity_detail_0", com.garmelix.forestranger.module_contact.R.layout.contact_activity_detail);
      sKeys.put("layout/contact_activity_list_0", com.garmelix.forestranger.module_contact.R.layout.contact_activity_list);
      sKeys.put("layout/fragment_five_list_0", com.garmelix.forestranger.module_contact.R.layout.fragment_five_list);
      sKeys.put("layout/fragment_five_person_0", com.garmelix.forestranger.module_contact.R.layout.fragment_five_person);
      sKeys.put("layout/fragment_five_zone_0", com.garmelix.forestranger.module_contact.R.layout.fragment_five_zone);
      sKeys.put("layout/item_contact_list_0", com.garmelix.forestranger.module_contact.R.layout.item_contact_list);
      sKeys.put("layout/item_five_policyfile_0", com.garmelix.forestranger.module_contact.R.layout.item_five_policyfile);
    }
  }
}
