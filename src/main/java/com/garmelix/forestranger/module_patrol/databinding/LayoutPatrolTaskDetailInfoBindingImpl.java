/*
 * Binds a patrol task bean and two Boolean flags to a task detail layout, setting its texts,
 * colours and section visibility. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits under the object's lock,
 * recomputes only the values whose inputs changed, and writes them to the views. Bits 0x1, 0x2 and
 * 0x4 stand for endPatrol, taskBean and taskInfoMulti, and 0x8 stands for a full invalidation.
 * Higher bits record which side of each condition was taken so that later steps can reuse that
 * choice. Static CommonType helpers format the grade, state, type and overdue values onto their
 * views.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_base.CommonType;
import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolAssignBean;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

@SuppressWarnings("unchecked")
public class LayoutPatrolTaskDetailInfoBindingImpl extends LayoutPatrolTaskDetailInfoBinding  {

    /**
     * Null means the layout includes no other bound layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed in slots 22 to
        // 31 of the bindings array; the slot number, not the id, decides which constructor
        // argument each view becomes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskCreateTimeTitle, 22);
        sViewsWithIds.put(R.id.taskEndTimeTitle, 23);
        sViewsWithIds.put(R.id.handleOrgTitle, 24);
        sViewsWithIds.put(R.id.taskStateTitle, 25);
        sViewsWithIds.put(R.id.taskCreateNameTitle, 26);
        sViewsWithIds.put(R.id.taskPersonNameTitle, 27);
        sViewsWithIds.put(R.id.taskTitleTitle, 28);
        sViewsWithIds.put(R.id.taskContentTitle, 29);
        sViewsWithIds.put(R.id.tvHotSpotArea, 30);
        sViewsWithIds.put(R.id.tvHotSpotStopTime, 31);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views driven by expressions but not handed to the parent constructor are kept here and taken
     * from their slot index in the constructor.
     */
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView2;

    public LayoutPatrolTaskDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-slot array from the root view, so slots 0 to 31 line up with the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutPatrolTaskDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields, which is why onFieldChange has
        // nothing to handle. The arguments follow the parent's field order, so changing a slot
        // index binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view carried a tag that mapBindings used to find it; the tag is cleared once
        // the view is held in a field.
        this.layoutHotSpot.setTag(null);
        this.layoutSimpleLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.taskAssignLayout.setTag(null);
        this.taskContent.setTag(null);
        this.taskCreateName.setTag(null);
        this.taskCreateTime.setTag(null);
        this.taskEndTime.setTag(null);
        this.taskPersonLayout.setTag(null);
        this.taskPersonName.setTag(null);
        this.taskState.setTag(null);
        this.taskStateLayout.setTag(null);
        this.taskStateOverdue.setTag(null);
        this.taskTitle.setTag(null);
        this.taskType.setTag(null);
        this.tvSimpleLine.setTag(null);
        // Links the root view to this binding so that a later lookup of the binding from the same
        // root finds it.
        setRootTag(root);
        // Sets bit 0x8, which passes every mask in executeBindings (0x9, 0xa, 0xd, 0xe, 0xf), so
        // the first pass writes every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is replaced rather than ORed, since 0x8 already covers all inputs; this also
        // overwrites the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty bits are checked; with no included layouts there are no child bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches on the BR id. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.endPatrol == variableId) {
            setEndPatrol((Boolean) variable);
        }
        else if (BR.taskBean == variableId) {
            setTaskBean((PatrolTaskBean) variable);
        }
        else if (BR.taskInfoMulti == variableId) {
            setTaskInfoMulti((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the field, set its own bit under the lock, notify
     * property listeners, then request a rebind. Setting the bit before requestRebind ensures the
     * scheduled pass sees it. Null is accepted and is read as false.
     */
    public void setEndPatrol(@Nullable Boolean EndPatrol) {
        this.mEndPatrol = EndPatrol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endPatrol);
        super.requestRebind();
    }
    /**
     * A null bean is accepted; executeBindings then writes null texts and reads every numeric
     * field as 0.
     */
    public void setTaskBean(@Nullable PatrolTaskBean TaskBean) {
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskBean);
        super.requestRebind();
    }
    /**
     * Chooses between the count text and the person name, and together with endPatrol hides the
     * state section.
     */
    public void setTaskInfoMulti(@Nullable Boolean TaskInfoMulti) {
        this.mTaskInfoMulti = TaskInfoMulti;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskInfoMulti);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // marks the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same set of
        // values.
        Boolean endPatrol = mEndPatrol;
        PatrolTaskBean taskBean = mTaskBean;
        Boolean taskInfoMulti = mTaskInfoMulti;
        boolean endPatrolValue = false;
        int taskPersonLayoutVisibility = 0;
        int taskAssignLayoutVisibility = 0;

        // Mask 0x9 means endPatrol changed or a full invalidation. safeUnbox turns null into
        // false, so a null flag shows the person layout and hides the assign layout.
        if ((dirtyFlags & 0x9L) != 0) {
            endPatrolValue = ViewDataBinding.safeUnbox(endPatrol);
            if((dirtyFlags & 0x9L) != 0) {
                if(endPatrolValue) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            // read endPatrol ? View.GONE : View.VISIBLE
            taskPersonLayoutVisibility = ((endPatrolValue) ? (View.GONE) : (View.VISIBLE));
            // read endPatrol ? View.VISIBLE : View.GONE
            taskAssignLayoutVisibility = ((endPatrolValue) ? (View.VISIBLE) : (View.GONE));
        }

        PatrolAssignBean appointVo = null;
        Integer taskTypeGrade = null;
        boolean hasTaskTypeGrade = false;
        int taskTypeGradeValue = 0;
        String appointVoAddress = null;
        boolean taskTypeGradeIsTwo = false;
        int taskStateOverdueColor = 0;
        int mboundView13Color = 0;
        int layoutHotSpotVisibility = 0;
        int mboundView18Visibility = 0;
        int taskTypeValue = 0;
        String taskBeanCreateTime = null;
        String taskBeanCutOffTime = null;
        int taskStateValue = 0;
        String taskBeanTaskContent = null;
        String taskBeanTaskTitle = null;
        String appointVoPathName = null;
        String taskBeanCreateName = null;
        int beOverdueValue = 0;

        // Mask 0xa means taskBean changed or a full invalidation. With a null bean every getter is
        // skipped and each Integer unboxes to 0, which gives state 0, type 0 and not overdue.
        if ((dirtyFlags & 0xaL) != 0) {
            Integer taskBeanTaskType = null;
            Integer taskBeanBeOverdue = null;
            Integer taskBeanState = null;
            if (taskBean != null) {
                taskBeanTaskType = taskBean.getTaskType();
                taskBeanCreateName = taskBean.getCreateName();
                taskBeanBeOverdue = taskBean.getBeOverdue();
                taskBeanCreateTime = taskBean.getCreateTime();
                taskBeanCutOffTime = taskBean.getCutOffTime();
                taskBeanState = taskBean.getState();
                taskBeanTaskContent = taskBean.getTaskContent();
                appointVo = taskBean.getAppointVo();
                taskTypeGrade = taskBean.getTaskTypeGrade();
                taskBeanTaskTitle = taskBean.getTaskTitle();
            }
            taskTypeValue = ViewDataBinding.safeUnbox(taskBeanTaskType);
            beOverdueValue = ViewDataBinding.safeUnbox(taskBeanBeOverdue);
            taskStateValue = ViewDataBinding.safeUnbox(taskBeanState);
            // hasTaskTypeGrade is kept apart from the unboxed value because a null grade and grade
            // 0 must be told apart later: a null grade alone hides mboundView16.
            hasTaskTypeGrade = taskTypeGrade != null;
            taskTypeGradeValue = ViewDataBinding.safeUnbox(taskTypeGrade);
            if((dirtyFlags & 0xaL) != 0) {
                if(hasTaskTypeGrade) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (appointVo != null) {
                appointVoAddress = appointVo.getAddress();
                appointVoPathName = appointVo.getPathName();
            }
            // A beOverdue of 0 or null counts as not overdue and gives c_333333 to both overdue
            // views; any other value, such as 1, gives c_EA2222.
            boolean notOverdue = beOverdueValue == 0;
            // Grade 3 shows layoutHotSpot and grade 2 shows mboundView18; any other grade hides
            // both.
            boolean taskTypeGradeIsThree = taskTypeGradeValue == 3;
            taskTypeGradeIsTwo = taskTypeGradeValue == 2;
            if((dirtyFlags & 0xaL) != 0) {
                if(notOverdue) {
                        dirtyFlags |= 0x200L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(taskTypeGradeIsThree) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(taskTypeGradeIsTwo) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(taskTypeGradeIsTwo) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // The two colour lines reach the same result by different paths: one picks the colour,
            // the other picks the resource id.
            taskStateOverdueColor = ((notOverdue) ? (getColorFromResource(taskStateOverdue, R.color.c_333333)) : (getColorFromResource(taskStateOverdue, R.color.c_EA2222)));
            mboundView13Color = getColorFromResource(mboundView13, ((notOverdue) ? (R.color.c_333333) : (R.color.c_EA2222)));
            layoutHotSpotVisibility = ((taskTypeGradeIsThree) ? (View.VISIBLE) : (View.GONE));
            mboundView18Visibility = ((taskTypeGradeIsTwo) ? (View.VISIBLE) : (View.GONE));
        }

        boolean taskInfoMultiValue = false;
        // Mask 0xf covers any input change. The 0xd bits decide the state layout and the 0xe bits
        // decide the person name text.
        if ((dirtyFlags & 0xfL) != 0) {
            taskInfoMultiValue = ViewDataBinding.safeUnbox(taskInfoMulti);
            if((dirtyFlags & 0xdL) != 0) {
                if(taskInfoMultiValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(taskInfoMultiValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Bit 0x4000 marks taskInfoMulti as false. endPatrol is unboxed again so that the state
        // layout step below is correct even when only taskInfoMulti changed and the 0x9 block was
        // skipped.
        if ((dirtyFlags & 0x4000L) != 0) {
            endPatrolValue = ViewDataBinding.safeUnbox(endPatrol);
            if((dirtyFlags & 0x9L) != 0) {
                if(endPatrolValue) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
            }
        }

        boolean taskTypeGradeAboveTwo = false;
        String executeNumText = null;
        String taskBeanPersonName = null;
        // The person name is read only under bit 0x10000000 (taskInfoMulti false) and the count
        // only under 0x20000000 (taskInfoMulti true), so just one of the two getters runs. Bit
        // 0x80 (grade not null) drives the grade reread.
        if ((dirtyFlags & 0x30000080L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0 && taskBean != null) {
                taskBeanPersonName = taskBean.getPersonName();
            }
            // The grade is read again from the bean when it exists. A value above 2 sets
            // 0x2000000, which the range test below needs.
            if ((dirtyFlags & 0x80L) != 0) {
                taskTypeGradeValue = ViewDataBinding.safeUnbox(taskBean != null ? taskBean.getTaskTypeGrade() : taskTypeGrade);
                taskTypeGradeAboveTwo = taskTypeGradeValue > 2;
                if((dirtyFlags & 0x80L) != 0) {
                    if(taskTypeGradeAboveTwo) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                Integer executeNum = null;
                if (taskBean != null) {
                    executeNum = taskBean.getExecuteNum();
                }
                // The count is joined with a fixed text suffix to form the multi-person label.
                executeNumText = executeNum + "\u4eba";
            }
        }

        int taskStateLayoutVisibility = 0;
        // taskStateLayout is hidden when taskInfoMulti or endPatrol is true. For example, multi
        // true with endPatrol false gives GONE, and both false gives VISIBLE. endPatrolValue is
        // overwritten to true here when multi is true.
        if ((dirtyFlags & 0xdL) != 0) {
            // taskInfoMulti ? true : endPatrol
            if (taskInfoMultiValue) {
                endPatrolValue = true;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(endPatrolValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            taskStateLayoutVisibility = ((endPatrolValue) ? (View.GONE) : (View.VISIBLE));
        }
        // read taskInfoMulti ? taskBean.executeNum + "\u4eba" : taskBean.personName
        String taskPersonNameText = ((dirtyFlags & 0xeL) != 0) ? ((taskInfoMultiValue) ? (executeNumText) : (taskBeanPersonName)) : null;

        // taskTypeGrade in 3..6
        boolean taskTypeGradeInRange = (dirtyFlags & 0x2000000L) != 0 && taskTypeGradeValue < 7;
        if ((dirtyFlags & 0x80L) != 0) {
            if (!taskTypeGradeAboveTwo) {
                taskTypeGradeInRange = false;
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(taskTypeGradeInRange) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            taskTypeGradeInRange = false;
        }
        // Bit 0x10 means the range test failed, so grade 2 is checked next as the other way to
        // show mboundView16.
        if ((dirtyFlags & 0x10L) != 0) {
            taskTypeGradeIsTwo = taskTypeGradeValue == 2;
            if((dirtyFlags & 0x1aL) != 0) {
                if(taskTypeGradeIsTwo) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(taskTypeGradeIsTwo) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // taskTypeGrade == 2 && taskBean.appointVo != null
        boolean gradeTwoWithAppointVo = (dirtyFlags & 0x200000000L) != 0 && (taskBean != null ? taskBean.getAppointVo() : appointVo) != null;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!taskTypeGradeIsTwo) {
                gradeTwoWithAppointVo = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(gradeTwoWithAppointVo) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            gradeTwoWithAppointVo = false;
        }

        boolean showMboundView16 = false;
        // Grade 5 shows mboundView16 through the range test, and grade 2 with an appointVo shows
        // it through the second test. Grade 2 without an appointVo, or grade 1, hides it.
        if ((dirtyFlags & 0x80L) != 0) {
            showMboundView16 = ((taskTypeGradeInRange) ? (true) : (gradeTwoWithAppointVo));
        }
        int mboundView16Visibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null grade hides mboundView16 outright, even though it unboxes to 0.
            if (!hasTaskTypeGrade) {
                showMboundView16 = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showMboundView16) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            mboundView16Visibility = ((showMboundView16) ? (View.VISIBLE) : (View.GONE));
        }

        // The simple line needs grade 2, an appointVo and a non-null path name. Grade 2 with an
        // appointVo but a null pathName hides it.
        boolean showSimpleLine = (dirtyFlags & 0x800000L) != 0 && appointVoPathName != null;
        int layoutSimpleLineVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if (!gradeTwoWithAppointVo) {
                showSimpleLine = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showSimpleLine) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            layoutSimpleLineVisibility = ((showSimpleLine) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // All views derived from the bean are written together, and only when the bean bit or
            // the full invalidation bit is set.
            this.layoutHotSpot.setVisibility(layoutHotSpotVisibility);
            this.layoutSimpleLine.setVisibility(layoutSimpleLineVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, taskBeanCreateName);
            this.mboundView13.setTextColor(mboundView13Color);
            CommonType.taskBeOverdue(this.mboundView13, beOverdueValue);
            this.mboundView16.setVisibility(mboundView16Visibility);
            CommonType.taskGradeTypeAddress(this.mboundView17, taskTypeGradeValue);
            this.mboundView18.setVisibility(mboundView18Visibility);
            // mboundView18 receives the address formatted with the grade; its visibility was
            // already limited to grade 2.
            CommonType.taskGradeTypeAddressSpan(this.mboundView18, taskTypeGradeValue, appointVoAddress);
            CommonType.taskGradeTypeSmall(this.mboundView2, taskTypeGradeValue);
            CommonType.taskGradeTypeBg(this.mboundView2, taskTypeGradeValue);
            TextViewBindingAdapter.setText(this.taskContent, taskBeanTaskContent);
            TextViewBindingAdapter.setText(this.taskCreateName, taskBeanCreateName);
            TextViewBindingAdapter.setText(this.taskCreateTime, taskBeanCreateTime);
            TextViewBindingAdapter.setText(this.taskEndTime, taskBeanCutOffTime);
            CommonType.taskState(this.taskState, taskStateValue);
            this.taskStateOverdue.setTextColor(taskStateOverdueColor);
            CommonType.taskBeOverdue(this.taskStateOverdue, beOverdueValue);
            TextViewBindingAdapter.setText(this.taskTitle, taskBeanTaskTitle);
            CommonType.taskType(this.taskType, taskTypeValue);
            TextViewBindingAdapter.setText(this.tvSimpleLine, appointVoPathName);
        }
        // These two layouts always take opposite states: one is GONE while the other is VISIBLE.
        // They are touched only when endPatrol changes or on a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.taskAssignLayout.setVisibility(taskAssignLayoutVisibility);
            this.taskPersonLayout.setVisibility(taskPersonLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.taskPersonName, taskPersonNameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.taskStateLayout.setVisibility(taskStateLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
