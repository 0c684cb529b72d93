/*
 * Holds typed references to the views of the layout_home_normal_report layout, plus two
 * ReportCountBean variables: one for the event counts and one for the fire counts. The static
 * inflate and bind factories pass creation to ViewDataBinding, which builds the concrete binding
 * and hands the located views to the protected constructor. Callers then supply beans through the
 * abstract setters. The getters return whatever bean was last stored, without triggering a
 * refresh.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.bean.ReportCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_home.R;

public abstract class LayoutHomeNormalReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final View lineReport;

  @NonNull
  public final BoldTextView tvReportEvent;

  @NonNull
  public final TextView tvReportEventComplete;

  @NonNull
  public final BoldTextView tvReportEventCompleteNum;

  @NonNull
  public final TextView tvReportEventHandle;

  @NonNull
  public final BoldTextView tvReportEventHandleNum;

  @NonNull
  public final BoldTextView tvReportEventNum;

  @NonNull
  public final TextView tvReportEventNumUnit;

  @NonNull
  public final TextView tvReportEventWait;

  @NonNull
  public final BoldTextView tvReportEventWaitNum;

  @NonNull
  public final BoldTextView tvReportFire;

  @NonNull
  public final TextView tvReportFireComplete;

  @NonNull
  public final BoldTextView tvReportFireCompleteNum;

  @NonNull
  public final TextView tvReportFireHandle;

  @NonNull
  public final BoldTextView tvReportFireHandleNum;

  @NonNull
  public final BoldTextView tvReportFireNum;

  @NonNull
  public final TextView tvReportFireNumUnit;

  @NonNull
  public final TextView tvReportFireWait;

  @NonNull
  public final BoldTextView tvReportFireWaitNum;

  /**
   * Bean read when the event count views are refreshed. It is null until setReportEventCountBean
   * runs, and becomes null again if null is passed.
   */
  @Bindable
  protected ReportCountBean mReportEventCountBean;

  /**
   * Bean read when the fire count views are refreshed. It is null until setReportFireCountBean
   * runs, and follows the same null rule as the event bean.
   */
  @Bindable
  protected ReportCountBean mReportFireCountBean;

  /**
   * Receives the views already located in the inflated hierarchy and stores each in a final field,
   * so the references never change for the life of the binding. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected LayoutHomeNormalReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutReport, View lineReport, BoldTextView tvReportEvent,
      TextView tvReportEventComplete, BoldTextView tvReportEventCompleteNum,
      TextView tvReportEventHandle, BoldTextView tvReportEventHandleNum,
      BoldTextView tvReportEventNum, TextView tvReportEventNumUnit, TextView tvReportEventWait,
      BoldTextView tvReportEventWaitNum, BoldTextView tvReportFire, TextView tvReportFireComplete,
      BoldTextView tvReportFireCompleteNum, TextView tvReportFireHandle,
      BoldTextView tvReportFireHandleNum, BoldTextView tvReportFireNum, TextView tvReportFireNumUnit,
      TextView tvReportFireWait, BoldTextView tvReportFireWaitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReport = layoutReport;
    this.lineReport = lineReport;
    this.tvReportEvent = tvReportEvent;
    this.tvReportEventComplete = tvReportEventComplete;
    this.tvReportEventCompleteNum = tvReportEventCompleteNum;
    this.tvReportEventHandle = tvReportEventHandle;
    this.tvReportEventHandleNum = tvReportEventHandleNum;
    this.tvReportEventNum = tvReportEventNum;
    this.tvReportEventNumUnit = tvReportEventNumUnit;
    this.tvReportEventWait = tvReportEventWait;
    this.tvReportEventWaitNum = tvReportEventWaitNum;
    this.tvReportFire = tvReportFire;
    this.tvReportFireComplete = tvReportFireComplete;
    this.tvReportFireCompleteNum = tvReportFireCompleteNum;
    this.tvReportFireHandle = tvReportFireHandle;
    this.tvReportFireHandleNum = tvReportFireHandleNum;
    this.tvReportFireNum = tvReportFireNum;
    this.tvReportFireNumUnit = tvReportFireNumUnit;
    this.tvReportFireWait = tvReportFireWait;
    this.tvReportFireWaitNum = tvReportFireWaitNum;
  }

  /**
   * Implementations store the bean and schedule a rebind; passing null empties the four event
   * figures on the next binding pass.
   */
  public abstract void setReportEventCountBean(@Nullable ReportCountBean reportEventCountBean);

  /**
   * Returns the last stored bean, or null if none was set; reading it does not start a binding
   * pass.
   */
  @Nullable
  public ReportCountBean getReportEventCountBean() {
    return mReportEventCountBean;
  }

  public abstract void setReportFireCountBean(@Nullable ReportCountBean reportFireCountBean);

  @Nullable
  public ReportCountBean getReportFireCountBean() {
    return mReportFireCountBean;
  }

  /**
   * Inflates layout_home_normal_report with the default binding component. When attachToRoot is
   * true the new hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeNormalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller choose the binding component handed to inflateInternal instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNormalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalReportBinding>inflateInternal(inflater, R.layout.layout_home_normal_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutHomeNormalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNormalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNormalReportBinding>inflateInternal(inflater, R.layout.layout_home_normal_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_home_normal_report. bind looks the view up
   * by that layout id and casts the result to this type, so a view from another layout cannot be
   * used here.
   */
  public static LayoutHomeNormalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNormalReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNormalReportBinding)bind(component, view, R.layout.layout_home_normal_report);
  }
}
