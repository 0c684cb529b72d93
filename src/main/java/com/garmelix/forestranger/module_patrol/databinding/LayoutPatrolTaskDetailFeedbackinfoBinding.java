/*
 * Declares the view holder for the task-detail feedback block: a heading TextView, a content
 * TextView, a RecyclerView and the PatrolFeedbackBean variable, plus static factories for
 * layout_patrol_task_detail_feedbackinfo. Overloads without a component argument pass
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The concrete subclass provides setFeedbackBean and decides whether the
 * content and media views are shown.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean;

public abstract class LayoutPatrolTaskDetailFeedbackinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskFeedback;

  @NonNull
  public final TextView taskFeedbackContent;

  /**
   * The binding sets only this list's visibility; its adapter and items are not touched here.
   */
  @NonNull
  public final RecyclerView taskFeedbackRlv;

  /**
   * Read back through getFeedbackBean; the concrete setter writes it before scheduling a rebind.
   */
  @Bindable
  protected PatrolFeedbackBean mFeedbackBean;

  protected LayoutPatrolTaskDetailFeedbackinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView taskFeedback, TextView taskFeedbackContent,
      RecyclerView taskFeedbackRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskFeedback = taskFeedback;
    this.taskFeedbackContent = taskFeedbackContent;
    this.taskFeedbackRlv = taskFeedbackRlv;
  }

  public abstract void setFeedbackBean(@Nullable PatrolFeedbackBean feedbackBean);

  @Nullable
  public PatrolFeedbackBean getFeedbackBean() {
    return mFeedbackBean;
  }

  @NonNull
  public static LayoutPatrolTaskDetailFeedbackinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailFeedbackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<LayoutPatrolTaskDetailFeedbackinfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_feedbackinfo, null, false, component);
  }

  @NonNull
  public static LayoutPatrolTaskDetailFeedbackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailFeedbackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return ViewDataBinding.<LayoutPatrolTaskDetailFeedbackinfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_feedbackinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPatrolTaskDetailFeedbackinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPatrolTaskDetailFeedbackinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutPatrolTaskDetailFeedbackinfoBinding)bind(component, view, R.layout.layout_patrol_task_detail_feedbackinfo);
  }
}
