/*
 * Gives typed access to the views of the report_activity_complete layout: a text input, two text
 * views, a list, a title bar view and a confirm text view, each kept in a public final field. The
 * static inflate methods build that layout and return its binding, while the bind methods wrap a
 * view tree that already exists. Both paths go through ViewDataBinding, which returns the concrete
 * subclass registered for the layout id and so fills these fields. Overloads that take no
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;

public abstract class ReportActivityCompleteBinding extends ViewDataBinding {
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
   * Only stores the views it is handed: the subclass finds them in the layout and passes them in,
   * and _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ReportActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, TextView edContentTotal, RecyclerView rlv, View titleBar,
      TextView tvAddFile, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edContentTotal = edContentTotal;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvAddFile = tvAddFile;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ReportActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false the new tree uses root only for layout parameters
   * and is not added to it.
   */
  @NonNull
  @Deprecated
  public static ReportActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityCompleteBinding>inflateInternal(inflater, R.layout.report_activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ReportActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
   * caller must attach it.
   */
  @NonNull
  @Deprecated
  public static ReportActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityCompleteBinding>inflateInternal(inflater, R.layout.report_activity_complete, null, false, component);
  }

  public static ReportActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from report_activity_complete; the base bind looks up the binding for that
   * layout id and the result is cast to this type.
   */
  @Deprecated
  public static ReportActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportActivityCompleteBinding)bind(component, view, R.layout.report_activity_complete);
  }
}
