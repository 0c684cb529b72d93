/*
 * Holds typed references to the views of the layout_home_normal_gather layout, plus two bindable
 * values: a GatherStatisticsBean and an Activity. The views are number and unit text views, a set
 * of containers, a line and a dash view. Instances come from the static inflate and bind methods,
 * which give the layout id to ViewDataBinding so it builds the concrete subclass for that layout.
 * Callers then supply data through setGatherCountBean and setActivity, whose work the subclass
 * defines. The getters only read back the protected fields.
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

import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

/**
 * Abstract so that the setters, and the way values reach the views, are defined by a subclass. The
 * view fields are final and never reassigned after construction.
 */
public abstract class LayoutHomeNormalGatherBinding extends ViewDataBinding {
  @NonNull
  public final View dashSupervise;

  @NonNull
  public final ConstraintLayout layoutSupervise;

  @NonNull
  public final ConstraintLayout layoutSuperviseCheck;

  @NonNull
  public final ConstraintLayout layoutSuperviseCheckPercent;

  @NonNull
  public final ConstraintLayout layoutSuperviseComplete;

  @NonNull
  public final ConstraintLayout layoutSuperviseCompletePercent;

  @NonNull
  public final RelativeLayout layoutSuperviseTag;

  @NonNull
  public final ConstraintLayout layoutSuperviseTotal;

  @NonNull
  public final View lineSupervise;

  @NonNull
  public final BoldTextView tvSuperviseCheckNum;

  @NonNull
  public final TextView tvSuperviseCheckNumUnit;

  @NonNull
  public final BoldTextView tvSuperviseCheckPercentNum;

  @NonNull
  public final BoldTextView tvSuperviseCompleteNum;

  @NonNull
  public final TextView tvSuperviseCompleteNumUnit;

  @NonNull
  public final BoldTextView tvSuperviseCompletePercentNum;

  @NonNull
  public final BoldTextView tvSuperviseTotalNum;

  @NonNull
  public final TextView tvSuperviseTotalNumUnit;

  /**
   * Holds the GatherStatisticsBean under the name gatherCountBean. setGatherCountBean and
   * getGatherCountBean both work on this field, and it is null until a value is set.
   */
  @Bindable
  protected GatherStatisticsBean mGatherCountBean;

  /**
   * Activity made available to the layout. It is null until setActivity is called.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Takes views already located by the subclass, in declaration order. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields, and each view argument is stored in
   * the final field of the same name.
   */
  protected LayoutHomeNormalGatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dashSupervise, ConstraintLayout layoutSupervise,
      ConstraintLayout layoutSuperviseCheck, ConstraintLayout layoutSuperviseCheckPercent,
      ConstraintLayout layoutSuperviseComplete, ConstraintLayout layoutSuperviseCompletePercent,
      RelativeLayout layoutSuperviseTag, ConstraintLayout layoutSuperviseTotal, View lineSupervise,
      BoldTextView tvSuperviseCheckNum, TextView tvSuperviseCheckNumUnit,
      BoldTextView tvSuperviseCheckPercentNum, BoldTextView tvSuperviseCompleteNum,
      TextView tvSuperviseCompleteNumUnit, BoldTextView tvSuperviseCompletePercentNum,
      BoldTextView tvSuperviseTotalNum, TextView tvSuperviseTotalNumUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashSupervise = dashSupervise;
    this.layoutSupervise = layoutSupervise;
    this.layoutSuperviseCheck = layoutSuperviseCheck;
    this.layoutSuperviseCheckPercent = layoutSuperviseCheckPercent;
    this.layoutSuperviseComplete = layoutSuperviseComplete;
    this.layoutSuperviseCompletePercent = layoutSuperviseCompletePercent;
    this.layoutSuperviseTag = layoutSuperviseTag;
    this.layoutSuperviseTotal = layoutSuperviseTotal;
    this.lineSupervise = lineSupervise;
    this.tvSuperviseCheckNum = tvSuperviseCheckNum;
    this.tvSuperviseCheckNumUnit = tvSuperviseCheckNumUnit;
    this.tvSuperviseCheckPercentNum = tvSuperviseCheckPercentNum;
    this.tvSuperviseCompleteNum = tvSuperviseCompleteNum;
    this.tvSuperviseCompleteNumUnit = tvSuperviseCompleteNumUnit;
    this.tvSuperviseCompletePercentNum = tvSuperviseCompletePercentNum;
    this.tvSuperviseTotalNum = tvSuperviseTotalNum;
    this.tvSuperviseTotalNumUnit = tvSuperviseTotalNumUnit;
  }

  /**
   * Abstract, so storing the bean and refreshing the views is left to the concrete binding. Null
   * is accepted.
   */
  public abstract void setGatherCountBean(@Nullable GatherStatisticsBean gatherCountBean);

  @Nullable
  public GatherStatisticsBean getGatherCountBean() {
    // Returns the stored field directly, with no copy or default.
    return mGatherCountBean;
  }

  /**
   * Abstract like setGatherCountBean. Null is accepted and is what getActivity returns until a
   * value is set.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutHomeNormalGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whichever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_home_normal_gather and returns its binding. With
    // attachToRoot false, root only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<LayoutHomeNormalGatherBinding>inflateInternal(inflater, R.layout.layout_home_normal_gather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNormalGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutHomeNormalGatherBinding>inflateInternal(inflater, R.layout.layout_home_normal_gather, null, false, component);
  }

  @NonNull
  public static LayoutHomeNormalGatherBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalGatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_home_normal_gather, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (LayoutHomeNormalGatherBinding)bind(component, view, R.layout.layout_home_normal_gather);
  }
}
