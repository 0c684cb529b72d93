/*
 * Concrete binding for a monthly statistics row: it writes a month label, a total count and three
 * further counts from a ReportStatisticsListBean into five text views, and shows or hides a sixth
 * view according to lastView. setLastView sets dirty bit 0x1, setBean sets 0x2, and invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, then uses mask 0x5 to
 * refresh the visibility and mask 0x6 to refresh the texts. A change to one variable therefore
 * leaves the views of the other untouched.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_report.BR;

public class ItemReportStatisticsEventBindingImpl extends ItemReportStatisticsEventBinding  {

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
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView3;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView4;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemReportStatisticsEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout at 0, the five text views at 1 to 5 and the plain View at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportStatisticsEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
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
        // Any other id returns false so the caller knows the variable does not belong here.
        if (BR.lastView == variableId) {
            setLastView((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_report.data.ReportStatisticsListBean) variable);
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
            // Bit 0x1 lies only in mask 0x5, so a lastView change refreshes only mboundView6's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastView);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_report.data.ReportStatisticsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a bean change rewrites the five texts but not the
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
            // Copying and zeroing under the lock keeps a setter that runs during this pass from
            // losing its flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastView = mLastView;
        int beanMonth = 0;
        java.lang.String beanInExecuteNum = null;
        java.lang.String beanToExecuteNum = null;
        boolean androidxDatabindingViewDataBindingSa = false;
        com.garmelix.forestranger.module_report.data.ReportStatisticsListBean bean = mBean;
        int lastViewViewVISIBLEViewGONE = 0;
        java.lang.String tvTitleBeanMonth1 = null;
        java.lang.String andTvTitleBeanTotalNum = null;
        java.lang.String beanTotalNum = null;
        java.lang.String beanCompletedNum = null;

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

                // With a null bean, month stays 0 and every count stays null.
                if (bean != null) {
                    // read bean.month
                    beanMonth = bean.getMonth();
                    // read bean.inExecuteNum
                    beanInExecuteNum = bean.getInExecuteNum();
                    // read bean.toExecuteNum
                    beanToExecuteNum = bean.getToExecuteNum();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                    // read bean.completedNum
                    beanCompletedNum = bean.getCompletedNum();
                }


                // read (bean.month) + "月"
                tvTitleBeanMonth1 = (beanMonth) + ("月");
                // read (bean.totalNum) + "个"
                andTvTitleBeanTotalNum = (beanTotalNum) + ("个");
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied only under mask 0x5, so a bean-only change skips it.
            this.mboundView6.setVisibility(lastViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three remaining counts are passed as their raw strings, with no suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvTitleBeanMonth1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, andTvTitleBeanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanToExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanInExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCompletedNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
