/*
 * Gives typed access to the views of the report_activity_continue_report layout: a text input, a
 * text view next to it, a title bar view and a confirm text view, each kept in a public final
 * field. The inflate methods build that layout and the bind methods wrap an existing view tree.
 * Both paths go through ViewDataBinding, which returns the concrete subclass registered for the
 * layout id, so these fields are filled in by that subclass's constructor. Overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.R;

public abstract class ReportActivityContinueReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText EdContent;

  @NonNull
  public final TextView EdContentTotal;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only assigns the views it is handed; the subclass finds them in the layout.
   */
  protected ReportActivityContinueReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EdContent, TextView EdContentTotal, View titleBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EdContent = EdContent;
    this.EdContentTotal = EdContentTotal;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ReportActivityContinueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters and the tree
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static ReportActivityContinueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityContinueReportBinding>inflateInternal(inflater, R.layout.report_activity_continue_report, root, attachToRoot, component);
  }

  @NonNull
  public static ReportActivityContinueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ReportActivityContinueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityContinueReportBinding>inflateInternal(inflater, R.layout.report_activity_continue_report, null, false, component);
  }

  public static ReportActivityContinueReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been built from report_activity_continue_report, since the base bind
   * resolves the binding by that layout id before the cast.
   */
  @Deprecated
  public static ReportActivityContinueReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportActivityContinueReportBinding)bind(component, view, R.layout.report_activity_continue_report);
  }
}
