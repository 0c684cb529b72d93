/*
 * Declares the typed view holder for the item_report_repeat_list layout. It exposes eight child
 * views as final fields, holds one bindable ExceptionInfoBean, and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one, and that overload hands the layout id to ViewDataBinding. setBean is abstract, so the
 * concrete subclass decides how a new bean reaches the views; getBean only returns the stored
 * field.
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

public abstract class ItemReportRepeatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgEventDateIcon;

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
   * Holds the last bean given to setBean, which may be null; the subclass reads it each time it
   * rebinds.
   */
  @Bindable
  protected ExceptionInfoBean mBean;

  /**
   * Receives views the subclass has already located, in this fixed order; swapping two arguments
   * of the same type would still compile but would wire the wrong view to a field.
   */
  protected ItemReportRepeatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChoose, ImageView imgEventDateIcon, TextView tvEventAddress,
      TextView tvEventAddressTitle, TextView tvEventCreateName, TextView tvEventCreateNameTitle,
      TextView tvEventDate, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoose = imgChoose;
    this.imgEventDateIcon = imgEventDateIcon;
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
  public static ItemReportRepeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportRepeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through with attachToRoot, so with false it only shapes layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemReportRepeatListBinding>inflateInternal(inflater, R.layout.item_report_repeat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportRepeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportRepeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemReportRepeatListBinding>inflateInternal(inflater, R.layout.item_report_repeat_list, null, false, component);
  }

  @NonNull
  public static ItemReportRepeatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportRepeatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_report_repeat_list, because the layout id is checked against
    // the view being bound.
    return (ItemReportRepeatListBinding)bind(component, view, R.layout.item_report_repeat_list);
  }
}
