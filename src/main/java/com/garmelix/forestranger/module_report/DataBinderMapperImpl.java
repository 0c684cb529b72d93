/*
 * Resolves this module's data-binding layouts for the Android data binding framework, in both
 * directions. A layout resource id is first turned into a local index from 1 to 19 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from tag string back to resource id, and convertBrIdToString turns a binding variable id into
 * its name. collectDependencies hands back the mappers of the modules and libraries this one
 * builds on, so ids this class does not know can be resolved there.
 */
package com.garmelix.forestranger.module_report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.databinding.ItemReportExceptionHandleBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportExceptionHandleFileBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportFireCheckRecycleviewBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportListBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportRecordListBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportRepeatListBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportStatisticsEventBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ItemReportStatisticsFireBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityCompleteBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityContinueReportBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityDetailBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityDetailRecordBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityListBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityMisreportBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityStatisticsEventBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportActivityTaskIssueBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailEvaluateinfoBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailEventinfoBindingImpl;
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailHandleinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initialiser, then
 * only read, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0 can
   * therefore only mean "layout not owned by this module".
   */
  private static final int LAYOUT_ITEMREPORTEXCEPTIONHANDLE = 1;

  private static final int LAYOUT_ITEMREPORTEXCEPTIONHANDLEFILE = 2;

  private static final int LAYOUT_ITEMREPORTFIRECHECKRECYCLEVIEW = 3;

  private static final int LAYOUT_ITEMREPORTLIST = 4;

  private static final int LAYOUT_ITEMREPORTRECORDLIST = 5;

  private static final int LAYOUT_ITEMREPORTREPEATLIST = 6;

  private static final int LAYOUT_ITEMREPORTSTATISTICSEVENT = 7;

  private static final int LAYOUT_ITEMREPORTSTATISTICSFIRE = 8;

  private static final int LAYOUT_REPORTACTIVITYCOMPLETE = 9;

  private static final int LAYOUT_REPORTACTIVITYCONTINUEREPORT = 10;

  private static final int LAYOUT_REPORTACTIVITYDETAIL = 11;

  private static final int LAYOUT_REPORTACTIVITYDETAILRECORD = 12;

  private static final int LAYOUT_REPORTACTIVITYLIST = 13;

  private static final int LAYOUT_REPORTACTIVITYMISREPORT = 14;

  private static final int LAYOUT_REPORTACTIVITYSTATISTICSEVENT = 15;

  private static final int LAYOUT_REPORTACTIVITYTASKISSUE = 16;

  private static final int LAYOUT_REPORTFRAGMENTDETAILEVALUATEINFO = 17;

  private static final int LAYOUT_REPORTFRAGMENTDETAILEVENTINFO = 18;

  private static final int LAYOUT_REPORTFRAGMENTDETAILHANDLEINFO = 19;

  /**
   * The capacity of 19 matches the number of put calls below and the number of LAYOUT_ constants.
   * A layout added here also needs its own switch case and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Example: the resource id of item_report_exception_handle is stored with value 1, so
    // getDataBinder looks it up, gets 1 and takes the LAYOUT_ITEMREPORTEXCEPTIONHANDLE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_exception_handle, LAYOUT_ITEMREPORTEXCEPTIONHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_exception_handle_file, LAYOUT_ITEMREPORTEXCEPTIONHANDLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_fire_check_recycleview, LAYOUT_ITEMREPORTFIRECHECKRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_record_list, LAYOUT_ITEMREPORTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_repeat_list, LAYOUT_ITEMREPORTREPEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_statistics_event, LAYOUT_ITEMREPORTSTATISTICSEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.item_report_statistics_fire, LAYOUT_ITEMREPORTSTATISTICSFIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_complete, LAYOUT_REPORTACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_continue_report, LAYOUT_REPORTACTIVITYCONTINUEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_detail, LAYOUT_REPORTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_detail_record, LAYOUT_REPORTACTIVITYDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_list, LAYOUT_REPORTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_misreport, LAYOUT_REPORTACTIVITYMISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_statistics_event, LAYOUT_REPORTACTIVITYSTATISTICSEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_activity_task_issue, LAYOUT_REPORTACTIVITYTASKISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_evaluateinfo, LAYOUT_REPORTFRAGMENTDETAILEVALUATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_eventinfo, LAYOUT_REPORTFRAGMENTDETAILEVENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_handleinfo, LAYOUT_REPORTFRAGMENTDETAILHANDLEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layoutId not put in the static block, such as a layout belonging to a
    // dependency module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index belongs to this module. Anything else skips straight to the final
    // return null, so the caller can treat the id as not handled here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views from other
      // modules are never inspected.
      final Object tag = view.getTag();
      // Once the layout id matches, a null tag throws instead of returning null, so a matching id
      // on an untagged view is treated as an error rather than as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name plus the "_0" suffix, and throws
      // IllegalArgumentException with the received tag for anything else.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMREPORTEXCEPTIONHANDLE: {
          // equals is called on the literal, so a tag of any other type simply fails the
          // comparison and reaches the throw below; no cast is attempted.
          if ("layout/item_report_exception_handle_0".equals(tag)) {
            return new ItemReportExceptionHandleBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, stops the caller whenever the tag names a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for item_report_exception_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTEXCEPTIONHANDLEFILE: {
          if ("layout/item_report_exception_handle_file_0".equals(tag)) {
            return new ItemReportExceptionHandleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_exception_handle_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTFIRECHECKRECYCLEVIEW: {
          if ("layout/item_report_fire_check_recycleview_0".equals(tag)) {
            return new ItemReportFireCheckRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_fire_check_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTLIST: {
          if ("layout/item_report_list_0".equals(tag)) {
            return new ItemReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTRECORDLIST: {
          if ("layout/item_report_record_list_0".equals(tag)) {
            return new ItemReportRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTREPEATLIST: {
          if ("layout/item_report_repeat_list_0".equals(tag)) {
            return new ItemReportRepeatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_repeat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSTATISTICSEVENT: {
          if ("layout/item_report_statistics_event_0".equals(tag)) {
            return new ItemReportStatisticsEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_statistics_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSTATISTICSFIRE: {
          if ("layout/item_report_statistics_fire_0".equals(tag)) {
            return new ItemReportStatisticsFireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_statistics_fire is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYCOMPLETE: {
          if ("layout/report_activity_complete_0".equals(tag)) {
            return new ReportActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYCONTINUEREPORT: {
          if ("layout/report_activity_continue_report_0".equals(tag)) {
            return new ReportActivityContinueReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_continue_report is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYDETAIL: {
          if ("layout/report_activity_detail_0".equals(tag)) {
            return new ReportActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYDETAILRECORD: {
          if ("layout/report_activity_detail_record_0".equals(tag)) {
            return new ReportActivityDetailRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_detail_record is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYLIST: {
          if ("layout/report_activity_list_0".equals(tag)) {
            return new ReportActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYMISREPORT: {
          if ("layout/report_activity_misreport_0".equals(tag)) {
            return new ReportActivityMisreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_misreport is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYSTATISTICSEVENT: {
          if ("layout/report_activity_statistics_event_0".equals(tag)) {
            return new ReportActivityStatisticsEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_statistics_event is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTACTIVITYTASKISSUE: {
          if ("layout/report_activity_task_issue_0".equals(tag)) {
            return new ReportActivityTaskIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity_task_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFRAGMENTDETAILEVALUATEINFO: {
          if ("layout/report_fragment_detail_evaluateinfo_0".equals(tag)) {
            return new ReportFragmentDetailEvaluateinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fragment_detail_evaluateinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFRAGMENTDETAILEVENTINFO: {
          if ("layout/report_fragment_detail_eventinfo_0".equals(tag)) {
            return new ReportFragmentDetailEventinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fragment_detail_eventinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFRAGMENTDETAILHANDLEINFO: {
          if ("layout/report_fragment_detail_handleinfo_0".equals(tag)) {
            return new ReportFragmentDetailHandleinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fragment_detail_handleinfo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown here, because every switch case either returns a binding
    // or throws. Example: a layoutId absent from the lookup gives index 0 and ends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees views[0] below
    // is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known id the method therefore returns null once the tag
      // check passes, while a null tag on the first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is the same value returned for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so that map is built
    // only when a tag lookup is actually made. Example: "layout/report_activity_list_0" yields the
    // report_activity_list resource id, while an unknown string yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 26 give names, with 0 giving
    // "_all"; 27 or a negative id gives null, which is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // New mapper instances and a new list are created on every call; nothing is cached in this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelrilia.afmvvmlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    result.add(new com.garmelix.forestranger.module_http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. It is initialised only when convertBrIdToString first
   * touches it. The capacity of 27 matches the ids 0 to 26 put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // After "_all" at 0, the names follow in alphabetical order, each one id higher than the
      // last. Example: 1 is "accessToken" and 26 is "zoneAreaName".
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "bean");
      sKeys.put(3, "choose");
      sKeys.put(4, "countBean");
      sKeys.put(5, "currentBaseType");
      sKeys.put(6, "detailData");
      sKeys.put(7, "detailMode");
      sKeys.put(8, "evaluateInfo");
      sKeys.put(9, "eventInfo");
      sKeys.put(10, "exceptionType");
      sKeys.put(11, "feedbackInfo");
      sKeys.put(12, "fileType");
      sKeys.put(13, "fileUrl");
      sKeys.put(14, "handleState");
      sKeys.put(15, "hasTaskInfo");
      sKeys.put(16, "infoBean");
      sKeys.put(17, "lastView");
      sKeys.put(18, "layerShow");
      sKeys.put(19, "loginUserId");
      sKeys.put(20, "managerBean");
      sKeys.put(21, "showDashLine");
      sKeys.put(22, "showDelete");
      sKeys.put(23, "year");
      sKeys.put(24, "zoneAreaChooseIndex");
      sKeys.put(25, "zoneAreaListSize");
      sKeys.put(26, "zoneAreaName");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the string one switch case
   * compares against, and each value is the resource id INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * case. Renaming or adding a layout means editing all three tables together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Example: getLayoutId("layout/item_report_exception_handle_0") returns this resource id,
      // and passing that id to getDataBinder leads back to the case that checks the same tag.
      sKeys.put("layout/item_report_exception_handle_0", com.garmelix.forestranger.module_report.R.layout.item_report_exception_handle);
      sKeys.put("layout/item_report_exception_handle_file_0", com.garmelix.forestranger.module_report.R.layout.item_report_exception_handle_file);
      sKeys.put("layout/item_report_fire_check_recycleview_0", com.garmelix.forestranger.module_report.R.layout.item_report_fire_check_recycleview);
      sKeys.put("layout/item_report_list_0", com.garmelix.forestranger.module_report.R.layout.item_report_list);
      sKeys.put("layout/item_report_record_list_0", com.garmelix.forestranger.module_report.R.layout.item_report_record_list);
      sKeys.put("layout/item_report_repeat_list_0", com.garmelix.forestranger.module_report.R.layout.item_report_repeat_list);
      sKeys.put("layout/item_report_statistics_event_0", com.garmelix.forestranger.module_report.R.layout.item_report_statistics_event);
      sKeys.put("layout/item_report_statistics_fire_0", com.garmelix.forestranger.module_report.R.layout.item_report_statistics_fire);
      sKeys.put("layout/report_activity_complete_0", com.garmelix.forestranger.module_report.R.layout.report_activity_complete);
      sKeys.put("layout/report_activity_continue_report_0", com.garmelix.forestranger.module_report.R.layout.report_activity_continue_report);
      sKeys.put("layout/report_activity_detail_0", com.garmelix.forestranger.module_report.R.layout.report_activity_detail);
      sKeys.put("layout/report_activity_detail_record_0", com.garmelix.forestranger.module_report.R.layout.report_activity_detail_record);
      sKeys.put("layout/report_activity_list_0", com.garmelix.forestranger.module_report.R.layout.report_activity_list);
      sKeys.put("layout/report_activity_misreport_0", com.garmelix.forestranger.module_report.R.layout.report_activity_misreport);
      sKeys.put("layout/report_activity_statistics_event_0", com.garmelix.forestranger.module_report.R.layout.report_activity_statistics_event);
      sKeys.put("layout/report_activity_task_issue_0", com.garmelix.forestranger.module_report.R.layout.report_activity_task_issue);
      sKeys.put("layout/report_fragment_detail_evaluateinfo_0", com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_evaluateinfo);
      sKeys.put("layout/report_fragment_detail_eventinfo_0", com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_eventinfo);
      sKeys.put("layout/report_fragment_detail_handleinfo_0", com.garmelix.forestranger.module_report.R.layout.report_fragment_detail_handleinfo);
    }
  }
}
