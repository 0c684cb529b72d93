/*
 * Binds a task issue form to one nullable Integer variable, the issue task type, and passes that
 * value to four views through CommonType helpers. The constructor maps the inflated views into a
 * 17-slot array. It hands the id-only views and three bound views to the parent, keeps the root
 * LinearLayout and one TextView itself, and then requests a full refresh. setIssueTaskType, or
 * setVariable with the matching id, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the instance lock and applies the value.
 * Bit 0x2 stands for a full refresh and is the only bit invalidateAll sets.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class PatrolActivityTaskIssueBindingImpl extends PatrolActivityTaskIssueBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 16 hold views found by their id alone. Slots 0 to 4 are views that carry
        // binding expressions or are kept as fields, which is why mapBindings is asked for 17
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.issue_type_arrow, 6);
        sViewsWithIds.put(R.id.issue_address_arrow, 7);
        sViewsWithIds.put(R.id.issue_person_arrow, 8);
        sViewsWithIds.put(R.id.issue_title, 9);
        sViewsWithIds.put(R.id.issue_endTime, 10);
        sViewsWithIds.put(R.id.img_issue_endTime, 11);
        sViewsWithIds.put(R.id.issue_content, 12);
        sViewsWithIds.put(R.id.issue_content_total, 13);
        sViewsWithIds.put(R.id.issue_addFile, 14);
        sViewsWithIds.put(R.id.issue_file_rlv, 15);
        sViewsWithIds.put(R.id.issue_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PatrolActivityTaskIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings, and each cast index must match where that view was
     * placed: slot 11, for example, is the end-time image registered by id above.
     */
    private PatrolActivityTaskIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // bound views.
        this.issueAddress.setTag(null);
        this.issuePerson.setTag(null);
        this.issueType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first pass, so
        // the views get values even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. Bit 0x2 alone
                // still falls inside the 0x3 mask in executeBindings, so every bound view is
                // refreshed.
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
        // Returns false for ids this layout does not declare. A matching id with a non-Integer
        // value fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.issueTaskType == variableId) {
            setIssueTaskType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssueTaskType(@Nullable java.lang.Integer IssueTaskType) {
        this.mIssueTaskType = IssueTaskType;
        // The lock guards only the dirty bits, while the field write above happens outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but requestRebind defers the view update, so
        // several setter calls before the next frame lead to one pass.
        notifyPropertyChanged(BR.issueTaskType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the parent is 0,
        // so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setter running during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer issueTaskType = mIssueTaskType;
        int androidxDatabindingViewDataBindingSafeUnboxIssueTaskType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(issueTaskType)
                androidxDatabindingViewDataBindingSafeUnboxIssueTaskType = androidx.databinding.ViewDataBinding.safeUnbox(issueTaskType);
        }
        // Mask 0x3 covers the type bit and the full-refresh bit, so these four views update on a
        // type change or after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garmelix.forestranger.module_base.CommonType.taskTypeAddress(this.issueAddress, androidxDatabindingViewDataBindingSafeUnboxIssueTaskType);
            com.garmelix.forestranger.module_base.CommonType.taskTypePersonHint(this.issuePerson, androidxDatabindingViewDataBindingSafeUnboxIssueTaskType);
            com.garmelix.forestranger.module_base.CommonType.issueTaskType(this.issueType, androidxDatabindingViewDataBindingSafeUnboxIssueTaskType);
            com.garmelix.forestranger.module_base.CommonType.taskTypePerson(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIssueTaskType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issueTaskType
        flag 1 (0x2L): null
    flag mapping end*/
}
