/*
 * Connects layout resources to their binding classes for three layouts, and provides the reverse
 * lookups from tag to layout id and from variable id to name. getDataBinder turns the resource id
 * into a small local constant, checks the root view's tag, and then builds the matching binding.
 * collectDependencies lists the mappers of other libraries and modules, which handle layouts
 * outside this module.
 */
package com.garmelix.forestranger.module_person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_person.databinding.ItemPersonFeedBackRecordsBindingImpl;
import com.garmelix.forestranger.module_person.databinding.PersonActivityHelpQuestionDetailBindingImpl;
import com.garmelix.forestranger.module_person.databinding.PersonActivityUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a key it does not have,
   * and the lookups treat 0 as "not ours".
   */
  private static final int LAYOUT_ITEMPERSONFEEDBACKRECORDS = 1;

  private static final int LAYOUT_PERSONACTIVITYHELPQUESTIONDETAIL = 2;

  private static final int LAYOUT_PERSONACTIVITYUSERINFO = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_feed_back_records, LAYOUT_ITEMPERSONFEEDBACKRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_help_question_detail, LAYOUT_PERSONACTIVITYHELPQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_user_info, LAYOUT_PERSONACTIVITYUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // A layout from another module gives 0 here, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPERSONFEEDBACKRECORDS: {
          // Only the "_0" variant tag is accepted. Any other tag, even one from the same layout,
          // throws.
          if ("layout/item_person_feed_back_records_0".equals(tag)) {
            return new ItemPersonFeedBackRecordsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_person_feed_back_records is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONACTIVITYHELPQUESTIONDETAIL: {
          if ("layout/person_activity_help_question_detail_0".equals(tag)) {
            return new PersonActivityHelpQuestionDetailBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_activity_help_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONACTIVITYUSERINFO: {
          if ("layout/person_activity_user_info_0".equals(tag)) {
            return new PersonActivityUserInfoBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_activity_user_info is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // An empty or null array has no first view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the three layouts has a handler for several views, so a known layout still returns
    // null. A missing tag on the first view is still an error.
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
    // Tags such as "layout/person_activity_user_info_0" map back to resource ids. An unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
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
     * Holds 13 entries, ids 0 to 12, each with its name. 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "currentBaseType");
      sKeys.put(5, "fileType");
      sKeys.put(6, "fileUrl");
      sKeys.put(7, "isEdit");
      sKeys.put(8, "layerShow");
      sKeys.put(9, "managerBean");
      sKeys.put(10, "showDelete");
      sKeys.put(11, "userInfo");
      sKeys.put(12, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same "_0" tags that getDataBinder accepts, so a tag that passes that check
     * also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_person_feed_back_records_0", com.garmelix.forestranger.module_person.R.layout.item_person_feed_back_records);
      sKeys.put("layout/person_activity_help_question_detail_0", com.garmelix.forestranger.module_person.R.layout.person_activity_help_question_detail);
      sKeys.put("layout/person_activity_user_info_0", com.garmelix.forestranger.module_person.R.layout.person_activity_user_info);
    }
  }
}
