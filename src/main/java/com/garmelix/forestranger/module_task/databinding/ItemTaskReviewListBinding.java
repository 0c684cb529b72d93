/*
 * Holds typed references to the views of the item_task_review_list layout, plus two bindable
 * values for one review entry: a score string and a TaskDetailReviewInfoBean. Callers get an
 * instance from the static inflate or bind factories. These hand layout inflation and view lookup
 * to ViewDataBinding and return a concrete subclass. Callers then push data through setScore and
 * setBean, which the subclass implements to record the change and schedule a rebind. The getters
 * only return the last values stored in the protected fields, so the views show those values after
 * the next binding pass, not at once.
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
import com.garmelix.forestranger.module_task.bean.TaskDetailReviewInfoBean;

public abstract class ItemTaskReviewListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewContentTitle;

  @NonNull
  public final TextView tvReviewResult;

  @NonNull
  public final TextView tvReviewScore;

  @NonNull
  public final TextView tvReviewScoreTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Last score passed to setScore; the subclass reads it when it rebinds the score text.
   */
  @Bindable
  protected String mScore;

  /**
   * Last review bean passed to setBean; it may be null, and the subclass reads it on each binding
   * pass.
   */
  @Bindable
  protected TaskDetailReviewInfoBean mBean;

  /**
   * Receives the views the subclass has already located and stores them in the public final
   * fields, so each field points at the same view for the life of the binding.
   */
  protected ItemTaskReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutResult, LinearLayout layoutScore, ImageView tvIcon,
      TextView tvReviewContent, TextView tvReviewContentTitle, TextView tvReviewResult,
      TextView tvReviewScore, TextView tvReviewScoreTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutResult = layoutResult;
    this.layoutScore = layoutScore;
    this.tvIcon = tvIcon;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewContentTitle = tvReviewContentTitle;
    this.tvReviewResult = tvReviewResult;
    this.tvReviewScore = tvReviewScore;
    this.tvReviewScoreTitle = tvReviewScoreTitle;
    this.tvTime = tvTime;
  }

  public abstract void setScore(@Nullable String score);

  @Nullable
  public String getScore() {
    return mScore;
  }

  public abstract void setBean(@Nullable TaskDetailReviewInfoBean bean);

  @Nullable
  public TaskDetailReviewInfoBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemTaskReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskReviewListBinding>inflateInternal(inflater, R.layout.item_task_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemTaskReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskReviewListBinding>inflateInternal(inflater, R.layout.item_task_review_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from item_task_review_list, because
   * the result is cast to this type.
   */
  public static ItemTaskReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskReviewListBinding)bind(component, view, R.layout.item_task_review_list);
  }
}
