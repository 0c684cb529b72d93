/*
 * Declares the binding surface of the patrol statistics screen. It holds final references to a bar
 * chart, left and right images, a legend row, a list, a title bar and two text views, plus five
 * bindable inputs kept in protected fields. The setters are abstract, so storing an input and
 * scheduling a redraw happen in a subclass; the getters here only return the stored field.
 * Instances come from the static inflate and bind helpers, all of which target the
 * patrol_activity_statistics layout.
 */
package com.garmelix.forestranger.module_patrol.databinding;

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
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean;

public abstract class PatrolActivityStatisticsBinding extends ViewDataBinding {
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
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Protected so the implementing subclass can store into it; it stays null until the matching
   * setter runs.
   */
  @Bindable
  protected Integer mPatrolType;

  @Bindable
  protected Integer mZoneAreaListSize;

  @Bindable
  protected Integer mZoneAreaChooseIndex;

  @Bindable
  protected String mZoneAreaName;

  @Bindable
  protected PatrolStatisticsBean mCountBean;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected PatrolActivityStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, ImageView imgLeft, ImageView imgRight,
      LinearLayout layoutChartLegend, RecyclerView rlv, View titleBar, TextView tvType,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutChartLegend = layoutChartLegend;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  /**
   * Implemented in a subclass; the getter below returns whatever that setter last stored, or null.
   */
  public abstract void setPatrolType(@Nullable Integer patrolType);

  @Nullable
  public Integer getPatrolType() {
    return mPatrolType;
  }

  public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);

  @Nullable
  public Integer getZoneAreaListSize() {
    return mZoneAreaListSize;
  }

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

  public abstract void setCountBean(@Nullable PatrolStatisticsBean countBean);

  @Nullable
  public PatrolStatisticsBean getCountBean() {
    return mCountBean;
  }

  @NonNull
  public static PatrolActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload accepts an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in its parentless twin, so changing the layout id means
    // changing both calls.
    return ViewDataBinding.<PatrolActivityStatisticsBinding>inflateInternal(inflater, R.layout.patrol_activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // container.
    return ViewDataBinding.<PatrolActivityStatisticsBinding>inflateInternal(inflater, R.layout.patrol_activity_statistics, null, false, component);
  }

  public static PatrolActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolActivityStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view belonging to the
    // patrol_activity_statistics layout.
    return (PatrolActivityStatisticsBinding)bind(component, view, R.layout.patrol_activity_statistics);
  }
}
