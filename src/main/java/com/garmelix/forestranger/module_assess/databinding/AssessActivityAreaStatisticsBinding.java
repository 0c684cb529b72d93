/*
 * Gives typed access to the views of the assess_activity_area_statistics layout and holds one
 * bindable Integer status for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component is supplied. A concrete subclass finds the views, and
 * setAssessStatus is the route by which a new status reaches them.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_assess.R;

public abstract class AssessActivityAreaStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  /**
   * Null until setAssessStatus is called; the subclass reads it when it rebinds.
   */
  @Bindable
  protected Integer mAssessStatus;

  /**
   * The four view references are final and fixed at construction.
   */
  protected AssessActivityAreaStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutInfo, SmartRefreshLayout refreshLayout,
      RecyclerView rlv, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setAssessStatus(@Nullable Integer assessStatus);

  @Nullable
  public Integer getAssessStatus() {
    return mAssessStatus;
  }

  @NonNull
  public static AssessActivityAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessActivityAreaStatisticsBinding>inflateInternal(inflater, R.layout.assess_activity_area_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static AssessActivityAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityAreaStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AssessActivityAreaStatisticsBinding>inflateInternal(inflater, R.layout.assess_activity_area_statistics, null, false, component);
  }

  public static AssessActivityAreaStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessActivityAreaStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an assess_activity_area_statistics layout.
    return (AssessActivityAreaStatisticsBinding)bind(component, view, R.layout.assess_activity_area_statistics);
  }
}
