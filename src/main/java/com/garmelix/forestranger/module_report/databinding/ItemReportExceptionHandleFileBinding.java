/*
 * Declares the binding for the item_report_exception_handle_file layout. It holds that layout's
 * preview image and title views plus one bindable ReportExceptionHandleFileBean. The inflate
 * methods create the views from the layout and bind wraps an existing root. setBean is abstract,
 * so a subclass decides how the bean reaches the views.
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
import com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean;

public abstract class ItemReportExceptionHandleFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null. getBean returns whatever was last set, even before the views have been refreshed.
   */
  @Bindable
  protected ReportExceptionHandleFileBean mBean;

  /**
   * Both views are stored as passed, and _localFieldCount goes to the base class unchanged.
   */
  protected ItemReportExceptionHandleFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPreview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ReportExceptionHandleFileBean bean);

  @Nullable
  public ReportExceptionHandleFileBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemReportExceptionHandleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportExceptionHandleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportExceptionHandleFileBinding>inflateInternal(inflater, R.layout.item_report_exception_handle_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ItemReportExceptionHandleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportExceptionHandleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportExceptionHandleFileBinding>inflateInternal(inflater, R.layout.item_report_exception_handle_file, null, false, component);
  }

  /**
   * The view must be the root of item_report_exception_handle_file, because the layout id passed
   * on is fixed.
   */
  public static ItemReportExceptionHandleFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportExceptionHandleFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportExceptionHandleFileBinding)bind(component, view, R.layout.item_report_exception_handle_file);
  }
}
