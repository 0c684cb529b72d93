/*
 * Declares the typed handle for the contact detail layout: final references to its seven views,
 * four bindable values with getters and abstract setters, and static factories that inflate or
 * bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.contact_activity_detail, which DataBinderMapperImpl resolves to
 * ContactActivityDetailBindingImpl.
 */
package com.garmelix.forestranger.module_contact.databinding;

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

import com.garmelix.forestranger.module_base.view.CircleImageView;
import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_dao.room.bean.UserInfo;

public abstract class ContactActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnVideoaudio;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RelativeLayout layoutLevel;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLzLevel;

  @NonNull
  public final TextView tvName;

  /**
   * The four m fields are protected so a subclass can store what its setters receive. The getters
   * here only read them back and may return null.
   */
  @Bindable
  protected Integer mRoleType;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected String mZoneNames;

  @Bindable
  protected String mLoginId;

  /**
   * Each view reference is assigned once and cannot change afterwards, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ContactActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPhone, TextView btnVideoaudio, CircleImageView imgAvatar,
      RelativeLayout layoutLevel, View titleBar, TextView tvLzLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.btnVideoaudio = btnVideoaudio;
    this.imgAvatar = imgAvatar;
    this.layoutLevel = layoutLevel;
    this.titleBar = titleBar;
    this.tvLzLevel = tvLzLevel;
    this.tvName = tvName;
  }

  /**
   * The setters are abstract, so a value given here reaches the views only through the subclass
   * implementation.
   */
  public abstract void setRoleType(@Nullable Integer roleType);

  public Integer getRoleType() {
    return mRoleType;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setZoneNames(@Nullable String zoneNames);

  public String getZoneNames() {
    return mZoneNames;
  }

  public abstract void setLoginId(@Nullable String loginId);

  public String getLoginId() {
    return mLoginId;
  }

  @NonNull
  public static ContactActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactActivityDetailBinding>inflateInternal(inflater, R.layout.contact_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContactActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and attachToRoot is fixed to false.
    return ViewDataBinding.<ContactActivityDetailBinding>inflateInternal(inflater, R.layout.contact_activity_detail, null, false, component);
  }

  public static ContactActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns ContactActivityDetailBindingImpl for this layout id. A view tagged with
    // any other string makes the mapper throw IllegalArgumentException.
    return (ContactActivityDetailBinding)bind(component, view, R.layout.contact_activity_detail);
  }
}
