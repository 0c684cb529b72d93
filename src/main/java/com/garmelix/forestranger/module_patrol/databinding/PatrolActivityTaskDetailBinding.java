/*
 * Declares the binding surface of the patrol task detail screen. It holds a text view, a title bar
 * and four nested bindings for included sub-layouts, plus three bindable inputs: a login id, a
 * detail type and a task detail bean. Setters are abstract and left to a subclass, while the
 * getters only return the stored fields, which stay null until set. The static inflate and bind
 * helpers all target the patrol_activity_task_detail layout.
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

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean;

public abstract class PatrolActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToPatrol;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through these fields rather than directly on this class.
   */
  @NonNull
  public final LayoutPatrolTaskDetailExceptioninfoBinding detailExceptionInfo;

  @NonNull
  public final LayoutPatrolTaskDetailFeedbackinfoBinding detailFeedbackInfo;

  @NonNull
  public final LayoutPatrolTaskDetailInfoBinding detailInfo;

  @NonNull
  public final LayoutPatrolTaskDetailPatrolinfoBinding detailPatrolInfo;

  @NonNull
  public final View titleBar;

  /**
   * Protected so the implementing subclass can store into it; it stays null until the matching
   * setter runs.
   */
  @Bindable
  protected String mLoginId;

  @Bindable
  protected Integer mDetailType;

  @Bindable
  protected PatrolTaskDetailBean mTaskDetail;

  /**
   * Receives the nested bindings for the included layouts, already built, along with the plain
   * views.
   */
  protected PatrolActivityTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnToPatrol,
      LayoutPatrolTaskDetailExceptioninfoBinding detailExceptionInfo,
      LayoutPatrolTaskDetailFeedbackinfoBinding detailFeedbackInfo,
      LayoutPatrolTaskDetailInfoBinding detailInfo,
      LayoutPatrolTaskDetailPatrolinfoBinding detailPatrolInfo, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToPatrol = btnToPatrol;
    this.detailExceptionInfo = detailExceptionInfo;
    this.detailFeedbackInfo = detailFeedbackInfo;
    this.detailInfo = detailInfo;
    this.detailPatrolInfo = detailPatrolInfo;
    this.titleBar = titleBar;
  }

  /**
   * Implemented in a subclass; the getter below returns whatever that setter last stored, or null.
   */
  public abstract void setLoginId(@Nullable String loginId);

  @Nullable
  public String getLoginId() {
    return mLoginId;
  }

  public abstract void setDetailType(@Nullable Integer detailType);

  @Nullable
  public Integer getDetailType() {
    return mDetailType;
  }

  public abstract void setTaskDetail(@Nullable PatrolTaskDetailBean taskDetail);

  @Nullable
  public PatrolTaskDetailBean getTaskDetail() {
    return mTaskDetail;
  }

  @NonNull
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskDetailBinding>inflateInternal(inflater, R.layout.patrol_activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // container.
    return ViewDataBinding.<PatrolActivityTaskDetailBinding>inflateInternal(inflater, R.layout.patrol_activity_task_detail, null, false, component);
  }

  public static PatrolActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolActivityTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view belonging to the
    // patrol_activity_task_detail layout.
    return (PatrolActivityTaskDetailBinding)bind(component, view, R.layout.patrol_activity_task_detail);
  }
}
