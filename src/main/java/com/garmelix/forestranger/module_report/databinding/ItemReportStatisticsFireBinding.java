/*
 * Declares the binding type for the item_report_statistics_fire layout, with no public view fields
 * and two bindable values: a ReportStatisticsFireListBean and a nullable Boolean lastView. Each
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
import com.garmelix.forestranger.module_report.data.ReportStatisticsFireListBean;

public abstract class ItemReportStatisticsFireBinding extends ViewDataBinding {
  @Bindable
  protected ReportStatisticsFireListBean mBean;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mLastView;

  /**
   * The concrete subclass passes 0 here, since it observes no fields on its variables.
   */
  protected ItemReportStatisticsFireBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ReportStatisticsFireListBean bean);

  @Nullable
  public ReportStatisticsFireListBean getBean() {
    return mBean;
  }

  public abstract void setLastView(@Nullable Boolean lastView);

  @Nullable
  public Boolean getLastView() {
    return mLastView;
  }

  @NonNull
  public static ItemReportStatisticsFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through with attachToRoot, so with false it only shapes layout
    // parameters.
    return ViewDataBinding.<ItemReportStatisticsFireBinding>inflateInternal(inflater, R.layout.item_report_statistics_fire, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportStatisticsFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemReportStatisticsFireBinding>inflateInternal(inflater, R.layout.item_report_statistics_fire, null, false, component);
  }

  @NonNull
  public static ItemReportStatisticsFireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatisticsFireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_report_statistics_fire, because this layout id is checked
    // against the view being bound.
    return (ItemReportStatisticsFireBinding)bind(component, view, R.layout.item_report_statistics_fire);
  }
}
