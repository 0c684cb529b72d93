/*
 * Exposes the views of the task detail layout as typed fields, holds the bound PatrolTaskBean, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory goes through ViewDataBinding, which returns a concrete subclass; that subclass
 * fills the fields through the protected constructor and implements setTaskBean to refresh the
 * views. Callers read views from the fields and push data only through setTaskBean.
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
 * Abstract so that view lookup and refresh logic live in a subclass; the view fields are final and
 * set once in the constructor, so they stay the same objects for the life of the binding.
 */
public abstract class PatrolActivityTaskDetailInfoBinding extends ViewDataBinding {
  /**
   * Container whose visibility the subclass sets from the task grade, shown only for grade 3.
   */
  @NonNull
  public final LinearLayout layoutHotSpot;

  /**
   * Container for the route line, shown by the subclass only for grade 2 with a non-null
   * appointVo.
   */
  @NonNull
  public final LinearLayout layoutSimpleLine;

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
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTitleTitle;

  /**
   * Typed as BoldTextView rather than TextView, so the layout must declare that class for this
   * view or the cast fails.
   */
  @NonNull
  public final BoldTextView taskType;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvHotSpotArea;

  @NonNull
  public final TextView tvHotSpotStopTime;

  @NonNull
  public final TextView tvSimpleLine;

  @Bindable
  protected PatrolTaskBean mTaskBean;

  /**
   * Receives every view already located by the subclass, in this parameter order; _localFieldCount
   * is the number of observable fields the binding watches, which the subclass passes as 0.
   */
  protected PatrolActivityTaskDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHotSpot, LinearLayout layoutSimpleLine,
      TextView taskContent, TextView taskContentTitle, TextView taskCreateName,
      TextView taskCreateNameTitle, TextView taskCreateTime, TextView taskCreateTimeTitle,
      TextView taskEndTime, TextView taskEndTimeTitle, TextView taskTitle, TextView taskTitleTitle,
      BoldTextView taskType, View titleBar, TextView tvHotSpotArea, TextView tvHotSpotStopTime,
      TextView tvSimpleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHotSpot = layoutHotSpot;
    this.layoutSimpleLine = layoutSimpleLine;
    this.taskContent = taskContent;
    this.taskContentTitle = taskContentTitle;
    this.taskCreateName = taskCreateName;
    this.taskCreateNameTitle = taskCreateNameTitle;
    this.taskCreateTime = taskCreateTime;
    this.taskCreateTimeTitle = taskCreateTimeTitle;
    this.taskEndTime = taskEndTime;
    this.taskEndTimeTitle = taskEndTimeTitle;
    this.taskTitle = taskTitle;
    this.taskTitleTitle = taskTitleTitle;
    this.taskType = taskType;
    this.titleBar = titleBar;
    this.tvHotSpotArea = tvHotSpotArea;
    this.tvHotSpotStopTime = tvHotSpotStopTime;
    this.tvSimpleLine = tvSimpleLine;
  }

  /**
   * Null is accepted and is bound as if every task field were absent.
   */
  public abstract void setTaskBean(@Nullable PatrolTaskBean taskBean);

  /**
   * Returns the field itself, so this is null until setTaskBean has run.
   */
  @Nullable
  public PatrolTaskBean getTaskBean() {
    return mTaskBean;
  }

  @NonNull
  public static PatrolActivityTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding mapped to it,
    // cast to this type.
    return ViewDataBinding.<PatrolActivityTaskDetailInfoBinding>inflateInternal(inflater, R.layout.patrol_activity_task_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: layout params of the XML root are not applied, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<PatrolActivityTaskDetailInfoBinding>inflateInternal(inflater, R.layout.patrol_activity_task_detail_info, null, false, component);
  }

  public static PatrolActivityTaskDetailInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolActivityTaskDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PatrolActivityTaskDetailInfoBinding)bind(component, view, R.layout.patrol_activity_task_detail_info);
  }
}
