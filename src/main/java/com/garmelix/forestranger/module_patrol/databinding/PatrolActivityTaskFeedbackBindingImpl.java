/*
 * Binds the feedback screen, where one nullable task-type grade decides whether the container at
 * slot 1 is shown: VISIBLE only when the grade unboxes to 7, GONE otherwise, null included.
 * setTaskTypeGrade marks bit 0x1 and schedules a rebind. executeBindings copies and clears the
 * flags under the lock and, when bit 0x1 or the full-refresh bit 0x2 is set, recomputes and
 * applies that visibility. No observable fields are tracked, so only the setter, setVariable and
 * invalidateAll schedule a pass.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;

public class PatrolActivityTaskFeedbackBindingImpl extends PatrolActivityTaskFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Slots 2 to 7 are views found by id; slots 0 and 1 are the tagged containers the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.titleBar, 2);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_typeRg, 3);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_real, 4);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_misreport, 5);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.feedback_content, 6);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.feedback_fileRlv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PatrolActivityTaskFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PatrolActivityTaskFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass runs
        // the grade block even if no grade is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone satisfies the 0x3 mask used by
                // executeBindings.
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
        if (BR.taskTypeGrade == variableId) {
            setTaskTypeGrade((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskTypeGrade(@Nullable java.lang.Integer TaskTypeGrade) {
        this.mTaskTypeGrade = TaskTypeGrade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskTypeGrade);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer taskTypeGrade = mTaskTypeGrade;
        int taskTypeGradeVisibility = 0;
        int taskTypeGradeUnbox = 0;
        boolean taskTypeGradeInt7 = false;

        // For example, setTaskTypeGrade(7) sets 0x1, the 0x3 mask passes and 7 == 7 gives VISIBLE;
        // setTaskTypeGrade(null) unboxes to 0 and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                // read ViewDataBinding.safeUnbox(taskTypeGrade)
                taskTypeGradeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(taskTypeGrade);


                // read (ViewDataBinding.safeUnbox(taskTypeGrade)) == (7)
                taskTypeGradeInt7 = (taskTypeGradeUnbox) == (7);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskTypeGradeInt7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (ViewDataBinding.safeUnbox(taskTypeGrade))==(7)?View.VISIBLE:View.GONE
                taskTypeGradeVisibility = ((taskTypeGradeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(taskTypeGradeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskTypeGrade
        flag 1 (0x2L): null
        flag 2 (0x4L): (ViewDataBinding.safeUnbox(taskTypeGrade)) == (7) false
        flag 3 (0x8L): (ViewDataBinding.safeUnbox(taskTypeGrade)) == (7) true
    flag mapping end*/
}
