/*
 * Implements the task list binding by recording which bindable values changed as bits in
 * mDirtyFlags and applying only the affected view updates when executeBindings runs. Each setter
 * stores its value, ORs its own bit in under the object lock, notifies property listeners and
 * requests a rebind. invalidateAll sets the one bit that every update mask contains.
 * executeBindings snapshots and clears the flags and derives arrow and zone row visibility from
 * the zone count and chosen index. It turns the TaskCountBean into seven counter strings, using
 * "--" for missing ones, and then writes only the views whose inputs changed. The constructor
 * resolves all views once through mapBindings and keeps them for these updates.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class TaskActivityTaskListBindingImpl extends TaskActivityTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns binding-array slots 17 to 25 to views found by their id. Slots 0 to 16 come from
        // the views the layout tags for binding, which is why the constructor clears tags only on
        // those.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.tvTotalUnit, 19);
        sViewsWithIds.put(R.id.tvTotalTitle, 20);
        sViewsWithIds.put(R.id.taskList_search, 21);
        sViewsWithIds.put(R.id.taskList_titleEd, 22);
        sViewsWithIds.put(R.id.taskList_refreshLayout, 23);
        sViewsWithIds.put(R.id.taskList_rlv, 24);
        sViewsWithIds.put(R.id.taskList_statistics, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView10;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView11;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView7;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView8;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView9;

    /**
     * Maps 26 slots, one for each index 0 to 25 read in the private constructor, then passes the
     * filled array on.
     */
    public TaskActivityTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TaskActivityTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views are passed in the order the abstract constructor declares them. A
        // local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.view.View) bindings[17]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[19]
            );
        // Once mapped, the views found through binding tags have those tags cleared.
        this.emptyLayout.setTag(null);
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.taskListCheckStatus.setTag(null);
        this.taskListTaskStatus.setTag(null);
        this.tvTotalNum.setTag(null);
        // setRootTag links the root view back to this binding so the library can find it from the
        // view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: every mask in executeBindings (0x41, 0x42, 0x43,
                // 0x44, 0x48, 0x50, 0x60) includes it. Assigning it rather than OR-ing is enough,
                // because a full pass covers every narrower bit.
                mDirtyFlags = 0x40L;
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
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((Integer) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((Integer) variable);
        }
        else if (BR.taskCount == variableId) {
            setTaskCount((com.garmelix.forestranger.module_base.bean.TaskCountBean) variable);
        }
        else if (BR.taskStatusName == variableId) {
            setTaskStatusName((java.lang.String) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else if (BR.checkStatusName == variableId) {
            setCheckStatusName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneAreaListSize(@Nullable Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings instead of
        // running it at once, so several setter calls in a row can share one pass.
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaChooseIndex(@Nullable Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    @Override
    public void setTaskCount(@Nullable com.garmelix.forestranger.module_base.bean.TaskCountBean TaskCount) {
        this.mTaskCount = TaskCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskCount);
        super.requestRebind();
    }
    @Override
    public void setTaskStatusName(@Nullable String TaskStatusName) {
        this.mTaskStatusName = TaskStatusName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.taskStatusName);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaName(@Nullable String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }
    @Override
    public void setCheckStatusName(@Nullable String CheckStatusName) {
        this.mCheckStatusName = CheckStatusName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checkStatusName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called during this pass then
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the snapshot, so all views updated in this
        // pass see the same values.
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        com.garmelix.forestranger.module_base.bean.TaskCountBean taskCount = mTaskCount;
        java.lang.String taskStatusName = mTaskStatusName;
        java.lang.String zoneAreaName = mZoneAreaName;
        java.lang.String checkStatusName = mCheckStatusName;
        int androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex = 0;
        boolean zoneAreaChooseIndexIsLast = false;
        boolean zoneAreaListSizeInt0 = false;
        boolean zoneAreaChooseIndexInt0 = false;
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int zoneAreaLayoutVisibility = 0;
        java.lang.String taskCountCheckFail = null;
        java.lang.String taskCountCheckPass = null;
        java.lang.String taskCountWaitCheck = null;
        java.lang.String taskCountWaitExecute = null;
        java.lang.String taskCountTotalCount = null;
        java.lang.String taskCountFinish = null;
        java.lang.String taskCountExecuting = null;
        boolean taskCountJavaLangObjectNull = false;
        boolean taskCountCheckFailJavaLangObjectNull = false;
        boolean taskCountCheckPassJavaLangObjectNull = false;
        boolean taskCountWaitCheckJavaLangObjectNull = false;
        boolean taskCountWaitExecuteJavaLangObjectNull = false;
        boolean taskCountTotalCountJavaLangObjectNull = false;
        boolean taskCountFinishJavaLangObjectNull = false;
        boolean taskCountExecutingJavaLangObjectNull = false;
        int taskCountVisibility = 0;
        java.lang.String checkFailText = null;
        java.lang.String checkPassText = null;
        java.lang.String waitCheckText = null;
        java.lang.String waitExecuteText = null;
        java.lang.String totalCountText = null;
        java.lang.String finishText = null;
        java.lang.String executingText = null;

        // Runs when the list size, the chosen index or the full-refresh bit changed, and both
        // Integers unbox with null read as 0. The right arrow hides on the last entry: size 3 and
        // index 2 give 2 == 3 - 1, so it becomes INVISIBLE. With both values null, 0 == -1 is
        // false, so it stays VISIBLE.
        if ((dirtyFlags & 0x43L) != 0) {

                // read safeUnbox(zoneAreaListSize)
                androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);
                // read safeUnbox(zoneAreaChooseIndex)
                androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);
                // read zoneAreaChooseIndex == zoneAreaListSize - 1
                zoneAreaChooseIndexIsLast = (androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex) == (androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize - 1);
            if((dirtyFlags & 0x43L) != 0) {
                if(zoneAreaChooseIndexIsLast) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read zoneAreaChooseIndex == zoneAreaListSize - 1 ? View.INVISIBLE : View.VISIBLE
                imgRightVisibility = zoneAreaChooseIndexIsLast ? View.INVISIBLE : View.VISIBLE;

            // The zone row shows only for a positive count. A count of 0, a negative count or null
            // leaves it GONE, which removes it from layout rather than just hiding it.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read zoneAreaListSize > 0
                    zoneAreaListSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxZoneAreaListSize) > (0);
                if((dirtyFlags & 0x41L) != 0) {
                    if(zoneAreaListSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
                    zoneAreaLayoutVisibility = zoneAreaListSizeInt0 ? View.VISIBLE : View.GONE;
            }
            // The left arrow hides at index 0, which includes a null index. INVISIBLE, unlike
            // GONE, keeps the arrow's space in the row.
            if ((dirtyFlags & 0x42L) != 0) {

                    // read zoneAreaChooseIndex == 0
                    zoneAreaChooseIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxZoneAreaChooseIndex) == (0);
                if((dirtyFlags & 0x42L) != 0) {
                    if(zoneAreaChooseIndexInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
                    imgLeftVisibility = zoneAreaChooseIndexInt0 ? View.INVISIBLE : View.VISIBLE;
            }
        }

        // Runs when taskCount or the full-refresh bit changed. A null bean leaves every counter
        // string null, so each text falls back to "--" and both counter panels go GONE.
        if ((dirtyFlags & 0x44L) != 0) {

                // The getters return Strings, so counts are shown exactly as the bean holds them,
                // with no number formatting.
                if (taskCount != null) {
                    // read taskCount's counters
                    taskCountCheckFail = taskCount.getCheckFail();
                    taskCountCheckPass = taskCount.getCheckPass();
                    taskCountWaitCheck = taskCount.getWaitCheck();
                    taskCountWaitExecute = taskCount.getWaitExecute();
                    taskCountTotalCount = taskCount.getTotalCount();
                    taskCountFinish = taskCount.getFinish();
                    taskCountExecuting = taskCount.getExecuting();
                }
                // read taskCount != null
                taskCountJavaLangObjectNull = (taskCount) != (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Each counter is null-checked on its own, so a bean with only some counters
                // missing shows "--" just in those slots. For example, waitCheck "4" with
                // checkFail null shows "4" and "--".
                taskCountCheckFailJavaLangObjectNull = (taskCountCheckFail) != (null);
                taskCountCheckPassJavaLangObjectNull = (taskCountCheckPass) != (null);
                taskCountWaitCheckJavaLangObjectNull = (taskCountWaitCheck) != (null);
                taskCountWaitExecuteJavaLangObjectNull = (taskCountWaitExecute) != (null);
                taskCountTotalCountJavaLangObjectNull = (taskCountTotalCount) != (null);
                taskCountFinishJavaLangObjectNull = (taskCountFinish) != (null);
                taskCountExecutingJavaLangObjectNull = (taskCountExecuting) != (null);
                // read taskCount != null ? View.VISIBLE : View.GONE
                taskCountVisibility = taskCountJavaLangObjectNull ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountCheckFailJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountCheckPassJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountWaitCheckJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountWaitExecuteJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountTotalCountJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountFinishJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(taskCountExecutingJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read value != null ? value : "--"
                checkFailText = ((taskCountCheckFailJavaLangObjectNull) ? (taskCountCheckFail) : ("--"));
                checkPassText = ((taskCountCheckPassJavaLangObjectNull) ? (taskCountCheckPass) : ("--"));
                finishText = ((taskCountFinishJavaLangObjectNull) ? (taskCountFinish) : ("--"));
                totalCountText = ((taskCountTotalCountJavaLangObjectNull) ? (taskCountTotalCount) : ("--"));
                waitExecuteText = ((taskCountWaitExecuteJavaLangObjectNull) ? (taskCountWaitExecute) : ("--"));
                waitCheckText = ((taskCountWaitCheckJavaLangObjectNull) ? (taskCountWaitCheck) : ("--"));
                executingText = ((taskCountExecutingJavaLangObjectNull) ? (taskCountExecuting) : ("--"));
        }

        // A view is written only when a bit in its mask is set. A lone setTaskStatusName, for
        // example, leaves the arrows, the zone row and the counters untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.imgRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setVisibility(zoneAreaLayoutVisibility);
        }
        // Slots 7 to 12 and tvTotalNum receive waitExecute, executing, finish, waitCheck,
        // checkFail, checkPass and the total. mboundView5 and mboundView13 share one visibility.
        if ((dirtyFlags & 0x44L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, waitCheckText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, checkFailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, checkPassText);
            this.mboundView13.setVisibility(taskCountVisibility);
            this.mboundView5.setVisibility(taskCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, waitExecuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, executingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, finishText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, totalCountText);
        }
        // The zone, check status and task status names are written as given; a null name leaves
        // the label empty.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskListCheckStatus, checkStatusName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskListTaskStatus, taskStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
