/*
 * Declares the abstract binding for the report_activity_detail_record layout: public final fields
 * for fifteen views, a bindable ReportDetailBean, and static inflate and bind factories. Each
 * factory passes the layout id to the data binding library and casts the result to this type.
 * Because setDetailData is abstract, a subclass must supply it.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ReportDetailBean;

public abstract class ReportActivityDetailRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fireRvlHandle;


  @NonNull
  public final android.widget.ImageView imgReportType;


  @NonNull
  public final android.widget.LinearLayout layoutEventHandle;


  @NonNull
  public final android.widget.RelativeLayout relaPicture;


  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictureSelect;


  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvlHandle;


  @NonNull
  public final android.view.View titleBar;


  @NonNull
  public final android.widget.TextView tvAddress;


  @NonNull
  public final android.widget.TextView tvArea;


  @NonNull
  public final android.widget.TextView tvContent;


  @NonNull
  public final android.widget.TextView tvReportStatus;


  @NonNull
  public final android.widget.TextView tvReportTime;


  @NonNull
  public final android.widget.TextView tvReportType;


  @NonNull
  public final android.widget.TextView tvReportType2;


  @NonNull
  public final android.widget.TextView tvTaskCreator;


  /**
   * This class never assigns the field, since setDetailData is abstract; getDetailData returns
   * whatever a subclass stored, or null.
   */
  @Bindable
  protected ReportDetailBean mDetailData;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount is passed straight
   * to the superclass.
   */
  protected ReportActivityDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView fireRvlHandle, android.widget.ImageView imgReportType, android.widget.LinearLayout layoutEventHandle, android.widget.RelativeLayout relaPicture, androidx.recyclerview.widget.RecyclerView rvPictureSelect, androidx.recyclerview.widget.RecyclerView rvlHandle, android.view.View titleBar, android.widget.TextView tvAddress, android.widget.TextView tvArea, android.widget.TextView tvContent, android.widget.TextView tvReportStatus, android.widget.TextView tvReportTime, android.widget.TextView tvReportType, android.widget.TextView tvReportType2, android.widget.TextView tvTaskCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fireRvlHandle = fireRvlHandle;
    this.imgReportType = imgReportType;
    this.layoutEventHandle = layoutEventHandle;
    this.relaPicture = relaPicture;
    this.rvPictureSelect = rvPictureSelect;
    this.rvlHandle = rvlHandle;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvReportStatus = tvReportStatus;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
    this.tvReportType2 = tvReportType2;
    this.tvTaskCreator = tvTaskCreator;
  }

  /**
   * Implementations take the detail bean, which may be null, and update the bound views from it.
   */
  public abstract void setDetailData(@Nullable ReportDetailBean detailData);

  @Nullable
  public ReportDetailBean getDetailData() {
    return mDetailData;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ReportActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This overload lets the caller pass an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ReportActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ReportActivityDetailRecordBinding)inflateInternal(inflater, R.layout.report_activity_detail_record, root, attachToRoot, bindingComponent);
  }
  /**
   * No parent is passed and attachToRoot is false, so the layout is inflated detached.
   */
  @NonNull
  public static ReportActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReportActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as above, with an explicit binding component.
    return (ReportActivityDetailRecordBinding)inflateInternal(inflater, R.layout.report_activity_detail_record, null, false, bindingComponent);
  }
  /**
   * For a view that was already inflated from report_activity_detail_record, rather than inflating
   * a new one.
   */
  @NonNull
  public static ReportActivityDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReportActivityDetailRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ReportActivityDetailRecordBinding)bind(bindingComponent, view, R.layout.report_activity_detail_record);
  }
}
