/*
 * Declares the issue-reporting screen's binding, with fifteen views exposed as final fields. They
 * are title and content inputs, a content total label, text views for type, person, address and
 * end time, each paired with an image view, a file list, an add-file label, an issueBtn view and a
 * title bar. It also has one nullable issueTaskType variable and static factories for the
 * patrol_activity_task_issue layout. A subclass passes the located views to the constructor and
 * implements the setter, and callers get instances through inflate or bind.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PatrolActivityTaskIssueBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIssueEndTime;

  @NonNull
  public final android.widget.TextView issueAddFile;

  @NonNull
  public final android.widget.TextView issueAddress;

  @NonNull
  public final android.widget.ImageView issueAddressArrow;

  @NonNull
  public final android.widget.TextView issueBtn;

  @NonNull
  public final android.widget.EditText issueContent;

  @NonNull
  public final android.widget.TextView issueContentTotal;

  @NonNull
  public final android.widget.TextView issueEndTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView issueFileRlv;

  @NonNull
  public final android.widget.TextView issuePerson;

  @NonNull
  public final android.widget.ImageView issuePersonArrow;

  @NonNull
  public final android.widget.EditText issueTitle;

  @NonNull
  public final android.widget.TextView issueType;

  @NonNull
  public final android.widget.ImageView issueTypeArrow;

  @NonNull
  public final android.view.View titleBar;

  /**
   * Last value given to setIssueTaskType; it may be null and is returned unchanged by
   * getIssueTaskType.
   */
  @Bindable
  protected Integer mIssueTaskType;

  /**
   * Views arrive already located, in a fixed parameter order. Many parameters share the types
   * ImageView, TextView or EditText, so swapping two of them would still compile and only show up
   * as wrong views on screen.
   */
  protected PatrolActivityTaskIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIssueEndTime, TextView issueAddFile, TextView issueAddress,
      ImageView issueAddressArrow, TextView issueBtn, EditText issueContent,
      TextView issueContentTotal, TextView issueEndTime, RecyclerView issueFileRlv,
      TextView issuePerson, ImageView issuePersonArrow, EditText issueTitle, TextView issueType,
      ImageView issueTypeArrow, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIssueEndTime = imgIssueEndTime;
    this.issueAddFile = issueAddFile;
    this.issueAddress = issueAddress;
    this.issueAddressArrow = issueAddressArrow;
    this.issueBtn = issueBtn;
    this.issueContent = issueContent;
    this.issueContentTotal = issueContentTotal;
    this.issueEndTime = issueEndTime;
    this.issueFileRlv = issueFileRlv;
    this.issuePerson = issuePerson;
    this.issuePersonArrow = issuePersonArrow;
    this.issueTitle = issueTitle;
    this.issueType = issueType;
    this.issueTypeArrow = issueTypeArrow;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the concrete binding decides how the type value reaches the views.
   */
  public abstract void setIssueTaskType(@Nullable Integer issueTaskType);

  @Nullable
  public Integer getIssueTaskType() {
    return mIssueTaskType;
  }

  @NonNull
  public static PatrolActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patrol_activity_task_issue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PatrolActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout's resource id; with attachToRoot false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<PatrolActivityTaskIssueBinding>inflateInternal(inflater, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_issue, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patrol_activity_task_issue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PatrolActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolActivityTaskIssueBinding>inflateInternal(inflater, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_issue, null, false, component);
  }

  @NonNull
  public static PatrolActivityTaskIssueBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PatrolActivityTaskIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from patrol_activity_task_issue.
    return (PatrolActivityTaskIssueBinding)bind(component, view, com.garmelix.forestranger.module_patrol.R.layout.patrol_activity_task_issue);
  }
}
