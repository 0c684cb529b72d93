/*
 * Binds one PatrolTaskListBean to a waitlist row: title, creator, creation time, a state image, a
 * type/grade label, an overdue marker and the title's left padding. The constructor locates the
 * ten views, clears their tags, marks the whole layout as needing a refresh and schedules a
 * binding pass. Later, setBean or setVariable stores a bean, raises a dirty bit and schedules
 * another pass. executeBindings takes and clears the dirty bits under the object lock, reads each
 * bean property once, then writes every bound view in one batch. The bits in mDirtyFlags are the
 * only state the setters and the binding pass share.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class ItemPatrolTaskWaitlistBindingImpl extends ItemPatrolTaskWaitlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id alone to slots 7, 8 and 9 of the bindings array,
     * so mapBindings can place them beside the root and bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskTypeTitle, 7);
        sViewsWithIds.put(R.id.tvTaskPersonTitle, 8);
        sViewsWithIds.put(R.id.imgTaskDateIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView in slot 2 that is shown only for an overdue bean; it is reached only through this
     * private field, not through the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPatrolTaskWaitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, and every index must agree with a cast in the
        // private constructor, so adding a view to the layout means changing both places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPatrolTaskWaitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no bean property is observed for changes; the order of the
        // casts must match the base-class constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to locate bound views during mapping; only the seven views in slots
        // 0 to 6 carried them.
        this.imgTaskState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTaskDate.setTag(null);
        this.tvTaskPerson.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the same view
        // returns it.
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit and schedules the first
        // pass, so the row shows empty values even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x2 by itself is enough, because executeBindings tests the
        // mask 0x3 and re-evaluates every expression when it matches.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change or refresh is waiting that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean Bean) {
        // The field is written first and bit 0x1 is set under the lock; notifyPropertyChanged
        // informs any listeners, and requestRebind schedules a binding pass instead of writing the
        // views here.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter called during this pass sets
        // a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean beOverdueBeanBoolean = null;
        java.lang.String createNameBean = null;
        java.lang.String createTimeBean = null;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean bean = mBean;
        java.lang.Integer stateBean = null;
        java.lang.Integer taskTypeBean = null;
        java.lang.String taskTitleBean = null;
        java.lang.Integer taskTypeGradeBean = null;
        boolean beOverdueBean = false;
        int stateBeanInt = 0;
        int taskTypeBeanInt = 0;
        int taskTypeGradeBeanInt = 0;
        float beOverdueBeanBooleanViewDimenD_dp_12ViewDimenD_dp_0 = 0f;
        int beOverdueBeanViewVISIBLEViewGONE = 0;

        // The mask 0x3 matches either a new bean (0x1) or a full refresh (0x2); with neither set,
        // the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every property stays null; safeUnbox then turns the Boolean
                // into false and the Integers into 0, giving blank texts, state 0, a hidden
                // overdue marker and padding d_dp_0.
                if (bean != null) {
                    // read bean.beOverdue
                    beOverdueBeanBoolean = bean.getBeOverdue();
                    // read bean.state
                    stateBean = bean.getState();
                    // read bean.createName
                    createNameBean = bean.getCreateName();
                    // read bean.taskTitle
                    taskTitleBean = bean.getTaskTitle();
                    // read bean.taskType
                    taskTypeBean = bean.getTaskType();
                    // read bean.taskTypeGrade
                    taskTypeGradeBean = bean.getTaskTypeGrade();
                    // read bean.createTime
                    createTimeBean = bean.getCreateTime();
                }

                // read safeUnbox(bean.beOverdue)
                beOverdueBean = androidx.databinding.ViewDataBinding.safeUnbox(beOverdueBeanBoolean);
                // read safeUnbox(bean.state)
                stateBeanInt = androidx.databinding.ViewDataBinding.safeUnbox(stateBean);
                // read safeUnbox(bean.taskType)
                taskTypeBeanInt = androidx.databinding.ViewDataBinding.safeUnbox(taskTypeBean);
                // read safeUnbox(bean.taskTypeGrade)
                taskTypeGradeBeanInt = androidx.databinding.ViewDataBinding.safeUnbox(taskTypeGradeBean);
            if((dirtyFlags & 0x3L) != 0) {
                if(beOverdueBean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(bean.beOverdue) ? @dimen/d_dp_12 : @dimen/d_dp_0
                beOverdueBeanBooleanViewDimenD_dp_12ViewDimenD_dp_0 = this.tvTaskTitle.getResources().getDimension((beOverdueBean) ? (R.dimen.d_dp_12) : (R.dimen.d_dp_0));
                // read safeUnbox(bean.beOverdue) ? View.VISIBLE : View.GONE
                beOverdueBeanViewVISIBLEViewGONE = ((beOverdueBean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.garmelix.forestranger.module_base.CommonType.taskListState(this.imgTaskState, stateBeanInt);
            // Example: beOverdue TRUE gives VISIBLE here and a title padding of d_dp_12; FALSE or
            // null gives GONE and d_dp_0.
            this.mboundView2.setVisibility(beOverdueBeanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDate, createTimeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPerson, createNameBean);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.tvTaskTitle,
                beOverdueBeanBooleanViewDimenD_dp_12ViewDimenD_dp_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, taskTitleBean);
            // Type and grade are passed as unboxed ints, so a missing value arrives as 0.
            com.garmelix.forestranger.module_base.CommonType.taskGradeTypeSmall(this.tvTaskType, taskTypeBeanInt, taskTypeGradeBeanInt, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
