/*
 * Binds a patrol task detail screen: a detail type, a task detail bean and a login id are turned
 * into a button label, the button's visibility, and the content and visibility of four included
 * sub-layouts. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those flags under the object lock and derives intermediate results by
 * setting extra high bits on a local copy of the flags. It then pushes values only to the views
 * whose inputs changed. The four included bindings are kept in step by forwarding invalidateAll,
 * hasPendingBindings, setLifecycleOwner and a final executeBindingsOn to each.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.data.PatrolBean;
import com.garmelix.forestranger.module_patrol.data.PatrolExceptionBean;
import com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean;

public class PatrolActivityTaskDetailBindingImpl extends PatrolActivityTaskDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 and 1 are the two LinearLayouts, 2 is the button, 3 is the title
        // bar, and 4–7 are the includes nested inside slot 1, in the order info, exception info,
        // patrol info, feedback info.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_patrol_task_detail_info", "layout_patrol_task_detail_exceptioninfo", "layout_patrol_task_detail_patrolinfo", "layout_patrol_task_detail_feedbackinfo"},
            new int[] {4, 5, 6, 7},
            new int[] {com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_info,
                com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_exceptioninfo,
                com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_patrolinfo,
                com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_feedbackinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar has an id but no bound expression; it is only exposed through slot 3.
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Dirty bits: 0x1–0x8 mark whole-object changes reported by the patrol, feedback, info and
     * exception includes; 0x10, 0x20 and 0x40 mark new detailType, taskDetail and loginId values;
     * 0x80 means a full refresh. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public PatrolActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, fills the eight slots using the include table and the
        // id table, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PatrolActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids 0–3 dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailExceptioninfoBinding) bindings[5]
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailFeedbackinfoBinding) bindings[7]
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) bindings[4]
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailPatrolinfoBinding) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.btnToPatrol.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.detailExceptionInfo);
        setContainedBinding(this.detailFeedbackInfo);
        setContainedBinding(this.detailInfo);
        setContainedBinding(this.detailPatrolInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every refresh branch in
                // executeBindings tests 0xa0, 0xf0 or 0x80, and all of these include it.
                mDirtyFlags = 0x80L;
        }
        detailInfo.invalidateAll();
        detailExceptionInfo.invalidateAll();
        detailPatrolInfo.invalidateAll();
        detailFeedbackInfo.invalidateAll();
        // The includes are invalidated first, so the single rebind also flushes them through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any include still has unflushed changes; the includes are
            // checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        if (detailExceptionInfo.hasPendingBindings()) {
            return true;
        }
        if (detailPatrolInfo.hasPendingBindings()) {
            return true;
        }
        if (detailFeedbackInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type for a known id fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.detailType == variableId) {
            setDetailType((java.lang.Integer) variable);
        }
        else if (BR.taskDetail == variableId) {
            setTaskDetail((com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean) variable);
        }
        else if (BR.loginId == variableId) {
            setLoginId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes it to 0, which is not 1 and so does not block the
     * patrol button.
     */
    public void setDetailType(@Nullable java.lang.Integer DetailType) {
        this.mDetailType = DetailType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailType);
        super.requestRebind();
    }
    /**
     * Setting taskDetail raises 0x20, which is part of the 0xa0 mask that drives every bean, label
     * and include visibility update.
     */
    public void setTaskDetail(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.taskDetail);
        super.requestRebind();
    }
    /**
     * A null login id never matches the task's person id, so the button stays hidden.
     */
    public void setLoginId(@Nullable java.lang.String LoginId) {
        this.mLoginId = LoginId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that their observed values follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        detailInfo.setLifecycleOwner(lifecycleOwner);
        detailExceptionInfo.setLifecycleOwner(lifecycleOwner);
        detailPatrolInfo.setLifecycleOwner(lifecycleOwner);
        detailFeedbackInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–3 stand for the patrol info, feedback info, info and exception info
        // includes; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPatrolInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailPatrolinfoBinding) object, fieldId);
            case 1 :
                return onChangeDetailFeedbackInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailFeedbackinfoBinding) object, fieldId);
            case 2 :
                return onChangeDetailInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) object, fieldId);
            case 3 :
                return onChangeDetailExceptionInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailExceptioninfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPatrolInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailPatrolinfoBinding DetailPatrolInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A single-property change returns
        // false, which tells the base class that no rebind is needed; the three handlers below
        // follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailFeedbackInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailFeedbackinfoBinding DetailFeedbackInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding DetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailExceptionInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailExceptioninfoBinding DetailExceptionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter called while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, and later tests in this pass use these copies.
        java.lang.Integer detailType = mDetailType;
        PatrolTaskDetailBean taskDetail = mTaskDetail;
        java.lang.String loginId = mLoginId;

        boolean personIdLoginIdEquals;
        java.lang.Integer taskInfoState;
        int stateValue;
        boolean taskTypeGradeIs7;
        boolean stateIs1;
        boolean stateIs3;
        PatrolBean patrolInfoVo;
        PatrolExceptionBean exceptionVo;
        PatrolFeedbackBean feedbackVo;
        PatrolTaskBean taskInfo;

        // 0xf0 means any variable changed or a full refresh is due; everything below is derived
        // afresh from the variables, not from the previous bind.
        if ((dirtyFlags & 0xf0L) != 0) {
            // The patrol and feedback beans are read only when taskDetail changed or on a full
            // refresh (mask 0xa0). A change to loginId or detailType alone leaves them null, and
            // the views that use them are not updated in that pass.
            if ((dirtyFlags & 0xa0L) != 0 && taskDetail != null) {
                // read taskDetail.patrolInfoVo
                patrolInfoVo = taskDetail.getPatrolInfoVo();
                // read taskDetail.feedbackVo
                feedbackVo = taskDetail.getFeedbackVo();
            }
            else {
                patrolInfoVo = null;
                feedbackVo = null;
            }
            // read taskDetail.taskInfo
            taskInfo = (taskDetail != null) ? taskDetail.getTaskInfo() : null;
            java.lang.String taskInfoPersonId = (taskInfo != null) ? taskInfo.getPersonId() : null;
            // Equality is tested from the login side, so a null login id gives false, while a null
            // person id just fails the equals call.
            personIdLoginIdEquals = (loginId != null) ? loginId.equals(taskInfoPersonId) : false;

            // Bits above 0x80 exist only in the local copy: they record which outcome each test
            // took, and later steps check these bits instead of repeating the test.
            if (personIdLoginIdEquals) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }

            if ((dirtyFlags & 0xa0L) != 0) {
                java.lang.Integer taskTypeGrade;
                if (taskInfo != null) {
                    taskTypeGrade = taskInfo.getTaskTypeGrade();
                    taskInfoState = taskInfo.getState();
                    exceptionVo = taskInfo.getExceptionVo();
                }
                else {
                    taskTypeGrade = null;
                    taskInfoState = null;
                    exceptionVo = null;
                }
                // safeUnbox turns a missing grade or state into 0, so a task without taskInfo is
                // treated as grade 0 and state 0.
                int taskTypeGradeValue = ViewDataBinding.safeUnbox(taskTypeGrade);
                stateValue = ViewDataBinding.safeUnbox(taskInfoState);
                taskTypeGradeIs7 = taskTypeGradeValue == 7;
                stateIs1 = stateValue == 1;
                stateIs3 = stateValue == 3;

                // Grade 7 sets 0x200000000, which lets the exception panel show, and 0x8000000000.
                // Any other grade sets 0x100000000 and 0x4000000000; the latter enables the
                // task-type lookup used for the button label.
                if (taskTypeGradeIs7) {
                        dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (stateIs1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (stateIs1) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                }
                // State 3 sets 0x8000000, which later enables the feedback check; any other state
                // sets 0x4000000.
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (stateIs3) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
            }
            else {
                exceptionVo = null;
                taskInfoState = null;
                taskTypeGradeIs7 = false;
                stateIs1 = false;
                stateIs3 = false;
                stateValue = 0;
            }
        }
        else {
            patrolInfoVo = null;
            exceptionVo = null;
            feedbackVo = null;
            taskInfo = null;
            taskInfoState = null;
            personIdLoginIdEquals = false;
            taskTypeGradeIs7 = false;
            stateIs1 = false;
            stateIs3 = false;
            stateValue = 0;
        }

        // True when the login matched and the unboxed detailType is not 1. Example: a matching
        // login with detailType 2 or null gives true; detailType 1 gives false.
        boolean canGoPatrol = (dirtyFlags & 0x800000000L) != 0 && ViewDataBinding.safeUnbox(detailType) != 1;

        int taskTypeValue;
        boolean taskTypeIs1;
        boolean hasFeedback;
        // 0x4008000000 combines "grade is not 7" and "state is 3"; either one needs the extra
        // reads below.
        if ((dirtyFlags & 0x4008000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (taskDetail != null) {
                    taskInfo = taskDetail.getTaskInfo();
                }
                // read ViewDataBinding.safeUnbox(taskInfo.taskType)
                taskTypeValue = ViewDataBinding.safeUnbox((taskInfo != null) ? taskInfo.getTaskType() : null);
                // Type 1 sets 0x80000000000; any other type sets 0x40000000000, which chooses
                // between the two remaining labels.
                taskTypeIs1 = taskTypeValue == 1;
                if (taskTypeIs1) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            else {
                taskTypeValue = 0;
                taskTypeIs1 = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (taskDetail != null) {
                    feedbackVo = taskDetail.getFeedbackVo();
                }
                // At this stage feedback counts as present whenever the feedback bean exists; its
                // content is inspected later.
                hasFeedback = feedbackVo != null;
            }
            else {
                hasFeedback = false;
            }
        }
        else {
            taskTypeValue = 0;
            taskTypeIs1 = false;
            hasFeedback = false;
        }

        // Requires the grade-7 outcome bit and a non-null exception bean taken from taskInfo.
        boolean hasException = (dirtyFlags & 0x200000000L) != 0 && exceptionVo != null;

        int exceptionVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            // feedback only counts for state 3, exception only for grade-7 tasks
            if (!stateIs3) {
                hasFeedback = false;
            }
            if (!taskTypeGradeIs7) {
                hasException = false;
            }
            if (hasFeedback) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (hasException) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: grade 7 with an exception bean gives VISIBLE; grade 7 without one, or any
            // other grade, gives GONE.
            exceptionVisibility = hasException ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            exceptionVisibility = 0;
            hasFeedback = false;
        }

        if ((dirtyFlags & 0xf0L) != 0) {
            // The button also needs the logged-in user to be the task's person. Bit 0x8000 then
            // stands for "may go patrol" and enables the state check below.
            if (!personIdLoginIdEquals) {
                canGoPatrol = false;
            }
            if (canGoPatrol) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            canGoPatrol = false;
        }

        java.lang.String feedbackContent;
        boolean feedbackContentNotNull;
        if ((dirtyFlags & 0x8800L) != 0) {
            // State is re-read here because this branch is also reached on a loginId or detailType
            // change alone, where the earlier block left stateValue at 0. It falls back to the
            // earlier state when taskInfo is null.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (taskDetail != null) {
                    taskInfo = taskDetail.getTaskInfo();
                }
                stateValue = ViewDataBinding.safeUnbox((taskInfo != null) ? taskInfo.getState() : taskInfoState);
                stateIs1 = stateValue == 1;
                if (stateIs1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (stateIs1) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                }
            }
            // Content is read only when feedback is relevant, meaning state 3 with a bean. 0x80000
            // marks non-null content and enables the emptiness test.
            if ((dirtyFlags & 0x800L) != 0) {
                if (taskDetail != null) {
                    feedbackVo = taskDetail.getFeedbackVo();
                }
                // read feedbackVo.feedbackContent
                feedbackContent = (feedbackVo != null) ? feedbackVo.getFeedbackContent() : null;
                feedbackContentNotNull = feedbackContent != null;
                if (feedbackContentNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            else {
                feedbackContent = null;
                feedbackContentNotNull = false;
            }
        }
        else {
            feedbackContent = null;
            feedbackContentNotNull = false;
        }

        // button label depends on the task type; grade-7 tasks are verifications
        java.lang.String buttonText;
        // Reached only for a task that is not grade 7 and not type 1: type 2 gets one label, and
        // any other type gets the other.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            boolean taskTypeIs2 = taskTypeValue == 2;
            if (taskTypeIs2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            buttonText = taskTypeIs2 ? "\u524d\u5f80\u5de1\u6797" : "\u524d\u5f80";
        }
        else {
            buttonText = null;
        }
        // Type 1 overrides with its own label. When the grade-7 path was taken, this bit is clear
        // and the text resets to null.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (taskTypeIs1) {
                buttonText = "\u524d\u5f80\u5de1\u62a4";
            }
        }
        else {
            buttonText = null;
        }
        // Grade 7 takes precedence over any task-type label. Without a taskDetail change or full
        // refresh the text ends up null, but it is then not applied either.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (taskTypeGradeIs7) {
                buttonText = "\u524d\u5f80\u6838\u5b9e";
            }
        }
        else {
            buttonText = null;
        }

        // Patrol info counts as missing when the state is not 1 and there is no patrol bean; state
        // 1 joins the same hiding condition further down.
        boolean noPatrolInfo = (dirtyFlags & 0x1000000000L) != 0 && patrolInfoVo == null;
        // This covers state 2, and state 1 is OR-ed in below. Both bits depend on 0x8000, so the
        // value stays false unless the user may go patrol.
        boolean stateIs1Or2 = (dirtyFlags & 0x10000L) != 0 && stateValue == 2;

        boolean feedbackContentNotEmpty;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Reached only for non-null content; an empty string gives false.
            feedbackContentNotEmpty = !((feedbackContent != null) ? feedbackContent.isEmpty() : false);
        }
        else {
            feedbackContentNotEmpty = false;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (stateIs1) {
                stateIs1Or2 = true;
            }
        }
        else {
            stateIs1Or2 = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (!feedbackContentNotNull) {
                feedbackContentNotEmpty = false;
            }
            if (feedbackContentNotEmpty) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        else {
            feedbackContentNotEmpty = false;
        }

        int patrolInfoVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            if (stateIs1) {
                noPatrolInfo = true;
            }
            if (noPatrolInfo) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
            // Example: state 1 hides the panel even with a patrol bean; state 2 with a patrol bean
            // shows it; state 2 without one hides it.
            patrolInfoVisibility = noPatrolInfo ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            patrolInfoVisibility = 0;
        }

        int buttonVisibility;
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!canGoPatrol) {
                stateIs1Or2 = false;
            }
            if (stateIs1Or2) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            // Example: a matching login, detailType 0 and state 2 gives VISIBLE; the same with
            // state 3, a different login or detailType 1 gives GONE.
            buttonVisibility = stateIs1Or2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            buttonVisibility = 0;
        }

        // Feedback has content if the text is non-empty or the image list is non-null. The list is
        // only checked against null, so an empty list still counts.
        boolean hasContentOrImages = (dirtyFlags & 0x40000000L) != 0
                && ((feedbackVo != null) ? feedbackVo.getImgList() : null) != null;
        if ((dirtyFlags & 0x800L) != 0) {
            if (feedbackContentNotEmpty) {
                hasContentOrImages = true;
            }
            if (hasContentOrImages) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            hasContentOrImages = false;
        }

        // The video list is consulted only when neither text nor images counted, using the same
        // null-only test.
        boolean hasContentImagesOrVideos = (dirtyFlags & 0x1000000L) != 0
                && ((feedbackVo != null) ? feedbackVo.getVideoList() : null) != null;
        if ((dirtyFlags & 0x800L) != 0) {
            if (hasContentOrImages) {
                hasContentImagesOrVideos = true;
            }
            if (hasContentImagesOrVideos) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            hasContentImagesOrVideos = false;
        }

        // Last in the chain is the audio list, again tested only against null.
        boolean showFeedback = (dirtyFlags & 0x100000L) != 0
                && ((feedbackVo != null) ? feedbackVo.getAudioList() : null) != null;
        if ((dirtyFlags & 0x800L) != 0) {
            if (hasContentImagesOrVideos) {
                showFeedback = true;
            }
        }
        else {
            showFeedback = false;
        }

        int feedbackVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            if (!hasFeedback) {
                showFeedback = false;
            }
            if (showFeedback) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            // Example: state 3 with a feedback bean whose text is empty, with no image or video
            // list but an audio list, gives VISIBLE; the same bean at state 2 gives GONE.
            feedbackVisibility = showFeedback ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            feedbackVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Bean and visibility updates run only on a taskDetail change or a full refresh; the
            // includes receive taskInfo even when it is null.
            TextViewBindingAdapter.setText(this.btnToPatrol, buttonText);
            this.detailExceptionInfo.setExceptionBean(exceptionVo);
            this.detailExceptionInfo.getRoot().setVisibility(exceptionVisibility);
            this.detailFeedbackInfo.setFeedbackBean(feedbackVo);
            this.detailFeedbackInfo.getRoot().setVisibility(feedbackVisibility);
            this.detailInfo.setTaskBean(taskInfo);
            this.detailPatrolInfo.setPatrolTaskBean(taskInfo);
            this.detailPatrolInfo.setPatrolInfoBean(patrolInfoVo);
            this.detailPatrolInfo.getRoot().setVisibility(patrolInfoVisibility);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Button visibility depends on all three variables, so it is refreshed when any of
            // them changes.
            this.btnToPatrol.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on a full refresh, so these two include flags start as false, and later
            // passes leave them as they are.
            this.detailInfo.setEndPatrol(false);
            this.detailInfo.setTaskInfoMulti(false);
        }
        // Each include is flushed now, so its views show the beans passed in earlier in this same
        // pass.
        executeBindingsOn(detailInfo);
        executeBindingsOn(detailExceptionInfo);
        executeBindingsOn(detailPatrolInfo);
        executeBindingsOn(detailFeedbackInfo);
    }

}
