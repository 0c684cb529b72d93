/*
 * Declares the view holder for the task-detail exception block: five TextViews, the exception bean
 * variable and static factories that inflate layout_patrol_task_detail_exceptioninfo or bind an
 * existing view. Each factory without a component argument forwards DataBindingUtil's default
 * component to the overload that takes one. Every path ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The concrete subclass supplies setExceptionBean and the binding
 * logic.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolExceptionBean;

public abstract class LayoutPatrolTaskDetailExceptioninfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView exceptionInfoAddress;

  @NonNull
  public final TextView exceptionInfoAddressTitle;

  @NonNull
  public final TextView exceptionInfoLayout;

  @NonNull
  public final TextView exceptionInfoType;

  @NonNull
  public final TextView exceptionInfoTypeTitle;

  @Bindable
  protected PatrolExceptionBean mExceptionBean;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected LayoutPatrolTaskDetailExceptioninfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exceptionInfoAddress, TextView exceptionInfoAddressTitle,
      TextView exceptionInfoLayout, TextView exceptionInfoType, TextView exceptionInfoTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionInfoAddress = exceptionInfoAddress;
    this.exceptionInfoAddressTitle = exceptionInfoAddressTitle;
    this.exceptionInfoLayout = exceptionInfoLayout;
    this.exceptionInfoType = exceptionInfoType;
    this.exceptionInfoTypeTitle = exceptionInfoTypeTitle;
  }

  /**
   * The shown implementation stores the bean, marks it dirty and schedules a rebind; a null bean
   * sets both bound texts to null.
   */
  public abstract void setExceptionBean(@Nullable PatrolExceptionBean exceptionBean);

  @Nullable
  public PatrolExceptionBean getExceptionBean() {
    return mExceptionBean;
  }

  @NonNull
  public static LayoutPatrolTaskDetailExceptioninfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailExceptioninfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<LayoutPatrolTaskDetailExceptioninfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_exceptioninfo, null, false,
            component);
  }

  @NonNull
  public static LayoutPatrolTaskDetailExceptioninfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailExceptioninfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return ViewDataBinding.<LayoutPatrolTaskDetailExceptioninfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_exceptioninfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPatrolTaskDetailExceptioninfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailExceptioninfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout's id, which is passed along for the lookup.
    return (LayoutPatrolTaskDetailExceptioninfoBinding)bind(component, view, R.layout.layout_patrol_task_detail_exceptioninfo);
  }
}
