/*
 * Exposes the evaluation section's container, list and empty-state view as final fields and keeps
 * the EvaluateInfo value that a subclass renders. Subclasses implement setEvaluateInfo to store
 * the value and schedule a refresh, and getEvaluateInfo returns what was stored, which is null
 * until then. The static factories use the same layering: overloads without a component fetch the
 * default component and forward to overloads that call inflateInternal or bind with
 * report_fragment_detail_evaluateinfo.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.EvaluateInfo;

/**
 * 工单详情页面-考核情况信息页面xml
 */
public abstract class ReportFragmentDetailEvaluateinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEvaluate;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected EvaluateInfo mEvaluateInfo;

  protected ReportFragmentDetailEvaluateinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEvaluate, RecyclerView rlv, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEvaluate = layoutEvaluate;
    this.rlv = rlv;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Null is accepted. The subclass shown here then draws all stars gray, clears the text and
   * collapses the image layout.
   */
  public abstract void setEvaluateInfo(@Nullable EvaluateInfo evaluateInfo);

  @Nullable
  public EvaluateInfo getEvaluateInfo() {
    return mEvaluateInfo;
  }

  @NonNull
  public static ReportFragmentDetailEvaluateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFragmentDetailEvaluateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentDetailEvaluateinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_evaluateinfo, null, false, component);
  }

  @NonNull
  public static ReportFragmentDetailEvaluateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFragmentDetailEvaluateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ReportFragmentDetailEvaluateinfoBinding>inflateInternal(inflater, R.layout.report_fragment_detail_evaluateinfo, parent, attachToParent, component);
  }

  public static ReportFragmentDetailEvaluateinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentDetailEvaluateinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from report_fragment_detail_evaluateinfo.
    return (ReportFragmentDetailEvaluateinfoBinding)bind(component, view, R.layout.report_fragment_detail_evaluateinfo);
  }
}
