/*
 * Implements the handle-info binding: it maps the inflated views into a four-slot array, tracks
 * pending work in a dirty-flag bitmask, and on each rebind pushes the handle state into the status
 * text view. setHandleState sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings reads and clears the flags under a lock before applying the change.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ReportFragmentDetailHandleinfoBindingImpl extends ReportFragmentDetailHandleinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id get fixed slots in the bindings array: the event-handle container
        // goes to slot 2 and the list to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_eventHandle, 2);
        sViewsWithIds.put(R.id.rvlHandle, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportFragmentDetailHandleinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root, slots 2 and 3 come from the id map,
        // and slot 1, which is not in that map, holds the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportFragmentDetailHandleinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReportStatus.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x2
        // and the first rebind applies the state to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x2 full-rebind bit alone passes the 0x3 mask in
                // executeBindings, so every binding is reapplied.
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
        // Only handleState belongs to this layout; any other id returns false, so a caller can
        // tell the variable was not applied.
        boolean variableSet = true;
        if (BR.handleState == variableId) {
            setHandleState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleState(@Nullable Integer HandleState) {
        this.mHandleState = HandleState;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handleState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together; anything set after this point stays dirty for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer handleState = mHandleState;
        int handleStateUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns a null state into 0. For example, setHandleState(null) sets
                    // flag 0x1, which passes the 0x3 mask, and detailHandleState is then called
                    // with 0.
                    handleStateUnboxed = ViewDataBinding.safeUnbox(handleState);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garmelix.forestranger.module_base.CommonType.detailHandleState(this.tvReportStatus, handleStateUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleState
        flag 1 (0x2L): null
    flag mapping end*/
}
