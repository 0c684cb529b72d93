/*
 * Declares the views and variables of the task list screen binding. It exposes the two arrows,
 * date, refresh layout, list, grade text and title bar as public final fields, plus five bindable
 * variables: task type, zone-area list size, chosen zone-area index, zone-area name and task
 * counts. The setters are implemented by a concrete subclass, which stores the value into the
 * protected fields and drives the view updates. The getters here only return what was last stored.
 * The static inflate and bind methods create or attach an instance for the
 * patrol_activity_task_list layout.
 */
package com.garmelix.forestranger.module_patrol.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean;
import com.garmelix.forestranger.module_patrol.R;

public abstract class PatrolActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView taskListDate;

  @NonNull
  public final SmartRefreshLayout taskListRefreshLayout;

  @NonNull
  public final RecyclerView taskListRlv;

  @NonNull
  public final TextView taskListTypeGrade;

  @NonNull
  public final View titleBar;

  /**
   * Each bindable field is null until its setter runs, and the implementation in this module
   * unboxes a null Integer to 0 when it binds.
   */
  @Bindable
  protected Integer mTaskType;

  @Bindable
  protected Integer mZoneAreaListSize;

  @Bindable
  protected Integer mZoneAreaChooseIndex;

  @Bindable
  protected String mZoneAreaName;

  /**
   * When this is null, the task list implementation hides the count views and shows placeholder
   * labels instead of counts.
   */
  @Bindable
  protected PatrolTaskCountBean mTaskCount;

  /**
   * _localFieldCount goes to the parent as the number of observable fields to watch, and each view
   * argument is stored exactly as passed.
   */
  protected PatrolActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, TextView taskListDate,
      SmartRefreshLayout taskListRefreshLayout, RecyclerView taskListRlv,
      TextView taskListTypeGrade, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.taskListDate = taskListDate;
    this.taskListRefreshLayout = taskListRefreshLayout;
    this.taskListRlv = taskListRlv;
    this.taskListTypeGrade = taskListTypeGrade;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the implementing class can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setTaskType(@Nullable Integer taskType);

  @Nullable
  public Integer getTaskType() {
    return mTaskType;
  }

  public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);

  @Nullable
  public Integer getZoneAreaListSize() {
    return mZoneAreaListSize;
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

  public abstract void setTaskCount(@Nullable PatrolTaskCountBean taskCount);

  @Nullable
  public PatrolTaskCountBean getTaskCount() {
    return mTaskCount;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, and root may be null when not
   * attaching.
   */
  @NonNull
  public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the non-deprecated ones pass the
   * default component from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskListBinding>inflateInternal(inflater, R.layout.patrol_activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskListBinding>inflateInternal(inflater, R.layout.patrol_activity_task_list, null, false, component);
  }

  @NonNull
  public static PatrolActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatrolActivityTaskListBinding)bind(component, view, R.layout.patrol_activity_task_list);
  }
}
