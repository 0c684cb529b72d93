/*
 * Maps the inflated item_patrol_info_list views to fields and tracks changed variables in a
 * dirty-flag bitmask. It writes the new values to the views when executeBindings runs. Each setter
 * stores its value, sets its bit and requests a rebind, while invalidateAll sets a separate bit
 * that forces every branch to run. executeBindings takes and clears the mask under the lock. It
 * then formats the bean's fields through BindingAdapterUtil for the text views and passes the
 * unboxed personType to CommonType.patrolType for the two title views.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class ItemPatrolInfoListBindingImpl extends ItemPatrolInfoListBinding {

    /**
     * The layout has no included layouts, so mapBindings gets nothing to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to fixed slots in the bindings array,
     * after the bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDateIcon, 7);
        sViewsWithIds.put(R.id.tvTaskDateAnd, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a nine-slot array: slot 0 is the root ConstraintLayout,
     * slots 1 to 6 the bound text views, and 7 and 8 the views listed in sViewsWithIds.
     */
    public ItemPatrolInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatrolInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from field order: 1 is tvDurationTitle, 2 tvDuration, 3
        // tvDistanceTitle, 4 tvDistance, 5 tvTaskDateStart, 6 tvTaskDateEnd, 7 imgDateIcon and 8
        // tvTaskDateAnd. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view. imgDateIcon and
        // tvTaskDateAnd were found by id instead, so they are left alone.
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationTitle.setTag(null);
        this.tvTaskDateEnd.setTag(null);
        this.tvTaskDateStart.setTag(null);
        // Stores this binding on the root view so that later bind or lookup calls on the same view
        // can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable's bit, but it matches both masks in executeBindings (0x4
                // & 0x5 = 0x4, 0x4 & 0x6 = 0x4), so both the title and the text branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than personType or bean. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.personType == variableId) {
            setPersonType((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_patrol.data.PatrolInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonType(@Nullable Integer PersonType) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after taking the flags.
        this.mPersonType = PersonType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so they see the new value even if
        // the views update later.
        notifyPropertyChanged(BR.personType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one locked step means a setter called during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field while views are
        // being written.
        java.lang.Integer personType = mPersonType;
        com.garmelix.forestranger.module_patrol.data.PatrolInfoBean bean = mBean;

        int androidxDatabindingViewDataBindingSafeUnboxPersonType = 0;
        java.lang.String beanEndTime = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanDistance = null;
        java.lang.String beanDuration = null;

        // 0x5 covers personType (0x1) or full refresh (0x4). safeUnbox turns a null personType
        // into 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(personType)
                androidxDatabindingViewDataBindingSafeUnboxPersonType = androidx.databinding.ViewDataBinding.safeUnbox(personType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean, all four strings stay null and the two formatters still
                // receive null.
                if (bean != null) {
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                    // read bean.distance
                    beanDistance = bean.getDistance();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                }

                // read BindingAdapterUtil.forMatDoubleUnit(bean.distance)
                beanDistance = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(beanDistance);
                // read BindingAdapterUtil.getTimeHMinS(bean.duration)
                beanDuration = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(beanDuration);
        }
        // The text views change only when bean or the full-refresh bit is set; the two date views
        // show the raw strings from the bean.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, beanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDateEnd, beanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDateStart, beanStartTime);
        }
        // Both title views get their text from CommonType.patrolType, with the same personType and
        // a different label string each.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.tvDistanceTitle, androidxDatabindingViewDataBindingSafeUnboxPersonType, "距离：");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.tvDurationTitle, androidxDatabindingViewDataBindingSafeUnboxPersonType, "时长：");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personType
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }
}
