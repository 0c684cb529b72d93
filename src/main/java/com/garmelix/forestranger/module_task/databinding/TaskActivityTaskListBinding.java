/*
 * Exposes the views of the task list layout and six nullable values that drive it: the zone area
 * count, the chosen zone index and its name, the task and check status labels, and a TaskCountBean
 * of counters. Getters read the protected fields directly. The setters are abstract, so the
 * subclass decides how a new value is stored and applied to the views. The static inflate
 * overloads inflate R.layout.task_activity_task_list through ViewDataBinding, and bind wraps a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_base.bean.TaskCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_task.R;

public abstract class TaskActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView taskListCheckStatus;

  @NonNull
  public final SmartRefreshLayout taskListRefreshLayout;

  @NonNull
  public final RecyclerView taskListRlv;

  @NonNull
  public final TextView taskListSearch;

  @NonNull
  public final TextView taskListStatistics;

  @NonNull
  public final TextView taskListTaskStatus;

  @NonNull
  public final EditText taskListTitleEd;

  @NonNull
  public final View titleBar;

  @NonNull
  public final BoldTextView tvTotalNum;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final BoldTextView tvTotalUnit;

  /**
   * Number of selectable zone areas. Together with mZoneAreaChooseIndex it decides whether the
   * zone row and its left and right arrows are shown; the subclass reads null as 0.
   */
  @Bindable
  protected Integer mZoneAreaListSize;

  /**
   * Zero-based position of the chosen zone area. Index 0 hides the left arrow, and index
   * mZoneAreaListSize - 1 hides the right one.
   */
  @Bindable
  protected Integer mZoneAreaChooseIndex;

  @Bindable
  protected String mZoneAreaName;

  @Bindable
  protected String mTaskStatusName;

  @Bindable
  protected String mCheckStatusName;

  /**
   * Source of the summary counters. When it is null, the subclass hides both counter panels and
   * each counter shows "--".
   */
  @Bindable
  protected TaskCountBean mTaskCount;

  /**
   * The view arguments must arrive in this declared order, because the subclass passes its mapped
   * views positionally. _localFieldCount is the number of observable fields the base class tracks;
   * the subclass passes 0.
   */
  protected TaskActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout emptyLayout, ImageView imgLeft, ImageView imgRight,
      TextView taskListCheckStatus, SmartRefreshLayout taskListRefreshLayout,
      RecyclerView taskListRlv, TextView taskListSearch, TextView taskListStatistics,
      TextView taskListTaskStatus, EditText taskListTitleEd, View titleBar,
      BoldTextView tvTotalNum, TextView tvTotalTitle, BoldTextView tvTotalUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.taskListCheckStatus = taskListCheckStatus;
    this.taskListRefreshLayout = taskListRefreshLayout;
    this.taskListRlv = taskListRlv;
    this.taskListSearch = taskListSearch;
    this.taskListStatistics = taskListStatistics;
    this.taskListTaskStatus = taskListTaskStatus;
    this.taskListTitleEd = taskListTitleEd;
    this.titleBar = titleBar;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUnit = tvTotalUnit;
  }

  /**
   * Abstract: storing the value and refreshing the affected views is left to the subclass, while
   * the getter below only returns the stored field.
   */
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

  public abstract void setTaskStatusName(@Nullable String taskStatusName);

  @Nullable
  public String getTaskStatusName() {
    return mTaskStatusName;
  }

  public abstract void setCheckStatusName(@Nullable String checkStatusName);

  @Nullable
  public String getCheckStatusName() {
    return mCheckStatusName;
  }

  public abstract void setTaskCount(@Nullable TaskCountBean taskCount);

  @Nullable
  public TaskCountBean getTaskCount() {
    return mTaskCount;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static TaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskActivityTaskListBinding>inflateInternal(inflater, R.layout.task_activity_task_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout params apply and the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static TaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskActivityTaskListBinding>inflateInternal(inflater, R.layout.task_activity_task_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from task_activity_task_list instead of inflating a new one.
   */
  public static TaskActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving R.layout.task_activity_task_list to this binding
    // type.
    return (TaskActivityTaskListBinding)bind(component, view, R.layout.task_activity_task_list);
  }
}
