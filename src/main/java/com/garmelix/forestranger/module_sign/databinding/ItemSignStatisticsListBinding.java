/*
 * Declares the list item binding for one statistics row: three views (layoutContent, viewLeft,
 * viewRight) and three bindable variables, position, lastLine and bean. Each variable has a getter
 * here and an abstract setter that the concrete subclass implements. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on. The component
 * variants call inflateInternal or bind with layout item_sign_statistics_list and cast the result
 * to this type.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_sign.R;
import com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean;

public abstract class ItemSignStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * All three start null, so each getter returns null until a value is assigned.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mLastLine;

  @Bindable
  protected SignStatisticsListBean mBean;

  protected ItemSignStatisticsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLastLine(@Nullable Boolean LastLine);

  @Nullable
  public Boolean getLastLine() {
    return mLastLine;
  }

  public abstract void setBean(@Nullable SignStatisticsListBean bean);

  @Nullable
  public SignStatisticsListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSignStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows attachToRoot must be false, since a RecyclerView attaches item views itself;
    // root then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSignStatisticsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return (ItemSignStatisticsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_statistics_list, null, false, component);
  }

  public static ItemSignStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignStatisticsListBinding)bind(component, view, R.layout.item_sign_statistics_list);
  }
}
