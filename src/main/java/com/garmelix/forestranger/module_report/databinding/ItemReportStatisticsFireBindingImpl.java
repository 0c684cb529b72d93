/*
 * Concrete binding for a monthly fire statistics row: it writes a month label and a total count
 * from a ReportStatisticsFireListBean into two text views, and shows or hides a third view
 * according to lastView. setLastView sets dirty bit 0x1, setBean sets 0x2, and invalidateAll sets
 * 0x4. executeBindings clears the flags under the lock, then uses mask 0x5 for the visibility and
 * mask 0x6 for the texts, so each variable refreshes only its own views.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;

public class ItemReportStatisticsFireBindingImpl extends ItemReportStatisticsFireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is reached through a binding slot rather than by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemReportStatisticsFireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the TextView at 1, the BoldTextView at 2 and the
        // plain View at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReportStatisticsFireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both the 0x5 and 0x6 masks, so a full rebind refreshes
                // visibility and texts.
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
        if (BR.lastView == variableId) {
            setLastView((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.ReportStatisticsFireListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLastView(@Nullable java.lang.Boolean LastView) {
        this.mLastView = LastView;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a lastView change touches only mboundView3's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastView);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ReportStatisticsFireListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a bean change rewrites the two texts but not the
            // visibility.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter that runs during this pass from
            // losing its flag.
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastView = mLastView;
        int beanMonth = 0;
        boolean androidxDatabindingViewDataBindingSa = false;
        com.garmelix.forestranger.module_report.data.ReportStatisticsFireListBean bean = mBean;
        int lastViewViewVISIBLEViewGONE = 0;
        java.lang.String tvTitleBeanMonth1 = null;
        java.lang.String andTvTitleBeanTotalNum = null;
        java.lang.String beanTotalNum = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(lastView)
                androidxDatabindingViewDataBindingSa = androidx.databinding.ViewDataBinding.safeUnbox(lastView);
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 and 0x8 are set on the local copy only; no later test in this method reads
                // them.
                if(androidxDatabindingViewDataBindingSa) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastView) ? View.VISIBLE : View.GONE
                lastViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, month stays 0 and the total stays null.
                if (bean != null) {
                    // read bean.month
                    beanMonth = bean.getMonth();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                }


                // read (bean.month) + "月"
                tvTitleBeanMonth1 = (beanMonth) + ("月");
                // read (bean.totalNum) + "个"
                andTvTitleBeanTotalNum = (beanTotalNum) + ("个");
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied only under mask 0x5, so a bean-only change skips it.
            this.mboundView3.setVisibility(lastViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a bean change or a full rebind; only these two views take text from the
            // bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvTitleBeanMonth1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, andTvTitleBeanTotalNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
