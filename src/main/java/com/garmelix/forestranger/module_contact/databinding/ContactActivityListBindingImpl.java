/*
 * Binds five variables of the contact list screen to its views. The zone list size and chosen
 * index drive the zone bar and its left and right arrows, and a person count bean fills the total,
 * online and rate texts. The zone name fills a label, and the contact type goes to two CommonType
 * helpers. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears the bits and touches only the views whose bits are set.
 * Bit 0x20, set by invalidateAll, is part of every mask, so a full invalidation refreshes every
 * view.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_contact.BR;
import com.garmelix.forestranger.module_contact.R;

public class ContactActivityListBindingImpl extends ContactActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that carry an id but no expression slots 12 to 19 of the 20-slot array that
     * mapBindings fills; slots 0 to 11 are views found by their layout tags. The constructor casts
     * by these numbers, so a change here must be matched there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.edName, 13);
        sViewsWithIds.put(R.id.contactList_search, 14);
        sViewsWithIds.put(R.id.contactList_district, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rlv, 17);
        sViewsWithIds.put(R.id.selectedLine, 18);
        sViewsWithIds.put(R.id.selectedRecyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ContactActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once into a 20-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContactActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-only views plus slots 2, 4 and 11 to the parent in the order its
        // constructor declares them; the 0 means no observable fields are watched, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.emptyLayout.setTag(null);
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every view even if no setter ever runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x20, which is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the matching typed setter; an unknown id changes nothing
        // and yields false, while a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((java.lang.Integer) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((java.lang.Integer) variable);
        }
        else if (BR.personCountBean == variableId) {
            setPersonCountBean((com.garmelix.forestranger.module_base.bean.PersonCountBean) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else if (BR.contactType == variableId) {
            setContactType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneAreaListSize(@Nullable java.lang.Integer ZoneAreaListSize) {
        // Bits used by the setters: 0x1 list size, 0x2 chosen index, 0x4 person count bean, 0x8
        // zone name, 0x10 contact type; each setter sets only its own.
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        // The rebind is scheduled rather than done here, so several setters in a row are applied
        // in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setZoneAreaChooseIndex(@Nullable java.lang.Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    @Override
    public void setPersonCountBean(@Nullable com.garmelix.forestranger.module_base.bean.PersonCountBean PersonCountBean) {
        this.mPersonCountBean = PersonCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personCountBean);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaName(@Nullable java.lang.String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }
    @Override
    public void setContactType(@Nullable java.lang.Integer ContactType) {
        this.mContactType = ContactType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contactType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of values.
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        com.garmelix.forestranger.module_base.bean.PersonCountBean personCountBean = mPersonCountBean;
        java.lang.String zoneAreaName = mZoneAreaName;
        java.lang.Integer contactType = mContactType;
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int boundView1Visibility = 0;
        int boundView5Visibility = 0;
        int contactTypeUnboxed = 0;
        java.lang.String personCountBeanOnlineNum = null;
        java.lang.String personCountBeanTotal = null;
        java.lang.String personCountBeanOnlineRate = null;
        boolean hasOnlineNum = false;
        boolean hasTotal = false;
        boolean hasOnlineRate = false;

        if ((dirtyFlags & 0x23L) != 0) {
            // Mask 0x23 covers size, index or all; safeUnbox turns a null Integer into 0.
            int zoneAreaListSizeInt = ViewDataBinding.safeUnbox(zoneAreaListSize);
            int zoneAreaChooseIndexInt = ViewDataBinding.safeUnbox(zoneAreaChooseIndex);
            // the right arrow is hidden on the last zone, the left arrow on the first one
            boolean isLastZone = zoneAreaChooseIndexInt == zoneAreaListSizeInt - 1;
            // The high bits set in this method only record, in the local copy, which branch was
            // taken; of them, 0x2000 and 0x20000 are read again below.
            dirtyFlags |= isLastZone ? 0x8000L : 0x4000L;
            // With size 3, index 2 is last, so the right arrow becomes INVISIBLE, which keeps its
            // space in the layout.
            imgRightVisibility = isLastZone ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x21L) != 0) {
                // A null or zero size hides the zone bar mboundView1 with GONE. Index 0 then also
                // counts as first, and since 0 is not size minus 1 (that is -1), the right arrow
                // stays VISIBLE inside the hidden bar.
                boolean hasZones = zoneAreaListSizeInt > 0;
                dirtyFlags |= hasZones ? 0x80L : 0x40L;
                boundView1Visibility = hasZones ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // Index 0 hides the left arrow, so with size 1 both arrows are INVISIBLE.
                boolean isFirstZone = zoneAreaChooseIndexInt == 0;
                dirtyFlags |= isFirstZone ? 0x80000L : 0x40000L;
                imgLeftVisibility = isFirstZone ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null bean leaves all three strings null, so each text falls back to -- below and
            // the block mboundView5 is GONE.
            if (personCountBean != null) {
                personCountBeanOnlineNum = personCountBean.getOnlineNum();
                personCountBeanTotal = personCountBean.getTotal();
                personCountBeanOnlineRate = personCountBean.getOnlineRate();
            }
            boolean hasPersonCountBean = personCountBean != null;
            dirtyFlags |= hasPersonCountBean ? 0x200L : 0x100L;
            hasOnlineNum = personCountBeanOnlineNum != null;
            hasTotal = personCountBeanTotal != null;
            hasOnlineRate = personCountBeanOnlineRate != null;
            boundView5Visibility = hasPersonCountBean ? View.VISIBLE : View.GONE;
            dirtyFlags |= hasOnlineNum ? 0x2000L : 0x1000L;
            dirtyFlags |= hasTotal ? 0x20000L : 0x10000L;
            dirtyFlags |= hasOnlineRate ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            contactTypeUnboxed = ViewDataBinding.safeUnbox(contactType);
        }
        // The suffix is appended only when the matching non-null bit was set above, so a null
        // count is never concatenated; a total of 12 is shown with the suffix, and a null total as
        // --.
        java.lang.String totalText = (dirtyFlags & 0x20000L) != 0 ? personCountBeanTotal + "人" : null;
        java.lang.String onlineNumText = (dirtyFlags & 0x2000L) != 0 ? personCountBeanOnlineNum + "人" : null;
        java.lang.String onlineRateText = null;
        java.lang.String totalDisplay = null;
        java.lang.String onlineNumDisplay = null;
        if ((dirtyFlags & 0x24L) != 0) {
            onlineRateText = hasOnlineRate ? personCountBeanOnlineRate : "--";
            totalDisplay = hasTotal ? totalText : "--";
            onlineNumDisplay = hasOnlineNum ? onlineNumText : "--";
        }

        // Views are written only when their inputs' bits are set.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, onlineRateText);
            this.mboundView5.setVisibility(boundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, totalDisplay);
            TextViewBindingAdapter.setText(this.mboundView8, onlineNumDisplay);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // contactType, 0 when null, is passed with mboundView7 and mboundView9 to the two
            // CommonType helpers.
            com.garmelix.forestranger.module_base.CommonType.taskTypeContact(this.mboundView7, contactTypeUnboxed);
            com.garmelix.forestranger.module_base.CommonType.taskTypeContactOnline(this.mboundView9, contactTypeUnboxed);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setVisibility(boundView1Visibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        // Mask 0x23 is used because whether the zone is last depends on both size and index.
        if ((dirtyFlags & 0x23L) != 0) {
            this.imgRight.setVisibility(imgRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
