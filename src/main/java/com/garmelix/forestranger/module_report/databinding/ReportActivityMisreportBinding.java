/*
 * Base type for the misreport screen's binding. It holds final references to a text input, a
 * character-count text, a list, a title bar, an add-file view and a confirm view, and it declares
 * no bindable variables. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.report_activity_misreport, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that has already been
 * inflated. A subclass supplies the view references through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;

public abstract class ReportActivityMisreportBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView edContentTotal;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Each reference is assigned once here, and the subclass passes them from the slots it mapped.
   */
  protected ReportActivityMisreportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, TextView edContentTotal, RecyclerView rlv,
      View titleBar, TextView tvAddFile, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edContentTotal = edContentTotal;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvAddFile = tvAddFile;
    this.tvConfirm = tvConfirm;
  }

  /**
   * root and attachToRoot act as in LayoutInflater: root supplies layout parameters, and the view
   * is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ReportActivityMisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.report_activity_misreport, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReportActivityMisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityMisreportBinding>inflateInternal(inflater, R.layout.report_activity_misreport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ReportActivityMisreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.report_activity_misreport, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReportActivityMisreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityMisreportBinding>inflateInternal(inflater, R.layout.report_activity_misreport, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated report_activity_misreport layout; the
   * result is cast to this type.
   */
  public static ReportActivityMisreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReportActivityMisreportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view came from.
    return (ReportActivityMisreportBinding)bind(component, view, R.layout.report_activity_misreport);
  }
}
