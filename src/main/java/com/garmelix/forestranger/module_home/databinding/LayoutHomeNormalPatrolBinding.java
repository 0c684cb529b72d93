/*
 * Declares the binding for the home patrol card layout: a final public field for each view that
 * screen code reads, two bindable beans for patrol task counts and person counts, and static
 * factories that inflate or bind the layout. The concrete subclass supplies the setters that store
 * a bean and schedule a rebind; the getters here only return what was last stored. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads resolve R.layout.layout_home_normal_patrol through ViewDataBinding.
 */
package com.garmelix.forestranger.module_home.databinding;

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

import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean;
import com.garmelix.forestranger.module_base.bean.PersonCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

public abstract class LayoutHomeNormalPatrolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPatrol;

  @NonNull
  public final ConstraintLayout layoutPatrolOnline;

  @NonNull
  public final ConstraintLayout layoutPatrolPercent;

  @NonNull
  public final RelativeLayout layoutPatrolTag;

  @NonNull
  public final ConstraintLayout layoutPatrolTaskComplete;

  @NonNull
  public final ConstraintLayout layoutPatrolTaskExecute;

  @NonNull
  public final ConstraintLayout layoutPatrolTaskTotal;

  @NonNull
  public final ConstraintLayout layoutPatrolTaskWait;

  @NonNull
  public final ConstraintLayout layoutPatrolTotal;

  @NonNull
  public final View linePatrol;

  @NonNull
  public final BoldTextView tvPatrolOnlineNum;

  @NonNull
  public final TextView tvPatrolOnlineNumUnit;

  @NonNull
  public final BoldTextView tvPatrolPercentNum;

  @NonNull
  public final BoldTextView tvPatrolTaskCompleteNum;

  @NonNull
  public final TextView tvPatrolTaskCompleteNumUnit;

  @NonNull
  public final BoldTextView tvPatrolTaskExecuteNum;

  @NonNull
  public final TextView tvPatrolTaskExecuteNumUnit;

  @NonNull
  public final BoldTextView tvPatrolTaskNum;

  @NonNull
  public final TextView tvPatrolTaskNumUnit;

  @NonNull
  public final BoldTextView tvPatrolTaskWaitNum;

  @NonNull
  public final TextView tvPatrolTaskWaitNumUnit;

  @NonNull
  public final BoldTextView tvPatrolTotalNum;

  @NonNull
  public final TextView tvPatrolTotalNumUnit;

  /**
   * Written only by the concrete setter; it stays null until that setter is called, and
   * getPatrolTaskCountBean returns it unchanged.
   */
  @Bindable
  protected PatrolTaskCountBean mPatrolTaskCountBean;

  /**
   * Follows the same pattern for person counts: it stays null until setPersonCountBean is called.
   */
  @Bindable
  protected PersonCountBean mPersonCountBean;

  protected LayoutHomeNormalPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPatrol, ConstraintLayout layoutPatrolOnline,
      ConstraintLayout layoutPatrolPercent, RelativeLayout layoutPatrolTag,
      ConstraintLayout layoutPatrolTaskComplete, ConstraintLayout layoutPatrolTaskExecute,
      ConstraintLayout layoutPatrolTaskTotal, ConstraintLayout layoutPatrolTaskWait,
      ConstraintLayout layoutPatrolTotal, View linePatrol, BoldTextView tvPatrolOnlineNum,
      TextView tvPatrolOnlineNumUnit, BoldTextView tvPatrolPercentNum,
      BoldTextView tvPatrolTaskCompleteNum, TextView tvPatrolTaskCompleteNumUnit,
      BoldTextView tvPatrolTaskExecuteNum, TextView tvPatrolTaskExecuteNumUnit,
      BoldTextView tvPatrolTaskNum, TextView tvPatrolTaskNumUnit, BoldTextView tvPatrolTaskWaitNum,
      TextView tvPatrolTaskWaitNumUnit, BoldTextView tvPatrolTotalNum,
      TextView tvPatrolTotalNumUnit) {
    // The views arrive already located and cast by the subclass; _localFieldCount tells the base
    // class how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPatrol = layoutPatrol;
    this.layoutPatrolOnline = layoutPatrolOnline;
    this.layoutPatrolPercent = layoutPatrolPercent;
    this.layoutPatrolTag = layoutPatrolTag;
    this.layoutPatrolTaskComplete = layoutPatrolTaskComplete;
    this.layoutPatrolTaskExecute = layoutPatrolTaskExecute;
    this.layoutPatrolTaskTotal = layoutPatrolTaskTotal;
    this.layoutPatrolTaskWait = layoutPatrolTaskWait;
    this.layoutPatrolTotal = layoutPatrolTotal;
    this.linePatrol = linePatrol;
    this.tvPatrolOnlineNum = tvPatrolOnlineNum;
    this.tvPatrolOnlineNumUnit = tvPatrolOnlineNumUnit;
    this.tvPatrolPercentNum = tvPatrolPercentNum;
    this.tvPatrolTaskCompleteNum = tvPatrolTaskCompleteNum;
    this.tvPatrolTaskCompleteNumUnit = tvPatrolTaskCompleteNumUnit;
    this.tvPatrolTaskExecuteNum = tvPatrolTaskExecuteNum;
    this.tvPatrolTaskExecuteNumUnit = tvPatrolTaskExecuteNumUnit;
    this.tvPatrolTaskNum = tvPatrolTaskNum;
    this.tvPatrolTaskNumUnit = tvPatrolTaskNumUnit;
    this.tvPatrolTaskWaitNum = tvPatrolTaskWaitNum;
    this.tvPatrolTaskWaitNumUnit = tvPatrolTaskWaitNumUnit;
    this.tvPatrolTotalNum = tvPatrolTotalNum;
    this.tvPatrolTotalNumUnit = tvPatrolTotalNumUnit;
  }

  public abstract void setPatrolTaskCountBean(@Nullable PatrolTaskCountBean patrolTaskCountBean);

  @Nullable
  public PersonCountBean getPersonCountBean() {
    return mPersonCountBean;
  }

  public abstract void setPersonCountBean(@Nullable PersonCountBean personCountBean);

  @Nullable
  public PatrolTaskCountBean getPatrolTaskCountBean() {
    return mPatrolTaskCountBean;
  }

  @NonNull
  public static LayoutHomeNormalPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the patrol layout and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<LayoutHomeNormalPatrolBinding>inflateInternal(inflater, R.layout.layout_home_normal_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNormalPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<LayoutHomeNormalPatrolBinding>inflateInternal(inflater, R.layout.layout_home_normal_patrol, null, false, component);
  }

  @NonNull
  public static LayoutHomeNormalPatrolBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_home_normal_patrol, since bind
    // creates the binding registered for that layout id.
    return (LayoutHomeNormalPatrolBinding)bind(component, view, R.layout.layout_home_normal_patrol);
  }
}
