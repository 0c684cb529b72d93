/*
 * Declares the typed view holder for a department task row. It exposes the check and status
 * containers, the date icon and the overdue, date and title texts as final fields, and holds one
 * bindable TaskDepartmentBean. inflate builds the row layout together with its binding, optionally
 * under a parent, and bind wraps a view inflated earlier from the same layout. The overloads
 * without a component fall back to the default component. setBean is abstract, so how a new bean
 * reaches the views is left to the concrete subclass.
 */
package com.garmelix.forestranger.module_task.databinding;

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

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean;

public abstract class ItemTaskDepartmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView imgTaskDateIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The one bindable variable; getBean returns whatever the subclass setter last stored, including
   * null.
   */
  @Bindable
  protected TaskDepartmentBean mBean;

  protected ItemTaskDepartmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkLayout, ImageView imgTaskDateIcon,
      LinearLayout statusLayout, TextView tvOverdue, TextView tvTaskDate, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.imgTaskDateIcon = imgTaskDateIcon;
    this.statusLayout = statusLayout;
    this.tvOverdue = tvOverdue;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setBean(@Nullable TaskDepartmentBean bean);

  @Nullable
  public TaskDepartmentBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, the parent is used only for layout params and the caller adds the
   * row.
   */
  @NonNull
  public static ItemTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDepartmentListBinding>inflateInternal(inflater, R.layout.item_task_department_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDepartmentListBinding>inflateInternal(inflater, R.layout.item_task_department_list, null, false, component);
  }

  /**
   * The layout id picks which binding class is built for the existing view.
   */
  public static ItemTaskDepartmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDepartmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskDepartmentListBinding)bind(component, view, R.layout.item_task_department_list);
  }
}
