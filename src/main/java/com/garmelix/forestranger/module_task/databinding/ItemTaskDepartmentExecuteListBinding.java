/*
 * Declares the typed view holder for a department execution row. It exposes the area text view and
 * holds two bindable variables, a row position and a TaskDetailExecuteInfoBean. inflate builds the
 * layout and the binding together, with or without a parent, and bind attaches to a view already
 * inflated from the same layout. The overloads without a component use the library's default
 * component. The setters are abstract, and the subclass decides how a change reaches the views.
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
import com.garmelix.forestranger.module_task.bean.TaskDetailExecuteInfoBean;

public abstract class ItemTaskDepartmentExecuteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  /**
   * Row index; the subclass uses its parity to choose the row background.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TaskDetailExecuteInfoBean mBean;

  protected ItemTaskDepartmentExecuteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable TaskDetailExecuteInfoBean bean);

  @Nullable
  public TaskDetailExecuteInfoBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, the parent supplies only layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemTaskDepartmentExecuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDepartmentExecuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDepartmentExecuteListBinding>inflateInternal(inflater, R.layout.item_task_department_execute_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDepartmentExecuteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDepartmentExecuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDepartmentExecuteListBinding>inflateInternal(inflater, R.layout.item_task_department_execute_list, null, false, component);
  }

  /**
   * The layout id picks the binding class built for a view that was inflated earlier from this
   * layout.
   */
  public static ItemTaskDepartmentExecuteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDepartmentExecuteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskDepartmentExecuteListBinding)bind(component, view, R.layout.item_task_department_execute_list);
  }
}
