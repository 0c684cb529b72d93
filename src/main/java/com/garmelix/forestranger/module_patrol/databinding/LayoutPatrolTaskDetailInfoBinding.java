/*
 * Holds typed references to every view in the patrol task detail info layout, plus three bindable
 * values the layout reads: an end-patrol flag, a multi-info flag and a task bean. Callers get an
 * instance through the static inflate or bind methods, which hand the layout resource to the data
 * binding library, and then supply data through the setters. The setters are abstract, so a
 * concrete subclass decides how new values reach the views, while the getters return the protected
 * fields as they stand.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

/**
 * Abstract so that the public API (view fields, getters, static factories) is fixed here while a
 * subclass supplies the setter logic.
 */
public abstract class LayoutPatrolTaskDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView handleOrgTitle;

  @NonNull
  public final LinearLayout layoutHotSpot;

  @NonNull
  public final LinearLayout layoutSimpleLine;

  @NonNull
  public final LinearLayout taskAssignLayout;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final TextView taskContentTitle;

  @NonNull
  public final TextView taskCreateName;

  @NonNull
  public final TextView taskCreateNameTitle;

  @NonNull
  public final TextView taskCreateTime;

  @NonNull
  public final TextView taskCreateTimeTitle;

  @NonNull
  public final TextView taskEndTime;

  @NonNull
  public final TextView taskEndTimeTitle;

  @NonNull
  public final LinearLayout taskPersonLayout;

  @NonNull
  public final TextView taskPersonName;

  @NonNull
  public final TextView taskPersonNameTitle;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final LinearLayout taskStateLayout;

  @NonNull
  public final TextView taskStateOverdue;

  @NonNull
  public final TextView taskStateTitle;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTitleTitle;

  @NonNull
  public final BoldTextView taskType;

  @NonNull
  public final TextView tvHotSpotArea;

  @NonNull
  public final TextView tvHotSpotStopTime;

  @NonNull
  public final TextView tvSimpleLine;

  /**
   * Boxed Boolean rather than boolean, so it is null until a value is set; code reading it must
   * allow for that.
   */
  @Bindable
  protected Boolean mEndPatrol;

  @Bindable
  protected Boolean mTaskInfoMulti;

  /**
   * Bean behind the task text views; also null until set.
   */
  @Bindable
  protected PatrolTaskBean mTaskBean;

  protected LayoutPatrolTaskDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView handleOrgTitle, LinearLayout layoutHotSpot,
      LinearLayout layoutSimpleLine, LinearLayout taskAssignLayout, TextView taskContent,
      TextView taskContentTitle, TextView taskCreateName, TextView taskCreateNameTitle,
      TextView taskCreateTime, TextView taskCreateTimeTitle, TextView taskEndTime,
      TextView taskEndTimeTitle, LinearLayout taskPersonLayout, TextView taskPersonName,
      TextView taskPersonNameTitle, TextView taskState, LinearLayout taskStateLayout,
      TextView taskStateOverdue, TextView taskStateTitle, TextView taskTitle,
      TextView taskTitleTitle, BoldTextView taskType, TextView tvHotSpotArea,
      TextView tvHotSpotStopTime, TextView tvSimpleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleOrgTitle = handleOrgTitle;
    this.layoutHotSpot = layoutHotSpot;
    this.layoutSimpleLine = layoutSimpleLine;
    this.taskAssignLayout = taskAssignLayout;
    this.taskContent = taskContent;
    this.taskContentTitle = taskContentTitle;
    this.taskCreateName = taskCreateName;
    this.taskCreateNameTitle = taskCreateNameTitle;
    this.taskCreateTime = taskCreateTime;
    this.taskCreateTimeTitle = taskCreateTimeTitle;
    this.taskEndTime = taskEndTime;
    this.taskEndTimeTitle = taskEndTimeTitle;
    this.taskPersonLayout = taskPersonLayout;
    this.taskPersonName = taskPersonName;
    this.taskPersonNameTitle = taskPersonNameTitle;
    this.taskState = taskState;
    this.taskStateLayout = taskStateLayout;
    this.taskStateOverdue = taskStateOverdue;
    this.taskStateTitle = taskStateTitle;
    this.taskTitle = taskTitle;
    this.taskTitleTitle = taskTitleTitle;
    this.taskType = taskType;
    this.tvHotSpotArea = tvHotSpotArea;
    this.tvHotSpotStopTime = tvHotSpotStopTime;
    this.tvSimpleLine = tvSimpleLine;
  }

  /**
   * Declared abstract with no body here, so whether the value is stored in mEndPatrol depends on
   * the subclass.
   */
  public abstract void setEndPatrol(@Nullable Boolean endPatrol);

  @Nullable
  public Boolean getEndPatrol() {
    return mEndPatrol;
  }

  public abstract void setTaskInfoMulti(@Nullable Boolean taskInfoMulti);

  @Nullable
  public Boolean getTaskInfoMulti() {
    return mTaskInfoMulti;
  }

  public abstract void setTaskBean(@Nullable PatrolTaskBean taskBean);

  @Nullable
  public PatrolTaskBean getTaskBean() {
    return mTaskBean;
  }

  /**
   * root supplies layout params for the new view, and attachToRoot decides whether the view is
   * also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutPatrolTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set process-wide, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // typed as this class.
    return ViewDataBinding.<LayoutPatrolTaskDetailInfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_info, root, attachToRoot, component);
  }

  /**
   * For callers with no parent: the layout is inflated without layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static LayoutPatrolTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new view detached, so the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<LayoutPatrolTaskDetailInfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_info, null, false, component);
  }

  /**
   * For a view that already exists; it must be the root of an inflated
   * layout_patrol_task_detail_info, or no matching binding can be built.
   */
  public static LayoutPatrolTaskDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPatrolTaskDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this class.
    return (LayoutPatrolTaskDetailInfoBinding)bind(component, view, R.layout.layout_patrol_task_detail_info);
  }
}
