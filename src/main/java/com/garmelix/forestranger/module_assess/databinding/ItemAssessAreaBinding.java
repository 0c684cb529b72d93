/*
 * Declares the abstract binding for the item_assess_area layout. It holds the bindable choose flag
 * and name, leaves their setters to a subclass, and offers inflate and bind factories that all end
 * in ViewDataBinding's internal inflation or binding for that layout.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.R;

public abstract class ItemAssessAreaBinding extends ViewDataBinding {
  /**
   * Picks the item's text color in ItemAssessAreaBindingImpl, where null behaves like false.
   */
  @Bindable
  protected Boolean mChoose;

  @Bindable
  protected String mName;

  protected ItemAssessAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoose(@Nullable Boolean choose);

  @Nullable
  public Boolean getChoose() {
    return mChoose;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAssessAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the deprecated ones
    // take the component explicitly and pass R.layout.item_assess_area with the given parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssessAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessAreaBinding>inflateInternal(inflater, R.layout.item_assess_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssessAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ItemAssessAreaBinding>inflateInternal(inflater, R.layout.item_assess_area, null, false, component);
  }

  @NonNull
  public static ItemAssessAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssessAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_assess_area.
    return (ItemAssessAreaBinding)bind(component, view, R.layout.item_assess_area);
  }
}
