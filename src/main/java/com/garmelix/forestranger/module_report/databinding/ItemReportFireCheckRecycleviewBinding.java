/*
 * Declares the binding for the item_report_fire_check_recycleview layout. It keeps final
 * references to the layout's divider, recycler view, and label and value text views, together with
 * one bindable ExceptionInfoBean. inflate builds the view tree from that layout, either attached
 * to a parent or standalone, and bind wraps an existing root view of it. setInfoBean is abstract,
 * so a subclass decides how the bean's data reaches the value views; getInfoBean only returns the
 * stored field.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;

public abstract class ItemReportFireCheckRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentValue;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictValue;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvSourceValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * May be null. It holds the last bean passed to setInfoBean, whether or not the views have been
   * refreshed since.
   */
  @Bindable
  protected ExceptionInfoBean mInfoBean;

  /**
   * All fifteen views are stored exactly as passed, and _localFieldCount is forwarded to the base
   * class.
   */
  protected ItemReportFireCheckRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, RecyclerView recyclerView, TextView tvAddress,
      TextView tvAddressValue, TextView tvContent, TextView tvContentValue, TextView tvDistrict,
      TextView tvDistrictValue, TextView tvFile, TextView tvMap, TextView tvSource,
      TextView tvSourceName, TextView tvSourceValue, TextView tvTime, TextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvContent = tvContent;
    this.tvContentValue = tvContentValue;
    this.tvDistrict = tvDistrict;
    this.tvDistrictValue = tvDistrictValue;
    this.tvFile = tvFile;
    this.tvMap = tvMap;
    this.tvSource = tvSource;
    this.tvSourceName = tvSourceName;
    this.tvSourceValue = tvSourceValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * The subclass implementation decides which views change when a new bean arrives and when that
   * happens.
   */
  public abstract void setInfoBean(@Nullable ExceptionInfoBean infoBean);

  @Nullable
  public ExceptionInfoBean getInfoBean() {
    return mInfoBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static ItemReportFireCheckRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_report_fire_check_recycleview through the base class with the given component,
   * which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemReportFireCheckRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportFireCheckRecycleviewBinding>inflateInternal(inflater, R.layout.item_report_fire_check_recycleview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ItemReportFireCheckRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportFireCheckRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportFireCheckRecycleviewBinding>inflateInternal(inflater, R.layout.item_report_fire_check_recycleview, null, false, component);
  }

  /**
   * The view must be the root of item_report_fire_check_recycleview, because the layout id passed
   * on is fixed.
   */
  public static ItemReportFireCheckRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this binding type using the supplied component.
   */
  @Deprecated
  public static ItemReportFireCheckRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportFireCheckRecycleviewBinding)bind(component, view, R.layout.item_report_fire_check_recycleview);
  }
}
