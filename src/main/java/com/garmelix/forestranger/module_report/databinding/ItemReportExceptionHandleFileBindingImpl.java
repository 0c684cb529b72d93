/*
 * Shows a file bean's original name in the title view, using the same dirty-bit scheme as the
 * handle item. setBean sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the mask under the lock and writes the title when either bit is set. The
 * preview image is only located by id and receives no value here.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportExceptionHandleFileBindingImpl extends ItemReportExceptionHandleFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_preview has no binding expression, so it is found by id and placed in slot 2;
        // tvTitle in slot 1 is found by its tag instead.
        sViewsWithIds.put(R.id.img_preview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReportExceptionHandleFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the title in 1 and the preview in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportExceptionHandleFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvTitle were tagged for binding, so only their tags are cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It lies inside the 0x3 mask, so the title is written
                // on the first pass.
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
            // Throws ClassCastException if the value is not a ReportExceptionHandleFileBean; null
            // passes the cast.
            setBean((com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean Bean) {
        this.mBean = Bean;
        // Bit 0x1 is set after the field is written, so the rebind it schedules reads the new
        // bean.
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
        synchronized(this) {
            // Reads and clears the mask together, so a setBean that runs after this point triggers
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOriginalName = null;
        com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean bean = mBean;

        // 0x3 covers the bean bit and the full-refresh bit. With a null bean, null text is passed
        // to the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.originalName
                    beanOriginalName = bean.getOriginalName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanOriginalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
