/*
 * Fills the contact detail screen from a user record, the logged-in user's id, a role type and a
 * zone-names string. Each of the four setters stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The avatar, call-button background and text rows follow the
 * user record; the level row follows the role type and the user type name; the action row compares
 * the login id with the record's id. Higher bits set on the local copy of the flags record
 * intermediate results within a single pass.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.BR;
import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_dao.room.bean.UserInfo;

public class ContactActivityDetailBindingImpl extends ContactActivityDetailBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the title bar in slot 15 and the phone button in slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.btnPhone, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvQq;
    @NonNull
    private final android.widget.TextView tvEmail;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.LinearLayout layoutAction;
    @NonNull
    private final android.widget.TextView tvMobile;
    @NonNull
    private final android.widget.TextView tvRegion;
    @NonNull
    private final android.widget.TextView tvDept;
    @NonNull
    private final android.widget.TextView tvZoneNames;
    @NonNull
    private final android.widget.TextView tvOfficePhone;

    /**
     * mapBindings walks the inflated view tree once and fills a 17-slot array, one slot per
     * indexed view (0 to 16), which the private constructor then reads.
     */
    public ContactActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContactActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is tracked. The views declared
        // in the parent class take their slots from the array here, in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.garmelix.forestranger.module_base.view.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) clears a tag that mapBindings used to find the view, so the tag is
        // free for other uses.
        this.btnVideoaudio.setTag(null);
        this.imgAvatar.setTag(null);
        this.layoutLevel.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvQq = (android.widget.TextView) bindings[10];
        this.tvQq.setTag(null);
        this.tvEmail = (android.widget.TextView) bindings[11];
        this.tvEmail.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[12];
        this.tvAddress.setTag(null);
        this.layoutAction = (android.widget.LinearLayout) bindings[13];
        this.layoutAction.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[3];
        this.tvMobile.setTag(null);
        this.tvRegion = (android.widget.TextView) bindings[6];
        this.tvRegion.setTag(null);
        this.tvDept = (android.widget.TextView) bindings[7];
        this.tvDept.setTag(null);
        this.tvZoneNames = (android.widget.TextView) bindings[8];
        this.tvZoneNames.setTag(null);
        this.tvOfficePhone = (android.widget.TextView) bindings[9];
        this.tvOfficePhone.setTag(null);
        this.tvLzLevel.setTag(null);
        this.tvName.setTag(null);
        // Registers this binding on the root view so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit. Every mask tested in executeBindings (0x11, 0x13,
                // 0x15, 0x18) contains it, so the next pass recomputes every view. Assigning
                // rather than OR-ing also replaces the all-ones start value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags, whether from a setter or from invalidateAll, means a pass
        // is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id. It returns false for an id this layout does not
     * declare, so the caller can tell the value was ignored. The cast fails if the object's type
     * does not match the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.garmelix.forestranger.module_dao.room.bean.UserInfo) variable);
        }
        else if (BR.loginId == variableId) {
            setLoginId((java.lang.String) variable);
        }
        else if (BR.roleType == variableId) {
            setRoleType((java.lang.Integer) variable);
        }
        else if (BR.zoneNames == variableId) {
            setZoneNames((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The four setters share one pattern with one bit each: userInfo 0x1, loginId 0x2, roleType
     * 0x4, zoneNames 0x8. The field is written before the bit is set, so the pass that clears the
     * bit reads the new value.
     */
    public void setUserInfo(@Nullable com.garmelix.forestranger.module_dao.room.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setLoginId(@Nullable java.lang.String LoginId) {
        this.mLoginId = LoginId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginId);
        super.requestRebind();
    }
    public void setRoleType(@Nullable java.lang.Integer RoleType) {
        this.mRoleType = RoleType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roleType);
        super.requestRebind();
    }
    public void setZoneNames(@Nullable java.lang.String ZoneNames) {
        this.mZoneNames = ZoneNames;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneNames);
        super.requestRebind();
    }

    /**
     * Always false: the binding tracks no observable fields, so a field change never triggers a
     * rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets its bit again, and that change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        String loginId = mLoginId;
        Integer roleType = mRoleType;
        String zoneNames = mZoneNames;
        String userInfoRegionNameRank = null;
        String userInfoDeptNameRank = null;
        String userInfoEmail = null;
        String userInfoOnlineStatus = null;
        String userInfoRealName = null;
        String userInfoQq = null;
        String userInfoUserTypeName = null;
        String userInfoMobile = null;
        String userInfoOfficePhone = null;
        String userInfoAddress = null;
        String userInfoIcon = null;
        String userInfoId = null;
        boolean userInfoOnlineStatusEquals1 = false;
        Drawable btnVideoaudioBackground = null;
        Drawable imgAvatarPlaceholder = null;
        boolean loginIdNotNull = false;
        boolean roleTypeEquals1 = false;
        boolean userInfoNotNull = false;
        boolean userInfoUserTypeNameNotNull = false;
        boolean userInfoUserTypeNameNotEmpty = false;
        boolean userInfoIdNotNull = false;
        boolean loginIdNotEqualsUserInfoId = false;
        int layoutLevelVisibility = 0;
        int layoutActionVisibility = 0;

        // 0x11 means the user record changed or everything is invalid. A null record leaves every
        // string null, so the text views are cleared.
        if ((dirtyFlags & 0x11L) != 0) {
                if (userInfo != null) {
                    // read userInfo.regionNameRank
                    userInfoRegionNameRank = userInfo.getRegionNameRank();
                    // read userInfo.deptNameRank
                    userInfoDeptNameRank = userInfo.getDeptNameRank();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.onlineStatus
                    userInfoOnlineStatus = userInfo.getOnlineStatus();
                    // read userInfo.realName
                    userInfoRealName = userInfo.getRealName();
                    // read userInfo.qq
                    userInfoQq = userInfo.getQq();
                    // read userInfo.userTypeName
                    userInfoUserTypeName = userInfo.getUserTypeName();
                    // read userInfo.mobile
                    userInfoMobile = userInfo.getMobile();
                    // read userInfo.officePhone
                    userInfoOfficePhone = userInfo.getOfficePhone();
                    // read userInfo.address
                    userInfoAddress = userInfo.getAddress();
                    // read userInfo.icon
                    userInfoIcon = userInfo.getIcon();
                }

                // The contact counts as online only when the status is exactly "1". A null record,
                // a null status, or any other value selects the gray variants below.
                if (userInfoOnlineStatus != null) {
                    // read userInfo.onlineStatus.equals("1")
                    userInfoOnlineStatusEquals1 = userInfoOnlineStatus.equals("1");
                }
            if(userInfoOnlineStatusEquals1) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
            }
            // For example, status "1" gives the btn20r_bg background and the online default
            // avatar; status "0" gives the gray background and the gray avatar.
            btnVideoaudioBackground = AppCompatResources.getDrawable(btnVideoaudio.getContext(),
                    userInfoOnlineStatusEquals1 ? R.drawable.btn20r_bg : R.drawable.bg_btn_20r_gray);
            imgAvatarPlaceholder = AppCompatResources.getDrawable(imgAvatar.getContext(),
                    userInfoOnlineStatusEquals1 ? R.drawable.icon_contact_default_online : R.drawable.icon_contact_default_gray);
        }
        // 0x13 covers changes to the user record or to the login id. Both feed the action-row
        // decision.
        if ((dirtyFlags & 0x13L) != 0) {
            // read loginId != null
            loginIdNotNull = (loginId) != (null);
            if(loginIdNotNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // safeUnbox turns a null roleType into 0, so a missing role type behaves like any value
        // other than 1.
        if ((dirtyFlags & 0x15L) != 0) {
            // read roleType == 1
            roleTypeEquals1 = ViewDataBinding.safeUnbox(roleType) == 1;
            if(roleTypeEquals1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x10400 is set when the login id is non-null (0x10000) or the role type is 1 (0x400).
        // Each result is computed only when its own branch bit was set above.
        if ((dirtyFlags & 0x10400L) != 0) {
            userInfoNotNull = ((dirtyFlags & 0x10000L) != 0) && userInfo != null;
            if ((dirtyFlags & 0x400L) != 0) {
                if (userInfo != null) {
                    // read userInfo.userTypeName
                    userInfoUserTypeName = userInfo.getUserTypeName();
                }
                userInfoUserTypeNameNotNull = (userInfoUserTypeName) != (null);
            }
        }
        // When the role type is not 1, the type-name check is forced to false, so the level row
        // stays hidden whatever the record holds.
        if ((dirtyFlags & 0x15L) != 0) {
            if (!roleTypeEquals1) {
                userInfoUserTypeNameNotNull = false;
            }
            if(userInfoUserTypeNameNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        } else {
            userInfoUserTypeNameNotNull = false;
        }
        // A null login id forces userInfoNotNull to false, which hides the action row further
        // down.
        if ((dirtyFlags & 0x13L) != 0) {
            if (!loginIdNotNull) {
                userInfoNotNull = false;
            }
            if(userInfoNotNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        } else {
            userInfoNotNull = false;
        }
        // The empty check on the type name and the read of the record id run only when their
        // earlier conditions passed (0x1000 and 0x400000).
        if ((dirtyFlags & 0x401000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (userInfo != null) {
                    // read userInfo.userTypeName
                    userInfoUserTypeName = userInfo.getUserTypeName();
                }
                userInfoUserTypeNameNotEmpty = !(userInfoUserTypeName != null ? userInfoUserTypeName.isEmpty() : false);
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (userInfo != null) {
                    // read userInfo.id
                    userInfoId = userInfo.getId();
                }
                userInfoIdNotNull = (userInfoId) != (null);
            }
        }
        // the level row shows only for role type 1 with a non-empty user type name
        if ((dirtyFlags & 0x15L) != 0) {
            // Traced: roleType 1 with userTypeName "Ranger" sets 0x400 and 0x1000, and the
            // non-empty check passes, so the row is VISIBLE. The same role with "" or null gives
            // GONE, and roleType null unboxes to 0 and gives GONE.
            if (!userInfoUserTypeNameNotNull) {
                userInfoUserTypeNameNotEmpty = false;
            }
            if(userInfoUserTypeNameNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            layoutLevelVisibility = userInfoUserTypeNameNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (!userInfoNotNull) {
                userInfoIdNotNull = false;
            }
            if(userInfoIdNotNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        } else {
            userInfoIdNotNull = false;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Reads the id again from the record when one is present, otherwise it uses the value
            // captured above.
            String id = (userInfo != null) ? userInfo.getId() : userInfoId;
            // read !loginId.equals(userInfo.id)
            loginIdNotEqualsUserInfoId = !(loginId != null ? loginId.equals(id) : false);
        }
        // the action row shows only for a known contact other than the logged-in user
        if ((dirtyFlags & 0x13L) != 0) {
            // Traced: loginId "a" and record id "b" give VISIBLE. Record id "a" gives GONE. A null
            // login id, a null record or a null record id each give GONE.
            if (!userInfoIdNotNull) {
                loginIdNotEqualsUserInfoId = false;
            }
            if(loginIdNotEqualsUserInfoId) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            layoutActionVisibility = loginIdNotEqualsUserInfoId ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The views tied to the user record are written only when its bit or the all bit is set.
        // The avatar gets the record's icon, the placeholder picked by online status, and a null
        // last argument.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVideoaudio, btnVideoaudioBackground);
            com.garmelix.forestranger.module_base.BindingAdapterUtil.loadImage(this.imgAvatar, userInfoIcon, imgAvatarPlaceholder, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, userInfoQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, userInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, userInfoRegionNameRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, userInfoDeptNameRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficePhone, userInfoOfficePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLzLevel, userInfoUserTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoRealName);
        }
        // Each visibility is applied under the same mask that computed it, so a value is never
        // written while still at its default of 0.
        if ((dirtyFlags & 0x15L) != 0) {
            this.layoutLevel.setVisibility(layoutLevelVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.layoutAction.setVisibility(layoutActionVisibility);
        }
        // 0x18 means only a zoneNames change or a full invalidate touches this view. The zone
        // names come from their own variable and never from the user record.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneNames, zoneNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
