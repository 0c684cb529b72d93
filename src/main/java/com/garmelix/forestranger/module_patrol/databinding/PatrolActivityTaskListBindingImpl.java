/*
 * Keeps the task list header in step with five variables: the zone-area navigation row and its
 * arrows, the chosen zone-area name, the task type text and a block of task counts. Each setter
 * stores its value, sets its own dirty bit (0x1 index, 0x2 list size, 0x4 type, 0x8 counts, 0x10
 * name) and requests a rebind, while invalidateAll sets 0x20 for a full refresh. executeBindings
 * copies and clears the bits under the lock and computes only the values whose inputs are dirty.
 * It notes the branch each condition takes as extra bits in its local copy, then writes only to
 * the views that depend on the changed inputs.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class PatrolActivityTaskListBindingImpl extends PatrolActivityTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 19 are views looked up by id only, and slots 0 to 14 are bound views or
        // views kept as fields, which gives the 20 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.taskList_typeGrade, 16);
        sViewsWithIds.put(R.id.taskList_date, 17);
        sViewsWithIds.put(R.id.taskList_refreshLayout, 18);
        sViewsWithIds.put(R.id.taskList_rlv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * A plain View whose only binding is its visibility, which follows whether a task count bean
     * is present.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 shows the total task number text. mboundView8, 10 and 12 show the to-execute,
     * in-execute and completed counts, and mboundView9, 11 and 13 show their labels.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PatrolActivityTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Cast indices must match the slot layout. The two arrows come from slots 2 and 4 because
     * their visibility is bound, unlike the id-only views in slots 15 to 19.
     */
    private PatrolActivityTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show values computed from empty input before any
        // variable arrives. For example, index and size both unbox to 0, so the left arrow is
        // INVISIBLE and the row in slot 1 is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask executeBindings tests, so a full refresh recomputes
                // all values, and because this is an assignment, earlier bits are replaced.
                mDirtyFlags = 0x20L;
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
        // Returns false for unknown ids, and a value of the wrong type for a known id fails its
        // cast.
        if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((java.lang.Integer) variable);
        }
        else if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((java.lang.Integer) variable);
        }
        else if (BR.taskType == variableId) {
            setTaskType((java.lang.Integer) variable);
        }
        else if (BR.taskCount == variableId) {
            setTaskCount((com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneAreaChooseIndex(@Nullable java.lang.Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            // Each setter owns one bit, so several setters called before the next frame combine
            // into a single pass that covers all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaListSize(@Nullable java.lang.Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    @Override
    public void setTaskType(@Nullable java.lang.Integer TaskType) {
        this.mTaskType = TaskType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskType);
        super.requestRebind();
    }
    @Override
    public void setTaskCount(@Nullable com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean TaskCount) {
        this.mTaskCount = TaskCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.taskCount);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaName(@Nullable java.lang.String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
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
            // Because the bits are cleared inside the lock, a setter that runs while this pass is
            // busy leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        java.lang.Integer taskType = mTaskType;
        com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean taskCount = mTaskCount;
        java.lang.String zoneAreaName = mZoneAreaName;
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int mboundView1Visibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTaskType = 0;
        boolean taskCountNotNull = false;
        int taskCountVisibility = 0;
        java.lang.String taskCountToExecuteNum = null;
        java.lang.String taskCountCompletedNum = null;
        java.lang.String taskCountInExecuteNum = null;
        java.lang.String completedText = null;
        java.lang.String inExecuteText = null;
        java.lang.String toExecuteText = null;
        java.lang.String taskCountTaskNumText = null;
        java.lang.String taskNumText = null;

        // 0x23 means the index, the list size or a full refresh changed. Both values are unboxed
        // here, with null read as 0, because the right-arrow test needs both.
        if ((dirtyFlags & 0x23L) != 0) {
            int androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);
            int androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);

            if ((dirtyFlags & 0x21L) != 0) {
                // read (zoneAreaChooseIndex) == (0)
                boolean zoneAreaChooseIndexIsFirst = androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex == 0;
                if (zoneAreaChooseIndexIsFirst) {
                        // The branch bits go only into the local copy, so they last for this pass
                        // alone.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // the first zone area has no previous one, so the left arrow is hidden
                imgLeftVisibility = zoneAreaChooseIndexIsFirst ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // read (zoneAreaListSize) > (0)
                boolean zoneAreaListSizeGreaterZero = androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize > 0;
                if (zoneAreaListSizeGreaterZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                mboundView1Visibility = zoneAreaListSizeGreaterZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read (zoneAreaChooseIndex) == ((zoneAreaListSize) - (1))
            boolean zoneAreaChooseIndexIsLast = androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex == androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize - 1;
            if (zoneAreaChooseIndexIsLast) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // the last zone area has no next one, so the right arrow is hidden
            imgRightVisibility = zoneAreaChooseIndexIsLast ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // 0x24 is the type bit or a full refresh, and a null type unboxes to 0.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(taskType)
            androidxDatabindingViewDataBindingSafeUnboxTaskType = androidx.databinding.ViewDataBinding.safeUnbox(taskType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Counts are read only from a non-null bean; otherwise they stay null, and the count
            // TextViews receive null text.
            if (taskCount != null) {
                // read taskCount.toExecuteNum
                taskCountToExecuteNum = taskCount.getToExecuteNum();
                // read taskCount.completedNum
                taskCountCompletedNum = taskCount.getCompletedNum();
                // read taskCount.inExecuteNum
                taskCountInExecuteNum = taskCount.getInExecuteNum();
            }
            // taskCountNotNull decides every derived value below, and bit 0x800 in particular
            // gates building the task number text.
            taskCountNotNull = taskCount != null;
            if (taskCountNotNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            // With no bean, each label becomes "--" and the count containers are GONE. With a
            // bean, each label gets its fixed status text.
            completedText = taskCountNotNull ? "已完成" : "--";
            inExecuteText = taskCountNotNull ? "执行中" : "--";
            toExecuteText = taskCountNotNull ? "待执行" : "--";
            taskCountVisibility = taskCountNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x800 is set in this pass only when a bean exists, so the number string is built only
        // then. For example, a taskNum of 12 yields "12" followed by the fixed suffix.
        if ((dirtyFlags & 0x800L) != 0) {
            // read (taskCount.taskNum) + ("个")
            taskNumText = (taskCount != null ? taskCount.getTaskNum() : null) + "个";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Without counts the total text is an empty string rather than null.
            taskCountTaskNumText = taskCountNotNull ? taskNumText : "";
        }
        // Views are written only for the inputs that changed, so a call such as setZoneAreaName
        // alone leaves the arrows untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        // The right arrow uses 0x23 because its value depends on both index and list size, while
        // the left arrow, under 0x21, depends on the index alone.
        if ((dirtyFlags & 0x23L) != 0) {

            this.imgRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // One mask drives all count views together, so they always show values from the same bean.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, taskCountInExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, inExecuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, taskCountCompletedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, completedText);
            this.mboundView14.setVisibility(taskCountVisibility);
            // mboundView5 and mboundView14 share taskCountVisibility, so they appear and disappear
            // together.
            this.mboundView5.setVisibility(taskCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskCountTaskNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, taskCountToExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, toExecuteText);
        }
        // 0x30 is the name bit or a full refresh, and a null name is passed to setText unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The mapping from type to text is done in CommonType, and this view receives 0 when
            // no type was set.
            com.garmelix.forestranger.module_base.CommonType.taskType(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxTaskType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneAreaChooseIndex
        flag 1 (0x2L): zoneAreaListSize
        flag 2 (0x4L): taskType
        flag 3 (0x8L): taskCount
        flag 4 (0x10L): zoneAreaName
        flag 5 (0x20L): null
        flag 6 (0x40L): zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): zoneAreaChooseIndex == zoneAreaListSize - 1 ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): zoneAreaChooseIndex == zoneAreaListSize - 1 ? View.INVISIBLE : View.VISIBLE
        flag 10 - 19 (0x400L - 0x80000L): taskCount != null ? ... : ...
        flag 20 (0x100000L): zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
        flag 21 (0x200000L): zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
