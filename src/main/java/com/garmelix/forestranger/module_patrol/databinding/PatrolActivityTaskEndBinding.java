/*
 * Exposes the views of the task-end layout as typed fields, including a nested binding for an
 * included task detail block, and holds four bindable variables: the Integers createPatrol and
 * patrolDetailType, the task bean and a PatrolInfoData track record. Callers get an instance
 * through the static inflate or bind methods, which resolve to a concrete subclass for this
 * layout. That subclass fills the fields through the protected constructor and implements the four
 * setters that store the variables and refresh the views.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

public abstract class PatrolActivityTaskEndBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a single view; its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutPatrolTaskDetailInfoBinding detailInfo;

  @NonNull
  public final EditText endContent;

  @NonNull
  public final TextView endEndTime;

  @NonNull
  public final TextView endEndTimeTitle;

  @NonNull
  public final RecyclerView endFileRlv;

  @NonNull
  public final LinearLayout endPatrolInfo;

  @NonNull
  public final TextView endPatrolInfoDistance;

  @NonNull
  public final TextView endPatrolInfoDistanceTitle;

  @NonNull
  public final TextView endPatrolInfoTime;

  @NonNull
  public final TextView endPatrolInfoTimeTitle;

  @NonNull
  public final TextView endPauseTime;

  @NonNull
  public final TextView endPauseTimeTitle;

  @NonNull
  public final TextView endStartTime;

  @NonNull
  public final TextView endStartTimeTitle;

  @NonNull
  public final BoldTextView endTaskType;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final TextView endUpload;

  @NonNull
  public final RadioButton eventCheckMisreport;

  @NonNull
  public final RadioButton eventCheckReal;

  @NonNull
  public final RadioGroup eventCheckTypeRg;

  @NonNull
  public final View titleBar;

  /**
   * Nullable Integer, so an unset value reads as null rather than 0.
   */
  @Bindable
  protected Integer mCreatePatrol;

  @Bindable
  protected PatrolTaskBean mTaskBean;

  @Bindable
  protected Integer mPatrolDetailType;

  /**
   * Track record type from the dao module, held by reference.
   */
  @Bindable
  protected PatrolInfoData mPatrolTrack;

  /**
   * Views arrive already located by the subclass, in parameter order; the assignments below are
   * the only writes to these final fields.
   */
  protected PatrolActivityTaskEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPatrolTaskDetailInfoBinding detailInfo, EditText endContent,
      TextView endEndTime, TextView endEndTimeTitle, RecyclerView endFileRlv,
      LinearLayout endPatrolInfo, TextView endPatrolInfoDistance,
      TextView endPatrolInfoDistanceTitle, TextView endPatrolInfoTime,
      TextView endPatrolInfoTimeTitle, TextView endPauseTime, TextView endPauseTimeTitle,
      TextView endStartTime, TextView endStartTimeTitle, BoldTextView endTaskType, TextView endTitle,
      TextView endUpload, RadioButton eventCheckMisreport, RadioButton eventCheckReal,
      RadioGroup eventCheckTypeRg, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailInfo = detailInfo;
    this.endContent = endContent;
    this.endEndTime = endEndTime;
    this.endEndTimeTitle = endEndTimeTitle;
    this.endFileRlv = endFileRlv;
    this.endPatrolInfo = endPatrolInfo;
    this.endPatrolInfoDistance = endPatrolInfoDistance;
    this.endPatrolInfoDistanceTitle = endPatrolInfoDistanceTitle;
    this.endPatrolInfoTime = endPatrolInfoTime;
    this.endPatrolInfoTimeTitle = endPatrolInfoTimeTitle;
    this.endPauseTime = endPauseTime;
    this.endPauseTimeTitle = endPauseTimeTitle;
    this.endStartTime = endStartTime;
    this.endStartTimeTitle = endStartTimeTitle;
    this.endTaskType = endTaskType;
    this.endTitle = endTitle;
    this.endUpload = endUpload;
    this.eventCheckMisreport = eventCheckMisreport;
    this.eventCheckReal = eventCheckReal;
    this.eventCheckTypeRg = eventCheckTypeRg;
    this.titleBar = titleBar;
  }

  /**
   * Getters return the protected fields directly, so each returns null until the subclass's setter
   * has stored a value.
   */
  public abstract void setCreatePatrol(@Nullable Integer createPatrol);

  @Nullable
  public Integer getCreatePatrol() {
    return mCreatePatrol;
  }

  public abstract void setTaskBean(@Nullable PatrolTaskBean taskBean);

  @Nullable
  public PatrolTaskBean getTaskBean() {
    return mTaskBean;
  }

  public abstract void setPatrolDetailType(@Nullable Integer patrolDetailType);

  @Nullable
  public Integer getPatrolDetailType() {
    return mPatrolDetailType;
  }

  public abstract void setPatrolTrack(@Nullable PatrolInfoData patrolTrack);

  @Nullable
  public PatrolInfoData getPatrolTrack() {
    return mPatrolTrack;
  }

  @NonNull
  public static PatrolActivityTaskEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for R.layout.patrol_activity_task_end through inflateInternal and casts
    // it to this type.
    return ViewDataBinding.<PatrolActivityTaskEndBinding>inflateInternal(inflater, R.layout.patrol_activity_task_end, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolActivityTaskEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: layout params of the XML root are not applied, and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<PatrolActivityTaskEndBinding>inflateInternal(inflater, R.layout.patrol_activity_task_end, null, false, component);
  }

  public static PatrolActivityTaskEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolActivityTaskEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy of this layout instead of inflating a new one.
    return (PatrolActivityTaskEndBinding)bind(component, view, R.layout.patrol_activity_task_end);
  }
}
