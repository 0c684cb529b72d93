/*
 * Base type for the event statistics screen's binding. It holds final references to a bar chart,
 * left and right arrows, a legend container, a list, a title bar, text views for total, wait,
 * execute and complete counts, and type and year texts. It declares three bindable values, the
 * zone area list size, the chosen index and the zone area name. A subclass implements the setters,
 * and the getters here just return the stored fields. The static inflate and bind overloads
 * resolve to R.layout.report_activity_statistics_event, using the default DataBindingComponent
 * when none is given.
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

import com.github.mikephil.charting.charts.BarChart;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_report.R;

public abstract class ReportActivityStatisticsEventBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layoutChartLegend;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvExecuteNum;

  @NonNull
  public final BoldTextView tvTotalNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaitNum;

  @NonNull
  public final TextView tvYear;

  /**
   * Protected so the subclass setters can store into it; getZoneAreaListSize returns null until a
   * value is set.
   */
  @Bindable
  protected Integer mZoneAreaListSize;

  @Bindable
  protected Integer mZoneAreaChooseIndex;

  @Bindable
  protected String mZoneAreaName;

  /**
   * The subclass passes each view once from its own lookup, and the fields cannot be reassigned
   * afterwards.
   */
  protected ReportActivityStatisticsEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, ImageView imgLeft, ImageView imgRight,
      LinearLayout layoutChartLegend, RecyclerView rlv, View titleBar, TextView tvCompleteNum,
      TextView tvExecuteNum, BoldTextView tvTotalNum, TextView tvType, TextView tvWaitNum,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutChartLegend = layoutChartLegend;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvCompleteNum = tvCompleteNum;
    this.tvExecuteNum = tvExecuteNum;
    this.tvTotalNum = tvTotalNum;
    this.tvType = tvType;
    this.tvWaitNum = tvWaitNum;
    this.tvYear = tvYear;
  }

  /**
   * Declared abstract, so how a new size is stored and applied to the views is decided by the
   * subclass.
   */
  public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);

  @Nullable
  public Integer getZoneAreaListSize() {
    return mZoneAreaListSize;
  }

  /**
   * The chosen index is read together with the list size by whatever computes the arrow states.
   */
  public abstract void setZoneAreaChooseIndex(@Nullable Integer zoneAreaChooseIndex);

  @Nullable
  public Integer getZoneAreaChooseIndex() {
    return mZoneAreaChooseIndex;
  }

  public abstract void setZoneAreaName(@Nullable String zoneAreaName);

  @Nullable
  public String getZoneAreaName() {
    return mZoneAreaName;
  }

  /**
   * Uses the default component; the four-argument overload below does the inflation.
   */
  @NonNull
  public static ReportActivityStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.report_activity_statistics_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReportActivityStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityStatisticsEventBinding>inflateInternal(inflater, R.layout.report_activity_statistics_event, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view must be added to a container by the caller.
   */
  @NonNull
  public static ReportActivityStatisticsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.report_activity_statistics_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReportActivityStatisticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityStatisticsEventBinding>inflateInternal(inflater, R.layout.report_activity_statistics_event, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of this layout, using the default
   * component.
   */
  public static ReportActivityStatisticsEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReportActivityStatisticsEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportActivityStatisticsEventBinding)bind(component, view, R.layout.report_activity_statistics_event);
  }
}
