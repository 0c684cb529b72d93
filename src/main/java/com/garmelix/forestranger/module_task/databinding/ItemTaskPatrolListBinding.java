/*
 * Holds the four text views of a patrol task row together with its PatrolTaskBean and row position
 * variables. It offers static calls that inflate item_task_patrol_list or wrap an existing view of
 * it through the default binding component. A subclass implements both setters and decides how
 * each value reaches the views.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.PatrolTaskBean;

/**
 * Binding for R.layout.item_task_patrol_list, one patrol task of the upcoming list: title, state, executor and deadline.
 */
public abstract class ItemTaskPatrolListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskPerson;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Boxed, so it may be null when no position was set; getPosition returns it unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PatrolTaskBean mBean;

  protected ItemTaskPatrolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaskDate, TextView tvTaskPerson, TextView tvTaskState, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskDate = tvTaskDate;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTaskState = tvTaskState;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * In the subclass, setting the position repaints only the row background, not the texts.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable PatrolTaskBean bean);

  @Nullable
  public PatrolTaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskPatrolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskPatrolListBinding>inflateInternal(inflater, R.layout.item_task_patrol_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemTaskPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskPatrolListBinding bind(@NonNull View view) {
    return (ItemTaskPatrolListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_task_patrol_list);
  }
}
