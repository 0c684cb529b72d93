/*
 * Declares the statistics screen's binding: the chart, list, title bar and year views, plus one
 * bindable totalNum string whose setter the concrete subclass supplies. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the variant that
 * takes one. Those variants call inflateInternal or bind with layout activity_sign_statistics and
 * cast the result to this type.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.garmelix.forestranger.module_sign.R;

public abstract class ActivitySignStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvYear;

  /**
   * getTotalNum reads this field, and only the subclass setter writes it and turns it into the
   * displayed text.
   */
  @Bindable
  protected String mTotalNum;

  protected ActivitySignStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, RecyclerView rlv, View titleBar, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvYear = tvYear;
  }

  public abstract void setTotalNum(@Nullable String totalNum);

  @Nullable
  public String getTotalNum() {
    return mTotalNum;
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return (ActivitySignStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_statistics, null, false, component);
  }

  public static ActivitySignStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignStatisticsBinding)bind(component, view, R.layout.activity_sign_statistics);
  }
}
