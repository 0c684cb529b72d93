/*
 * Declares the binding for the item_contact_list layout. It exposes seven view fields (an avatar,
 * choose, phone and video icons, and name, role and status text) and three bindable variables: a
 * role type, a support-choose flag and a UserListBean. The setters are abstract, so a concrete
 * subclass decides how a change reaches the views. Instances come from the static inflate or bind
 * factories, which pass the item_contact_list layout id to the ViewDataBinding helpers.
 */
package com.garmelix.forestranger.module_contact.databinding;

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

import com.garmelix.forestranger.module_base.bean.UserListBean;
import com.garmelix.forestranger.module_base.view.CircleImageView;
import com.garmelix.forestranger.module_contact.R;

/**
 * The view fields are final and set once by the constructor, so a list adapter can reach them
 * directly, for example to attach click listeners to imgPhone or imgVideo.
 */
public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the last value passed to setRoleType and may be null.
   */
  @Bindable
  protected Integer mRoleType;

  /**
   * Holds the last value passed to setSupportChoose. It is a Boolean, so it may be null as well as
   * true or false.
   */
  @Bindable
  protected Boolean mSupportChoose;

  /**
   * Holds the last UserListBean passed to setBean and may be null.
   */
  @Bindable
  protected UserListBean mBean;

  /**
   * Takes views already found by the subclass in this parameter order, along with the number of
   * observable fields it watches.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, ImageView imgChoose, ImageView imgPhone, ImageView imgVideo,
      TextView tvName, TextView tvRoleName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgChoose = imgChoose;
    this.imgPhone = imgPhone;
    this.imgVideo = imgVideo;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the value and decide when the views pick it up. This class only keeps
   * the field.
   */
  public abstract void setRoleType(@Nullable Integer roleType);

  @Nullable
  public Integer getRoleType() {
    return mRoleType;
  }

  public abstract void setSupportChoose(@Nullable Boolean supportChoose);

  public Boolean getSupportChoose() {
    return mSupportChoose;
  }

  public abstract void setBean(@Nullable UserListBean bean);

  @Nullable
  public UserListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_contact_list instead of inflating a new one.
   */
  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
