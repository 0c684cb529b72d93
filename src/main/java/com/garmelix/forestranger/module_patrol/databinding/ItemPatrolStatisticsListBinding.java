/*
 * Declares the binding type for the item_patrol_statistics_list layout, with three bindable
 * variables: patrolType, lastView and bean. It exposes no view fields, so callers work only
 * through the variables. A subclass implements the setters and writes the values to private view
 * references. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with this layout id.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean;

public abstract class ItemPatrolStatisticsListBinding extends ViewDataBinding {
  /**
   * Set through the subclass; null is allowed and is unboxed when the views are bound.
   */
  @Bindable
  protected Integer mPatrolType;

  /**
   * Boxed flag that controls one view's visibility; null is allowed.
   */
  @Bindable
  protected Boolean mLastView;

  /**
   * The statistics row's data object; it may be null.
   */
  @Bindable
  protected PatrolStatisticsListBean mBean;

  /**
   * No view arguments are passed because the implementation keeps every view privately.
   */
  protected ItemPatrolStatisticsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; the getter returns the value that implementation stored.
   */
  public abstract void setPatrolType(@Nullable Integer patrolType);

  @Nullable
  public Integer getPatrolType() {
    return mPatrolType;
  }

  public abstract void setLastView(@Nullable Boolean lastView);

  @Nullable
  public Boolean getLastView() {
    return mLastView;
  }

  public abstract void setBean(@Nullable PatrolStatisticsListBean bean);

  @Nullable
  public PatrolStatisticsListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default DataBindingUtil component; attachToRoot decides whether the row is
   * added to root.
   */
  @NonNull
  public static ItemPatrolStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes a component; it passes the layout id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPatrolStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolStatisticsListBinding>inflateInternal(inflater, R.layout.item_patrol_statistics_list, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and no attach.
   */
  @NonNull
  public static ItemPatrolStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolStatisticsListBinding>inflateInternal(inflater, R.layout.item_patrol_statistics_list, null, false, component);
  }

  /**
   * Wraps an existing view from item_patrol_statistics_list; the cast in the overload below
   * depends on that layout.
   */
  public static ItemPatrolStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolStatisticsListBinding)bind(component, view, R.layout.item_patrol_statistics_list);
  }
}
