/*
 * Binds the report_fragment_detail_handleinfo layout, which exposes a container, a list and a
 * status text view, to one nullable Integer holding the handling state. setHandleState is abstract
 * and the getter reads the protected field, so updating the views is up to the concrete subclass.
 * Instances come from the inflate overloads, which create a new view tree, or from bind, which
 * wraps an existing one. Every overload without a component uses DataBindingUtil's default
 * component.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;

@SuppressWarnings("unchecked")
public abstract class ReportFragmentDetailHandleinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEventHandle;

  @NonNull
  public final RecyclerView rvlHandle;

  @NonNull
  public final TextView tvReportStatus;

  /**
   * Boxed so it can be null; getHandleState returns whatever the subclass setter has stored here.
   */
  @Bindable
  protected Integer mHandleState;

  /**
   * The three views are stored in the order given, so a subclass must pass the container, the list
   * and the status text in that order.
   */
  protected ReportFragmentDetailHandleinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEventHandle, RecyclerView rvlHandle,
      TextView tvReportStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventHandle = layoutEventHandle;
    this.rvlHandle = rvlHandle;
    this.tvReportStatus = tvReportStatus;
  }

  public abstract void setHandleState(@Nullable Integer handleState);

  @Nullable
  public Integer getHandleState() {
    return mHandleState;
  }

  @NonNull
  public static ReportFragmentDetailHandleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportFragmentDetailHandleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so this binding always inflates
    // report_fragment_detail_handleinfo.
    return ViewDataBinding.<ReportFragmentDetailHandleinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_handleinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentDetailHandleinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportFragmentDetailHandleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ReportFragmentDetailHandleinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_handleinfo, null, false, component);
  }

  public static ReportFragmentDetailHandleinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReportFragmentDetailHandleinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than inflating one, and casts the
    // untyped result back to this class.
    return (ReportFragmentDetailHandleinfoBinding)bind(component, view, R.layout.report_fragment_detail_handleinfo);
  }
}
