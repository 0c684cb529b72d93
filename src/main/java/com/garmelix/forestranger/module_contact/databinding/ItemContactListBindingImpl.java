/*
 * Binds a contact list item to three variables: a UserListBean, a supportChoose flag and a
 * roleType number. Each setter stores its value, sets its own bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes a snapshot of the mask and refreshes only the views tied to
 * the set bits. Bit 0x8 stands for "invalidate all", and every mask tested in executeBindings
 * includes it. The bean fills the avatar, zone, name, level and status views, supportChoose shows
 * or hides imgChoose, and roleType shows or hides tvRoleName.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.BR;
import com.garmelix.forestranger.module_contact.R;

public class ItemContactListBindingImpl extends ItemContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgPhone and imgVideo have ids but no expressions, so they are found by id. They take
        // slots 7 and 8, after the bound slots 0–6, which matches the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPhone, 7);
        sViewsWithIds.put(R.id.imgVideo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-6 text view has no id, so it is held here rather than in the base class; it shows
     * the zone name.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0–8, which the private constructor casts to
        // the concrete view types; sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.garmelix.forestranger.module_base.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, and then setRootTag links
        // root to this binding.
        this.imgAvatar.setTag(null);
        this.imgChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings pass applies all three
        // variables even if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it. Bit 0x8 alone passes every check in
                // executeBindings, since masks 0x9, 0xa and 0xc each include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask; the initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supportChoose == variableId) {
            setSupportChoose((java.lang.Boolean) variable);
        }
        else if (BR.roleType == variableId) {
            setRoleType((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_base.bean.UserListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit (0x1, 0x2 or 0x4), notifies listeners and
     * schedules a rebind, so only the views tied to that bit are refreshed.
     */
    public void setSupportChoose(@Nullable java.lang.Boolean SupportChoose) {
        this.mSupportChoose = SupportChoose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportChoose);
        super.requestRebind();
    }
    public void setRoleType(@Nullable java.lang.Integer RoleType) {
        this.mRoleType = RoleType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roleType);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garmelix.forestranger.module_base.bean.UserListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock. A setter that runs during the pass sets a
        // fresh bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean supportChoose = mSupportChoose;
        java.lang.Integer roleType = mRoleType;
        com.garmelix.forestranger.module_base.bean.UserListBean bean = mBean;
        java.lang.String beanUserLevel = null;
        int supportChooseViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanOnlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_offlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_online = null;
        int beanOnlineTvStatusAndroidColorTvStatusAndroidColorAppGreenTvStatusAndroidColorC_B3B3B3 = 0;
        int roleTypeTvRoleNameAndroidVISIBLETvRoleNameAndroidGONE = 0;
        java.lang.String beanName = null;
        java.lang.String beanOnlineStatus = null;
        java.lang.Boolean beanOnline = null;
        java.lang.String beanZoneName = null;
        java.lang.String beanIcon = null;

        // Mask 0x9 is the supportChoose bit or invalidate-all. safeUnbox turns a null
        // supportChoose into false, which hides imgChoose.
        if ((dirtyFlags & 0x9L) != 0) {



                // read supportChoose, null counts as false
                boolean supportChooseUnboxed = safeUnbox(supportChoose);
            if((dirtyFlags & 0x9L) != 0) {
                if(supportChooseUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read supportChoose ? View.VISIBLE : View.GONE
                supportChooseViewVISIBLEViewGONE = ((supportChooseUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setRoleType(1) leaves dirty at 0x2. Since 0x2 & 0xa is nonzero and roleType ==
        // 1 holds, tvRoleName becomes VISIBLE. Since 0x2 & 0xc is zero, the bean views keep their
        // current values. A null roleType unboxes to 0 and hides the view.
        if ((dirtyFlags & 0xaL) != 0) {



                // read roleType == 1
                boolean roleTypeInt1 = (safeUnbox(roleType) == (1));
            if((dirtyFlags & 0xaL) != 0) {
                if(roleTypeInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read roleType == 1 ? View.VISIBLE : View.GONE
                roleTypeTvRoleNameAndroidVISIBLETvRoleNameAndroidGONE = ((roleTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When bean is null, every bean field stays null. tvName then gets null text, userLevel
        // and zoneName fall back to empty strings, and online reads as false.
        if ((dirtyFlags & 0xcL) != 0) {


                if (bean != null) {
                    // read bean.userLevel
                    beanUserLevel = bean.getUserLevel();
                    // read bean.online
                    beanOnline = bean.getOnline();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.zoneName
                    beanZoneName = bean.getZoneName();
                }


                // read bean.userLevel != null
                boolean beanUserLevelJavaLangObjectNull = (beanUserLevel) != (null);
                // read bean.online, null counts as false
                boolean beanOnline1 = false;
                // safeUnbox maps a null online value to false, which selects the gray icon, the
                // c_B3B3B3 color and the second status label.
                beanOnline1 = safeUnbox(beanOnline);
                // read bean.zoneName != null
                boolean beanZoneNameJavaLangObjectNull = (beanZoneName) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(beanUserLevelJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {

                        // Online selects icon_contact_default_online and anything else selects
                        // icon_contact_default_gray. Both are resolved through imgAvatar's
                        // context.
                        if (beanOnline1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                    beanOnlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_offlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_online = AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.icon_contact_default_online);
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                    beanOnlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_offlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_online = AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.icon_contact_default_gray);
                        }

                // The same online flag picks the tvStatus text color: app_green when online,
                // c_B3B3B3 otherwise. It also picks which of the two fixed status strings is
                // shown.
                if(beanOnline1) {
                                beanOnlineTvStatusAndroidColorTvStatusAndroidColorAppGreenTvStatusAndroidColorC_B3B3B3 = getColorFromResource(tvStatus, R.color.app_green);
                    }
                    else {
                                beanOnlineTvStatusAndroidColorTvStatusAndroidColorAppGreenTvStatusAndroidColorC_B3B3B3 = getColorFromResource(tvStatus, R.color.c_B3B3B3);
                    }

            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanZoneNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // bean.userLevel != null ? bean.userLevel : ""
            beanUserLevel = ((beanUserLevelJavaLangObjectNull) ? (beanUserLevel) : (""));
                // read bean.online ? "online" : "offline"
                beanOnlineStatus = ((beanOnline1) ? ("\u5728\u7ebf") : ("\u79bb\u7ebf"));
            // bean.zoneName != null ? bean.zoneName : ""
            beanZoneName = ((beanZoneNameJavaLangObjectNull) ? (beanZoneName) : (""));
        }
        // All bean-driven values are applied together, so the icon, zone, name, level and status
        // text and color come from one bean snapshot.
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon string and the drawable chosen above go to the shared loadImage adapter,
            // with null as the last argument.
            com.garmelix.forestranger.module_base.BindingAdapterUtil.loadImage(this.imgAvatar, beanIcon, beanOnlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_offlineImgAvatarAndroidContextImgAvatarAndroidContextR_drawableIcon_contact_default_online, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, beanUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOnlineStatus);
            this.tvStatus.setTextColor(beanOnlineTvStatusAndroidColorTvStatusAndroidColorAppGreenTvStatusAndroidColorC_B3B3B3);
        }
        // Each visibility update runs only for its own variable's bit or invalidate-all,
        // independent of the bean block.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgChoose.setVisibility(supportChooseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvRoleName.setVisibility(roleTypeTvRoleNameAndroidVISIBLETvRoleNameAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportChoose
        flag 1 (0x2L): roleType
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flags 4, 5, 8-11 (0x10L-0x800L): bean.online branches
        flags 6, 7 (0x40L, 0x80L): supportChoose ? View.VISIBLE : View.GONE
        flags 12, 13 (0x1000L, 0x2000L): bean.userLevel != null ? bean.userLevel : ""
        flags 14, 15 (0x4000L, 0x8000L): roleType == 1 ? View.VISIBLE : View.GONE
        flags 16, 17 (0x10000L, 0x20000L): bean.zoneName != null ? bean.zoneName : ""
    flag mapping end*/
}
