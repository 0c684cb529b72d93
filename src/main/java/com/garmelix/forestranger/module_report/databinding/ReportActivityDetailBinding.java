/*
 * Gives typed access to the views of the report_activity_detail layout: a view pager with a
 * sliding tab strip, a bottom bar, an edit and delete row, a title bar view and several text
 * views. It also holds four layout variables: a detail mode, an ExceptionInfoBean, a login user id
 * and a task-info flag. The setters for these variables are abstract, so the concrete subclass
 * stores each value and triggers any rebind, while the getters here only read the stored fields.
 * The static inflate and bind methods resolve that subclass through ViewDataBinding using the
 * layout id, and overloads without a component pass DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout;
import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;

public abstract class ReportActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEditDelete;

  /**
   * A view type from the base module, so this binding depends on that module.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPublicity;

  @Bindable
  protected Integer mDetailMode;

  @Bindable
  protected ExceptionInfoBean mEventInfo;

  @Bindable
  protected String mLoginUserId;

  /**
   * Boxed types, so any of these may be null when read through the getters.
   */
  @Bindable
  protected Boolean mHasTaskInfo;

  /**
   * Only assigns the views it is handed, and the subclass finds them in the layout;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ReportActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager contentViewPager, RelativeLayout layoutBottom,
      LinearLayout layoutEditDelete, SlidingTabLayout slidingTabLayout, View titleBar,
      TextView tvCancel, TextView tvComplete, TextView tvDelete, TextView tvEdit,
      TextView tvOperate, TextView tvPublicity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.layoutBottom = layoutBottom;
    this.layoutEditDelete = layoutEditDelete;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvOperate = tvOperate;
    this.tvPublicity = tvPublicity;
  }

  /**
   * The subclass is expected to store the value in mDetailMode and mark the binding dirty, because
   * the getter below reads only that field.
   */
  public abstract void setDetailMode(@Nullable Integer detailMode);

  @Nullable
  public Integer getDetailMode() {
    return mDetailMode;
  }

  /**
   * Implemented by the subclass, which keeps the value that getEventInfo returns.
   */
  public abstract void setEventInfo(@Nullable ExceptionInfoBean eventInfo);

  @Nullable
  public ExceptionInfoBean getEventInfo() {
    return mEventInfo;
  }

  /**
   * The subclass stores this in mLoginUserId for getLoginUserId.
   */
  public abstract void setLoginUserId(@Nullable String loginUserId);

  @Nullable
  public String getLoginUserId() {
    return mLoginUserId;
  }

  /**
   * The subclass stores this in mHasTaskInfo, and null is allowed.
   */
  public abstract void setHasTaskInfo(@Nullable Boolean hasTaskInfo);

  @Nullable
  public Boolean getHasTaskInfo() {
    return mHasTaskInfo;
  }

  @NonNull
  public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityDetailBinding>inflateInternal(inflater, R.layout.report_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityDetailBinding>inflateInternal(inflater, R.layout.report_activity_detail, null, false, component);
  }

  public static ReportActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a tree built from report_activity_detail, since the base bind resolves the
   * binding by that layout id and the result is then cast to this type.
   */
  @Deprecated
  public static ReportActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportActivityDetailBinding)bind(component, view, R.layout.report_activity_detail);
  }
}
