/*
 * Holds references to the eight id-carrying views of the task department list layout and supplies
 * the inflate and bind entry points for it. The layout declares no bound variables, so the binding
 * carries no values. The refresh layout, RecyclerView, search text, title input and the two
 * buttons are reached through the public fields, and any content or listeners on them are applied
 * through those fields.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_task.R;

/**
 * Each view field is final and non-null and is set once by the constructor from views the subclass
 * locates.
 */
public abstract class TaskActivityTaskDepartmentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnIssue;

  @NonNull
  public final TextView btnStatistics;

  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView search;

  @NonNull
  public final View titleBar;

  @NonNull
  public final EditText titleEd;

  /**
   * Takes the views in the order the subclass resolves them. Swapping two arguments of the same
   * type, such as btnIssue and btnStatistics, would still compile but bind the wrong view.
   */
  protected TaskActivityTaskDepartmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnIssue, TextView btnStatistics, RelativeLayout layoutBtn,
      SmartRefreshLayout refreshLayout, RecyclerView rlv, TextView search, View titleBar,
      EditText titleEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIssue = btnIssue;
    this.btnStatistics = btnStatistics;
    this.layoutBtn = layoutBtn;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.search = search;
    this.titleBar = titleBar;
    this.titleEd = titleEd;
  }

  @NonNull
  public static TaskActivityTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
      Object component) {
    // Inflates task_activity_task_department_list and returns its binding.
    return ViewDataBinding.<TaskActivityTaskDepartmentListBinding>inflateInternal(inflater, R.layout.task_activity_task_department_list, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityTaskDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskActivityTaskDepartmentListBinding>inflateInternal(inflater, R.layout.task_activity_task_department_list, null, false, component);
  }

  public static TaskActivityTaskDepartmentListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityTaskDepartmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for this layout id to be of this type.
    return (TaskActivityTaskDepartmentListBinding)bind(component, view, R.layout.task_activity_task_department_list);
  }
}
