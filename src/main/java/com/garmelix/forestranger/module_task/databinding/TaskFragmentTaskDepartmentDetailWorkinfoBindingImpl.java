/*
 * Binds a task's work-information bean and a title string onto a fixed view tree. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * the bean once, works out texts, colour states and visibilities, and writes them to the views.
 * Bit 0x1 means the bean changed, 0x2 means the title changed and 0x4 means everything. Higher
 * bits only record which side of each test was taken during one pass. The constructor must call
 * invalidateAll so that the first pass fills every view, and all flag updates happen under the
 * object's lock.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class TaskFragmentTaskDepartmentDetailWorkinfoBindingImpl extends TaskFragmentTaskDepartmentDetailWorkinfoBinding  {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that have an id but no binding
        // expression (slots 13 to 23). Slots 0 to 12 are found through their binding tags instead,
        // which is why mapBindings is asked for 24 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_review_pass, 13);
        sViewsWithIds.put(R.id.btn_review_fail, 14);
        sViewsWithIds.put(R.id.img_titleIcon, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.tv_overdueTitle, 17);
        sViewsWithIds.put(R.id.tv_taskStatusTitle, 18);
        sViewsWithIds.put(R.id.tv_reviewTitle, 19);
        sViewsWithIds.put(R.id.tv_scoreTitle, 20);
        sViewsWithIds.put(R.id.layout_feedback_empty, 21);
        sViewsWithIds.put(R.id.layout_evidence_empty, 22);
        sViewsWithIds.put(R.id.rlv_feedback, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when taskStatus is not 3, and set to GONE in every other case by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only for taskStatus 3 combined with checkStatus 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Holds the start work time, or "--" when that time is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Holds the finish work time, or "--" when that time is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root once and fills the 24-slot array, placing views by their binding
     * tags and by sViewsWithIds.
     */
    public TaskFragmentTaskDepartmentDetailWorkinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the base class. Each cast must match the view type at
     * that slot in the layout, or construction throws ClassCastException.
     */
    private TaskFragmentTaskDepartmentDetailWorkinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5]
            );
        // Clearing the binding tag on each bound view frees the view's tag; the root instead gets
        // the binding itself through setRootTag.
        this.btnSupervise.setTag(null);
        this.imgReviewStatus.setTag(null);
        this.layoutBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOverdue.setTag(null);
        this.tvReview.setTag(null);
        this.tvScore.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would see no dirty bits, and no view would
        // be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4 rather than OR-ing it in, because 0x4 alone satisfies both
                // the 0x5 bean test and the 0x6 title test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, since the layout has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside workInfoBean and taskTitle, so the caller can tell that
        // the variable was ignored.
        boolean variableSet = true;
        if (BR.workInfoBean == variableId) {
            setWorkInfoBean((com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean) variable);
        }
        else if (BR.taskTitle == variableId) {
            setTaskTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkInfoBean(@Nullable com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean WorkInfoBean) {
        // The views are not touched here. requestRebind schedules executeBindings, so several
        // setter calls in a row collapse into one pass.
        this.mWorkInfoBean = WorkInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workInfoBean);
        super.requestRebind();
    }
    public void setTaskTitle(@Nullable java.lang.String TaskTitle) {
        // Bit 0x2 feeds only the tvTitle write, so a title change leaves every bean-driven view
        // alone.
        this.mTaskTitle = TaskTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean workInfoBean = mWorkInfoBean;
        java.lang.String taskTitle = mTaskTitle;
        java.lang.String workInfoBeanFinishWorkTime = null;
        java.lang.Integer workInfoBeanTaskStatus = null;
        java.lang.Integer workInfoBeanCheckStatus = null;
        java.lang.String workInfoBeanStartWorkTime = null;
        java.lang.String workInfoBeanScore = null;
        java.lang.Boolean workInfoBeanOverdue = null;
        int workInfoBeanTaskStatusInt = 0;
        int workInfoBeanCheckStatusInt = 0;
        boolean workInfoBeanOverdueBoolean = false;
        boolean workInfoBeanFinishWorkTimeIsNull = false;
        boolean workInfoBeanStartWorkTimeIsNull = false;
        boolean workInfoBeanScoreIsNull = false;
        boolean workInfoBeanTaskStatusInt1 = false;
        boolean workInfoBeanTaskStatusInt1OrInt2 = false;
        boolean workInfoBeanTaskStatusInt3 = false;
        boolean workInfoBeanTaskStatusInt3CheckStatusInt1 = false;
        boolean workInfoBeanStartWorkTimeIsEmpty = false;
        boolean workInfoBeanFinishWorkTimeIsEmpty = false;
        boolean workInfoBeanScoreIsEmpty = false;
        java.lang.String workInfoBeanOverdueText = null;
        java.lang.String workInfoBeanStartWorkTimeText = null;
        java.lang.String workInfoBeanFinishWorkTimeText = null;
        int workInfoBeanStartWorkTimeColorState = 0;
        int workInfoBeanFinishWorkTimeColorState = 0;
        int imgReviewStatusVisibility = 0;
        int tvReviewVisibility = 0;
        int mboundView11Visibility = 0;
        int mboundView3Visibility = 0;
        int btnSuperviseVisibility = 0;
        int layoutBtnVisibility = 0;

        // A null bean leaves every raw value null. safeUnbox then turns a null Integer into 0 and
        // a null Boolean into false, so a missing bean reads as taskStatus 0, not overdue, with no
        // times and no score.
        if ((dirtyFlags & 0x5L) != 0) {

                if (workInfoBean != null) {
                    // read workInfoBean.finishWorkTime
                    workInfoBeanFinishWorkTime = workInfoBean.getFinishWorkTime();
                    // read workInfoBean.taskStatus
                    workInfoBeanTaskStatus = workInfoBean.getTaskStatus();
                    // read workInfoBean.checkStatus
                    workInfoBeanCheckStatus = workInfoBean.getCheckStatus();
                    // read workInfoBean.startWorkTime
                    workInfoBeanStartWorkTime = workInfoBean.getStartWorkTime();
                    // read workInfoBean.score
                    workInfoBeanScore = workInfoBean.getScore();
                    // read workInfoBean.overdue
                    workInfoBeanOverdue = workInfoBean.getOverdue();
                }

                // read workInfoBean.finishWorkTime == null
                workInfoBeanFinishWorkTimeIsNull = (workInfoBeanFinishWorkTime) == (null);
                // read ViewDataBinding.safeUnbox(workInfoBean.taskStatus)
                workInfoBeanTaskStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(workInfoBeanTaskStatus);
                // read ViewDataBinding.safeUnbox(workInfoBean.checkStatus)
                workInfoBeanCheckStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(workInfoBeanCheckStatus);
                // read workInfoBean.startWorkTime == null
                workInfoBeanStartWorkTimeIsNull = (workInfoBeanStartWorkTime) == (null);
                // read workInfoBean.score == null
                workInfoBeanScoreIsNull = (workInfoBeanScore) == (null);
                // read ViewDataBinding.safeUnbox(workInfoBean.overdue)
                workInfoBeanOverdueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(workInfoBeanOverdue);
            // These bits record which side each null test took. Later blocks check them so that,
            // for example, isEmpty is called on the finish time only when bit 0x800 marks it as
            // non-null.
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanFinishWorkTimeIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanStartWorkTimeIsNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanScoreIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanOverdueBoolean) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read (ViewDataBinding.safeUnbox(workInfoBean.taskStatus)) == (1)
                workInfoBeanTaskStatusInt1 = (workInfoBeanTaskStatusInt) == (1);
                // read (ViewDataBinding.safeUnbox(workInfoBean.taskStatus)) == (3)
                workInfoBeanTaskStatusInt3 = (workInfoBeanTaskStatusInt) == (3);
                // read ViewDataBinding.safeUnbox(workInfoBean.overdue) ? "yes" : "no"
                workInfoBeanOverdueText = ((workInfoBeanOverdueBoolean) ? ("\u662f") : ("\u5426"));
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanTaskStatusInt1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanTaskStatusInt3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Bit 0x100000 is set only when taskStatus is 3, and it gates the checkStatus
            // comparison further down.
            if((dirtyFlags & 0x20005L) != 0) {
                if(workInfoBeanTaskStatusInt3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read taskStatus == 3 ? View.VISIBLE : View.INVISIBLE
                imgReviewStatusVisibility = ((workInfoBeanTaskStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read taskStatus == 3 ? View.VISIBLE : View.GONE
                tvReviewVisibility = ((workInfoBeanTaskStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskStatus == 3 ? View.GONE : View.VISIBLE
                mboundView11Visibility = ((workInfoBeanTaskStatusInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The comparison with 2 runs only when taskStatus is not 1 (bit 0x8000000), and status 1
        // is forced true later. Status 1 or 2 therefore ends up true, while 0 or 3 ends up false.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read (ViewDataBinding.safeUnbox(workInfoBean.taskStatus)) == (2)
                workInfoBeanTaskStatusInt1OrInt2 = (workInfoBeanTaskStatusInt) == (2);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
                // isEmpty runs only on a non-null value; a null start time is made empty later
                // through the IsNull flag.
                if (workInfoBeanStartWorkTime != null) {
                    // read workInfoBean.startWorkTime.isEmpty()
                    workInfoBeanStartWorkTimeIsEmpty = workInfoBeanStartWorkTime.isEmpty();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (workInfoBeanFinishWorkTime != null) {
                    // read workInfoBean.finishWorkTime.isEmpty()
                    workInfoBeanFinishWorkTimeIsEmpty = workInfoBeanFinishWorkTime.isEmpty();
                }
        }
        // For taskStatus 3, checkStatus is read again and compared with 1. For example, status 3
        // with check 1 gives true, and status 3 with check 2 gives false.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (workInfoBean != null) {
                    // read workInfoBean.checkStatus
                    workInfoBeanCheckStatus = workInfoBean.getCheckStatus();
                }
                // read ViewDataBinding.safeUnbox(workInfoBean.checkStatus)
                workInfoBeanCheckStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(workInfoBeanCheckStatus);
                // read (ViewDataBinding.safeUnbox(workInfoBean.checkStatus)) == (1)
                workInfoBeanTaskStatusInt3CheckStatusInt1 = (workInfoBeanCheckStatusInt) == (1);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (workInfoBeanScore != null) {
                    // read workInfoBean.score.isEmpty()
                    workInfoBeanScoreIsEmpty = workInfoBeanScore.isEmpty();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // a missing value counts as empty
                if (workInfoBeanScoreIsNull) {
                    workInfoBeanScoreIsEmpty = true;
                }
                if (workInfoBeanFinishWorkTimeIsNull) {
                    workInfoBeanFinishWorkTimeIsEmpty = true;
                }
                // the review layout is only shown for finished tasks (taskStatus == 3)
                if (!workInfoBeanTaskStatusInt3) {
                    // Forces the flag false when taskStatus is not 3, because the comparison at
                    // the 0x100000 block never ran in that case.
                    workInfoBeanTaskStatusInt3CheckStatusInt1 = false;
                }
                // For taskStatus 1 the equality test with 2 was skipped, so the combined flag is
                // set to true here instead.
                if (workInfoBeanTaskStatusInt1) {
                    workInfoBeanTaskStatusInt1OrInt2 = true;
                }
                if (workInfoBeanStartWorkTimeIsNull) {
                    workInfoBeanStartWorkTimeIsEmpty = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanScoreIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanFinishWorkTimeIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanTaskStatusInt3CheckStatusInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanTaskStatusInt1OrInt2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanStartWorkTimeIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

                // Passes -1 to CommonType.textColorState for an empty finish time and 0 otherwise;
                // the start time below follows the same rule.
                workInfoBeanFinishWorkTimeColorState = ((workInfoBeanFinishWorkTimeIsEmpty) ? (-1) : (0));
                // This is computed before the flag is widened further down, so mboundView3 stays
                // tied to taskStatus 3 with checkStatus 1.
                mboundView3Visibility = ((workInfoBeanTaskStatusInt3CheckStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                btnSuperviseVisibility = ((workInfoBeanTaskStatusInt1OrInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                workInfoBeanStartWorkTimeColorState = ((workInfoBeanStartWorkTimeIsEmpty) ? (-1) : (0));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read workInfoBean.finishWorkTime empty ? "--" : workInfoBean.finishWorkTime
                workInfoBeanFinishWorkTimeText = ((workInfoBeanFinishWorkTimeIsEmpty) ? ("--") : (workInfoBeanFinishWorkTime));
                // read workInfoBean.score empty ? "--" : workInfoBean.score
                if (workInfoBeanScoreIsEmpty) {
                    // Overwrites the local score so that tvScore shows "--" for a null or empty
                    // score. For example, "" becomes "--" and "85" is left unchanged.
                    workInfoBeanScore = "--";
                }
                // the button layout is shown for taskStatus 1 or 2, or for a finished task under review
                if (workInfoBeanTaskStatusInt1OrInt2) {
                    // This reuses the flag for layoutBtn. For example, taskStatus 2 gives a
                    // visible layoutBtn and a GONE mboundView3, while status 3 with check 2 makes
                    // both GONE.
                    workInfoBeanTaskStatusInt3CheckStatusInt1 = true;
                }
                // read workInfoBean.startWorkTime empty ? "--" : workInfoBean.startWorkTime
                workInfoBeanStartWorkTimeText = ((workInfoBeanStartWorkTimeIsEmpty) ? ("--") : (workInfoBeanStartWorkTime));
            if((dirtyFlags & 0x5L) != 0) {
                if(workInfoBeanTaskStatusInt3CheckStatusInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                layoutBtnVisibility = ((workInfoBeanTaskStatusInt3CheckStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // View writes run only for bit 0x1 or 0x4. The CommonType helpers receive the raw
            // unboxed ints, which are 0 when the bean or the field is missing.
            this.btnSupervise.setVisibility(btnSuperviseVisibility);
            this.imgReviewStatus.setVisibility(imgReviewStatusVisibility);
            // The checkStatus value passed here comes from the first read, so it holds the bean's
            // value whatever the taskStatus is.
            com.garmelix.forestranger.module_base.CommonType.taskListImgReviewState(this.imgReviewStatus, workInfoBeanCheckStatusInt);
            this.layoutBtn.setVisibility(layoutBtnVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, workInfoBeanStartWorkTimeText);
            com.garmelix.forestranger.module_base.CommonType.textColorState(this.mboundView6, workInfoBeanStartWorkTimeColorState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, workInfoBeanFinishWorkTimeText);
            com.garmelix.forestranger.module_base.CommonType.textColorState(this.mboundView7, workInfoBeanFinishWorkTimeColorState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdue, workInfoBeanOverdueText);
            this.tvReview.setVisibility(tvReviewVisibility);
            com.garmelix.forestranger.module_base.CommonType.taskListReviewState(this.tvReview, workInfoBeanCheckStatusInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, workInfoBeanScore);
            com.garmelix.forestranger.module_base.CommonType.taskState(this.tvTaskStatus, workInfoBeanTaskStatusInt);
        }
        // Written for bit 0x2 or 0x4 whatever the state of the bean, and a null title is passed
        // straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
