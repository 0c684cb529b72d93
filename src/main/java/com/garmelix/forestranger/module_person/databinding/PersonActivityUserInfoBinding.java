/*
 * Gives typed access to the views of the person_activity_user_info layout: four EditText fields,
 * five ImageViews, eight LinearLayout rows, a title bar, fifteen TextViews and three plain Views.
 * It also holds two bindable variables, a Boolean edit flag and a UserInfo record, which getters
 * return as stored. The concrete subclass implements the two setters and decides how each value
 * reaches the views. Static factories either inflate the layout or wrap a root view already
 * inflated from it.
 */
package com.garmelix.forestranger.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_dao.room.bean.UserInfo;
import com.garmelix.forestranger.module_person.R;

public abstract class PersonActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Editable input rather than a TextView, so a caller reads the user's current entry from this
   * view.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOfficePhone;

  @NonNull
  public final EditText etQQ;

  @NonNull
  public final ImageView imgEnter1;

  @NonNull
  public final ImageView imgEnter2;

  @NonNull
  public final ImageView imgEnter3;

  @NonNull
  public final ImageView imgEnter4;

  @NonNull
  public final ImageView imgEnter5;

  /**
   * Rows are typed as LinearLayout, so callers can attach listeners or toggle a whole row through
   * these handles.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutDY;

  @NonNull
  public final LinearLayout layoutOrganization;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutUserInfo;

  /**
   * Typed as a plain View, so a caller that needs the concrete title bar type has to cast it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicital;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPlace;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Boxed Boolean that stays null until setIsEdit is called; getIsEdit then returns null, not
   * false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Stores the record reference exactly as passed; getUserInfo returns that same object, or null
   * if none was set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Each view parameter goes into a final field, so the references stay fixed for the life of the
   * binding; the subclass must pass the views in exactly this order, because the types alone do
   * not tell same-typed views apart.
   */
  protected PersonActivityUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCardNo, EditText etEmail, EditText etOfficePhone,
      EditText etQQ, ImageView imgEnter1, ImageView imgEnter2, ImageView imgEnter3,
      ImageView imgEnter4, ImageView imgEnter5, LinearLayout layoutAddress,
      LinearLayout layoutBirthday, LinearLayout layoutDY, LinearLayout layoutOrganization,
      LinearLayout layoutPhone, LinearLayout layoutPlace, LinearLayout layoutSex,
      LinearLayout layoutUserInfo, View titleBar, TextView tvAddress, TextView tvArea, TextView tvJob,
      TextView tvLevel, TextView tvManage, TextView tvOrganization, TextView tvPhone,
      TextView tvPolicital, TextView tvUserAccount, TextView tvUserBirthday, TextView tvUserId,
      TextView tvUserName, TextView tvUserPlace, TextView tvUserSex, TextView tvZone, View view1,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNo = etCardNo;
    this.etEmail = etEmail;
    this.etOfficePhone = etOfficePhone;
    this.etQQ = etQQ;
    this.imgEnter1 = imgEnter1;
    this.imgEnter2 = imgEnter2;
    this.imgEnter3 = imgEnter3;
    this.imgEnter4 = imgEnter4;
    this.imgEnter5 = imgEnter5;
    this.layoutAddress = layoutAddress;
    this.layoutBirthday = layoutBirthday;
    this.layoutDY = layoutDY;
    this.layoutOrganization = layoutOrganization;
    this.layoutPhone = layoutPhone;
    this.layoutPlace = layoutPlace;
    this.layoutSex = layoutSex;
    this.layoutUserInfo = layoutUserInfo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvJob = tvJob;
    this.tvLevel = tvLevel;
    this.tvManage = tvManage;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
    this.tvPolicital = tvPolicital;
    this.tvUserAccount = tvUserAccount;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserPlace = tvUserPlace;
    this.tvUserSex = tvUserSex;
    this.tvZone = tvZone;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Declared without a body; what a changed edit flag does to the views is decided entirely by the
   * subclass.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * Declared without a body; the subclass stores the record and decides which views show its
   * values.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static PersonActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<PersonActivityUserInfoBinding>inflateInternal(inflater, R.layout.person_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<PersonActivityUserInfoBinding>inflateInternal(inflater, R.layout.person_activity_user_info, null, false, component);
  }

  public static PersonActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from person_activity_user_info, because
    // that resource id selects the binding class.
    return (PersonActivityUserInfoBinding)bind(component, view, R.layout.person_activity_user_info);
  }
}
