/*
 * Declares the binding for the fragment_five_zone layout. It holds one public final field per view
 * that callers need to reach, and three bindable variables: a FiveCountBean of counts, an Integer
 * total and a FiveZoneDetailBean. The setters for those variables are abstract, and
 * FragmentFiveZoneBindingImpl turns each one into a scheduled rebind that writes text into the
 * views. Callers get an instance from the static inflate or bind factories, which all reach the
 * ViewDataBinding helpers with the same layout id, and then set the variables.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_base.bean.FiveCountBean;
import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean;

/**
 * The view fields are final and assigned once in the constructor, so a fragment can attach
 * adapters or listeners, for example to refreshLayout or imgRecyclerView, right after inflation.
 * The three variables drive the text of the views whose names end in Num.
 */
public abstract class FragmentFiveZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBoard;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final ConstraintLayout layoutHly;

  @NonNull
  public final ConstraintLayout layoutLzNum;

  @NonNull
  public final ConstraintLayout layoutPolice;

  @NonNull
  public final RelativeLayout layoutStatistics;

  @NonNull
  public final ConstraintLayout layoutTechnology;

  @NonNull
  public final View lineGreen1;

  @NonNull
  public final View lineGreen2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout selectZoneLayout;

  @NonNull
  public final View selectZoneLine;

  @NonNull
  public final TextView tvCityLz;

  /**
   * Receives the lzCount entry under key "4" as text. tvProLzNum, tvCountyLzNum, tvTownyLzNum and
   * tvVillageyLzNum take keys "3", "5", "6" and "7" in the same way.
   */
  @NonNull
  public final BoldTextView tvCityLzNum;

  @NonNull
  public final TextView tvCountyLz;

  @NonNull
  public final BoldTextView tvCountyLzNum;

  @NonNull
  public final BoldTextView tvFile;

  /**
   * Receives fiveCountBean.policy as text, not a value named after files.
   */
  @NonNull
  public final BoldTextView tvFileNum;

  @NonNull
  public final TextView tvFileNumUnit;

  @NonNull
  public final BoldTextView tvHly;

  /**
   * Receives fiveCountBean.hly as text.
   */
  @NonNull
  public final BoldTextView tvHlyNum;

  @NonNull
  public final TextView tvHlyUnit;

  @NonNull
  public final BoldTextView tvLz;

  /**
   * Receives the lzTotal variable, not any lzCount entry, so it can disagree with the sum of the
   * five level counts.
   */
  @NonNull
  public final BoldTextView tvLzNum;

  @NonNull
  public final TextView tvLzNumUnit;

  @NonNull
  public final BoldTextView tvPolice;

  /**
   * Receives fiveCountBean.gamj as text.
   */
  @NonNull
  public final BoldTextView tvPoliceNum;

  @NonNull
  public final TextView tvPoliceUnit;

  @NonNull
  public final TextView tvProLz;

  @NonNull
  public final BoldTextView tvProLzNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final BoldTextView tvTechnology;

  /**
   * Receives fiveCountBean.kjry as text.
   */
  @NonNull
  public final BoldTextView tvTechnologyNum;

  @NonNull
  public final TextView tvTechnologyNumUnit;

  @NonNull
  public final TextView tvTownyLz;

  @NonNull
  public final BoldTextView tvTownyLzNum;

  @NonNull
  public final TextView tvVillageyLz;

  @NonNull
  public final BoldTextView tvVillageyLzNum;

  @NonNull
  public final TextView tvZone;

  /**
   * Holds the last value passed to setFiveCountBean, and the subclass reads it on each rebind. A
   * null here gives every count view null text.
   */
  @Bindable
  protected FiveCountBean mFiveCountBean;

  /**
   * Holds the last value passed to setLzTotal. A null leaves tvLzNum with null text on the next
   * rebind.
   */
  @Bindable
  protected Integer mLzTotal;

  /**
   * Holds the last value passed to setDetailBean. Its nine strings fill the detail text views on
   * rebind.
   */
  @Bindable
  protected FiveZoneDetailBean mDetailBean;

  /**
   * Takes views the subclass has already found in the inflated tree, in this exact parameter
   * order. _localFieldCount is the number of observable fields watched for changes, and the
   * subclass passes 0.
   */
  protected FragmentFiveZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBoard, RecyclerView imgRecyclerView, RelativeLayout layoutDetail,
      ConstraintLayout layoutFile, ConstraintLayout layoutHly, ConstraintLayout layoutLzNum,
      ConstraintLayout layoutPolice, RelativeLayout layoutStatistics, ConstraintLayout layoutTechnology,
      View lineGreen1, View lineGreen2, SmartRefreshLayout refreshLayout,
      RelativeLayout selectZoneLayout, View selectZoneLine, TextView tvCityLz,
      BoldTextView tvCityLzNum, TextView tvCountyLz, BoldTextView tvCountyLzNum, BoldTextView tvFile,
      BoldTextView tvFileNum, TextView tvFileNumUnit, BoldTextView tvHly, BoldTextView tvHlyNum,
      TextView tvHlyUnit, BoldTextView tvLz, BoldTextView tvLzNum, TextView tvLzNumUnit,
      BoldTextView tvPolice, BoldTextView tvPoliceNum, TextView tvPoliceUnit, TextView tvProLz,
      BoldTextView tvProLzNum, TextView tvRegion, BoldTextView tvTechnology,
      BoldTextView tvTechnologyNum, TextView tvTechnologyNumUnit, TextView tvTownyLz,
      BoldTextView tvTownyLzNum, TextView tvVillageyLz, BoldTextView tvVillageyLzNum,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoard = btnBoard;
    this.imgRecyclerView = imgRecyclerView;
    this.layoutDetail = layoutDetail;
    this.layoutFile = layoutFile;
    this.layoutHly = layoutHly;
    this.layoutLzNum = layoutLzNum;
    this.layoutPolice = layoutPolice;
    this.layoutStatistics = layoutStatistics;
    this.layoutTechnology = layoutTechnology;
    this.lineGreen1 = lineGreen1;
    this.lineGreen2 = lineGreen2;
    this.refreshLayout = refreshLayout;
    this.selectZoneLayout = selectZoneLayout;
    this.selectZoneLine = selectZoneLine;
    this.tvCityLz = tvCityLz;
    this.tvCityLzNum = tvCityLzNum;
    this.tvCountyLz = tvCountyLz;
    this.tvCountyLzNum = tvCountyLzNum;
    this.tvFile = tvFile;
    this.tvFileNum = tvFileNum;
    this.tvFileNumUnit = tvFileNumUnit;
    this.tvHly = tvHly;
    this.tvHlyNum = tvHlyNum;
    this.tvHlyUnit = tvHlyUnit;
    this.tvLz = tvLz;
    this.tvLzNum = tvLzNum;
    this.tvLzNumUnit = tvLzNumUnit;
    this.tvPolice = tvPolice;
    this.tvPoliceNum = tvPoliceNum;
    this.tvPoliceUnit = tvPoliceUnit;
    this.tvProLz = tvProLz;
    this.tvProLzNum = tvProLzNum;
    this.tvRegion = tvRegion;
    this.tvTechnology = tvTechnology;
    this.tvTechnologyNum = tvTechnologyNum;
    this.tvTechnologyNumUnit = tvTechnologyNumUnit;
    this.tvTownyLz = tvTownyLz;
    this.tvTownyLzNum = tvTownyLzNum;
    this.tvVillageyLz = tvVillageyLz;
    this.tvVillageyLzNum = tvVillageyLzNum;
    this.tvZone = tvZone;
  }

  /**
   * Implementations store the value, set its dirty bit and schedule a rebind. Views change only
   * when the bindings next execute, not during this call.
   */
  public abstract void setFiveCountBean(@Nullable FiveCountBean fiveCountBean);

  @Nullable
  public FiveCountBean getFiveCountBean() {
    return mFiveCountBean;
  }

  public abstract void setLzTotal(@Nullable Integer lzTotal);

  @Nullable
  public Integer getLzTotal() {
    return mLzTotal;
  }

  public abstract void setDetailBean(@Nullable FiveZoneDetailBean detailBean);

  @Nullable
  public FiveZoneDetailBean getDetailBean() {
    return mDetailBean;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentFiveZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicitly supplied binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFiveZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiveZoneBinding>inflateInternal(inflater, R.layout.fragment_five_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element take no effect until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentFiveZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFiveZoneBinding>inflateInternal(inflater, R.layout.fragment_five_zone, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_five_zone instead of inflating a new one, using
   * the default component.
   */
  public static FragmentFiveZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_five_zone layout id so the base class builds the matching binding for the
   * view, then casts the result.
   */
  @Deprecated
  public static FragmentFiveZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiveZoneBinding)bind(component, view, R.layout.fragment_five_zone);
  }
}
