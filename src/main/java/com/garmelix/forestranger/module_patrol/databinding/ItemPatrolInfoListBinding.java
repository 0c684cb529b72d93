/*
 * Declares the binding type for the item_patrol_info_list layout. It holds typed references to
 * eight child views and two bindable variables, personType and bean, and leaves the variable
 * setters to a subclass that applies their values to the views. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this same layout id, so each yields
 * an instance tied to that layout. The getters return whatever the subclass setter last stored in
 * the protected fields.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolInfoBean;

public abstract class ItemPatrolInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvTaskDateAnd;

  @NonNull
  public final TextView tvTaskDateEnd;

  @NonNull
  public final TextView tvTaskDateStart;

  /**
   * Written by the subclass setter; null is accepted and comes back unchanged from getPersonType.
   */
  @Bindable
  protected Integer mPersonType;

  /**
   * Holds the row's data object; a null bean is allowed and is handled when the views are bound.
   */
  @Bindable
  protected PatrolInfoBean mBean;

  /**
   * The view arguments come already resolved from the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemPatrolInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDateIcon, TextView tvDistance, TextView tvDistanceTitle, TextView tvDuration,
      TextView tvDurationTitle, TextView tvTaskDateAnd, TextView tvTaskDateEnd,
      TextView tvTaskDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDateIcon = imgDateIcon;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvTaskDateAnd = tvTaskDateAnd;
    this.tvTaskDateEnd = tvTaskDateEnd;
    this.tvTaskDateStart = tvTaskDateStart;
  }

  /**
   * Implemented by the subclass, which stores the value in mPersonType and schedules a rebind.
   */
  public abstract void setPersonType(@Nullable Integer personType);

  @Nullable
  public Integer getPersonType() {
    return mPersonType;
  }

  public abstract void setBean(@Nullable PatrolInfoBean bean);

  @Nullable
  public PatrolInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true, the inflated
   * row is added to root.
   */
  @NonNull
  public static ItemPatrolInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant below, which passes the layout
   * id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPatrolInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolInfoListBinding>inflateInternal(inflater, R.layout.item_patrol_info_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemPatrolInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolInfoListBinding>inflateInternal(inflater, R.layout.item_patrol_info_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_patrol_info_list rather than inflating a new
   * one.
   */
  public static ItemPatrolInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_patrol_info_list.
    return (ItemPatrolInfoListBinding)bind(component, view, R.layout.item_patrol_info_list);
  }
}
