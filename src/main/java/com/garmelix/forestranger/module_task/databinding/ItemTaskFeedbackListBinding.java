/*
 * Declares the typed view holder for a task feedback row. It exposes the evidence container and
 * its RecyclerView, plus the evidence and feedback title and text views, and holds one bindable
 * TaskDetailFeedbackInfoBean. inflate creates the layout and the binding together, with or without
 * a parent, while bind wraps a view already inflated from the same layout. The overloads without a
 * component use the default one. setBean is abstract, so the subclass decides how the bean reaches
 * the views.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailFeedbackInfoBean;

public abstract class ItemTaskFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEvidence;

  @NonNull
  public final RecyclerView rlvEvidence;

  @NonNull
  public final TextView tvEvidenceTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * The single bindable variable; the subclass setter decides whether storing it triggers a
   * rebind.
   */
  @Bindable
  protected TaskDetailFeedbackInfoBean mBean;

  protected ItemTaskFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEvidence, RecyclerView rlvEvidence,
      TextView tvEvidenceTitle, TextView tvFeedback, TextView tvFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEvidence = layoutEvidence;
    this.rlvEvidence = rlvEvidence;
    this.tvEvidenceTitle = tvEvidenceTitle;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  public abstract void setBean(@Nullable TaskDetailFeedbackInfoBean bean);

  @Nullable
  public TaskDetailFeedbackInfoBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, the parent is used only for layout params and adding the row is left
   * to the caller.
   */
  @NonNull
  public static ItemTaskFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFeedbackListBinding>inflateInternal(inflater, R.layout.item_task_feedback_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTaskFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFeedbackListBinding>inflateInternal(inflater, R.layout.item_task_feedback_list, null, false, component);
  }

  public static ItemTaskFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class built for the existing view.
   */
  @Deprecated
  public static ItemTaskFeedbackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskFeedbackListBinding)bind(component, view, R.layout.item_task_feedback_list);
  }
}
