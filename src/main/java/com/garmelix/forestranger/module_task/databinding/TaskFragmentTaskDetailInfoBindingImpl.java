/*
 * Binds two task-detail beans to a fixed view tree: one bean supplies the task's title, content,
 * creation and end times and department, and the other supplies work progress (start and finish
 * times, task status, check status, score and an overdue flag). Each setter stores its bean, sets
 * that bean's bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, derives texts, visibilities and state codes, and writes them to the views. Bit 0x1
 * stands for the work bean, 0x2 for the task bean and 0x4 for a full refresh, so each half of the
 * view is rewritten only when its own bean changed or a full refresh is pending. Higher bits are
 * set during a pass to record which branch a value took and to gate later reads that depend on it.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_task.BR;
import com.garmelix.forestranger.module_task.R;

public class TaskFragmentTaskDetailInfoBindingImpl extends TaskFragmentTaskDetailInfoBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get fixed slots 19 to 37 in the array that
     * mapBindings fills; the lower slots hold the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_feedback, 19);
        sViewsWithIds.put(R.id.btn_complete, 20);
        sViewsWithIds.put(R.id.img_titleIcon, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.tv_createTimeTitle, 23);
        sViewsWithIds.put(R.id.tv_endTimeTitle, 24);
        sViewsWithIds.put(R.id.tv_departmentTitle, 25);
        sViewsWithIds.put(R.id.tv_allTitleTitle, 26);
        sViewsWithIds.put(R.id.tv_contentTitle, 27);
        sViewsWithIds.put(R.id.tv_fileTitle, 28);
        sViewsWithIds.put(R.id.tv_file_empty, 29);
        sViewsWithIds.put(R.id.rlv_file, 30);
        sViewsWithIds.put(R.id.tv_overdueTitle, 31);
        sViewsWithIds.put(R.id.tv_taskStatusTitle, 32);
        sViewsWithIds.put(R.id.tv_reviewTitle, 33);
        sViewsWithIds.put(R.id.tv_scoreTitle, 34);
        sViewsWithIds.put(R.id.layout_feedback_empty, 35);
        sViewsWithIds.put(R.id.layout_evidence_empty, 36);
        sViewsWithIds.put(R.id.rlv_feedback, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Builds the 38-entry view array once from the root view, then hands it to the private
     * constructor, which picks views out by slot number.
     */
    public TaskFragmentTaskDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private TaskFragmentTaskDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, which is why slot
        // numbers jump between the bound range and the id-only range. The 0 declares no observed
        // local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6]
            );
        // Clearing the tags on the bound views drops the markers used while mapping. setRootTag
        // then attaches this binding to the root view so it can be found from there.
        this.btnResubmit.setTag(null);
        this.btnStart.setTag(null);
        this.imgReviewStatus.setTag(null);
        this.layoutBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAllTtitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeparment.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvOverdue.setTag(null);
        this.tvReview.setTag(null);
        this.tvScore.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any bean is set. With both beans null, that pass
        // shows "--" for start time, finish time and score, hides the button row, leaves
        // imgReviewStatus INVISIBLE and writes null to the task texts.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone, which matches both the 0x5 and 0x6 checks in
     * executeBindings, so both bean sections are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, whether set by a setter or by invalidateAll, until
     * executeBindings clears them.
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
     * Dispatches on the BR variable id and returns false for any id this layout does not declare,
     * so a caller can tell the variable was ignored. A value of the wrong bean type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.workInfoBean == variableId) {
            setWorkInfoBean((com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean) variable);
        }
        else if (BR.taskInfoBean == variableId) {
            setTaskInfoBean((com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass triggered here sees the new bean.
     * Bits are OR'ed in, so several setter calls before a pass merge into one pass.
     */
    @Override
    public void setWorkInfoBean(@Nullable com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean WorkInfoBean) {
        this.mWorkInfoBean = WorkInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workInfoBean);
        super.requestRebind();
    }
    /**
     * Same sequence as setWorkInfoBean, but it uses bit 0x2, which only gates the task text
     * section.
     */
    @Override
    public void setTaskInfoBean(@Nullable com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean TaskInfoBean) {
        this.mTaskInfoBean = TaskInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskInfoBean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here listens to changes inside a bean; after
     * mutating a bean, call its setter again or invalidateAll to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at defaults, so a section skipped by its mask leaves its values unused: the
        // view writes below are guarded by the same masks.
        long dirtyFlags = 0;
        java.lang.String startTime = null;
        java.lang.String finishTime = null;
        java.lang.String score = null;
        java.lang.String scoreText = null;
        java.lang.Integer taskStatus = null;
        java.lang.Integer checkStatus = null;
        java.lang.Boolean overdue = null;
        boolean overdueUnbox = false;
        java.lang.String overDue = null;
        int statusFinish = 0;
        int checkStatusUnbox = 0;
        boolean finishTimeNull = false;
        boolean startTimeNull = false;
        boolean scoreNull = false;
        boolean finishTimeEmpty = false;
        boolean startTimeEmpty = false;
        boolean scoreStrEmpty = false;
        boolean statusOne = false;
        boolean statusTwo = false;
        boolean statusThree = false;
        boolean statusOneOrTwo = false;
        boolean resubmitShown = false;
        boolean layoutBtnShown = false;
        int workLayoutVis = 0;
        int startVis = 0;
        int imgVis = 0;
        int reviewVis = 0;
        int feedbackVis = 0;
        int resubmitVis = 0;
        int layoutBtnVis = 0;
        int startColorState = 0;
        int finishColorState = 0;
        java.lang.String endTime = null;
        java.lang.String departmentName = null;
        java.lang.String createdTime = null;
        java.lang.String content = null;
        java.lang.String title = null;
        com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean workInfoBean = mWorkInfoBean;
        com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean taskInfoBean = mTaskInfoBean;

        // Takes and clears the bits under the same lock the setters use, so a setter that runs
        // after this point sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs when the work bean was replaced or on a full refresh. A null bean leaves every work
        // value null, which the later steps treat as missing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (workInfoBean != null) {
                    // read workInfoBean.finishWorkTime
                    finishTime = workInfoBean.getFinishWorkTime();
                    // read workInfoBean.taskStatus
                    taskStatus = workInfoBean.getTaskStatus();
                    // read workInfoBean.checkStatus
                    checkStatus = workInfoBean.getCheckStatus();
                    // read workInfoBean.startWorkTime
                    startTime = workInfoBean.getStartWorkTime();
                    // read workInfoBean.score
                    score = workInfoBean.getScore();
                    // read workInfoBean.getOverdue
                    overdue = workInfoBean.getOverdue();
                }

                // Null checks are kept as flags because later steps must know whether isEmpty may
                // be called on each string.
                finishTimeNull = (finishTime == null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(workInfoBean.taskStatus)
                statusFinish = androidx.databinding.ViewDataBinding.safeUnbox(taskStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(workInfoBean.checkStatus)
                checkStatusUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkStatus);
                startTimeNull = (startTime == null);
                scoreNull = (score == null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(workInfoBean.getOverdue)
                overdueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(overdue);
            // Each null check records its outcome in a high bit. Only some of these bits are read
            // later in this method: 0x2000000000 (start time present), 0x80000 (finish time
            // present) and 0x20000 (score present) gate the isEmpty calls.
            if((dirtyFlags & 0x5L) != 0) {
                if(finishTimeNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(startTimeNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(overdueUnbox) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // The task status is compared once against 1, 2 and 3, and every visibility below
                // is derived from these three flags.
                statusTwo = (statusFinish == 2);
                statusOne = (statusFinish == 1);
                statusThree = (statusFinish == 3);
                // read overdueUnbox ? "是" : "否"
                overDue = (overdueUnbox) ? ("是") : ("否");
            if((dirtyFlags & 0x5L) != 0) {
                if(statusTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusOne) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusThree) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Bit 0x400000000 is set only for status 3; it gates the second check-status read
            // further down.
            if((dirtyFlags & 0xdL) != 0) {
                if(statusThree) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // Status 1 shows btnStart, status 2 shows mboundView3, and status 3 shows
                // imgReviewStatus and tvReview and hides mboundView17. For other statuses
                // imgReviewStatus falls back to INVISIBLE, which keeps its space, while the rest
                // fall back to GONE.
                workLayoutVis = (statusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                startVis = (statusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                imgVis = (statusThree) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                reviewVis = (statusThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedbackVis = (statusThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Task bean section. A null bean leaves all five strings null, and they are written to the
        // text views as they are, without a placeholder.
        if ((dirtyFlags & 0x6L) != 0) {

                if (taskInfoBean != null) {
                    endTime = taskInfoBean.getEndTime();
                    title = taskInfoBean.getTitle();
                    content = taskInfoBean.getContent();
                    createdTime = taskInfoBean.getCreatedTime();
                    departmentName = taskInfoBean.getDepartmentName();
                }
        }
        // isEmpty is called only when the start time is known to be non-null, as recorded by bit
        // 0x2000000000.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read workInfoBean.startWorkTime.isEmpty()
                if (startTime != null) {
                startTimeEmpty = startTime.isEmpty();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (finishTime != null) {
                    // read workInfoBean.finishWorkTime.isEmpty()
                    finishTimeEmpty = finishTime.isEmpty();
                }
        }
        // Runs only for task status 3. The check status is read and unboxed again, and
        // resubmitShown becomes true only when it equals 2.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (workInfoBean != null) {
                    // read workInfoBean.checkStatus
                    checkStatus = workInfoBean.getCheckStatus();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(workInfoBean.checkStatus)
                checkStatusUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checkStatus);
                resubmitShown = (checkStatusUnbox == 2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // True for task status 1 or 2; this feeds the decision on whether the button row
                // is shown.
                statusOneOrTwo = (statusOne) ? (true) : (statusTwo);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusOneOrTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x20000 is set only when the score is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (score != null) {
                    // read workInfoBean.score.isEmpty()
                    scoreStrEmpty = score.isEmpty();
                }
        }
        // Merges the null and empty cases into one flag per value. For example, a null score is
        // treated as empty through scoreNull, "" through isEmpty, and "85" is not empty.
        if ((dirtyFlags & 0x5L) != 0) {

                // a missing value counts as empty
                scoreStrEmpty = (scoreNull) ? (true) : (scoreStrEmpty);
                finishTimeEmpty = (finishTimeNull) ? (true) : (finishTimeEmpty);
                // resubmitting is only offered when the task status is 3 and the check status is 2
                resubmitShown = (statusThree) ? (resubmitShown) : (false);
                startTimeEmpty = (startTimeNull) ? (true) : (startTimeEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreStrEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(finishTimeEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(resubmitShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(startTimeEmpty) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }

                // Empty values give -1 and present ones give 0; CommonType.textColorState maps
                // these codes to the text's look.
                startColorState = (startTimeEmpty) ? (-1) : (0);
                finishColorState = (finishTimeEmpty) ? (-1) : (0);
                resubmitVis = (resubmitShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // From here on startTime and finishTime hold display text, since a missing value is
        // replaced in place by the placeholder.
        if ((dirtyFlags & 0x5L) != 0) {

                // The button row is visible for status 1 or 2, or for status 3 with check status
                // 2. For example, status 3 with check status 1 hides the row, while status 3 with
                // check status 2 shows both the row and btnResubmit.
                layoutBtnShown = (statusOneOrTwo) ? (true) : (resubmitShown);
                // show "--" for missing times and score
                finishTime = (finishTimeEmpty) ? java.lang.String.valueOf("--") : finishTime;
                scoreText = (scoreStrEmpty) ? java.lang.String.valueOf("--") : score;
                startTime = (startTimeEmpty) ? java.lang.String.valueOf("--") : startTime;
            if((dirtyFlags & 0x5L) != 0) {
                if(layoutBtnShown) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                layoutBtnVis = (layoutBtnShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // All work-bean views are written in one block under the same mask as the derivation, so
        // only values computed in this pass reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnResubmit.setVisibility(resubmitVis);
            this.btnStart.setVisibility(startVis);
            this.imgReviewStatus.setVisibility(imgVis);
            // For task statuses other than 3, checkStatusUnbox still holds the value unboxed in
            // the first section, so the review image and text states are set from it even while
            // those views are hidden.
            com.garmelix.forestranger.module_base.CommonType.taskListImgReviewState(this.imgReviewStatus, checkStatusUnbox);
            this.layoutBtn.setVisibility(layoutBtnVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, startTime);
            com.garmelix.forestranger.module_base.CommonType.textColorState(this.mboundView12, startColorState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, finishTime);
            com.garmelix.forestranger.module_base.CommonType.textColorState(this.mboundView13, finishColorState);
            this.mboundView17.setVisibility(feedbackVis);
            this.mboundView3.setVisibility(workLayoutVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdue, overDue);
            this.tvReview.setVisibility(reviewVis);
            com.garmelix.forestranger.module_base.CommonType.taskListReviewState(this.tvReview, checkStatusUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreText);
            // A missing task status arrives here as 0 because of safeUnbox.
            com.garmelix.forestranger.module_base.CommonType.taskState(this.tvTaskStatus, statusFinish);
        }
        // The task title is written to both tvAllTtitle and tvTitle.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTtitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createdTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeparment, departmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workInfoBean
        flag 1 (0x2L): taskInfoBean
        flag 2 (0x4L): null
    flag mapping end*/
}
