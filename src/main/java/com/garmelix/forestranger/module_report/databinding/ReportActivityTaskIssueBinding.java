/*
 * Holds final references to the views of the report_activity_task_issue layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work through inflateInternal or bind.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.R;

/**
 * 任务下发页面
 */
public abstract class ReportActivityTaskIssueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIssueEndTime;

  @NonNull
  public final TextView issueBtn;

  @NonNull
  public final EditText issueContent;

  @NonNull
  public final TextView issueContentTotal;

  @NonNull
  public final TextView issueEndTime;

  @NonNull
  public final TextView issuePerson;

  @NonNull
  public final ImageView issuePersonArrow;

  @NonNull
  public final EditText issueTitle;

  @NonNull
  public final View titleBar;

  /**
   * Only assigns the fields after the base constructor runs; the subclass supplies the views, so
   * the parameter order here must match what it passes.
   */
  protected ReportActivityTaskIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIssueEndTime, TextView issueBtn, EditText issueContent,
      TextView issueContentTotal, TextView issueEndTime, TextView issuePerson,
      ImageView issuePersonArrow, EditText issueTitle, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIssueEndTime = imgIssueEndTime;
    this.issueBtn = issueBtn;
    this.issueContent = issueContent;
    this.issueContentTotal = issueContentTotal;
    this.issueEndTime = issueEndTime;
    this.issuePerson = issuePerson;
    this.issuePersonArrow = issuePersonArrow;
    this.issueTitle = issueTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ReportActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityTaskIssueBinding>inflateInternal(inflater, R.layout.report_activity_task_issue, null, false, component);
  }

  @NonNull
  public static ReportActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportActivityTaskIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityTaskIssueBinding>inflateInternal(inflater, R.layout.report_activity_task_issue, parent, attachToParent, component);
  }

  /**
   * Uses the default component. The view must come from report_activity_task_issue, since the
   * result of the layout-id lookup is cast to this type.
   */
  public static ReportActivityTaskIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportActivityTaskIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for that layout id; a view from another
    // layout fails at this cast.
    return (ReportActivityTaskIssueBinding)bind(component, view, R.layout.report_activity_task_issue);
  }
}
