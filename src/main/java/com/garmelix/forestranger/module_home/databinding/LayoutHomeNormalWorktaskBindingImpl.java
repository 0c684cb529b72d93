/*
 * Binds a work-task summary layout to two variables: a task-count bean whose seven count strings
 * fill seven number views, and an activity that is handed to a menu click helper when the top
 * section is tapped. Setters and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. The count texts depend on bits 0x2 (taskCount) and 0x4 (full
 * invalidation), and the click listener is attached only on 0x4. Bit 0x1 (activity) drives no view
 * update, because the activity is read only when a click arrives.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.utils.ClickUtil;

/**
 * Implements the nested Listener of OnClickListener, so a callback object built with a source id
 * can route clicks back into this binding.
 */
public class LayoutHomeNormalWorktaskBindingImpl extends LayoutHomeNormalWorktaskBinding implements com.garmelix.forestranger.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are found by id and stored at fixed slots 9
        // to 24 of the bindings array. Slots 0 to 8 hold the root and the bound views, which
        // mapBindings locates through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutWorkTaskTag, 9);
        sViewsWithIds.put(R.id.lineTask, 10);
        sViewsWithIds.put(R.id.layoutWorkTaskWait, 11);
        sViewsWithIds.put(R.id.tvWorkTaskWaitNumUnit, 12);
        sViewsWithIds.put(R.id.layoutWorkTaskExecute, 13);
        sViewsWithIds.put(R.id.tvWorkTaskExecuteNumUnit, 14);
        sViewsWithIds.put(R.id.layoutWorkTaskComplete, 15);
        sViewsWithIds.put(R.id.tvWorkTaskCompleteNumUnit, 16);
        sViewsWithIds.put(R.id.layoutWorkTaskOverdue, 17);
        sViewsWithIds.put(R.id.tvWorkTaskOverdueNumUnit, 18);
        sViewsWithIds.put(R.id.layoutWorkTaskCheckWait, 19);
        sViewsWithIds.put(R.id.tvWorkTaskCheckWaitNumUnit, 20);
        sViewsWithIds.put(R.id.layoutWorkTaskCheckFail, 21);
        sViewsWithIds.put(R.id.tvWorkTaskCheckFailNumUnit, 22);
        sViewsWithIds.put(R.id.layoutWorkTaskCheckPass, 23);
        sViewsWithIds.put(R.id.tvWorkTaskCheckPassNumUnit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutHomeNormalWorktaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 25-element array, one slot for each index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalWorktaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast to their view types and passed in the parent constructor's parameter
        // order, so a slot or order mismatch here breaks a cast or swaps two views. The 0 is the
        // number of observable local fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the lookup tags leaves each bound view's tag free. setRootTag then stores this
        // binding on the root view so it can be retrieved from the view later.
        this.layoutWorkTask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWorkTaskCheckFailNum.setTag(null);
        this.tvWorkTaskCheckPassNum.setTag(null);
        this.tvWorkTaskCheckWaitNum.setTag(null);
        this.tvWorkTaskCompleteNum.setTag(null);
        this.tvWorkTaskExecuteNum.setTag(null);
        this.tvWorkTaskOverdueNum.setTag(null);
        this.tvWorkTaskWaitNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.garmelix.forestranger.module_home.generated.callback.OnClickListener(this, 1);
        // invalidateAll overwrites the all-ones field initializer with 0x4. The first
        // executeBindings therefore both attaches the click listener and writes the seven counts,
        // since 0x4 also passes the 0x6 test.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than or-ing it in. That is enough because 0x4 passes both the 0x4
     * listener test and the 0x6 text test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x1 from setActivity, even though that bit
     * alone leads executeBindings to change nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id other than activity or taskCount returns false and leaves state
     * untouched, while a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (BR.taskCount == variableId) {
            setTaskCount((com.garmelix.forestranger.module_base.bean.TaskCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x1, but no view depends on it. The click callback reads
     * mActivity at tap time, so a later call changes what the next click receives without waiting
     * for a rebind.
     */
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which executeBindings tests through the 0x6 mask, so the next pass rereads
     * all seven counts from the new bean. Passing null shows "--" in every count view.
     */
    public void setTaskCount(@Nullable com.garmelix.forestranger.module_base.bean.TaskCountBean TaskCount) {
        this.mTaskCount = TaskCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock before reading the variables. A setter that runs
     * during this pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean taskCountCheckFailNotNull = false;
        java.lang.String taskCountOverdueUndone = null;
        boolean taskCountExecutingNotNull = false;
        java.lang.String taskCountFinish = null;
        java.lang.String taskCountCheckFail = null;
        android.app.Activity activity = mActivity;
        boolean taskCountCheckPassNotNull = false;
        // Both variables are copied into locals once, so the whole pass works on a single bean
        // even if setTaskCount runs meanwhile.
        com.garmelix.forestranger.module_base.bean.TaskCountBean taskCount = mTaskCount;
        boolean taskCountCheckWaitNotNull = false;
        boolean taskCountWaitExecuteNotNull = false;
        java.lang.String taskCountCheckPass = null;
        java.lang.String taskCountCheckWait = null;
        java.lang.String taskCountWaitExecute = null;
        java.lang.String taskCountExecuting = null;
        boolean taskCountOverdueUndoneNotNull = false;
        boolean taskCountFinishNotNull = false;
        java.lang.String javaLangStringTaskCountCheckFailTaskCountCheckFailIsEmpty0CheckFailAnd105LangString = null;
        java.lang.String javaLangStringTaskCountCheckPassTaskCountCheckPassIsEmpty0CheckPassAnd105LangString = null;
        java.lang.String javaLangStringTaskCountWaitCheckTaskCountCheckWaitIsEmpty0WaitCheckAnd105LangString = null;
        java.lang.String javaLangStringTaskCountWaitExecuteTaskCountWaitExecuteIsEmpty0WaitExecuteAnd105LangString = null;
        java.lang.String javaLangStringTaskCountOverdueUndoneTaskCountOverdueUndoneIsEmpty0OverdueUndoneAnd105LangString = null;
        java.lang.String javaLangStringTaskCountFinishTaskCountFinishIsEmpty0FinishAnd105LangString = null;
        java.lang.String javaLangStringTaskCountExecutingTaskCountExecutingIsEmpty0ExecutingAnd105LangString = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null bean every string stays null, and each count falls back to "--"
                    // below.
                    if (taskCount != null) {
                        // read taskCount.checkFail
                        taskCountCheckFail = taskCount.getCheckFail();
                        // read taskCount.checkPass
                        taskCountCheckPass = taskCount.getCheckPass();
                        // read taskCount.waitCheck
                        taskCountCheckWait = taskCount.getWaitCheck();
                        // read taskCount.waitExecute
                        taskCountWaitExecute = taskCount.getWaitExecute();
                        // read taskCount.overdueUndone
                        taskCountOverdueUndone = taskCount.getOverdueUndone();
                        // read taskCount.finish
                        taskCountFinish = taskCount.getFinish();
                        // read taskCount.executing
                        taskCountExecuting = taskCount.getExecuting();
                    }

                    // read taskCount.checkFail != null
                    taskCountCheckFailNotNull = taskCountCheckFail != null;
                    // read taskCount.checkPass != null
                    taskCountCheckPassNotNull = taskCountCheckPass != null;
                    // read taskCount.waitCheck != null
                    taskCountCheckWaitNotNull = taskCountCheckWait != null;
                    // read taskCount.waitExecute != null
                    taskCountWaitExecuteNotNull = taskCountWaitExecute != null;
                    // read taskCount.overdueUndone != null
                    taskCountOverdueUndoneNotNull = taskCountOverdueUndone != null;
                    // read taskCount.finish != null
                    taskCountFinishNotNull = taskCountFinish != null;
                    // read taskCount.executing != null
                    taskCountExecutingNotNull = taskCountExecuting != null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountCheckFailNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountCheckPassNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountCheckWaitNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountWaitExecuteNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountOverdueUndoneNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountFinishNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(taskCountExecutingNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read taskCountCheckFailNotNull ? taskCount.checkFail : ("--")
                    javaLangStringTaskCountCheckFailTaskCountCheckFailIsEmpty0CheckFailAnd105LangString = ((taskCountCheckFailNotNull) ? (taskCountCheckFail) : ("--"));
                    // read taskCountCheckPassNotNull ? taskCount.checkPass : ("--")
                    javaLangStringTaskCountCheckPassTaskCountCheckPassIsEmpty0CheckPassAnd105LangString = ((taskCountCheckPassNotNull) ? (taskCountCheckPass) : ("--"));
                    // read taskCountCheckWaitNotNull ? taskCount.waitCheck : ("--")
                    javaLangStringTaskCountWaitCheckTaskCountCheckWaitIsEmpty0WaitCheckAnd105LangString = ((taskCountCheckWaitNotNull) ? (taskCountCheckWait) : ("--"));
                    // read taskCountWaitExecuteNotNull ? taskCount.waitExecute : ("--")
                    javaLangStringTaskCountWaitExecuteTaskCountWaitExecuteIsEmpty0WaitExecuteAnd105LangString = ((taskCountWaitExecuteNotNull) ? (taskCountWaitExecute) : ("--"));
                    // read taskCountOverdueUndoneNotNull ? taskCount.overdueUndone : ("--")
                    javaLangStringTaskCountOverdueUndoneTaskCountOverdueUndoneIsEmpty0OverdueUndoneAnd105LangString = ((taskCountOverdueUndoneNotNull) ? (taskCountOverdueUndone) : ("--"));
                    // read taskCountFinishNotNull ? taskCount.finish : ("--")
                    javaLangStringTaskCountFinishTaskCountFinishIsEmpty0FinishAnd105LangString = ((taskCountFinishNotNull) ? (taskCountFinish) : ("--"));
                    // read taskCountExecutingNotNull ? taskCount.executing : ("--")
                    javaLangStringTaskCountExecutingTaskCountExecutingIsEmpty0ExecutingAnd105LangString = ((taskCountExecutingNotNull) ? (taskCountExecuting) : ("--"));
            }
        // The listener is set only on a full invalidation; a taskCount change alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutWorkTask.setOnClickListener(mCallback3);
        }
        // Each number view shows its bean string as is, or "--" when that string is null; an empty
        // string is not null and so blanks the view. For example, a bean whose getFinish returns
        // "12" and whose getExecuting returns null puts "12" in tvWorkTaskCompleteNum and "--" in
        // tvWorkTaskExecuteNum. The pairings are: waitCheck feeds the check-wait view, waitExecute
        // the wait view, finish the complete view, executing the execute view and overdueUndone
        // the overdue view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskCheckFailNum, javaLangStringTaskCountCheckFailTaskCountCheckFailIsEmpty0CheckFailAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskCheckPassNum, javaLangStringTaskCountCheckPassTaskCountCheckPassIsEmpty0CheckPassAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskCheckWaitNum, javaLangStringTaskCountWaitCheckTaskCountCheckWaitIsEmpty0WaitCheckAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskCompleteNum, javaLangStringTaskCountFinishTaskCountFinishIsEmpty0FinishAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskExecuteNum, javaLangStringTaskCountExecutingTaskCountExecutingIsEmpty0ExecutingAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskOverdueNum, javaLangStringTaskCountOverdueUndoneTaskCountOverdueUndoneIsEmpty0OverdueUndoneAnd105LangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskWaitNum, javaLangStringTaskCountWaitExecuteTaskCountWaitExecuteIsEmpty0WaitExecuteAnd105LangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Activity activity = mActivity;

        // sourceId is not consulted, because this binding creates only one callback (source 1).
        // The activity is null if setActivity was never called, and it is passed to
        // ClickUtil.menuClick together with the fixed 6.
        ClickUtil.menuClick(activity, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
