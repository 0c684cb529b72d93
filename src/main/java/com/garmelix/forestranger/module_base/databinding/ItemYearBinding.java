/*
 * Declares the typed binding for the item_year layout, holding two bindable variables, an Integer
 * year and a Boolean choose, with no view fields of its own. The setters are abstract and left to
 * the implementing class, while the getters return the stored fields, which are null until set.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component on, and those variants call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_year.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.R;

public abstract class ItemYearBinding extends ViewDataBinding {
  @Bindable
  protected Integer mYear;

  @Bindable
  protected Boolean mChoose;

  /**
   * Passes the local field count through; since this class keeps no view fields, views are reached
   * through getRoot.
   */
  protected ItemYearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setYear(@Nullable Integer year);

  @Nullable
  public Integer getYear() {
    return mYear;
  }

  public abstract void setChoose(@Nullable Boolean choose);

  @Nullable
  public Boolean getChoose() {
    return mChoose;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, null, false, component);
  }

  public static ItemYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_year.
    return (ItemYearBinding)bind(component, view, R.layout.item_year);
  }
}
