/*
 * Declares the binding type for the item_report_statistics_event layout, with no public view
 * fields and two bindable values: a ReportStatisticsListBean and a nullable Boolean lastView. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one, and that overload loads
 * the layout through ViewDataBinding. Both setters are abstract and the getters only return the
 * stored fields, so the concrete subclass controls how a change reaches the views.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean;

public abstract class ItemReportStatisticsEventBinding extends ViewDataBinding {
  @Bindable
  protected ReportStatisticsListBean mBean;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mLastView;

  /**
   * The concrete subclass passes 0 here, since it observes no fields on its variables.
   */
  protected ItemReportStatisticsEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ReportStatisticsListBean bean);

  @Nullable
  public ReportStatisticsListBean getBean() {
    return mBean;
  }

  public abstract void setLastView(@Nullable Boolean lastView);

  @Nullable
  public Boolean getLastView() {
    return mLastView;
  }

  @NonNull
  public static ItemReportStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through with attachToRoot, so with false it only shapes layout
    // parameters.
    return ViewDataBinding.<ItemReportStatisticsEventBinding>inflateInternal(inflater, R.layout.item_report_statistics_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportStatisticsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemReportStatisticsEventBinding>inflateInternal(inflater, R.layout.item_report_statistics_event, null, false, component);
  }

  @NonNull
  public static ItemReportStatisticsEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_report_statistics_event, because this layout id is checked
    // against the view being bound.
    return (ItemReportStatisticsEventBinding)bind(component, view, R.layout.item_report_statistics_event);
  }
}
