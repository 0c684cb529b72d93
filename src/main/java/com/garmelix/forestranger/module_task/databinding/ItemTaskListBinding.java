/*
 * Holds the five text views of a task list row and its TaskBean variable, and gives static entry
 * points that either inflate item_task_list or wrap a view already inflated from it, both through
 * the default binding component. A subclass supplies setBean and the work that moves the bean into
 * the views.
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
import com.garmelix.forestranger.module_task.bean.TaskBean;

/**
 * Binding for R.layout.item_task_list, one of the forester's tasks: title, area, deadline, task and review state.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTaskArea;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Returned unchanged by getBean; the subclass's setBean stores into it and then schedules the
   * rebind.
   */
  @Bindable
  protected TaskBean mBean;

  protected ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReview, TextView tvTaskArea, TextView tvTaskDate, TextView tvTaskStatus, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReview = tvReview;
    this.tvTaskArea = tvTaskArea;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setBean(@Nullable TaskBean bean);

  @Nullable
  public TaskBean getBean() {
    return mBean;
  }

  /**
   * The parent supplies layout parameters; with attachToRoot true the row is also added to it,
   * with false it is returned unattached.
   */
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskListBinding>inflateInternal(inflater, R.layout.item_task_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Looks the binding up by R.layout.item_task_list through the default component and casts the
   * result to this type.
   */
  public static ItemTaskListBinding bind(@NonNull View view) {
    return (ItemTaskListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_task_list);
  }
}
