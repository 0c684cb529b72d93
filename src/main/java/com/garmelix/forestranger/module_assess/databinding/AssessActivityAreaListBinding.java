/*
 * Gives typed access to the views of the assess_activity_area_list layout and holds one bindable
 * AssessAreaInfoBean for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component is supplied. A concrete subclass finds the views, and
 * callers push data through setInfoBean, which the subclass must implement so the views refresh.
 */
package com.garmelix.forestranger.module_assess.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean;

public abstract class AssessActivityAreaListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Written only by setInfoBean implementations and read back by getInfoBean and by the subclass
   * when it rebinds; null until a bean is set.
   */
  @Bindable
  protected AssessAreaInfoBean mInfoBean;

  /**
   * The subclass passes views already found in the inflated hierarchy; each field is final, so
   * these references are fixed for the life of the binding.
   */
  protected AssessActivityAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutInfo, SmartRefreshLayout refreshLayout, RecyclerView rlv, View titleBar,
      TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvStatistics = tvStatistics;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and is bound as an
   * absent bean.
   */
  public abstract void setInfoBean(@Nullable AssessAreaInfoBean infoBean);

  @Nullable
  public AssessAreaInfoBean getInfoBean() {
    return mInfoBean;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static AssessActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessActivityAreaListBinding>inflateInternal(inflater, R.layout.assess_activity_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static AssessActivityAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AssessActivityAreaListBinding>inflateInternal(inflater, R.layout.assess_activity_area_list, null, false, component);
  }

  public static AssessActivityAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessActivityAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an assess_activity_area_list layout; bind
    // returns the binding already stored on that view or creates one for this layout id.
    return (AssessActivityAreaListBinding)bind(component, view, R.layout.assess_activity_area_list);
  }
}
