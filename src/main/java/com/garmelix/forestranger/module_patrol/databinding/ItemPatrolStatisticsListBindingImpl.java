/*
 * Binds the item_patrol_statistics_list row. Month, task count, duration and distance text come
 * from the bean, three title views come from patrolType, and a trailing view's visibility comes
 * from lastView. Each setter sets its own dirty bit (lastView 0x1, patrolType 0x2, bean 0x4), and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the mask, then runs each group only
 * when its variable's bit or 0x8 is present. Values are computed first and written to the views
 * afterwards, each group under the same mask test.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.BR;

public class ItemPatrolStatisticsListBindingImpl extends ItemPatrolStatisticsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in the array has a binding expression, so no id-only slots are needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the month text built from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the task count followed by a suffix.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView2;
    /**
     * Title view set through CommonType.patrolType; slots 5 and 7 work the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted patrol duration.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the formatted patrol distance.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown or hidden according to lastView; it gets no text.
     */
    @NonNull
    private final android.view.View mboundView8;

    public ItemPatrolStatisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, root first and then views 1 to 8 in the order the fields
        // below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatrolStatisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched; changes arrive only through
        // the setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used later (0x9, 0xa, 0xc), so all three groups run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks lastView, patrolType and bean in turn and returns false for any other id. A wrong
        // value type throws ClassCastException.
        boolean variableSet = true;
        if (BR.lastView == variableId) {
            setLastView((Boolean) variable);
        }
        else if (BR.patrolType == variableId) {
            setPatrolType((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastView(@Nullable Boolean LastView) {
        // The field is set without the lock; only the bit update is synchronized.
        this.mLastView = LastView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastView);
        super.requestRebind();
    }
    @Override
    public void setPatrolType(@Nullable Integer PatrolType) {
        // Sets bit 0x2, which only the title group's mask 0xa tests.
        this.mPatrolType = PatrolType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patrolType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean Bean) {
        // Sets bit 0x4, which only the text group's mask 0xc tests.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so bits set during this pass are left
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the three variables keep this pass consistent.
        java.lang.Boolean lastView = mLastView;
        java.lang.Integer patrolType = mPatrolType;
        com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean bean = mBean;


        int androidxDatabindingViewDataBindingSafeUnboxPatrolType = 0;
        int lastViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastView = false;

        // 0x9 means lastView changed or a full refresh. safeUnbox maps a null lastView to false.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(lastView)
                    androidxDatabindingViewDataBindingSafeUnboxLastView = androidx.databinding.ViewDataBinding.safeUnbox(lastView);
                // Records which side of the visibility choice was taken as 0x20 (true) or 0x10
                // (false), but only in the local copy; the stored mask is not touched.
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLastView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(lastView) ? View.VISIBLE : View.GONE
                lastViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLastView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means patrolType changed or a full refresh; a null patrolType unboxes to 0.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(patrolType)
                androidxDatabindingViewDataBindingSafeUnboxPatrolType = androidx.databinding.ViewDataBinding.safeUnbox(patrolType);
        }

        java.lang.String bean3Month = null;
        java.lang.String beanTaskNum = null;
        java.lang.String beanPatrolDistance1 = null;
        java.lang.String beanPatrolDuration2 = null;

        // 0xc means bean changed or a full refresh; the formatted strings are produced only in
        // that case.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String beanPatrolDistance = null;
                int bean3Month1 = 0;
                java.lang.String beanPatrolDuration = null;
                java.lang.String beanTaskNum1 = null;

                // With a null bean, the month stays 0 and the three strings stay null.
                if (bean != null) {
                    // read bean.patrolDistance
                    beanPatrolDistance = bean.getPatrolDistance();
                    // read bean.tempMonth
                    bean3Month1 = bean.getTempMonth();
                    // read bean.patrolDuration
                    beanPatrolDuration = bean.getPatrolDuration();
                    // read bean.taskNum
                    beanTaskNum1 = bean.getTaskNum();
                }

                // read BindingAdapterUtil.forMatDoubleUnit(bean.patrolDistance, "0m")
                beanPatrolDistance1 = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(beanPatrolDistance, "0m");
                // read (bean.tempMonth) + ("月")
                bean3Month = (bean3Month1) + ("月");
                // read BindingAdapterUtil.getTimeHMinS(bean.patrolDuration, "0s")
                beanPatrolDuration2 = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(beanPatrolDuration, "0s");
                // read (bean.taskNum) + ("个")
                beanTaskNum = (beanTaskNum1) + ("个");
        }
        // Visibility is applied only under the same mask that computed it, so the default of 0 is
        // never written on its own.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView8.setVisibility(lastViewViewVISIBLEViewGONE);
        }
        // The four text views update together whenever bean or the full-refresh bit is set.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean3Month);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTaskNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPatrolDuration2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPatrolDistance1);
        }
        // Each title view receives the same unboxed patrolType and its own label string.
        if ((dirtyFlags & 0xaL) != 0) {
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxPatrolType, "任务数量");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxPatrolType, "时长");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxPatrolType, "距离");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastView
        flag 1 (0x2L): patrolType
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(lastView) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(lastView) ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there are no field changes to handle.
        return false;
    }
}
