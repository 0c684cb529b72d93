/*
 * Declares the binding for the item_report_exception_handle layout. It keeps final references to
 * that layout's views and holds two bindable values: a Boolean that controls the dash line and a
 * HandleInfoBean that supplies the handle details. The static inflate methods build the view tree
 * from the layout and return a binding for it, and the bind methods wrap a root view that already
 * exists. The setters are abstract, so a subclass decides how a new value reaches the views; the
 * getters here only return the stored fields.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.HandleInfoBean;

public abstract class ItemReportExceptionHandleBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TextView handleContent;

  @NonNull
  public final TextView handleContentTitle;

  @NonNull
  public final LinearLayout handleFile;

  @NonNull
  public final TextView handleFileTitle;

  @NonNull
  public final ImageView handleIcon;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final TextView handleName;

  @NonNull
  public final TextView handleNameTitle;

  @NonNull
  public final TextView handleOrg;

  @NonNull
  public final TextView handleOrgTitle;

  @NonNull
  public final TextView handleTime;

  /**
   * Boxed Boolean, so it can be null. The subclass setter writes it and schedules a rebind instead
   * of updating the view directly.
   */
  @Bindable
  protected Boolean mShowDashLine;

  /**
   * Source of the handle text and of the visibility of the content and file rows. Null is
   * accepted.
   */
  @Bindable
  protected HandleInfoBean mBean;

  /**
   * Each view argument is stored unchanged, and _localFieldCount is handed to the base class as
   * given.
   */
  protected ItemReportExceptionHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dashLine, RecyclerView fileRecyclerView, TextView handleContent,
      TextView handleContentTitle, LinearLayout handleFile, TextView handleFileTitle,
      ImageView handleIcon, LinearLayout handleLayout, TextView handleName,
      TextView handleNameTitle, TextView handleOrg, TextView handleOrgTitle,
      TextView handleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.fileRecyclerView = fileRecyclerView;
    this.handleContent = handleContent;
    this.handleContentTitle = handleContentTitle;
    this.handleFile = handleFile;
    this.handleFileTitle = handleFileTitle;
    this.handleIcon = handleIcon;
    this.handleLayout = handleLayout;
    this.handleName = handleName;
    this.handleNameTitle = handleNameTitle;
    this.handleOrg = handleOrg;
    this.handleOrgTitle = handleOrgTitle;
    this.handleTime = handleTime;
  }

  public abstract void setShowDashLine(@Nullable Boolean showDashLine);

  @Nullable
  public Boolean getShowDashLine() {
    // Returns the last value set, which the views only reflect after the next rebind has run.
    return mShowDashLine;
  }

  public abstract void setBean(@Nullable HandleInfoBean bean);

  @Nullable
  public HandleInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the returned root view is not added to it.
   */
  @NonNull
  public static ItemReportExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportExceptionHandleBinding>inflateInternal(inflater, R.layout.item_report_exception_handle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemReportExceptionHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportExceptionHandleBinding>inflateInternal(inflater, R.layout.item_report_exception_handle, null, false, component);
  }

  /**
   * The view must be the root of item_report_exception_handle, because the layout id passed on is
   * fixed.
   */
  public static ItemReportExceptionHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportExceptionHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportExceptionHandleBinding)bind(component, view, R.layout.item_report_exception_handle);
  }
}
