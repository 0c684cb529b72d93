/*
 * Declares typed references to the item_report_record_list views, two bindable variables (an
 * exception type Integer and an ExceptionInfoBean), and static factories for the layout. Inflating
 * or binding goes through ViewDataBinding.inflateInternal or bind with that layout id, which
 * yields the concrete binding. The two abstract setters are implemented there; each sets its own
 * dirty bit and requests a rebind.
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

public abstract class ItemReportRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEventDateIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventAddressTitle;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Separate from the bean's own exception type; the subclass compares it with 1 to choose which
   * bean name the title shows. It is null until set.
   */
  @Bindable
  protected Integer mExceptionType;

  /**
   * Supplies the address, date, status inputs and title text; it is null until setBean is called.
   */
  @Bindable
  protected ExceptionInfoBean mBean;

  /**
   * The subclass passes the views already located and cast from the layout's bindings array.
   */
  protected ItemReportRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEventDateIcon, ImageView imgStatus, TextView tvEventAddress,
      TextView tvEventAddressTitle, TextView tvEventDate, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEventDateIcon = imgEventDateIcon;
    this.imgStatus = imgStatus;
    this.tvEventAddress = tvEventAddress;
    this.tvEventAddressTitle = tvEventAddressTitle;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
  }

  public abstract void setExceptionType(@Nullable Integer exceptionType);

  @Nullable
  public Integer getExceptionType() {
    return mExceptionType;
  }

  public abstract void setBean(@Nullable ExceptionInfoBean bean);

  @Nullable
  public ExceptionInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemReportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that supply none still get any application-wide
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemReportRecordListBinding>inflateInternal(
        inflater, R.layout.item_report_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemReportRecordListBinding>inflateInternal(
        inflater, R.layout.item_report_record_list, null, false, component);
  }

  public static ItemReportRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_report_record_list.
    return (ItemReportRecordListBinding)bind(component, view, R.layout.item_report_record_list);
  }
}
