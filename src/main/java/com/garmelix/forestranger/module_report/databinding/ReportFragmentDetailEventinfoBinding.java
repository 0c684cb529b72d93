/*
 * Binds the views of the report_fragment_detail_eventinfo layout to two data objects, a
 * FeedbackInfo and an ExceptionInfoBean, to show a report's event details and its feedback. The
 * class keeps a final reference to each view the layout exposes and the two bindable model fields.
 * Its setters are abstract, so a concrete subclass decides how setting a model updates the views.
 * Callers get an instance from inflate, which builds a new view tree from the layout, or from
 * bind, which wraps a view tree already inflated from it. Every overload without a component
 * argument uses DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;
import com.garmelix.forestranger.module_report.data.FeedbackInfo;

@SuppressWarnings("unchecked")
public abstract class ReportFragmentDetailEventinfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so it can be used
   * right after inflate or bind with no lookup or null check.
   */
  @NonNull
  public final ImageView imgReportType;

  @NonNull
  public final RelativeLayout relaPicture;

  @NonNull
  public final RecyclerView rvPictureSelect;

  @NonNull
  public final TextView taskCreateTime;

  @NonNull
  public final TextView taskCreateTimeTitle;

  @NonNull
  public final TextView taskEndTime;

  @NonNull
  public final TextView taskEndTimeTitle;

  @NonNull
  public final TextView taskExecuteName;

  @NonNull
  public final TextView taskExecuteNameTitle;

  @NonNull
  public final TextView taskFeedback;

  @NonNull
  public final TextView taskFeedbackContent;

  @NonNull
  public final TextView taskFeedbackContentTitle;

  @NonNull
  public final TextView taskFeedbackFileTitle;

  @NonNull
  public final TextView taskFeedbackReal;

  @NonNull
  public final TextView taskFeedbackRealTitle;

  @NonNull
  public final RecyclerView taskFeedbackRlv;

  @NonNull
  public final TextView taskFeedbackTime;

  @NonNull
  public final TextView taskFeedbackTimeTitle;

  @NonNull
  public final TextView taskStateOverdue;

  @NonNull
  public final TextView taskStateOverdueTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvReportType2;

  @NonNull
  public final TextView tvTaskCreator;

  /**
   * Backs getFeedbackInfo and may be null; the abstract setter is where a subclass stores a new
   * value here.
   */
  @Bindable
  protected FeedbackInfo mFeedbackInfo;

  /**
   * Backs getEventInfo and may be null; this class never writes it, so the subclass setter must
   * store the event here for the getter to see it.
   */
  @Bindable
  protected ExceptionInfoBean mEventInfo;

  /**
   * Each view argument goes into the field of the same name in the order listed, so a subclass
   * must pass the views in exactly this sequence. _localFieldCount is handed to ViewDataBinding as
   * the number of observable fields it should track.
   */
  protected ReportFragmentDetailEventinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgReportType, RelativeLayout relaPicture,
      RecyclerView rvPictureSelect, TextView taskCreateTime, TextView taskCreateTimeTitle,
      TextView taskEndTime, TextView taskEndTimeTitle, TextView taskExecuteName,
      TextView taskExecuteNameTitle, TextView taskFeedback, TextView taskFeedbackContent,
      TextView taskFeedbackContentTitle, TextView taskFeedbackFileTitle, TextView taskFeedbackReal,
      TextView taskFeedbackRealTitle, RecyclerView taskFeedbackRlv, TextView taskFeedbackTime,
      TextView taskFeedbackTimeTitle, TextView taskStateOverdue, TextView taskStateOverdueTitle,
      TextView tvAddress, TextView tvArea, TextView tvContent, TextView tvReportTime,
      TextView tvReportType, TextView tvReportType2, TextView tvTaskCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReportType = imgReportType;
    this.relaPicture = relaPicture;
    this.rvPictureSelect = rvPictureSelect;
    this.taskCreateTime = taskCreateTime;
    this.taskCreateTimeTitle = taskCreateTimeTitle;
    this.taskEndTime = taskEndTime;
    this.taskEndTimeTitle = taskEndTimeTitle;
    this.taskExecuteName = taskExecuteName;
    this.taskExecuteNameTitle = taskExecuteNameTitle;
    this.taskFeedback = taskFeedback;
    this.taskFeedbackContent = taskFeedbackContent;
    this.taskFeedbackContentTitle = taskFeedbackContentTitle;
    this.taskFeedbackFileTitle = taskFeedbackFileTitle;
    this.taskFeedbackReal = taskFeedbackReal;
    this.taskFeedbackRealTitle = taskFeedbackRealTitle;
    this.taskFeedbackRlv = taskFeedbackRlv;
    this.taskFeedbackTime = taskFeedbackTime;
    this.taskFeedbackTimeTitle = taskFeedbackTimeTitle;
    this.taskStateOverdue = taskStateOverdue;
    this.taskStateOverdueTitle = taskStateOverdueTitle;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
    this.tvReportType2 = tvReportType2;
    this.tvTaskCreator = tvTaskCreator;
  }

  /**
   * The getters below read the protected fields directly, so they show a new model only once the
   * subclass setter has stored it there.
   */
  public abstract void setFeedbackInfo(@Nullable FeedbackInfo feedbackInfo);

  public abstract void setEventInfo(@Nullable ExceptionInfoBean eventInfo);

  @Nullable
  public FeedbackInfo getFeedbackInfo() {
    return mFeedbackInfo;
  }

  @Nullable
  public ExceptionInfoBean getEventInfo() {
    return mEventInfo;
  }

  /**
   * Inflates a new view tree with the default binding component; with attachToRoot true the layout
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ReportFragmentDetailEventinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportFragmentDetailEventinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the fixed layout resource id ties this binding type to
    // report_fragment_detail_eventinfo.
    return ViewDataBinding.<ReportFragmentDetailEventinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_eventinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentDetailEventinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportFragmentDetailEventinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so placing the returned root view is left to the
    // caller.
    return ViewDataBinding.<ReportFragmentDetailEventinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_eventinfo, null, false, component);
  }

  /**
   * Wraps a view already inflated from report_fragment_detail_eventinfo instead of inflating a new
   * one.
   */
  public static ReportFragmentDetailEventinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReportFragmentDetailEventinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the shared helper build the binding for this layout, and its untyped
    // result is cast back to this class.
    return (ReportFragmentDetailEventinfoBinding)bind(component, view, R.layout.report_fragment_detail_eventinfo);
  }
}
