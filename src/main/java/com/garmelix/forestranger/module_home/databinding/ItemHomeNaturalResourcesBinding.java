/*
 * Declares the content container and the two bindable inputs of a natural-resources card, its
 * position and its bean. The inflate and bind methods create or wrap the card's view tree, either
 * with the default component or with one passed in.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean;

/**
 * Holds the views of one natural-resources card; its heading is the bean's name.
 */
public abstract class ItemHomeNaturalResourcesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Nullable; the implementation turns a null position into 0 when it builds the heading.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeNaturalResourcesBean mBean;

  protected ItemHomeNaturalResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only layoutContent is exposed here; the heading text view stays private to the
    // implementation.
    this.layoutContent = layoutContent;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; getBean only returns
   * what was last set.
   */
  public abstract void setBean(@Nullable HomeNaturalResourcesBean bean);

  @Nullable
  public HomeNaturalResourcesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeNaturalResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNaturalResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component; the others use
    // DataBindingUtil's default.
    return ViewDataBinding.<ItemHomeNaturalResourcesBinding>inflateInternal(inflater, R.layout.item_home_natural_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNaturalResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNaturalResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNaturalResourcesBinding>inflateInternal(inflater, R.layout.item_home_natural_resources, null, false, component);
  }

  @NonNull
  public static ItemHomeNaturalResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNaturalResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_home_natural_resources.
    return (ItemHomeNaturalResourcesBinding)bind(component, view, R.layout.item_home_natural_resources);
  }
}
