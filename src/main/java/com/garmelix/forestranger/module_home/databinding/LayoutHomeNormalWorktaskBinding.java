/*
 * Holds typed references to the views of the layout_home_normal_worktask layout, together with two
 * bindable variables: a TaskCountBean and an Activity. Creation goes through the static inflate
 * and bind factories, which delegate to ViewDataBinding. The resulting concrete binding passes
 * every located view to the protected constructor, which stores them in final fields. After
 * creation, callers supply data through the abstract setTaskCount and setActivity, and the getters
 * return the stored values.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.bean.TaskCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

public abstract class LayoutHomeNormalWorktaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutWorkTask;

  @NonNull
  public final ConstraintLayout layoutWorkTaskCheckFail;

  @NonNull
  public final ConstraintLayout layoutWorkTaskCheckPass;

  @NonNull
  public final ConstraintLayout layoutWorkTaskCheckWait;

  @NonNull
  public final ConstraintLayout layoutWorkTaskComplete;

  @NonNull
  public final ConstraintLayout layoutWorkTaskExecute;

  @NonNull
  public final ConstraintLayout layoutWorkTaskOverdue;

  /**
   * Unlike the other layout fields this one is a RelativeLayout; a type change in the layout has
   * to be matched here and in the constructor parameter.
   */
  @NonNull
  public final RelativeLayout layoutWorkTaskTag;

  @NonNull
  public final ConstraintLayout layoutWorkTaskWait;

  @NonNull
  public final View lineTask;

  /**
   * Number fields are BoldTextView while unit fields are plain TextView. If a view's type changes
   * in the layout, the field, the constructor parameter and the concrete binding's cast must all
   * change with it.
   */
  @NonNull
  public final BoldTextView tvWorkTaskCheckFailNum;

  @NonNull
  public final TextView tvWorkTaskCheckFailNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskCheckPassNum;

  @NonNull
  public final TextView tvWorkTaskCheckPassNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskCheckWaitNum;

  @NonNull
  public final TextView tvWorkTaskCheckWaitNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskCompleteNum;

  @NonNull
  public final TextView tvWorkTaskCompleteNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskExecuteNum;

  @NonNull
  public final TextView tvWorkTaskExecuteNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskOverdueNum;

  @NonNull
  public final TextView tvWorkTaskOverdueNumUnit;

  @NonNull
  public final BoldTextView tvWorkTaskWaitNum;

  @NonNull
  public final TextView tvWorkTaskWaitNumUnit;

  /**
   * Task-count variable; null until setTaskCount is called.
   */
  @Bindable
  protected TaskCountBean mTaskCount;

  /**
   * Activity variable. The binding holds a strong reference to it until it is replaced, so the
   * Activity stays reachable as long as the binding is.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives the located views in the parameter order below, which any concrete binding must
   * follow argument for argument. _localFieldCount is forwarded to the base class, which uses it
   * to size its observable-field tracking.
   */
  protected LayoutHomeNormalWorktaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutWorkTask,
      ConstraintLayout layoutWorkTaskCheckFail, ConstraintLayout layoutWorkTaskCheckPass,
      ConstraintLayout layoutWorkTaskCheckWait, ConstraintLayout layoutWorkTaskComplete,
      ConstraintLayout layoutWorkTaskExecute, ConstraintLayout layoutWorkTaskOverdue,
      RelativeLayout layoutWorkTaskTag, ConstraintLayout layoutWorkTaskWait, View lineTask,
      BoldTextView tvWorkTaskCheckFailNum, TextView tvWorkTaskCheckFailNumUnit,
      BoldTextView tvWorkTaskCheckPassNum, TextView tvWorkTaskCheckPassNumUnit,
      BoldTextView tvWorkTaskCheckWaitNum, TextView tvWorkTaskCheckWaitNumUnit,
      BoldTextView tvWorkTaskCompleteNum, TextView tvWorkTaskCompleteNumUnit,
      BoldTextView tvWorkTaskExecuteNum, TextView tvWorkTaskExecuteNumUnit,
      BoldTextView tvWorkTaskOverdueNum, TextView tvWorkTaskOverdueNumUnit,
      BoldTextView tvWorkTaskWaitNum, TextView tvWorkTaskWaitNumUnit) {
    // The base constructor runs first, so every view field is assigned only after the base class
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWorkTask = layoutWorkTask;
    this.layoutWorkTaskCheckFail = layoutWorkTaskCheckFail;
    this.layoutWorkTaskCheckPass = layoutWorkTaskCheckPass;
    this.layoutWorkTaskCheckWait = layoutWorkTaskCheckWait;
    this.layoutWorkTaskComplete = layoutWorkTaskComplete;
    this.layoutWorkTaskExecute = layoutWorkTaskExecute;
    this.layoutWorkTaskOverdue = layoutWorkTaskOverdue;
    this.layoutWorkTaskTag = layoutWorkTaskTag;
    this.layoutWorkTaskWait = layoutWorkTaskWait;
    this.lineTask = lineTask;
    this.tvWorkTaskCheckFailNum = tvWorkTaskCheckFailNum;
    this.tvWorkTaskCheckFailNumUnit = tvWorkTaskCheckFailNumUnit;
    this.tvWorkTaskCheckPassNum = tvWorkTaskCheckPassNum;
    this.tvWorkTaskCheckPassNumUnit = tvWorkTaskCheckPassNumUnit;
    this.tvWorkTaskCheckWaitNum = tvWorkTaskCheckWaitNum;
    this.tvWorkTaskCheckWaitNumUnit = tvWorkTaskCheckWaitNumUnit;
    this.tvWorkTaskCompleteNum = tvWorkTaskCompleteNum;
    this.tvWorkTaskCompleteNumUnit = tvWorkTaskCompleteNumUnit;
    this.tvWorkTaskExecuteNum = tvWorkTaskExecuteNum;
    this.tvWorkTaskExecuteNumUnit = tvWorkTaskExecuteNumUnit;
    this.tvWorkTaskOverdueNum = tvWorkTaskOverdueNum;
    this.tvWorkTaskOverdueNumUnit = tvWorkTaskOverdueNumUnit;
    this.tvWorkTaskWaitNum = tvWorkTaskWaitNum;
    this.tvWorkTaskWaitNumUnit = tvWorkTaskWaitNumUnit;
  }

  /**
   * Abstract, so storing the new count and refreshing any views depend on the concrete binding.
   */
  public abstract void setTaskCount(@Nullable TaskCountBean taskCount);

  /**
   * Returns the last stored bean, or null if none was set.
   */
  @Nullable
  public TaskCountBean getTaskCount() {
    return mTaskCount;
  }

  /**
   * Abstract like setTaskCount; the Activity is stored by the concrete binding.
   */
  public abstract void setActivity(@Nullable Activity activity);

  /**
   * Returns the stored Activity, or null if none was set.
   */
  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Inflates layout_home_normal_worktask with the default component. attachToRoot decides whether
   * the hierarchy is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeNormalWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller choose the binding component handed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalWorktaskBinding>inflateInternal(inflater, R.layout.layout_home_normal_worktask, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutHomeNormalWorktaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalWorktaskBinding>inflateInternal(inflater, R.layout.layout_home_normal_worktask, null, false, component);
  }

  /**
   * Wraps an existing view with the default component. The view must come from
   * layout_home_normal_worktask, because bind resolves the binding by that layout id before the
   * cast.
   */
  public static LayoutHomeNormalWorktaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The cast assumes the binding found for the view is
   * of this type.
   */
  @Deprecated
  public static LayoutHomeNormalWorktaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeNormalWorktaskBinding)bind(component, view, R.layout.layout_home_normal_worktask);
  }
}
