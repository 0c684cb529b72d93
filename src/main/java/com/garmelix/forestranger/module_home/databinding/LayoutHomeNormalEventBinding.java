/*
 * Declares the view handles and bindable inputs for the home-screen event-count card and leaves
 * the two setters to a subclass. Each view field is final and assigned once in the constructor.
 * mEventCountBean and mActivity change only through the abstract setters, and the getters return
 * whatever was last stored. The static inflate and bind methods create or attach a binding for
 * layout_home_normal_event; the overloads without a component use DataBindingUtil's default
 * component.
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

import com.garmelix.forestranger.module_base.bean.ReportCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

public abstract class LayoutHomeNormalEventBinding extends ViewDataBinding {
  @NonNull
  public final View dashEvent;

  @NonNull
  public final ConstraintLayout layoutEvent;

  @NonNull
  public final ConstraintLayout layoutEventComplete;

  @NonNull
  public final ConstraintLayout layoutEventHandle;

  @NonNull
  public final RelativeLayout layoutEventTag;

  @NonNull
  public final ConstraintLayout layoutEventTotal;

  @NonNull
  public final ConstraintLayout layoutEventWait;

  @NonNull
  public final View lineEvent;

  @NonNull
  public final BoldTextView tvEventCompleteNum;

  @NonNull
  public final TextView tvEventCompleteNumUnit;

  @NonNull
  public final BoldTextView tvEventHandleNum;

  @NonNull
  public final TextView tvEventHandleNumUnit;

  @NonNull
  public final BoldTextView tvEventTotalNum;

  @NonNull
  public final TextView tvEventTotalNumUnit;

  @NonNull
  public final BoldTextView tvEventWaitNum;

  @NonNull
  public final TextView tvEventWaitNumUnit;

  /**
   * Last bean given to setEventCountBean, null until one is set; it is protected so the subclass
   * setter can store it.
   */
  @Bindable
  protected ReportCountBean mEventCountBean;

  /**
   * Last Activity given to setActivity; getActivity returns it unchanged.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the subclass has already located and stores each in its matching final field.
   * Several parameters share a type, so a swapped argument would still compile and wire the wrong
   * view.
   */
  protected LayoutHomeNormalEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dashEvent, ConstraintLayout layoutEvent, ConstraintLayout layoutEventComplete,
      ConstraintLayout layoutEventHandle, RelativeLayout layoutEventTag,
      ConstraintLayout layoutEventTotal, ConstraintLayout layoutEventWait, View lineEvent,
      BoldTextView tvEventCompleteNum, TextView tvEventCompleteNumUnit,
      BoldTextView tvEventHandleNum, TextView tvEventHandleNumUnit, BoldTextView tvEventTotalNum,
      TextView tvEventTotalNumUnit, BoldTextView tvEventWaitNum, TextView tvEventWaitNumUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashEvent = dashEvent;
    this.layoutEvent = layoutEvent;
    this.layoutEventComplete = layoutEventComplete;
    this.layoutEventHandle = layoutEventHandle;
    this.layoutEventTag = layoutEventTag;
    this.layoutEventTotal = layoutEventTotal;
    this.layoutEventWait = layoutEventWait;
    this.lineEvent = lineEvent;
    this.tvEventCompleteNum = tvEventCompleteNum;
    this.tvEventCompleteNumUnit = tvEventCompleteNumUnit;
    this.tvEventHandleNum = tvEventHandleNum;
    this.tvEventHandleNumUnit = tvEventHandleNumUnit;
    this.tvEventTotalNum = tvEventTotalNum;
    this.tvEventTotalNumUnit = tvEventTotalNumUnit;
    this.tvEventWaitNum = tvEventWaitNum;
    this.tvEventWaitNumUnit = tvEventWaitNumUnit;
  }

  /**
   * The implementation in this document stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setEventCountBean(ReportCountBean eventCountBean);

  public ReportCountBean getEventCountBean() {
    return mEventCountBean;
  }

  public abstract void setActivity(Activity activity);

  public Activity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static LayoutHomeNormalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_home_normal_event and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutHomeNormalEventBinding>inflateInternal(inflater, R.layout.layout_home_normal_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutHomeNormalEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalEventBinding>inflateInternal(inflater, R.layout.layout_home_normal_event, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutHomeNormalEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNormalEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_home_normal_event.
    return (LayoutHomeNormalEventBinding)bind(component, view, R.layout.layout_home_normal_event);
  }
}
