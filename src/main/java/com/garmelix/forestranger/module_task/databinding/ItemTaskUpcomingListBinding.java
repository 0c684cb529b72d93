/*
 * Holds typed references to the views of the item_task_upcoming_list layout and one bindable
 * TaskBean for an upcoming task entry. The static inflate and bind factories let ViewDataBinding
 * inflate or wrap the layout and return a concrete subclass. Callers then hand over the task
 * through setBean, which the subclass implements to mark the binding dirty and schedule a rebind.
 * getBean returns the stored field, and the views show that value after the next binding pass.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskBean;

public abstract class ItemTaskUpcomingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTaskDateIcon;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskOrg;

  @NonNull
  public final TextView tvTaskOrgTitle;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Last task given to setBean; it may be null, and the subclass reads it on each binding pass.
   */
  @Bindable
  protected TaskBean mBean;

  /**
   * Stores the views the subclass has located in the public final fields, which then stay fixed
   * for the life of the binding.
   */
  protected ItemTaskUpcomingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTaskDateIcon, TextView tvTaskDate, TextView tvTaskOrg,
      TextView tvTaskOrgTitle, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTaskDateIcon = imgTaskDateIcon;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskOrg = tvTaskOrg;
    this.tvTaskOrgTitle = tvTaskOrgTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setBean(@Nullable TaskBean bean);

  @Nullable
  public TaskBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view.
   */
  @NonNull
  public static ItemTaskUpcomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskUpcomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskUpcomingListBinding>inflateInternal(inflater, R.layout.item_task_upcoming_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemTaskUpcomingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskUpcomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskUpcomingListBinding>inflateInternal(inflater, R.layout.item_task_upcoming_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_task_upcoming_list; the result is cast to this type.
   */
  public static ItemTaskUpcomingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskUpcomingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskUpcomingListBinding)bind(component, view, R.layout.item_task_upcoming_list);
  }
}
