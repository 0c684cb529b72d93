/*
 * Declares the binding for the multi-task detail screen. It holds an included detail-info binding,
 * a task info TextView, a RecyclerView of tasks and a title bar, along with one bindable
 * PatrolTaskBean variable. setTaskDetail is left to the implementing class, and getTaskDetail
 * returns the stored bean, or null before one is stored. The static inflate and bind methods
 * create or attach the binding for the patrol_activity_task_multidetail layout, using the default
 * component unless one is passed to the deprecated overloads.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

public abstract class PatrolActivityTaskMultidetailBinding extends ViewDataBinding {
  /**
   * detailInfo is the binding of an included layout, so its own views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutPatrolTaskDetailInfoBinding detailInfo;

  @NonNull
  public final TextView taskInfoLayout;

  @NonNull
  public final RecyclerView taskMultiRlv;

  @NonNull
  public final View titleBar;

  @Bindable
  protected PatrolTaskBean mTaskDetail;

  /**
   * _localFieldCount tells the parent how many observable fields to track, and the included
   * binding and views are stored exactly as given.
   */
  protected PatrolActivityTaskMultidetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPatrolTaskDetailInfoBinding detailInfo, TextView taskInfoLayout,
      RecyclerView taskMultiRlv, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailInfo = detailInfo;
    this.taskInfoLayout = taskInfoLayout;
    this.taskMultiRlv = taskMultiRlv;
    this.titleBar = titleBar;
  }

  /**
   * No body here, and getTaskDetail reads only mTaskDetail, so it returns whatever the
   * implementing class stores.
   */
  public abstract void setTaskDetail(@Nullable PatrolTaskBean taskDetail);

  @Nullable
  public PatrolTaskBean getTaskDetail() {
    return mTaskDetail;
  }

  @NonNull
  public static PatrolActivityTaskMultidetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskMultidetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskMultidetailBinding>inflateInternal(inflater, R.layout.patrol_activity_task_multidetail, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskMultidetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskMultidetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskMultidetailBinding>inflateInternal(inflater, R.layout.patrol_activity_task_multidetail, null, false, component);
  }

  /**
   * Use this on a view already inflated from patrol_activity_task_multidetail, since the cast to
   * this type depends on that.
   */
  @NonNull
  public static PatrolActivityTaskMultidetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskMultidetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PatrolActivityTaskMultidetailBinding)bind(component, view, R.layout.patrol_activity_task_multidetail);
  }
}
