/*
 * Declares the binding type for the task workinfo layout. It holds final references to 19 views
 * and two bindable values, a TaskDetailWorkInfoBean and a task title string, whose setters a
 * subclass must provide. The static inflate methods build the layout, either attached to a parent
 * or standalone, through ViewDataBinding.inflateInternal. bind wraps a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean;

public abstract class TaskFragmentTaskDepartmentDetailWorkinfoBinding extends ViewDataBinding {
  /**
   * The btnReviewFail.
   */
  public final TextView btnReviewFail;

  /**
   * The btnReviewPass.
   */
  public final TextView btnReviewPass;

  /**
   * The btnSupervise.
   */
  public final TextView btnSupervise;

  /**
   * The imgReviewStatus.
   */
  public final ImageView imgReviewStatus;

  /**
   * The imgTitleIcon.
   */
  public final ImageView imgTitleIcon;

  /**
   * The layoutBtn.
   */
  public final RelativeLayout layoutBtn;

  /**
   * The layoutEvidenceEmpty.
   */
  public final LinearLayout layoutEvidenceEmpty;

  /**
   * The layoutFeedbackEmpty.
   */
  public final LinearLayout layoutFeedbackEmpty;

  /**
   * The line1.
   */
  public final View line1;

  /**
   * The rlvFeedback.
   */
  public final RecyclerView rlvFeedback;

  /**
   * The tvOverdue.
   */
  public final TextView tvOverdue;

  /**
   * The tvOverdueTitle.
   */
  public final TextView tvOverdueTitle;

  /**
   * The tvReview.
   */
  public final TextView tvReview;

  /**
   * The tvReviewTitle.
   */
  public final TextView tvReviewTitle;

  /**
   * The tvScore.
   */
  public final TextView tvScore;

  /**
   * The tvScoreTitle.
   */
  public final TextView tvScoreTitle;

  /**
   * The tvTaskStatus.
   */
  public final TextView tvTaskStatus;

  /**
   * The tvTaskStatusTitle.
   */
  public final TextView tvTaskStatusTitle;

  /**
   * The tvTitle.
   */
  public final BoldTextView tvTitle;

  /**
   * The workInfoBean.
   */
  @Bindable
  protected TaskDetailWorkInfoBean mWorkInfoBean;

  /**
   * The taskTitle.
   */
  @Bindable
  protected String mTaskTitle;

  /**
   * A subclass calls this with views it has already cast, in exactly this parameter order.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected TaskFragmentTaskDepartmentDetailWorkinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReviewFail, TextView btnReviewPass, TextView btnSupervise,
      ImageView imgReviewStatus, ImageView imgTitleIcon, RelativeLayout layoutBtn,
      LinearLayout layoutEvidenceEmpty, LinearLayout layoutFeedbackEmpty, View line1,
      RecyclerView rlvFeedback, TextView tvOverdue, TextView tvOverdueTitle, TextView tvReview,
      TextView tvReviewTitle, TextView tvScore, TextView tvScoreTitle, TextView tvTaskStatus,
      TextView tvTaskStatusTitle, BoldTextView tvTitle) {
    // The superclass is set up with the component and root first; the view fields are then
    // assigned and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewFail = btnReviewFail;
    this.btnReviewPass = btnReviewPass;
    this.btnSupervise = btnSupervise;
    this.imgReviewStatus = imgReviewStatus;
    this.imgTitleIcon = imgTitleIcon;
    this.layoutBtn = layoutBtn;
    this.layoutEvidenceEmpty = layoutEvidenceEmpty;
    this.layoutFeedbackEmpty = layoutFeedbackEmpty;
    this.line1 = line1;
    this.rlvFeedback = rlvFeedback;
    this.tvOverdue = tvOverdue;
    this.tvOverdueTitle = tvOverdueTitle;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskStatusTitle = tvTaskStatusTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Gets the workInfoBean.
   *
   * @return the workInfoBean.
   */
  public TaskDetailWorkInfoBean getWorkInfoBean() {
    // Returns the field directly. Java leaves it null until something assigns it, normally the
    // subclass's setWorkInfoBean.
    return mWorkInfoBean;
  }

  /**
   * Sets the workInfoBean.
   *
   * @param workInfoBean the workInfoBean.
   */
  public abstract void setWorkInfoBean(TaskDetailWorkInfoBean workInfoBean);

  /**
   * Gets the taskTitle.
   *
   * @return the taskTitle.
   */
  public String getTaskTitle() {
    // Like getWorkInfoBean, this is a plain field read. It is null until setTaskTitle or another
    // assignment stores a value.
    return mTaskTitle;
  }

  /**
   * Sets the taskTitle.
   *
   * @param taskTitle the taskTitle.
   */
  public abstract void setTaskTitle(String taskTitle);

  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the workinfo layout and returns its binding. With attachToRoot true
    // the new view is added to root; the cast assumes this layout's binding is of this type.
    return (TaskFragmentTaskDepartmentDetailWorkinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_fragment_task_department_detail_workinfo, root, attachToRoot, component);
  }

  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding inflate(LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the view is created standalone, with no parent to
    // add it to or take layout parameters from.
    return (TaskFragmentTaskDepartmentDetailWorkinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_fragment_task_department_detail_workinfo, null, false, component);
  }

  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding bind(View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTaskDepartmentDetailWorkinfoBinding bind(View view, Object component) {
    // ViewDataBinding.bind gets the binding for a view inflated from the workinfo layout. The cast
    // assumes the view really came from that layout.
    return (TaskFragmentTaskDepartmentDetailWorkinfoBinding)bind(component, view, R.layout.task_fragment_task_department_detail_workinfo);
  }
}
