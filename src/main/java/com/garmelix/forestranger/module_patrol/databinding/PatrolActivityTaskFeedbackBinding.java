/*
 * Declares the feedback screen's binding: the views it exposes as final fields, one nullable
 * task-type grade variable, and static factories that inflate or attach the
 * patrol_activity_task_feedback layout. The setter is abstract, so a concrete subclass decides how
 * a new grade reaches the views. The factories obtain instances through the data binding library,
 * using the default component when none is given.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PatrolActivityTaskFeedbackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton eventCheckMisreport;

  @NonNull
  public final android.widget.RadioButton eventCheckReal;

  @NonNull
  public final android.widget.RadioGroup eventCheckTypeRg;

  @NonNull
  public final android.widget.EditText feedbackContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedbackFileRlv;

  @NonNull
  public final android.view.View titleBar;

  /**
   * Holds the last grade passed to setTaskTypeGrade; it may be null, and getTaskTypeGrade returns
   * it as stored.
   */
  @Bindable
  protected Integer mTaskTypeGrade;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected PatrolActivityTaskFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton eventCheckMisreport, RadioButton eventCheckReal,
      RadioGroup eventCheckTypeRg, EditText feedbackContent, RecyclerView feedbackFileRlv,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCheckMisreport = eventCheckMisreport;
    this.eventCheckReal = eventCheckReal;
    this.eventCheckTypeRg = eventCheckTypeRg;
    this.feedbackContent = feedbackContent;
    this.feedbackFileRlv = feedbackFileRlv;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the grade, marks it dirty and schedules a rebind.
   */
  public abstract void setTaskTypeGrade(@Nullable Integer taskTypeGrade);

  @Nullable
  public Integer getTaskTypeGrade() {
    return mTaskTypeGrade;
  }

  /**
   * Takes the default binding component from DataBindingUtil; root may be null when the view is
   * not to be attached anywhere.
   */
  @NonNull
  public static PatrolActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patrol_activity_task_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PatrolActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and builds the binding for the inflated view.
    return ViewDataBinding.<PatrolActivityTaskFeedbackBinding>inflateInternal(inflater, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patrol_activity_task_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PatrolActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskFeedbackBinding>inflateInternal(inflater, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_feedback, null, false, component);
  }

  @NonNull
  public static PatrolActivityTaskFeedbackBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PatrolActivityTaskFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from patrol_activity_task_feedback.
    return (PatrolActivityTaskFeedbackBinding)bind(component, view, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_feedback);
  }
}
