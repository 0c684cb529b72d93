/*
 * Declares the binding type for the item_patrol_task_list layout. It exposes seven typed child
 * views, including a LinearLayout and two ImageViews, and two bindable variables, listType and
 * bean. The variable setters are abstract and the getters only return the protected fields. The
 * static inflate and bind overloads all pass item_patrol_task_list to
 * ViewDataBinding.inflateInternal or bind, so every instance they return comes from that layout.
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

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean;

public abstract class ItemPatrolTaskListBinding extends ViewDataBinding {
  /**
   * Non-null references to the resolved views, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imgTaskDateIcon;

  @NonNull
  public final ImageView imgTaskState;

  @NonNull
  public final LinearLayout layoutTaskPerson;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeTitle;

  /**
   * Boxed list type that a subclass stores; null is allowed and returned unchanged by getListType.
   */
  @Bindable
  protected Integer mListType;

  /**
   * The task row's data object; may be null.
   */
  @Bindable
  protected PatrolTaskListBean mBean;

  /**
   * Receives the views already found in the inflated hierarchy and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemPatrolTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTaskDateIcon, ImageView imgTaskState, LinearLayout layoutTaskPerson,
      TextView tvTaskDate, TextView tvTaskTitle, TextView tvTaskType,
      TextView tvTaskTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTaskDateIcon = imgTaskDateIcon;
    this.imgTaskState = imgTaskState;
    this.layoutTaskPerson = layoutTaskPerson;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeTitle = tvTaskTypeTitle;
  }

  /**
   * Left to a subclass, which decides how listType reaches the views.
   */
  public abstract void setListType(@Nullable Integer listType);

  @Nullable
  public Integer getListType() {
    return mListType;
  }

  /**
   * Left to a subclass; getBean returns what that implementation stored.
   */
  public abstract void setBean(@Nullable PatrolTaskListBean bean);

  @Nullable
  public PatrolTaskListBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the row joins root.
   */
  @NonNull
  public static ItemPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the layout id goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskListBinding>inflateInternal(inflater, R.layout.item_patrol_task_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as if root were null and attachToRoot false.
   */
  @NonNull
  public static ItemPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskListBinding>inflateInternal(inflater, R.layout.item_patrol_task_list, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of creating one.
   */
  public static ItemPatrolTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_patrol_task_list.
    return (ItemPatrolTaskListBinding)bind(component, view, R.layout.item_patrol_task_list);
  }
}
