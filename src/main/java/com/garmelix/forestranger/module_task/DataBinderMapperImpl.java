/*
 * Maps this module's layout resource ids to their data binding classes and translates between
 * layout tags, layout ids and binding variable names. The first getDataBinder overload turns an
 * R.layout id into a local code from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag string matches that layout and builds the matching binding. getLayoutId
 * goes the other way, from tag string to R.layout id, and convertBrIdToString turns a numeric
 * variable id into its name. collectDependencies lists five further mappers. All lookup tables are
 * filled in static initializers when their class loads and are only read after that.
 */
package com.garmelix.forestranger.module_task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.databinding.ItemExceptionListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskDepartmentExecuteListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskDepartmentListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskFeedbackListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskFileBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskPatrolListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskReviewListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskSuperviseListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.ItemTaskUpcomingListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskActivityStatisticsBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskActivityTaskDepartmentListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskActivityTaskListBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDepartmentDetailInfoBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDepartmentDetailWorkinfoBindingImpl;
import com.garmelix.forestranger.module_task.databinding.TaskFragmentTaskDetailInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the sixteen layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry. Adding or removing a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A value
   * of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ITEMEXCEPTIONLIST = 1;

  private static final int LAYOUT_ITEMTASKDEPARTMENTEXECUTELIST = 2;

  private static final int LAYOUT_ITEMTASKDEPARTMENTLIST = 3;

  private static final int LAYOUT_ITEMTASKFEEDBACKLIST = 4;

  private static final int LAYOUT_ITEMTASKFILE = 5;

  private static final int LAYOUT_ITEMTASKLIST = 6;

  private static final int LAYOUT_ITEMTASKPATROLLIST = 7;

  private static final int LAYOUT_ITEMTASKREVIEWLIST = 8;

  private static final int LAYOUT_ITEMTASKSUPERVISELIST = 9;

  private static final int LAYOUT_ITEMTASKUPCOMINGLIST = 10;

  private static final int LAYOUT_TASKACTIVITYSTATISTICS = 11;

  private static final int LAYOUT_TASKACTIVITYTASKDEPARTMENTLIST = 12;

  private static final int LAYOUT_TASKACTIVITYTASKLIST = 13;

  private static final int LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILINFO = 14;

  private static final int LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILWORKINFO = 15;

  private static final int LAYOUT_TASKFRAGMENTTASKDETAILINFO = 16;

  /**
   * The capacity of 16 equals the number of entries put in below, so the array does not have to
   * grow. The keys are R.layout resource ids and the values are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every R.layout id here has exactly one local code, and every code from 1 to 16 is used once,
    // so each switch case in getDataBinder can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exception_list, LAYOUT_ITEMEXCEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_department_execute_list, LAYOUT_ITEMTASKDEPARTMENTEXECUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_department_list, LAYOUT_ITEMTASKDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_feedback_list, LAYOUT_ITEMTASKFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_file, LAYOUT_ITEMTASKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_patrol_list, LAYOUT_ITEMTASKPATROLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_review_list, LAYOUT_ITEMTASKREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_supervise_list, LAYOUT_ITEMTASKSUPERVISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_upcoming_list, LAYOUT_ITEMTASKUPCOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_statistics, LAYOUT_TASKACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_task_department_list, LAYOUT_TASKACTIVITYTASKDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_task_list, LAYOUT_TASKACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment_task_department_detail_info, LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment_task_department_detail_workinfo, LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment_task_detail_info, LAYOUT_TASKFRAGMENTTASKDETAILINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the layout id is not in the table, the lookup yields 0, the whole block is skipped and
    // the method returns null at its end. For example, a layout from another module gives 0 and
    // therefore null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. A view of a
      // foreign layout with no tag therefore still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0" for its own layout. Any other
      // tag throws IllegalArgumentException with the tag it received. For example, layout id
      // R.layout.item_task_file with tag "layout/item_task_list_0" throws rather than building
      // ItemTaskListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEXCEPTIONLIST: {
          if ("layout/item_exception_list_0".equals(tag)) {
            return new ItemExceptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exception_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDEPARTMENTEXECUTELIST: {
          if ("layout/item_task_department_execute_list_0".equals(tag)) {
            return new ItemTaskDepartmentExecuteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_department_execute_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDEPARTMENTLIST: {
          if ("layout/item_task_department_list_0".equals(tag)) {
            return new ItemTaskDepartmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_department_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFEEDBACKLIST: {
          if ("layout/item_task_feedback_list_0".equals(tag)) {
            return new ItemTaskFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILE: {
          if ("layout/item_task_file_0".equals(tag)) {
            return new ItemTaskFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLIST: {
          if ("layout/item_task_list_0".equals(tag)) {
            return new ItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPATROLLIST: {
          if ("layout/item_task_patrol_list_0".equals(tag)) {
            return new ItemTaskPatrolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_patrol_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKREVIEWLIST: {
          if ("layout/item_task_review_list_0".equals(tag)) {
            return new ItemTaskReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSUPERVISELIST: {
          if ("layout/item_task_supervise_list_0".equals(tag)) {
            return new ItemTaskSuperviseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_supervise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKUPCOMINGLIST: {
          if ("layout/item_task_upcoming_list_0".equals(tag)) {
            return new ItemTaskUpcomingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_upcoming_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYSTATISTICS: {
          if ("layout/task_activity_statistics_0".equals(tag)) {
            return new TaskActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYTASKDEPARTMENTLIST: {
          if ("layout/task_activity_task_department_list_0".equals(tag)) {
            return new TaskActivityTaskDepartmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_task_department_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYTASKLIST: {
          if ("layout/task_activity_task_list_0".equals(tag)) {
            return new TaskActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILINFO: {
          if ("layout/task_fragment_task_department_detail_info_0".equals(tag)) {
            return new TaskFragmentTaskDepartmentDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_task_department_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKFRAGMENTTASKDEPARTMENTDETAILWORKINFO: {
          if ("layout/task_fragment_task_department_detail_workinfo_0".equals(tag)) {
            return new TaskFragmentTaskDepartmentDetailWorkinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_task_department_detail_workinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKFRAGMENTTASKDETAILINFO: {
          if ("layout/task_fragment_task_detail_info_0".equals(tag)) {
            return new TaskFragmentTaskDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_task_detail_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id mapped to 0. Every known code returns or throws inside its
    // case.
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
   * Because this table sits in a static nested class, Java fills it only the first time sKeys is
   * read, which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 equals the number of entries, covering ids 0 through 22 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is mapped to "_all", and the remaining ids 1 to 22 follow the alphabetical order of
      // the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "checkStatusName");
      sKeys.put(4, "choose");
      sKeys.put(5, "countBean");
      sKeys.put(6, "currentBaseType");
      sKeys.put(7, "fileType");
      sKeys.put(8, "fileUrl");
      sKeys.put(9, "layerShow");
      sKeys.put(10, "managerBean");
      sKeys.put(11, "position");
      sKeys.put(12, "score");
      sKeys.put(13, "showDelete");
      sKeys.put(14, "taskCount");
      sKeys.put(15, "taskInfoBean");
      sKeys.put(16, "taskStatusName");
      sKeys.put(17, "taskTitle");
      sKeys.put(18, "workInfoBean");
      sKeys.put(19, "year");
      sKeys.put(20, "zoneAreaChooseIndex");
      sKeys.put(21, "zoneAreaListSize");
      sKeys.put(22, "zoneAreaName");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled only when getLayoutId first reads sKeys. Its keys
   * must be character-for-character the same as the tag strings tested in getDataBinder, or a tag
   * that one method accepts will return 0 in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 holds the sixteen entries below. A tag added without a matching switch
     * case would map to a layout id that getDataBinder cannot bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key follows the pattern "layout/" plus the layout name plus "_0", and each value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_exception_list_0", R.layout.item_exception_list);
      sKeys.put("layout/item_task_department_execute_list_0", R.layout.item_task_department_execute_list);
      sKeys.put("layout/item_task_department_list_0", R.layout.item_task_department_list);
      sKeys.put("layout/item_task_feedback_list_0", R.layout.item_task_feedback_list);
      sKeys.put("layout/item_task_file_0", R.layout.item_task_file);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_task_patrol_list_0", R.layout.item_task_patrol_list);
      sKeys.put("layout/item_task_review_list_0", R.layout.item_task_review_list);
      sKeys.put("layout/item_task_supervise_list_0", R.layout.item_task_supervise_list);
      sKeys.put("layout/item_task_upcoming_list_0", R.layout.item_task_upcoming_list);
      sKeys.put("layout/task_activity_statistics_0", R.layout.task_activity_statistics);
      sKeys.put("layout/task_activity_task_department_list_0", R.layout.task_activity_task_department_list);
      sKeys.put("layout/task_activity_task_list_0", R.layout.task_activity_task_list);
      sKeys.put("layout/task_fragment_task_department_detail_info_0", R.layout.task_fragment_task_department_detail_info);
      sKeys.put("layout/task_fragment_task_department_detail_workinfo_0", R.layout.task_fragment_task_department_detail_workinfo);
      sKeys.put("layout/task_fragment_task_detail_info_0", R.layout.task_fragment_task_detail_info);
    }
  }
}
