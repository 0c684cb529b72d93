/*
 * Maps this module's layout resource ids and root view tags to the matching binding classes, and
 * maps binding variable ids to their names. getDataBinder turns a layout id into a local number
 * from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the
 * exact expected tag and builds the matching binding. getLayoutId goes the other way, from a tag
 * string back to the resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * names from InnerBrLookup. All tables are static and filled once in static initializers, so calls
 * share no changing state, and collectDependencies hands back the mappers of five other modules
 * and libraries.
 */
package com.garmelix.forestranger.module_patrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolInfoListBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolStatisticsListBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskListBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskMultilistBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.ItemPatrolTaskWaitlistBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailExceptioninfoBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailFeedbackinfoBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailPatrolinfoBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityInfoListBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityLocusBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityStatisticsBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskDetailBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskDetailInfoBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskEndBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskFeedbackBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskIssueBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskListBindingImpl;
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskMultidetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with no gaps or repeats, and each one is a case label in
   * getDataBinder. 0 is never assigned, which matters because SparseIntArray.get returns 0 for a
   * key it does not hold, so 0 can only mean a layout this module does not map.
   */
  private static final int LAYOUT_ITEMPATROLINFOLIST = 1;

  private static final int LAYOUT_ITEMPATROLSTATISTICSLIST = 2;

  private static final int LAYOUT_ITEMPATROLTASKLIST = 3;

  private static final int LAYOUT_ITEMPATROLTASKMULTILIST = 4;

  private static final int LAYOUT_ITEMPATROLTASKWAITLIST = 5;

  private static final int LAYOUT_LAYOUTPATROLTASKDETAILEXCEPTIONINFO = 6;

  private static final int LAYOUT_LAYOUTPATROLTASKDETAILFEEDBACKINFO = 7;

  private static final int LAYOUT_LAYOUTPATROLTASKDETAILINFO = 8;

  private static final int LAYOUT_LAYOUTPATROLTASKDETAILPATROLINFO = 9;

  private static final int LAYOUT_PATROLACTIVITYINFOLIST = 10;

  private static final int LAYOUT_PATROLACTIVITYLOCUS = 11;

  private static final int LAYOUT_PATROLACTIVITYSTATISTICS = 12;

  private static final int LAYOUT_PATROLACTIVITYTASKDETAIL = 13;

  private static final int LAYOUT_PATROLACTIVITYTASKDETAILINFO = 14;

  private static final int LAYOUT_PATROLACTIVITYTASKEND = 15;

  private static final int LAYOUT_PATROLACTIVITYTASKFEEDBACK = 16;

  private static final int LAYOUT_PATROLACTIVITYTASKISSUE = 17;

  private static final int LAYOUT_PATROLACTIVITYTASKLIST = 18;

  private static final int LAYOUT_PATROLACTIVITYTASKMULTIDETAIL = 19;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 19 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each pair here must agree with a case in getDataBinder and with a tag in
    // InnerLayoutIdLookup. A layout put here but given no case falls out of the switch and returns
    // null without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_info_list, LAYOUT_ITEMPATROLINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_statistics_list, LAYOUT_ITEMPATROLSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_task_list, LAYOUT_ITEMPATROLTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_task_multilist, LAYOUT_ITEMPATROLTASKMULTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_task_waitlist, LAYOUT_ITEMPATROLTASKWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patrol_task_detail_exceptioninfo, LAYOUT_LAYOUTPATROLTASKDETAILEXCEPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patrol_task_detail_feedbackinfo, LAYOUT_LAYOUTPATROLTASKDETAILFEEDBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patrol_task_detail_info, LAYOUT_LAYOUTPATROLTASKDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patrol_task_detail_patrolinfo, LAYOUT_LAYOUTPATROLTASKDETAILPATROLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_info_list, LAYOUT_PATROLACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_locus, LAYOUT_PATROLACTIVITYLOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_statistics, LAYOUT_PATROLACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_detail, LAYOUT_PATROLACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_detail_info, LAYOUT_PATROLACTIVITYTASKDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_end, LAYOUT_PATROLACTIVITYTASKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_feedback, LAYOUT_PATROLACTIVITYTASKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_issue, LAYOUT_PATROLACTIVITYTASKISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_list, LAYOUT_PATROLACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrol_activity_task_multidetail, LAYOUT_PATROLACTIVITYTASKMULTIDETAIL);
  }

  /**
   * Builds the binding for a layout with a single root view, creating a new binding object on each
   * call. Returns null when layoutId is not one of this module's 19 layouts, and throws when the
   * view has no tag or carries the tag of another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put in the table, such as a layout from another module, yields 0 here,
    // so the check below sends it straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view passed with a foreign
      // layout id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag cannot be checked against any expected value, so it fails with a
        // plain RuntimeException before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // Worked path: layoutId R.layout.patrol_activity_locus maps to 11, which selects the case
      // requiring the tag "layout/patrol_activity_locus_0". That case then constructs
      // PatrolActivityLocusBindingImpl from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPATROLINFOLIST: {
          // equals is called on the string constant, so a tag of another type, such as an Integer,
          // just fails the test and reaches the throw instead of raising ClassCastException.
          if ("layout/item_patrol_info_list_0".equals(tag)) {
            return new ItemPatrolInfoListBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case can fall through into the
          // next one; the message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for item_patrol_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLSTATISTICSLIST: {
          if ("layout/item_patrol_statistics_list_0".equals(tag)) {
            return new ItemPatrolStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLTASKLIST: {
          if ("layout/item_patrol_task_list_0".equals(tag)) {
            return new ItemPatrolTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLTASKMULTILIST: {
          if ("layout/item_patrol_task_multilist_0".equals(tag)) {
            return new ItemPatrolTaskMultilistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task_multilist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLTASKWAITLIST: {
          if ("layout/item_patrol_task_waitlist_0".equals(tag)) {
            return new ItemPatrolTaskWaitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task_waitlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPATROLTASKDETAILEXCEPTIONINFO: {
          if ("layout/layout_patrol_task_detail_exceptioninfo_0".equals(tag)) {
            return new LayoutPatrolTaskDetailExceptioninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patrol_task_detail_exceptioninfo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPATROLTASKDETAILFEEDBACKINFO: {
          if ("layout/layout_patrol_task_detail_feedbackinfo_0".equals(tag)) {
            return new LayoutPatrolTaskDetailFeedbackinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patrol_task_detail_feedbackinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPATROLTASKDETAILINFO: {
          if ("layout/layout_patrol_task_detail_info_0".equals(tag)) {
            return new LayoutPatrolTaskDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patrol_task_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPATROLTASKDETAILPATROLINFO: {
          if ("layout/layout_patrol_task_detail_patrolinfo_0".equals(tag)) {
            return new LayoutPatrolTaskDetailPatrolinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patrol_task_detail_patrolinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYINFOLIST: {
          if ("layout/patrol_activity_info_list_0".equals(tag)) {
            return new PatrolActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYLOCUS: {
          if ("layout/patrol_activity_locus_0".equals(tag)) {
            return new PatrolActivityLocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_locus is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYSTATISTICS: {
          if ("layout/patrol_activity_statistics_0".equals(tag)) {
            return new PatrolActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKDETAIL: {
          if ("layout/patrol_activity_task_detail_0".equals(tag)) {
            return new PatrolActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKDETAILINFO: {
          if ("layout/patrol_activity_task_detail_info_0".equals(tag)) {
            return new PatrolActivityTaskDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKEND: {
          if ("layout/patrol_activity_task_end_0".equals(tag)) {
            return new PatrolActivityTaskEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_end is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKFEEDBACK: {
          if ("layout/patrol_activity_task_feedback_0".equals(tag)) {
            return new PatrolActivityTaskFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKISSUE: {
          if ("layout/patrol_activity_task_issue_0".equals(tag)) {
            return new PatrolActivityTaskIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKLIST: {
          if ("layout/patrol_activity_task_list_0".equals(tag)) {
            return new PatrolActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLACTIVITYTASKMULTIDETAIL: {
          if ("layout/patrol_activity_task_multidetail_0".equals(tag)) {
            return new PatrolActivityTaskMultidetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_activity_task_multidetail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids the table does not hold, and also for a local number without a case,
    // which cannot happen while the constants, table and cases stay in step.
    return null;
  }

  /**
   * Variant for a binding built over several root views, where only views[0] supplies the tag. No
   * layout has a case in this method, so every path that does not throw returns null. It throws
   * only when layoutId is one of this module's layouts and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so a zero-length array cannot
    // cause ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a resource id, where null and unknown tags both give 0.
   * For example "layout/patrol_activity_task_end_0" gives R.layout.patrol_activity_task_end, while
   * "layout/patrol_activity_task_end" without the suffix gives 0 because matching is exact.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning 0 for a missing key avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, where ids 0 to 37 are present. 0 gives "_all", 37
   * gives "zoneAreaName", and any other id gives null from SparseArray.get, which is returned to
   * the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the five modules and libraries this module's bindings may depend on. A
   * new list holding new mapper instances is built on every call, and the initial capacity of 5
   * matches the number of entries added.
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
   * Holder class whose table is filled by its static block on the first read of sKeys, under Java
   * class initialization rules. Code that never asks for a name never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids from 0 to 37 with no gaps, so the capacity of 38 fits every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Each id keeps a fixed name. Renumbering an entry changes the name returned for that id to
      // every caller of convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "countBean");
      sKeys.put(5, "createPatrol");
      sKeys.put(6, "currentBaseType");
      sKeys.put(7, "detailType");
      sKeys.put(8, "endPatrol");
      sKeys.put(9, "exceptionBean");
      sKeys.put(10, "feedbackBean");
      sKeys.put(11, "fileType");
      sKeys.put(12, "fileUrl");
      sKeys.put(13, "infoBean");
      sKeys.put(14, "issueTaskType");
      sKeys.put(15, "lastView");
      sKeys.put(16, "layerShow");
      sKeys.put(17, "listType");
      sKeys.put(18, "loginId");
      sKeys.put(19, "managerBean");
      sKeys.put(20, "patrolDetailType");
      sKeys.put(21, "patrolInfoBean");
      sKeys.put(22, "patrolTaskBean");
      sKeys.put(23, "patrolTrack");
      sKeys.put(24, "patrolType");
      sKeys.put(25, "personType");
      sKeys.put(26, "position");
      sKeys.put(27, "showDelete");
      sKeys.put(28, "taskBean");
      sKeys.put(29, "taskCount");
      sKeys.put(30, "taskDetail");
      sKeys.put(31, "taskInfoMulti");
      sKeys.put(32, "taskType");
      sKeys.put(33, "taskTypeGrade");
      sKeys.put(34, "year");
      sKeys.put(35, "zoneAreaChooseIndex");
      sKeys.put(36, "zoneAreaListSize");
      sKeys.put(37, "zoneAreaName");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used only by getLayoutId, filled on first use in the
   * same way as InnerBrLookup. Its keys must stay identical to the tag strings tested in
   * getDataBinder, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 19 up to 32 buckets, and with the default load factor of 0.75
     * the resize threshold is 24, so all 19 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The fully qualified R here names the same class as the short R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, because both refer to this package, so each tag resolves to the
      // same id that table uses as a key.
      sKeys.put("layout/item_patrol_info_list_0", com.garmelix.forestranger.module_patrol.R.layout.item_patrol_info_list);
      sKeys.put("layout/item_patrol_statistics_list_0", com.garmelix.forestranger.module_patrol.R.layout.item_patrol_statistics_list);
      sKeys.put("layout/item_patrol_task_list_0", com.garmelix.forestranger.module_patrol.R.layout.item_patrol_task_list);
      sKeys.put("layout/item_patrol_task_multilist_0", com.garmelix.forestranger.module_patrol.R.layout.item_patrol_task_multilist);
      sKeys.put("layout/item_patrol_task_waitlist_0", com.garmelix.forestranger.module_patrol.R.layout.item_patrol_task_waitlist);
      sKeys.put("layout/layout_patrol_task_detail_exceptioninfo_0", com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_exceptioninfo);
      sKeys.put("layout/layout_patrol_task_detail_feedbackinfo_0", com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_feedbackinfo);
      sKeys.put("layout/layout_patrol_task_detail_info_0", com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_info);
      sKeys.put("layout/layout_patrol_task_detail_patrolinfo_0", com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_patrolinfo);
      sKeys.put("layout/patrol_activity_info_list_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_info_list);
      sKeys.put("layout/patrol_activity_locus_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_locus);
      sKeys.put("layout/patrol_activity_statistics_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_statistics);
      sKeys.put("layout/patrol_activity_task_detail_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_detail);
      sKeys.put("layout/patrol_activity_task_detail_info_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_detail_info);
      sKeys.put("layout/patrol_activity_task_end_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_end);
      sKeys.put("layout/patrol_activity_task_feedback_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_feedback);
      sKeys.put("layout/patrol_activity_task_issue_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_issue);
      sKeys.put("layout/patrol_activity_task_list_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_list);
      sKeys.put("layout/patrol_activity_task_multidetail_0", com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_multidetail);
    }
  }
}
