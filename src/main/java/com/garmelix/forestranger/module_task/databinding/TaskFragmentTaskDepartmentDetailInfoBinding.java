/*
 * Holds the views of the department task detail layout together with one bindable
 * TaskDetailInfoBean. The getter returns the stored bean, while setting it is left to a subclass
 * through the abstract setter. The static inflate overloads inflate
 * R.layout.task_fragment_task_department_detail_info through ViewDataBinding, and bind wraps a
 * view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean;

public abstract class TaskFragmentTaskDepartmentDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rlvFile;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvDeparment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvFileEmpty;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Null until a subclass's setTaskInfoBean stores a bean; getTaskInfoBean returns this field as
   * it stands.
   */
  @Bindable
  protected TaskDetailInfoBean mTaskInfoBean;

  protected TaskFragmentTaskDepartmentDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTitleIcon, View line1, RecyclerView rlvFile,
      TextView tvContent, TextView tvContentTitle, TextView tvCreateTime,
      TextView tvCreateTimeTitle, TextView tvDeparment, TextView tvDepartmentTitle,
      TextView tvEndTime, TextView tvEndTimeTitle, TextView tvFileEmpty, TextView tvFileTitle,
      BoldTextView tvTitle) {
    // Each view arrives already resolved and is stored unchanged. _localFieldCount tells the base
    // class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitleIcon = imgTitleIcon;
    this.line1 = line1;
    this.rlvFile = rlvFile;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDeparment = tvDeparment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvFileEmpty = tvFileEmpty;
    this.tvFileTitle = tvFileTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: storing the bean and refreshing the views from it is left to a subclass.
   */
  public abstract void setTaskInfoBean(@Nullable TaskDetailInfoBean taskInfoBean);

  @Nullable
  public TaskDetailInfoBean getTaskInfoBean() {
    return mTaskInfoBean;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static TaskFragmentTaskDepartmentDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTaskDepartmentDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentTaskDepartmentDetailInfoBinding>inflateInternal(inflater, R.layout.task_fragment_task_department_detail_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static TaskFragmentTaskDepartmentDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTaskDepartmentDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentTaskDepartmentDetailInfoBinding>inflateInternal(inflater, R.layout.task_fragment_task_department_detail_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TaskFragmentTaskDepartmentDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTaskDepartmentDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving this layout id to this binding type.
    return (TaskFragmentTaskDepartmentDetailInfoBinding)bind(component, view, R.layout.task_fragment_task_department_detail_info);
  }
}
