/*
 * Declares typed references to the item_report_list views, a bindable ExceptionInfoBean, and
 * static factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_report_list, which produces the
 * concrete binding. The overloads without a component argument pass DataBindingUtil's default
 * component. setBean is left to the subclass, which stores mBean and schedules the rebind that
 * fills these views.
 */
package com.garmelix.forestranger.module_report.databinding;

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

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;

public abstract class ItemReportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEventDateIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventAddressTitle;

  @NonNull
  public final TextView tvEventCreateName;

  @NonNull
  public final TextView tvEventCreateNameTitle;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Written by the subclass setter and read by its executeBindings, so getBean returns whatever
   * was last set, or null before any set.
   */
  @Bindable
  protected ExceptionInfoBean mBean;

  /**
   * The subclass passes the views already located and cast from the layout's bindings array.
   * _localFieldCount is the number of observable-field slots the base class keeps.
   */
  protected ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEventDateIcon, ImageView imgStatus, TextView tvEventAddress,
      TextView tvEventAddressTitle, TextView tvEventCreateName, TextView tvEventCreateNameTitle,
      TextView tvEventDate, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEventDateIcon = imgEventDateIcon;
    this.imgStatus = imgStatus;
    this.tvEventAddress = tvEventAddress;
    this.tvEventAddressTitle = tvEventAddressTitle;
    this.tvEventCreateName = tvEventCreateName;
    this.tvEventCreateNameTitle = tvEventCreateNameTitle;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
  }

  public abstract void setBean(@Nullable ExceptionInfoBean bean);

  @Nullable
  public ExceptionInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that supply none still get any application-wide
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(
        inflater, R.layout.item_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(
        inflater, R.layout.item_report_list, null, false, component);
  }

  public static ItemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_report_list; a view from another layout
    // cannot be bound here.
    return (ItemReportListBinding)bind(component, view, R.layout.item_report_list);
  }
}
