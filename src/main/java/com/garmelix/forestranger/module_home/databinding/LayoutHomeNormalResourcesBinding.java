/*
 * Exposes the container, the divider view and the RecyclerView of the layout_home_normal_resources
 * layout as final fields, with no bound variables. The static inflate and bind factories pass
 * creation to ViewDataBinding, which builds the concrete binding and hands the located views to
 * the protected constructor. Nothing in the binding fills resourcesRlv, so callers configure it
 * directly through the field.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_home.R;

public abstract class LayoutHomeNormalResourcesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutResources;

  @NonNull
  public final View lineRescources;

  @NonNull
  public final RecyclerView resourcesRlv;

  /**
   * Stores the three views handed over by the concrete binding. They are final and are never
   * rebound.
   */
  protected LayoutHomeNormalResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutResources, View lineRescources,
      RecyclerView resourcesRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutResources = layoutResources;
    this.lineRescources = lineRescources;
    this.resourcesRlv = resourcesRlv;
  }

  /**
   * Inflates layout_home_normal_resources with the default component. attachToRoot decides whether
   * the hierarchy is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeNormalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller choose the binding component handed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalResourcesBinding>inflateInternal(inflater, R.layout.layout_home_normal_resources, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutHomeNormalResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalResourcesBinding>inflateInternal(inflater, R.layout.layout_home_normal_resources, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from layout_home_normal_resources because bind
   * resolves the binding by that layout id before the cast.
   */
  public static LayoutHomeNormalResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNormalResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNormalResourcesBinding)bind(component, view, R.layout.layout_home_normal_resources);
  }
}
