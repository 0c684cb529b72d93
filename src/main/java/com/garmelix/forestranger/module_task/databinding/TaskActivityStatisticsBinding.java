/*
 * Declares the view handles and the four bindable values of the task statistics layout, and
 * supplies the inflate and bind entry points that create a binding for it. Callers get an instance
 * through inflate or bind, then push the zone list size, the chosen zone index, the zone name and
 * a TaskCountBean through the abstract setters. The concrete subclass turns those values into the
 * visibility of the zone row and the arrows and into the count texts on the next rebind. The
 * getters only hand back the last value passed to a setter.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.garmelix.forestranger.module_base.bean.TaskCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_task.R;

/**
 * Every public view field is final and non-null and is set once by the constructor. The two
 * PieChart fields and the plain label TextViews receive nothing from the bound values.
 */
public abstract class TaskActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final PieChart checkStatusChart;

  @NonNull
  public final View imgCheckWait;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View imgWaitExecute;

  @NonNull
  public final PieChart taskStatusChart;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCheckFail;

  @NonNull
  public final BoldTextView tvCheckFailNum;

  @NonNull
  public final TextView tvCheckPass;

  @NonNull
  public final BoldTextView tvCheckPassNum;

  @NonNull
  public final TextView tvCheckWait;

  @NonNull
  public final BoldTextView tvCheckWaitNum;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvCompleteNum;

  @NonNull
  public final TextView tvExecuting;

  @NonNull
  public final BoldTextView tvExecutingNum;

  @NonNull
  public final TextView tvWaitExecute;

  @NonNull
  public final BoldTextView tvWaitExecuteNum;

  /**
   * Number of zones; the subclass reads null as 0, which hides the zone row.
   */
  @Bindable
  protected Integer mZoneAreaListSize;

  /**
   * Source of the seven count strings; while it is null, each count view shows "--".
   */
  @Bindable
  protected TaskCountBean mCountBean;

  /**
   * Position of the chosen zone; the subclass compares it with 0 and with list size minus 1 to
   * hide the left or right arrow, and reads null as 0.
   */
  @Bindable
  protected Integer mZoneAreaChooseIndex;

  /**
   * Zone name, written unchanged into the zone label.
   */
  @Bindable
  protected String mZoneAreaName;

  /**
   * Receives the views already located by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected TaskActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart checkStatusChart, View imgCheckWait, ImageView imgLeft, ImageView imgRight,
      View imgWaitExecute, PieChart taskStatusChart, View titleBar, TextView tvCheckFail,
      BoldTextView tvCheckFailNum, TextView tvCheckPass, BoldTextView tvCheckPassNum,
      TextView tvCheckWait, BoldTextView tvCheckWaitNum, TextView tvComplete,
      BoldTextView tvCompleteNum, TextView tvExecuting, BoldTextView tvExecutingNum,
      TextView tvWaitExecute, BoldTextView tvWaitExecuteNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkStatusChart = checkStatusChart;
    this.imgCheckWait = imgCheckWait;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgWaitExecute = imgWaitExecute;
    this.taskStatusChart = taskStatusChart;
    this.titleBar = titleBar;
    this.tvCheckFail = tvCheckFail;
    this.tvCheckFailNum = tvCheckFailNum;
    this.tvCheckPass = tvCheckPass;
    this.tvCheckPassNum = tvCheckPassNum;
    this.tvCheckWait = tvCheckWait;
    this.tvCheckWaitNum = tvCheckWaitNum;
    this.tvComplete = tvComplete;
    this.tvCompleteNum = tvCompleteNum;
    this.tvExecuting = tvExecuting;
    this.tvExecutingNum = tvExecutingNum;
    this.tvWaitExecute = tvWaitExecute;
    this.tvWaitExecuteNum = tvWaitExecuteNum;
  }

  /**
   * The subclass stores the value, marks its part of the view dirty and schedules a rebind.
   */
  public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);

  @Nullable
  public Integer getZoneAreaListSize() {
    return mZoneAreaListSize;
  }

  public abstract void setCountBean(@Nullable TaskCountBean countBean);

  @Nullable
  public TaskCountBean getCountBean() {
    return mCountBean;
  }

  public abstract void setZoneAreaChooseIndex(@Nullable Integer zoneAreaChooseIndex);

  @Nullable
  public Integer getZoneAreaChooseIndex() {
    return mZoneAreaChooseIndex;
  }

  public abstract void setZoneAreaName(@Nullable String zoneAreaName);

  @Nullable
  public String getZoneAreaName() {
    return mZoneAreaName;
  }

  @NonNull
  public static TaskActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
      Object component) {
    // Inflates task_activity_statistics and wraps the new tree in a binding of this type.
    return ViewDataBinding.<TaskActivityStatisticsBinding>inflateInternal(inflater, R.layout.task_activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskActivityStatisticsBinding>inflateInternal(inflater, R.layout.task_activity_statistics, null, false, component);
  }

  public static TaskActivityStatisticsBinding bind(@NonNull View view) {
    // Binds a view already inflated from task_activity_statistics instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (TaskActivityStatisticsBinding)bind(component, view, R.layout.task_activity_statistics);
  }
}
