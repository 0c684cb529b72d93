/*
 * Holds typed references to the views of the layout_home_normal_five layout, plus two bindable
 * values the layout reads: a FiveCountBean and an Activity. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass registered for it.
 * Callers then supply data with setFiveCountBean and setActivity. The getters only return whatever
 * the subclass last stored in the protected fields.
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

import com.garmelix.forestranger.module_base.bean.FiveCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

/**
 * Abstract so that the setters, and the work of pushing values into views, live in a subclass.
 * Every view field is final and assigned once in the constructor, so the references never change
 * for the life of the binding.
 */
public abstract class LayoutHomeNormalFiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutHly;

  @NonNull
  public final ConstraintLayout layoutLz;

  @NonNull
  public final ConstraintLayout layoutPolice;

  @NonNull
  public final ConstraintLayout layoutTechnology;

  @NonNull
  public final View lineFive;

  @NonNull
  public final BoldTextView tvFileNum;

  @NonNull
  public final TextView tvFileNumUnit;

  @NonNull
  public final BoldTextView tvHlyNum;

  @NonNull
  public final TextView tvHlyNumUnit;

  @NonNull
  public final BoldTextView tvLzNum;

  @NonNull
  public final TextView tvLzUnit;

  @NonNull
  public final BoldTextView tvPoliceNum;

  @NonNull
  public final TextView tvPoliceNumUnit;

  @NonNull
  public final BoldTextView tvTechnologyNum;

  @NonNull
  public final TextView tvTechnologyNumUnit;

  /**
   * Last bean passed to setFiveCountBean. It is null until one is set, and getFiveCountBean
   * returns it unchanged.
   */
  @Bindable
  protected FiveCountBean mFiveCountBean;

  /**
   * Activity kept for use when a tap is handled. It stays null until setActivity is called.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields. Each remaining argument is stored in
   * the final field of the same name.
   */
  protected LayoutHomeNormalFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutEmpty, ConstraintLayout layoutFile, RelativeLayout layoutFive,
      ConstraintLayout layoutHly, ConstraintLayout layoutLz, ConstraintLayout layoutPolice,
      ConstraintLayout layoutTechnology, View lineFive, BoldTextView tvFileNum,
      TextView tvFileNumUnit, BoldTextView tvHlyNum, TextView tvHlyNumUnit, BoldTextView tvLzNum,
      TextView tvLzUnit, BoldTextView tvPoliceNum, TextView tvPoliceNumUnit,
      BoldTextView tvTechnologyNum, TextView tvTechnologyNumUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutFile = layoutFile;
    this.layoutFive = layoutFive;
    this.layoutHly = layoutHly;
    this.layoutLz = layoutLz;
    this.layoutPolice = layoutPolice;
    this.layoutTechnology = layoutTechnology;
    this.lineFive = lineFive;
    this.tvFileNum = tvFileNum;
    this.tvFileNumUnit = tvFileNumUnit;
    this.tvHlyNum = tvHlyNum;
    this.tvHlyNumUnit = tvHlyNumUnit;
    this.tvLzNum = tvLzNum;
    this.tvLzUnit = tvLzUnit;
    this.tvPoliceNum = tvPoliceNum;
    this.tvPoliceNumUnit = tvPoliceNumUnit;
    this.tvTechnologyNum = tvTechnologyNum;
    this.tvTechnologyNumUnit = tvTechnologyNumUnit;
  }

  public abstract void setFiveCountBean(@Nullable FiveCountBean fiveCountBean);

  @Nullable
  public FiveCountBean getFiveCountBean() {
    return mFiveCountBean;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutHomeNormalFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whichever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root view. With
    // attachToRoot true the view is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<LayoutHomeNormalFiveBinding>inflateInternal(inflater, R.layout.layout_home_normal_five, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNormalFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root view therefore gets no layout params from a container, and
    // the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalFiveBinding>inflateInternal(inflater, R.layout.layout_home_normal_five, null, false, component);
  }

  @NonNull
  public static LayoutHomeNormalFiveBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_home_normal_five, because the result of ViewDataBinding.bind
    // is cast to this type.
    return (LayoutHomeNormalFiveBinding)bind(component, view, R.layout.layout_home_normal_five);
  }
}
