/*
 * Fills the title TextView of the issue file item from the bound FileListBean's file name; the
 * preview and delete views are located but never bound. setBean stores the bean, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock and sets the
 * text when the bean bit or the full-refresh bit 0x2 is dirty. The bean is not registered as an
 * observed field, so changes made inside it show only after setBean or invalidateAll is called
 * again.
 */
package com.garmelix.forestranger.module_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.R;

public class ItemIssueFileBindingImpl extends ItemIssueFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are found by id; slot 0 is the root layout and slot 1 is the title.
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public ItemIssueFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIssueFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives an event from the bean.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and makes the 0x3 mask in executeBindings
                // match.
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
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_base.bean.FileListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_base.bean.FileListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_base.bean.FileListBean bean = mBean;
        java.lang.String beanFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, so the title is set with null text.
                if (bean != null) {
                    // read bean.fileName
                    beanFileName = bean.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every setBean call, even when the same bean is set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
