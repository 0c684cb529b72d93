/*
 * Fills the statistics screen's bold header text from the totalNum string. setTotalNum stores the
 * value, sets bit 0x1 under the lock and requests a rebind, and invalidateAll sets 0x2 for a full
 * refresh. executeBindings snapshots and clears the bits, picks the text and writes it to
 * mboundView1. Bits 0x4 and 0x8 record whether totalNum was non-null or null during one pass.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_sign.BR;
import com.garmelix.forestranger.module_sign.R;

public class ActivitySignStatisticsBindingImpl extends  ActivitySignStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views without binding expressions are found by id and placed in slots 2 to 5 of the
        // 6-slot bindings array. The root and the header text view take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvYear, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.rlv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView1;

    public ActivitySignStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside mask 0x3, so a full pass recomputes and rewrites the header even if
            // totalNum was never set.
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
        // Any other id returns false, and a non-String value for totalNum throws
        // ClassCastException.
        if (BR.totalNum == variableId) {
            setTotalNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalNum(@Nullable String TotalNum) {
        this.mTotalNum = TotalNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalNum = mTotalNum;
        boolean totalNumNull = false;
        java.lang.String totalNumDays = null;
        java.lang.String totalNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                        totalNumNull = (totalNum) == (null);
                        if((dirtyFlags & 0x3L) != 0) {
                            if(totalNumNull) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
        }

        // The suffix is appended only when totalNum is non-null (bit 0x4), so null never becomes
        // text. For example, "12" becomes "12" followed by the suffix, and an empty string becomes
        // the suffix alone.
        if ((dirtyFlags & 0x4L) != 0) {

                totalNumDays = totalNum + "天";
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null total shows "--" instead.
                totalNumText = totalNumNull ? "--" : totalNumDays;
        }


        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, totalNumText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
