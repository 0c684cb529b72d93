/*
 * Declares the two text views and the two bindable variables of an area statistics row built from
 * R.layout.item_assess_area_statistics_list, plus factories that inflate that layout or wrap an
 * existing view of it. The position and the login-area flag are set through the abstract setters.
 * The getters return the last value set, or null before that. The concrete binding decides how
 * these two values style the row.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.R;

public abstract class ItemAssessAreaStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvIndex;

  /**
   * Null is allowed and counts as false when the row is bound.
   */
  @Bindable
  protected Boolean mIsLoginArea;

  /**
   * Zero-based index of the row; the bound row displays it plus one.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemAssessAreaStatisticsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAreaName, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaName = tvAreaName;
    this.tvIndex = tvIndex;
  }

  public abstract void setIsLoginArea(@Nullable Boolean isLoginArea);

  @Nullable
  public Boolean getIsLoginArea() {
    return mIsLoginArea;
  }

  /**
   * Implementations record the change and schedule a rebind rather than updating views at once.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAssessAreaStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessAreaStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessAreaStatisticsListBinding>inflateInternal(inflater, R.layout.item_assess_area_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessAreaStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemAssessAreaStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessAreaStatisticsListBinding>inflateInternal(inflater, R.layout.item_assess_area_statistics_list, null, false, component);
  }

  public static ItemAssessAreaStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssessAreaStatisticsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssessAreaStatisticsListBinding)bind(component, view, R.layout.item_assess_area_statistics_list);
  }
}
