/*
 * Concrete binding for the task detail layout: it locates the views once, keeps a bit set of
 * pending changes, and in executeBindings turns the task's grade, type, dates, creator, content
 * and assigned route into text and visibility. setTaskBean and invalidateAll only raise dirty bits
 * and request a rebind; executeBindings later copies and clears those bits under the object's
 * lock, reads the bean, and derives further branch bits while deciding which rows to show. The
 * grade drives visibility: the hot-spot block for grade 3, the view held in mboundView10 for grade
 * 2, the route line for grade 2 with an assigned route, and the address row for grades 3 to 6 or
 * that route case.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_base.CommonType;
import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolAssignBean;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

public class PatrolActivityTaskDetailInfoBindingImpl extends PatrolActivityTaskDetailInfoBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array; slots 14 to 21 follow the tagged slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.taskCreateTimeTitle, 15);
        sViewsWithIds.put(R.id.taskEndTimeTitle, 16);
        sViewsWithIds.put(R.id.taskCreateNameTitle, 17);
        sViewsWithIds.put(R.id.taskTitleTitle, 18);
        sViewsWithIds.put(R.id.taskContentTitle, 19);
        sViewsWithIds.put(R.id.tvHotSpotArea, 20);
        sViewsWithIds.put(R.id.tvHotSpotStopTime, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound expressions but no id are kept privately: mboundView8 is the address row,
     * mboundView9 and mboundView2 receive grade-based styling, and mboundView10 receives the
     * grade-2 address text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PatrolActivityTaskDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills an array of 22 views, tagged views
        // by their tag index and the views in sViewsWithIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PatrolActivityTaskDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, for example slot 13 is
        // layoutHotSpot and slot 1 is taskType; a mismatch would fail the casts or bind data to
        // the wrong view. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutHotSpot.setTag(null);
        this.layoutSimpleLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.taskContent.setTag(null);
        this.taskCreateName.setTag(null);
        this.taskCreateTime.setTag(null);
        this.taskEndTime.setTag(null);
        this.taskTitle.setTag(null);
        this.taskType.setTag(null);
        this.tvSimpleLine.setTag(null);
        // Stores this binding in the root view's tag so it can be found from the root view.
        setRootTag(root);
        // Schedules the first full bind, so views are populated even if setTaskBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, since executeBindings
                // recomputes everything whenever a bit in the 0x3 mask is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value before invalidateAll runs, means a
            // bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets code set variables by BR id; returns false for any other id so the caller knows
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.taskBean == variableId) {
            setTaskBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskBean TaskBean) {
        this.mTaskBean = TaskBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; raising it under the lock keeps it from being
            // lost when executeBindings swaps the flags to zero at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that taskBean changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.taskBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty; changes
        // made inside the bean after it is set show only after setTaskBean or invalidateAll runs
        // again.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeros the flags under the lock, so a setTaskBean arriving during this pass
        // raises its bit afresh and causes another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every expression in this pass uses the same bean even if
        // setTaskBean replaces it mid-pass.
        PatrolTaskBean taskBean = mTaskBean;
        // Locals start at 0, null or false and keep those values when the bean is null, so a null
        // bean binds grade 0, type 0 and null text.
        int androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade = 0;
        java.lang.String taskBeanAppointVoPathName = null;
        int boxStringAndroidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskType = 0;
        java.lang.String taskBeanCreateName = null;
        java.lang.Integer taskBeanTaskTypeGrade2 = null;
        java.lang.String taskBeanCreateTime = null;
        java.lang.String taskBeanCutOffTime = null;
        java.lang.String taskBeanTaskContent = null;
        java.lang.String taskBeanAppointVoAddress = null;
        PatrolAssignBean taskBeanAppointVo = null;
        java.lang.String taskBeanTaskTitle = null;
        boolean taskBeanTaskTypeGradeNotNull = false;
        boolean taskTypeGradeIs3 = false;
        boolean taskTypeGradeIs2 = false;
        boolean taskTypeGradeAbove2 = false;
        boolean taskTypeGradeBelow7 = false;
        boolean taskTypeGradeInRange = false;
        boolean taskBeanAppointVoNotNull = false;
        boolean simpleLineShown = false;
        boolean addressShown = false;
        int layoutHotSpotVisibility = 0;
        int layoutSimpleLineVisibility = 0;
        int mboundView10Visibility = 0;
        int mboundView8Visibility = 0;

        // Runs when the bean changed or a full rebind was asked; every branch bit from 0x4 up is
        // raised only inside this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (taskBean != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskType)
                    boxStringAndroidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskType = androidx.databinding.ViewDataBinding.safeUnbox(taskBean.getTaskType());
                    // read TaskBean.createName
                    taskBeanCreateName = taskBean.getCreateName();
                    // read TaskBean.createTime
                    taskBeanCreateTime = taskBean.getCreateTime();
                    // read TaskBean.cutOffTime
                    taskBeanCutOffTime = taskBean.getCutOffTime();
                    // read TaskBean.taskContent
                    taskBeanTaskContent = taskBean.getTaskContent();
                    // read TaskBean.appointVo
                    taskBeanAppointVo = taskBean.getAppointVo();
                    // read TaskBean.taskTypeGrade
                    taskBeanTaskTypeGrade2 = taskBean.getTaskTypeGrade();
                    // read TaskBean.taskTitle
                    taskBeanTaskTitle = taskBean.getTaskTitle();
                }

                // read TaskBean.taskTypeGrade != null
                taskBeanTaskTypeGradeNotNull = (taskBeanTaskTypeGrade2) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade)
                androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade = ViewDataBinding.safeUnbox(taskBeanTaskTypeGrade2);
                // Bit 0x80 marks a non-null grade and enables the range test below; with 0x40
                // instead, that block is skipped and taskTypeGradeInRange stays false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskBeanTaskTypeGradeNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // appointVo may be null even with a bean; address and pathName then stay null.
                if (taskBeanAppointVo != null) {
                    // read TaskBean.appointVo.address
                    taskBeanAppointVoAddress = taskBeanAppointVo.getAddress();
                    // read TaskBean.appointVo.pathName
                    taskBeanAppointVoPathName = taskBeanAppointVo.getPathName();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) == 3
                taskTypeGradeIs3 = (androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) == 2
                taskTypeGradeIs2 = (androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade) == (2);
            // Bit 0x2000 or 0x1000 records whether the grade equals 3.
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskTypeGradeIs3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Mask 0x13 also admits bit 0x10 (grade outside 3..6); 0x8000 set for grade 2 lets the
            // appointVo check further down run.
            if ((dirtyFlags & 0x13L) != 0) {
                if(taskTypeGradeIs2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskTypeGradeIs2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) == 3 ? View.VISIBLE : View.GONE
            layoutHotSpotVisibility = ((taskTypeGradeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) == 2 ? View.VISIBLE : View.GONE
            mboundView10Visibility = ((taskTypeGradeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only for a non-null grade: re-reads the grade and tests it against 2, for example grade
        // 5 sets 0x800 and grade 2 sets 0x400.
        if ((dirtyFlags & 0x80L) != 0) {

                if (taskBean != null) {
                    // read TaskBean.taskTypeGrade
                    taskBeanTaskTypeGrade2 = taskBean.getTaskTypeGrade();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade)
                androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade = ViewDataBinding.safeUnbox(taskBeanTaskTypeGrade2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) > 2
                taskTypeGradeAbove2 = (androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade) > (2);
            if((dirtyFlags & 0x80L) != 0) {
                if(taskTypeGradeAbove2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The upper bound is tested only when the grade is above 2, so for grade 2 or less
        // taskTypeGradeBelow7 stays false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) < 7
                taskTypeGradeBelow7 = (androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade) < (7);
        }

        // Combines both bounds: grade 5 gives true and sets 0x20, while grade 7 or grade 2 gives
        // false and sets 0x10.
        if ((dirtyFlags & 0x80L) != 0) {

                // grade in 3..6
                taskTypeGradeInRange = ((taskTypeGradeAbove2) ? (taskTypeGradeBelow7) : (false));
            if((dirtyFlags & 0x80L) != 0) {
                if(taskTypeGradeInRange) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Outside 3..6 the grade-2 test is redone on the value re-read under 0x80, so 0x8000
        // follows that value.
        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskBean.taskTypeGrade) == 2
                taskTypeGradeIs2 = (androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade) == (2);
            if ((dirtyFlags & 0x13L) != 0) {
                if(taskTypeGradeIs2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskTypeGradeIs2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Only for grade 2: re-reads appointVo and records whether a route is assigned; for other
        // grades taskBeanAppointVoNotNull stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (taskBean != null) {
                    // read TaskBean.appointVo
                    taskBeanAppointVo = taskBean.getAppointVo();
                }

                // read TaskBean.appointVo != null
                taskBeanAppointVoNotNull = (taskBeanAppointVo) != (null);
        }

        // The route line shows only for grade 2 with a non-null appointVo, for example grade 2
        // without one gives false and layoutSimpleLine becomes GONE.
        if ((dirtyFlags & 0x13L) != 0) {

                // grade == 2 with an assigned route
                simpleLineShown = ((taskTypeGradeIs2) ? (taskBeanAppointVoNotNull) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(simpleLineShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                layoutSimpleLineVisibility = ((simpleLineShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Grades 3 to 6 show the address row; any other non-null grade follows the route-line
        // result.
        if ((dirtyFlags & 0x80L) != 0) {

                addressShown = ((taskTypeGradeInRange) ? (true) : (simpleLineShown));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null grade hides the row. Traced: grade 2 with appointVo gives inRange false,
                // simpleLineShown true, so mboundView8 is VISIBLE; grade 7 gives false and GONE.
                addressShown = ((taskBeanTaskTypeGradeNotNull) ? (addressShown) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(addressShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            mboundView8Visibility = ((addressShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes every view in one step whenever the bean changed or a full rebind ran, so each
        // bean change rewrites all texts and visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutHotSpot.setVisibility(layoutHotSpotVisibility);
            this.layoutSimpleLine.setVisibility(layoutSimpleLineVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            // The CommonType helpers take the unboxed grade, which is 0 when the bean or its grade
            // is null; this one also receives the appointVo address.
            CommonType.taskGradeTypeAddressSpan(this.mboundView10, androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade, taskBeanAppointVoAddress);
            CommonType.taskGradeTypeSmall(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade);
            CommonType.taskGradeTypeBg(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade);
            this.mboundView8.setVisibility(mboundView8Visibility);
            CommonType.taskGradeTypeAddress(this.mboundView9, androidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskTypeGrade);
            TextViewBindingAdapter.setText(this.taskContent, taskBeanTaskContent);
            TextViewBindingAdapter.setText(this.taskCreateName, taskBeanCreateName);
            TextViewBindingAdapter.setText(this.taskCreateTime, taskBeanCreateTime);
            TextViewBindingAdapter.setText(this.taskEndTime, taskBeanCutOffTime);
            TextViewBindingAdapter.setText(this.taskTitle, taskBeanTaskTitle);
            // The task type arrives as an int from safeUnbox, so a null type is passed as 0.
            CommonType.taskType(this.taskType, boxStringAndroidXDatabindingViewDataBindingSafeUnboxTaskBeanTaskType);
            // pathName is bound even while layoutSimpleLine is hidden, and is null when appointVo
            // is null.
            TextViewBindingAdapter.setText(this.tvSimpleLine, taskBeanAppointVoPathName);
        }
    }
    // dirty flag: bit 0 = taskBean changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
