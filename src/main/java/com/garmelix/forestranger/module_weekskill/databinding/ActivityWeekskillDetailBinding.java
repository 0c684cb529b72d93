/*
 * Holds typed references to the seven views of the activity_weekskill_detail layout, plus two
 * bindable values: a QR URL and a WeekSkillDetailBean. Their setters are abstract, so a concrete
 * subclass decides how each value reaches the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. Callers first inflate or
 * bind, then set the two values, and the subclass pushes them into the views on its next binding
 * pass.
 */
package com.garmelix.forestranger.module_weekskill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_base.view.NoScrollWebView;
import com.garmelix.forestranger.module_weekskill.R;
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean;

public abstract class ActivityWeekskillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final View titleBar;

  @NonNull
  public final BoldTextView tvIntroTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final NoScrollWebView x5WebView;

  /**
   * Last value given to setQrUrl; getQrUrl returns it unchanged, and it stays null until a setter
   * call.
   */
  @Bindable
  protected String mQrUrl;

  /**
   * Last bean given to setDetailBean; the implementation reads its title, source and published
   * time from here.
   */
  @Bindable
  protected WeekSkillDetailBean mDetailBean;

  /**
   * The subclass supplies each view after locating it in the inflated layout; _localFieldCount is
   * the number of observable fields the base class tracks for change callbacks.
   */
  protected ActivityWeekskillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQrcode, View titleBar, BoldTextView tvIntroTitle, TextView tvSource,
      TextView tvTime, BoldTextView tvTitle, NoScrollWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrcode = imgQrcode;
    this.titleBar = titleBar;
    this.tvIntroTitle = tvIntroTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.x5WebView = x5WebView;
  }

  /**
   * The implementation stores the value and schedules a rebind, so calling this before the binding
   * is attached is allowed.
   */
  public abstract void setQrUrl(@Nullable String qrUrl);

  @Nullable
  public String getQrUrl() {
    return mQrUrl;
  }

  public abstract void setDetailBean(@Nullable WeekSkillDetailBean detailBean);

  @Nullable
  public WeekSkillDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActivityWeekskillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekskillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_weekskill_detail into root (attached only if attachToRoot) and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityWeekskillDetailBinding>inflateInternal(inflater, R.layout.activity_weekskill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekskillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekskillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view tree that the caller adds to a parent
    // itself.
    return ViewDataBinding.<ActivityWeekskillDetailBinding>inflateInternal(inflater, R.layout.activity_weekskill_detail, null, false, component);
  }

  public static ActivityWeekskillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekskillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_weekskill_detail; the cast narrows the base
    // binding type that bind returns.
    return (ActivityWeekskillDetailBinding)bind(component, view, R.layout.activity_weekskill_detail);
  }
}
