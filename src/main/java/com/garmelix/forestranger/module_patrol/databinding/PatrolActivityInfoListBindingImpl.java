/*
 * Binds one nullable Integer, personType, to the hint of the layoutYear text view on the patrol
 * info list screen. setPersonType stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When bit 0x1 or the full-refresh bit
 * 0x2 is set, it picks one of three fixed hint strings: 1 selects the first, 2 the second, and any
 * other value, null included, the third.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class PatrolActivityInfoListBindingImpl extends PatrolActivityInfoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views with ids but no binding expression take slots 2 to 5. Slot 0 is the root, and
     * slot 1 is layoutYear, the only view with a bound value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.patrolInfoList_search, 3);
        sViewsWithIds.put(R.id.patrolInfoList_refreshLayout, 4);
        sViewsWithIds.put(R.id.patrolInfoList_rlv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatrolActivityInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length for slots 0 to 5, and each slot is cast to its view type in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatrolActivityInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.layoutYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks a full refresh so that the first pass sets the hint even if setPersonType is
        // never called. With personType still null, the third string is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh takes the same path as a
                // personType change.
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
        // Other ids return false. A non-Integer value for personType throws a ClassCastException
        // at the cast.
        if (BR.personType == variableId) {
            setPersonType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonType(@Nullable Integer PersonType) {
        this.mPersonType = PersonType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags while holding the lock lets a setter that runs during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutYearHint = null;
        int personTypeUnbox = 0;
        java.lang.Integer personType = mPersonType;
        boolean personTypeInt1 = false;
        boolean personTypeInt2 = false;
        java.lang.String personTypeInt2LayoutYearHint = null;

        // safeUnbox turns null into 0, which matches neither 1 nor 2 and so falls through to the
        // last hint.
        if ((dirtyFlags & 0x3L) != 0) {

                // read personType.unbox()
                personTypeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(personType);

                // read personType.unbox() == 1
                personTypeInt1 = (personTypeUnbox) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(personTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is set only when the value is not 1, so the comparison with 2 runs only for
        // values other than 1.
        if ((dirtyFlags & 0x4L) != 0) {

                // read personType.unbox() == 2
                personTypeInt2 = (personTypeUnbox) == (2);
            if((dirtyFlags & 0x4L) != 0) {
                if(personTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read personType.unbox() == 2 ? "请选择巡林时间" : "请选择时间"
            personTypeInt2LayoutYearHint = ((personTypeInt2) ? ("请选择巡林时间") : ("请选择时间"));
        }
        // For example, personType 2 sets 0x4 and then 0x20, personTypeInt2 is true, and the second
        // string reaches setHint. personType 5 sets 0x4 and 0x10 and ends with the third string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read personType.unbox() == 1 ? "请选择巡护时间" : (personType.unbox() == 2 ? "请选择巡林时间" : "请选择时间")
            layoutYearHint = ((personTypeInt1) ? ("请选择巡护时间") : (personTypeInt2LayoutYearHint));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutYear.setHint(layoutYearHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personType
        flag 1 (0x2L): null
        flag 2 (0x4L): personType.unbox() != 1
        flag 3 (0x8L): personType.unbox() == 1
        flag 4 (0x10L): personType.unbox() != 2
        flag 5 (0x20L): personType.unbox() == 2
    flag mapping end*/
}
