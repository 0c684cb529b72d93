/*
 * Binds one fire-check list row from a single ExceptionInfoBean, writing its address, content,
 * creation time, district name and source-type name into six text views. Calling setInfoBean, or
 * setVariable with the infoBean id, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. Later, executeBindings takes and clears the flags under the object's lock and
 * rewrites all six views if either bit was set. mDirtyFlags is the only state shared between the
 * setters and the rebind pass, and each read or write of it after construction happens inside
 * synchronized(this).
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ItemReportFireCheckRecycleviewBindingImpl extends ItemReportFireCheckRecycleviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. These nine views carry no
     * expressions, so they are exposed through the base class but never written here. Slots 0 to 6
     * are not listed here; mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMap, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvDistrict, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvSource, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.tvFile, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportFireCheckRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root at 0, six tagged views at 1 to 6, and the nine id-mapped views
        // at 7 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemReportFireCheckRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast relies on its slot holding the view type the
        // layout declares; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the six bound text views were found through their binding tags, so the tags
        // are cleared once lookup is done.
        this.mboundView0.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvContentValue.setTag(null);
        this.tvDistrictValue.setTag(null);
        this.tvSourceName.setTag(null);
        this.tvSourceValue.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no bean set yet, every bound text view receives null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone passes the 0x3 mask in
                // executeBindings, so every value is recomputed. For example, pending flags 0x1
                // become 0x2 and still rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so callers can tell the id is not used by this
        // layout. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.infoBean == variableId) {
            setInfoBean((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoBean(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidateAll bit is not lost before the
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits and triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // infoBean
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean infoBean = mInfoBean;
        // infoBean.address
        java.lang.String infoBeanAddress = null;
        // infoBean.exceptionContent
        java.lang.String infoBeanExceptionContent = null;
        // infoBean.createTime
        java.lang.String infoBeanCreateTime = null;
        // infoBean.districtName
        java.lang.String infoBeanDistrictName = null;
        // infoBean.sourceTypeName
        java.lang.String infoBeanSourceTypeName = null;
        // infoBean != null
        boolean infoBeanJavaLangObjectNull = false;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit, so either cause recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // infoBean != null
                infoBeanJavaLangObjectNull = (infoBean) != (null);
            // A null bean leaves all five strings null, so the row's text is cleared rather than
            // left showing the previous bean.
            if (infoBeanJavaLangObjectNull) {

                infoBeanAddress = infoBean.getAddress();
                infoBeanExceptionContent = infoBean.getExceptionContent();
                infoBeanCreateTime = infoBean.getCreateTime();
                infoBeanDistrictName = infoBean.getDistrictName();
                infoBeanSourceTypeName = infoBean.getSourceTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, infoBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentValue, infoBeanExceptionContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrictValue, infoBeanDistrictName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceName, infoBeanSourceTypeName);
            // The same source-type name is written to both tvSourceName and tvSourceValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceValue, infoBeanSourceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, infoBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
