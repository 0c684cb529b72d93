/*
 * Binds a UserInfo record and an isEdit flag to the views of the person user-info layout. The
 * setters store a variable, set its dirty bit and request a rebind. executeBindings then reads and
 * clears those bits under a lock and pushes only what changed. The user record fills the text
 * fields and a sex label derived from the gender code. The edit flag enables the four EditTexts,
 * swaps their hints and shows the imgEnter icons or the read-only rows. The constructor collects
 * the views from the root layout and ends with invalidateAll, so the first pass binds both
 * variables.
 */
package com.garmelix.forestranger.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_dao.room.bean.UserInfo;
import com.garmelix.forestranger.module_person.BR;
import com.garmelix.forestranger.module_person.R;

public class PersonActivityUserInfoBindingImpl extends PersonActivityUserInfoBinding  {

    /**
     * Stays null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the seven views that mapBindings finds by resource id, each paired with its slot
        // in the bindings array (30 to 36). These views get no value bindings but are still passed
        // to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 30);
        sViewsWithIds.put(R.id.layoutSex, 31);
        sViewsWithIds.put(R.id.layoutBirthday, 32);
        sViewsWithIds.put(R.id.layoutDY, 33);
        sViewsWithIds.put(R.id.layoutPlace, 34);
        sViewsWithIds.put(R.id.layoutAddress, 35);
        sViewsWithIds.put(R.id.tvZone, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: collects the layout's views into a 37-slot array (indices 0 to 36) and
     * hands it to the private constructor.
     */
    public PersonActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PersonActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches the empty
        // switch in onFieldChange. The array indices must line up with the superclass
        // constructor's parameter order, or the casts will throw or fields will point at the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            );
        // Once the views are collected into the array, the tags on the bound views are reset to
        // null.
        this.etCardNo.setTag(null);
        this.etEmail.setTag(null);
        this.etOfficePhone.setTag(null);
        this.etQQ.setTag(null);
        this.imgEnter1.setTag(null);
        this.imgEnter2.setTag(null);
        this.imgEnter3.setTag(null);
        this.imgEnter4.setTag(null);
        this.imgEnter5.setTag(null);
        this.layoutOrganization.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutUserInfo.setTag(null);
        // The root LinearLayout in slot 0 is held only here, since the superclass constructor does
        // not take it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvArea.setTag(null);
        this.tvJob.setTag(null);
        this.tvLevel.setTag(null);
        this.tvManage.setTag(null);
        this.tvOrganization.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPolicital.setTag(null);
        this.tvUserAccount.setTag(null);
        this.tvUserBirthday.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPlace.setTag(null);
        this.tvUserSex.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass refreshes
        // both the user fields and the edit-state views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 (user) test and the 0x6 (edit) test in executeBindings,
                // so one pass rebinds everything. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, which means executeBindings has not run since
     * the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.garmelix.forestranger.module_dao.room.bean.UserInfo) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null UserInfo is allowed. On the next pass every user field is then bound as null, and the
     * sex label becomes empty.
     */
    public void setUserInfo(@Nullable com.garmelix.forestranger.module_dao.room.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass runs the 0x5 (user) branches and skips the 0x6
            // (edit) branches, since 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the userInfo variable was replaced.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * A null Boolean is treated as false when bound, which gives the read-only mode.
     */
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass refreshes enable state, hints and visibilities
            // but not the text values, since 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs after requestRebind and works only from the local snapshot of the dirty bits. The
     * higher bits OR'ed into that snapshot record which branch of each condition was taken within
     * this pass; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String userInfoBirthday = null;
        java.lang.String userInfoRegionNameRank = null;
        java.lang.String userInfoIdcard = null;
        java.lang.String userInfoDeptName = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoDuties = null;
        java.lang.String userInfoPolicitalStatusName = null;
        java.lang.String userInfoRealName = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoPositionRankName = null;
        java.lang.String userInfoQq = null;
        java.lang.String userInfoNativePlace = null;
        java.lang.String userInfoGender = null;
        java.lang.String userInfoPositionLevelName = null;
        java.lang.String userInfoMobile = null;
        java.lang.String userInfoOfficePhone = null;
        java.lang.String userInfoAddress = null;
        java.lang.String userInfoId = null;
        boolean userInfoHasGender = false;
        boolean isUserInfoGender1B = false;
        boolean isUserInfoGender0B = false;
        java.lang.String tvUserSexMale = null;
        java.lang.String tvUserSexText = null;
        boolean isEdit1 = false;
        boolean isEdit1B = false;
        int imgEnterVisibility = 0;
        int readOnlyVisibility = 0;
        java.lang.String etCardNoHint = null;
        java.lang.String etEmailHint = null;
        java.lang.String etOfficePhoneHint = null;
        java.lang.String etQQHint = null;
        java.lang.String tvAddressHint = null;
        java.lang.String tvPolicitalHint = null;
        java.lang.String tvUserBirthdayHint = null;
        java.lang.String tvUserPlaceHint = null;
        java.lang.String tvUserSexHint = null;

        // Runs for a userInfo change or a full invalidate. With a null userInfo every string stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userInfo != null) {
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.regionNameRank
                    userInfoRegionNameRank = userInfo.getRegionNameRank();
                    // read userInfo.idcard
                    userInfoIdcard = userInfo.getIdcard();
                    // read userInfo.deptName
                    userInfoDeptName = userInfo.getDeptName();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.duties
                    userInfoDuties = userInfo.getDuties();
                    // read userInfo.policitalStatusName
                    userInfoPolicitalStatusName = userInfo.getPolicitalStatusName();
                    // read userInfo.realName
                    userInfoRealName = userInfo.getRealName();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.positionRankName
                    userInfoPositionRankName = userInfo.getPositionRankName();
                    // read userInfo.qq
                    userInfoQq = userInfo.getQq();
                    // read userInfo.nativePlace
                    userInfoNativePlace = userInfo.getNativePlace();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.positionLevelName
                    userInfoPositionLevelName = userInfo.getPositionLevelName();
                    // read userInfo.mobile
                    userInfoMobile = userInfo.getMobile();
                    // read userInfo.officePhone
                    userInfoOfficePhone = userInfo.getOfficePhone();
                    // read userInfo.address
                    userInfoAddress = userInfo.getAddress();
                    // read userInfo.id
                    userInfoId = userInfo.getId();
                }

                // read (userInfo.gender) != null
                userInfoHasGender = (userInfoGender) != (null);
            // Bit 0x1000 marks a non-null gender, and only then is equals("1") evaluated below.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoHasGender) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs for an isEdit change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isEdit
            isEdit1 = ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEdit1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

            // hints are only shown while editing
            tvUserPlaceHint = ((isEdit1) ? (tvUserPlace.getResources().getString(R.string.person_user_place_input)) : (""));
            // The hint strings come from resources through each view's own Resources. In read mode
            // each hint is an empty string, which blanks the hint.
            tvPolicitalHint = ((isEdit1) ? (tvPolicital.getResources().getString(R.string.person_policital_input)) : (""));
            tvAddressHint = ((isEdit1) ? (tvAddress.getResources().getString(R.string.base_address_input)) : (""));
            // read !isEdit
            isEdit1B = !isEdit1;
            tvUserSexHint = ((isEdit1) ? (tvUserSex.getResources().getString(R.string.person_gener_input)) : (""));
            etQQHint = ((isEdit1) ? (etQQ.getResources().getString(R.string.base_qq_input)) : (""));
            // read isEdit ? View.VISIBLE : View.GONE
            imgEnterVisibility = ((isEdit1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tvUserBirthdayHint = ((isEdit1) ? (tvUserBirthday.getResources().getString(R.string.person_birthday_input)) : (""));
            etCardNoHint = ((isEdit1) ? (etCardNo.getResources().getString(R.string.person_idcard_input)) : (""));
            etEmailHint = ((isEdit1) ? (etEmail.getResources().getString(R.string.base_email_input)) : (""));
            etOfficePhoneHint = ((isEdit1) ? (etOfficePhone.getResources().getString(R.string.base_telphone_input)) : (""));
            // Records which branch of !isEdit was chosen. readOnlyVisibility below is the inverse
            // of imgEnterVisibility: VISIBLE when not editing, GONE when editing.
            if((dirtyFlags & 0x6L) != 0) {
                if(isEdit1B) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !isEdit ? View.VISIBLE : View.GONE
            readOnlyVisibility = ((isEdit1B) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only reached when the gender is non-null, so the null check inside is a second guard.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (userInfoGender != null) {
                    // read userInfo.gender.equals("1")
                    isUserInfoGender1B = userInfoGender.equals("1");
                }
        }

        // A null gender forces the female test to false. Trace: gender "1" gives true here and
        // sets 0x1000000. Gender null or "0" gives false and sets 0x800000, which leads to the
        // male test below.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (userInfo.gender) != null ? (userInfo.gender.equals("1")) : (false)
                isUserInfoGender1B = ((userInfoHasGender) ? (isUserInfoGender1B) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(isUserInfoGender1B) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Runs only after the female test failed. Trace: gender "0" gives isUserInfoGender0B true,
        // so tvUserSexMale is "男". A null gender or any other code such as "2" leaves it as an
        // empty string.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (userInfoGender != null) {
                    // read userInfo.gender.equals("0")
                    isUserInfoGender0B = userInfoGender.equals("0");
                }
            // Records which branch of the "0" test was taken, in the local snapshot only.
            if((dirtyFlags & 0x800000L) != 0) {
                if(isUserInfoGender0B) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read userInfo.gender.equals("0") ? "男" : ""
                tvUserSexMale = ((isUserInfoGender0B) ? ("男") : (""));
        }
        // Picks the final label. "女" wins when the female test passed; otherwise the male-or-empty
        // value from the block above is used.
        if ((dirtyFlags & 0x5L) != 0) {
                // gender "1" is shown as female, "0" as male
                tvUserSexText = ((isUserInfoGender1B) ? ("女") : (tvUserSexMale));
        }
        // Edit-state views are touched only when bit 0x2 or 0x4 was set. setEnabled(isEdit1) makes
        // the four EditTexts editable only in edit mode.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etCardNo.setEnabled(isEdit1);
            this.etCardNo.setHint(etCardNoHint);
            this.etEmail.setEnabled(isEdit1);
            this.etEmail.setHint(etEmailHint);
            this.etOfficePhone.setEnabled(isEdit1);
            this.etOfficePhone.setHint(etOfficePhoneHint);
            this.etQQ.setEnabled(isEdit1);
            this.etQQ.setHint(etQQHint);
            this.imgEnter1.setVisibility(imgEnterVisibility);
            this.imgEnter2.setVisibility(imgEnterVisibility);
            this.imgEnter3.setVisibility(imgEnterVisibility);
            this.imgEnter4.setVisibility(imgEnterVisibility);
            this.imgEnter5.setVisibility(imgEnterVisibility);
            // The organization, phone and user-info rows and the three divider views are shown
            // only in read mode and are removed from layout (GONE) while editing.
            this.layoutOrganization.setVisibility(readOnlyVisibility);
            this.layoutPhone.setVisibility(readOnlyVisibility);
            this.layoutUserInfo.setVisibility(readOnlyVisibility);
            this.tvAddress.setHint(tvAddressHint);
            this.tvPolicital.setHint(tvPolicitalHint);
            this.tvUserBirthday.setHint(tvUserBirthdayHint);
            this.tvUserPlace.setHint(tvUserPlaceHint);
            this.tvUserSex.setHint(tvUserSexHint);
            this.view1.setVisibility(readOnlyVisibility);
            this.view2.setVisibility(readOnlyVisibility);
            this.view3.setVisibility(readOnlyVisibility);
        }
        // Text values are pushed only for a userInfo change or a full invalidate, so toggling
        // isEdit leaves any typed text in the EditTexts in place.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated passes with the same values do not reset the fields.
            TextViewBindingAdapter.setText(this.etCardNo, userInfoIdcard);
            TextViewBindingAdapter.setText(this.etEmail, userInfoEmail);
            TextViewBindingAdapter.setText(this.etOfficePhone, userInfoOfficePhone);
            TextViewBindingAdapter.setText(this.etQQ, userInfoQq);
            TextViewBindingAdapter.setText(this.tvAddress, userInfoAddress);
            TextViewBindingAdapter.setText(this.tvArea, userInfoRegionNameRank);
            TextViewBindingAdapter.setText(this.tvJob, userInfoDuties);
            TextViewBindingAdapter.setText(this.tvLevel, userInfoPositionRankName);
            TextViewBindingAdapter.setText(this.tvManage, userInfoPositionLevelName);
            TextViewBindingAdapter.setText(this.tvOrganization, userInfoDeptName);
            TextViewBindingAdapter.setText(this.tvPhone, userInfoMobile);
            TextViewBindingAdapter.setText(this.tvPolicital, userInfoPolicitalStatusName);
            TextViewBindingAdapter.setText(this.tvUserAccount, userInfoUserName);
            TextViewBindingAdapter.setText(this.tvUserBirthday, userInfoBirthday);
            TextViewBindingAdapter.setText(this.tvUserId, userInfoId);
            TextViewBindingAdapter.setText(this.tvUserName, userInfoRealName);
            TextViewBindingAdapter.setText(this.tvUserPlace, userInfoNativePlace);
            // The sex field shows the derived label rather than the raw gender code.
            TextViewBindingAdapter.setText(this.tvUserSex, tvUserSexText);
        }
    }
    // dirty flag: 0x1L userInfo, 0x2L isEdit, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
