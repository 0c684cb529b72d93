/*
 * Colors and labels a single BoldTextView root from two variables. setChoose and setName store
 * their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then takes and
 * clears the bits under the object lock. It sets the text color when choose or a full invalidation
 * is pending, and the text when name or a full invalidation is pending.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class ItemAssessAreaBindingImpl extends ItemAssessAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: mapBindings fills a single slot, the root, which is also the only view
     * that receives values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView0;

    public ItemAssessAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAssessAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which both output masks 0x5 and 0x6 include, so the
                // next pass sets both color and text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.choose == variableId) {
            setChoose((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoose(@Nullable java.lang.Boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choose);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps setter calls made during the pass for the
        // next rebind instead of dropping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean choose = mChoose;
        java.lang.String name = mName;
        int choose1 = 0;
        boolean chooseBoxingSafeUnboxChoose = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(choose)
                chooseBoxingSafeUnboxChoose = androidx.databinding.ViewDataBinding.safeUnbox(choose);
            if((dirtyFlags & 0x5L) != 0) {
                if(chooseBoxingSafeUnboxChoose) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(choose) ? @color/app_green : @color/c_333333
                choose1 = ((chooseBoxingSafeUnboxChoose) ? (getColorFromResource(mboundView0, R.color.app_green)) : (getColorFromResource(mboundView0, R.color.c_333333)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTextColor(choose1);
        }
        // Text is updated independently of color, so changing only name leaves the color
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: choose
        0x2L: name
        0x4L: invalidateAll
        0x8L / 0x10L: choose is false / true
    */
}
