/*
 * Fills the exception block from a PatrolExceptionBean: the type name goes to exceptionInfoType
 * and the address to exceptionInfoAddress, while the two title labels and exceptionInfoLayout are
 * only located. setExceptionBean raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * clears both under the lock and rewrites the two texts when either was set. A null bean leaves
 * both texts null.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class LayoutPatrolTaskDetailExceptioninfoBindingImpl extends LayoutPatrolTaskDetailExceptioninfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found by id alone; slots 0 to 2 are the root and the two bound
        // TextViews.
        sViewsWithIds.put(R.id.exceptionInfoLayout, 3);
        sViewsWithIds.put(R.id.exceptionInfo_typeTitle, 4);
        sViewsWithIds.put(R.id.exceptionInfo_addressTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPatrolTaskDetailExceptioninfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, and these indices must agree with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPatrolTaskDetailExceptioninfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the address, 5 the address title, 3 the layout label, 1 the type and 4 the
        // type title, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the two views with bound text are cleared, since only they carried
        // tags.
        this.exceptionInfoAddress.setTag(null);
        this.exceptionInfoType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 by itself makes the next pass rewrite both texts even if no bean has
                // been set.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.exceptionBean == variableId) {
            setExceptionBean((com.garmelix.forestranger.module_patrol.data.PatrolExceptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExceptionBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolExceptionBean ExceptionBean) {
        this.mExceptionBean = ExceptionBean;
        synchronized(this) {
            // Setting the bit under the lock pairs with the read-and-clear in executeBindings, so
            // a change made during a pass gets another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exceptionBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means no bit raised by a concurrent setter is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressExceptionBean = null;
        java.lang.String exceptionTypeNameExceptionBean = null;
        com.garmelix.forestranger.module_patrol.data.PatrolExceptionBean exceptionBean = mExceptionBean;

        // Either bit 0x1 or 0x2 triggers the read; a null bean leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (exceptionBean != null) {
                    // read exceptionBean.address
                    addressExceptionBean = exceptionBean.getAddress();
                    // read exceptionBean.exceptionTypeName
                    exceptionTypeNameExceptionBean = exceptionBean.getExceptionTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with an address and a null exceptionTypeName shows the address and
            // sets null text on the type view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionInfoAddress, addressExceptionBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionInfoType, exceptionTypeNameExceptionBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exceptionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
