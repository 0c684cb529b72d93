/*
 * Binds a FivePolicyFileBean to the policy-file item: the file name goes into the unnamed slot-1
 * text view and the zone name into tvZone. tvZoneUnit is only located by id and is never written.
 * A two-bit dirty mask ties setBean, the constructor's invalidateAll and executeBindings together:
 * 0x1 marks the bean and 0x2 marks invalidate-all. executeBindings applies both texts whenever
 * either bit is set.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_contact.BR;
import com.garmelix.forestranger.module_contact.R;

public class ItemFivePolicyfileBindingImpl extends ItemFivePolicyfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvZoneUnit has an id but no expression, so it is found by id and placed in slot 3, after
        // the bound slots 0–2.
        sViewsWithIds.put(R.id.tvZoneUnit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFivePolicyfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0–3, are cast in the private constructor: slot 2 is tvZone and slot
        // 3 is tvZoneUnit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFivePolicyfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvZone.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills both texts even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding untouched and returns false; a non-bean value for
        // BR.bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean Bean) {
        // ORs in bit 0x1, notifies listeners of BR.bean and schedules a rebind of both texts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a setBean during the pass leaves a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean bean = mBean;
        java.lang.String beanFileName = null;
        java.lang.String beanZoneName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are set to null text.
                if (bean != null) {
                    // read bean.fileName
                    beanFileName = bean.getFileName();
                    // read bean.zoneName
                    beanZoneName = bean.getZoneName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, beanZoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
