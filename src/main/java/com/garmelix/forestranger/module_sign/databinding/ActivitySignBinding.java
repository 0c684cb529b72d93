/*
 * Declares the typed binding for the sign screen layout. It holds final references to the layout's
 * date picker, list, layout groups and text views. It also holds five bindable values: today's
 * sign state, two "today" flags, the selected day's detail and the month's sign count. Getters
 * read the stored fields, while the setters are abstract and left to a concrete subclass. The
 * static inflate and bind methods create or attach the binding for R.layout.activity_sign, using
 * the default binding component when none is passed.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_sign.R;
import com.garmelix.forestranger.module_sign.bean.SignDayDetail;
import com.garmelix.forestranger.module_sign.widget.sign.SignDatePicker;

public abstract class ActivitySignBinding extends ViewDataBinding {
  public final SignDatePicker datePicker;

  public final LinearLayout layoutRecord;

  public final LinearLayout layoutState;

  public final RecyclerView rlv;

  public final View titleBar;

  public final TextView tvSign;

  public final TextView tvSignAddress;

  public final TextView tvSignContent;

  public final TextView tvSignDays;

  public final TextView tvSignTime;

  public final TextView tvState;

  public final TextView tvUnSign;

  /**
   * Boxed Boolean and Integer types allow null, which differs from false or 0 and is what each
   * getter returns before any setter has run.
   */
  @Bindable
  protected Boolean mTodaySign;

  @Bindable
  protected Boolean mIsTodayMonth;

  @Bindable
  protected Boolean mIsToday;

  @Bindable
  protected SignDayDetail mSignDayDetail;

  @Bindable
  protected Integer mMonthSignNum;

  /**
   * Child view references arrive already resolved and are assigned once here, so they stay fixed
   * for the life of the binding.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignDatePicker datePicker, LinearLayout layoutRecord, LinearLayout layoutState,
      RecyclerView rlv, View titleBar, TextView tvSign, TextView tvSignAddress,
      TextView tvSignContent, TextView tvSignDays, TextView tvSignTime, TextView tvState,
      TextView tvUnSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.layoutRecord = layoutRecord;
    this.layoutState = layoutState;
    this.rlv = rlv;
    this.titleBar = titleBar;
    this.tvSign = tvSign;
    this.tvSignAddress = tvSignAddress;
    this.tvSignContent = tvSignContent;
    this.tvSignDays = tvSignDays;
    this.tvSignTime = tvSignTime;
    this.tvState = tvState;
    this.tvUnSign = tvUnSign;
  }

  /**
   * The getter below returns mTodaySign directly, so an implementation of this setter must store
   * into that field for a later get to see the value.
   */
  public abstract void setTodaySign(Boolean todaySign);

  public Boolean getTodaySign() {
    return mTodaySign;
  }

  public abstract void setIsTodayMonth(Boolean isTodayMonth);

  public Boolean getIsTodayMonth() {
    return mIsTodayMonth;
  }

  public abstract void setIsToday(Boolean isToday);

  public Boolean getIsToday() {
    return mIsToday;
  }

  public abstract void setSignDayDetail(SignDayDetail signDayDetail);

  public SignDayDetail getSignDayDetail() {
    return mSignDayDetail;
  }

  public abstract void setMonthSignNum(Integer monthSignNum);

  public Integer getMonthSignNum() {
    return mMonthSignNum;
  }

  public static ActivitySignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ActivitySignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_sign under root and attaches it there only when attachToRoot is
    // true; the explicit type argument types the result as this class.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  public static ActivitySignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ActivitySignBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated view is not attached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ActivitySignBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast succeeds only if the view came from
    // R.layout.activity_sign.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
