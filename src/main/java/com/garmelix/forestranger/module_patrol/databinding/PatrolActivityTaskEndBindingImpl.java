/*
 * Wires the end-of-patrol task screen's views to four bound variables and to one included
 * task-detail layout: a patrol track record, a task bean, a detail-type integer and a
 * create-patrol integer. Each setter stores its value, sets its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings then snapshots and clears those bits under the object's
 * lock. It recomputes only the texts and visibilities whose inputs are marked, writes them to the
 * views, and finally runs the included binding. Bit 0x20 is the full-refresh bit: it is part of
 * every test mask, and the constructor sets it through invalidateAll, so the first pass fills
 * every view.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;

public class PatrolActivityTaskEndBindingImpl extends PatrolActivityTaskEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view at slot 1 hosts the task-detail layout, and that layout's binding is stored in
        // slot 15 of the 27-slot array mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"layout_patrol_task_detail_info"},
            new int[] {15},
            new int[] {com.garmelix.forestranger.module_patrol.R.layout.layout_patrol_task_detail_info});
        // Maps view ids to slots 14 and 16 to 26 for views found by id rather than by binding tag;
        // these slot numbers must match the indices the constructor reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.titleBar, 14);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_startTimeTitle, 16);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_endTimeTitle, 17);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_pauseTimeTitle, 18);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_patrolInfo, 19);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_title, 20);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_typeRg, 21);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_real, 22);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.eventCheck_misreport, 23);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_content, 24);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_fileRlv, 25);
        sViewsWithIds.put(com.garmelix.forestranger.module_patrol.R.id.end_upload, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when createPatrol is 1, together with the included detail layout's root.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown when createPatrol is anything other than 1, null included, because null unboxes to 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Row whose visibility follows whether the track's pause duration is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Container shown only when the task bean's taskTypeGrade unboxes to exactly 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;

    /**
     * mapBindings walks the root's view tree and returns 27 slots: 0 to 13 are views located by
     * binding tag, 14 and 16 to 26 are found by id through sViewsWithIds, and 15 is the included
     * layout's binding.
     */
    public PatrolActivityTaskEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PatrolActivityTaskEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves one observed-field slot, used for
        // detailInfo; each cast throws ClassCastException if the layout puts a different view type
        // at that slot.
        super(bindingComponent, root, 1
            , (com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.view.View) bindings[14]
            );
        // Registers the included binding so that its change notifications reach onFieldChange as
        // local field 0.
        setContainedBinding(this.detailInfo);
        // Clears the binding tags that mapBindings used to locate these views.
        this.endEndTime.setTag(null);
        this.endPatrolInfoDistance.setTag(null);
        this.endPatrolInfoDistanceTitle.setTag(null);
        this.endPatrolInfoTime.setTag(null);
        this.endPatrolInfoTimeTitle.setTag(null);
        this.endPauseTime.setTag(null);
        this.endStartTime.setTag(null);
        this.endTaskType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any pending per-variable bits are dropped, because 0x20 alone
        // already passes every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its dirty state apart from this one, so it has to be
        // invalidated separately.
        detailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.patrolTrack == variableId) {
            setPatrolTrack((com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData) variable);
        }
        else if (BR.taskBean == variableId) {
            setTaskBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskBean) variable);
        }
        else if (BR.patrolDetailType == variableId) {
            setPatrolDetailType((java.lang.Integer) variable);
        }
        else if (BR.createPatrol == variableId) {
            setCreatePatrol((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatrolTrack(@Nullable com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData PatrolTrack) {
        this.mPatrolTrack = PatrolTrack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patrolTrack);
        super.requestRebind();
    }
    @Override
    public void setTaskBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskBean TaskBean) {
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskBean);
        super.requestRebind();
    }
    @Override
    public void setPatrolDetailType(@Nullable java.lang.Integer PatrolDetailType) {
        this.mPatrolDetailType = PatrolDetailType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.patrolDetailType);
        super.requestRebind();
    }
    @Override
    public void setCreatePatrol(@Nullable java.lang.Integer CreatePatrol) {
        this.mCreatePatrol = CreatePatrol;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.createPatrol);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to the included binding, so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included detailInfo binding, is observed; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailInfo((com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailInfo(com.garmelix.forestranger.module_patrol.databinding.LayoutPatrolTaskDetailInfoBinding DetailInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change to a
        // single property of the included binding returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData patrolTrack = mPatrolTrack;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskBean taskBean = mTaskBean;
        java.lang.Integer patrolDetailType = mPatrolDetailType;
        java.lang.Integer createPatrol = mCreatePatrol;
        java.lang.String startTime = null;
        java.lang.String endTime = null;
        java.lang.String patrolTrackDistance = null;
        java.lang.String patrolTrackDuration = null;
        long patrolTrackPauseDuration = 0;
        java.lang.String distanceText = null;
        java.lang.String durationText = null;
        java.lang.String pauseDurationText = null;
        boolean patrolTrackPauseDurationInt0 = false;
        int patrolTrackPauseDurationVisibility = 0;
        java.lang.Integer taskBeanTaskTypeGradeObject = null;
        int taskBeanTaskTypeGrade = 0;
        boolean taskBeanTaskTypeGradeInt7 = false;
        int taskBeanTaskTypeGradeVisibility = 0;
        int patrolDetailTypeUnbox = 0;
        int createPatrolUnbox = 0;
        boolean createPatrolInt1 = false;
        int createPatrolGoneVisibility = 0;
        int createPatrolVisibleVisibility = 0;

        // Mask 0x22 is the track bit plus full refresh. With a null track every string stays null
        // and the pause duration stays 0, so getTimeHMinS receives Long 0 and the pause row gets
        // GONE. A pause duration of 90, for example, passes 90 > 0 and makes the row VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                if (patrolTrack != null) {
                    // read patrolTrack.startTime
                    startTime = patrolTrack.getStartTime();
                    // read patrolTrack.distance
                    patrolTrackDistance = patrolTrack.getDistance();
                    // read patrolTrack.duration
                    patrolTrackDuration = patrolTrack.getDuration();
                    // read patrolTrack.endTime
                    endTime = patrolTrack.getEndTime();
                    // read patrolTrack.pauseDuration
                    patrolTrackPauseDuration = patrolTrack.getPauseDuration();
                }

                // read BindingAdapterUtil.forMatDoubleUnit(patrolTrack.distance)
                distanceText = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(patrolTrackDistance);
                // read BindingAdapterUtil.getTimeHMinS(patrolTrack.duration)
                durationText = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(patrolTrackDuration);
                // read BindingAdapterUtil.getTimeHMinS(patrolTrack.pauseDuration)
                pauseDurationText = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(java.lang.Long.valueOf(patrolTrackPauseDuration));
                // read (patrolTrack.pauseDuration) > (0)
                patrolTrackPauseDurationInt0 = (patrolTrackPauseDuration) > (0);
            if((dirtyFlags & 0x22L) != 0) {
                if(patrolTrackPauseDurationInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (patrolTrack.pauseDuration) > (0) ? View.VISIBLE : View.GONE
                patrolTrackPauseDurationVisibility = ((patrolTrackPauseDurationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // safeUnbox turns a null taskBean or a null grade into 0, so the grade container stays
        // hidden unless the grade is exactly 7.
        if ((dirtyFlags & 0x24L) != 0) {

                if (taskBean != null) {
                    // read taskBean.taskTypeGrade
                    taskBeanTaskTypeGradeObject = taskBean.getTaskTypeGrade();
                }

                // read ViewDataBinding.safeUnbox(taskBean.taskTypeGrade)
                taskBeanTaskTypeGrade = androidx.databinding.ViewDataBinding.safeUnbox(taskBeanTaskTypeGradeObject);

                // read (ViewDataBinding.safeUnbox(taskBean.taskTypeGrade)) == (7)
                taskBeanTaskTypeGradeInt7 = (taskBeanTaskTypeGrade) == (7);
            if((dirtyFlags & 0x24L) != 0) {
                if(taskBeanTaskTypeGradeInt7) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (ViewDataBinding.safeUnbox(taskBean.taskTypeGrade))==(7)?View.VISIBLE:View.GONE
                taskBeanTaskTypeGradeVisibility = ((taskBeanTaskTypeGradeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null patrolDetailType becomes 0 here and is passed on as 0 to the CommonType helpers.
        if ((dirtyFlags & 0x28L) != 0) {

                // read ViewDataBinding.safeUnbox(patrolDetailType)
                patrolDetailTypeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(patrolDetailType);
        }

        // Both visibilities come from one test. createPatrol 1 makes the detail root and
        // mboundView2 VISIBLE and mboundView3 GONE; any other value, null included, gives the
        // reverse.
        if ((dirtyFlags & 0x30L) != 0) {

                // read ViewDataBinding.safeUnbox(createPatrol)
                createPatrolUnbox = androidx.databinding.ViewDataBinding.safeUnbox(createPatrol);

                // read (ViewDataBinding.safeUnbox(createPatrol)) == (1)
                createPatrolInt1 = (createPatrolUnbox) == (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(createPatrolInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read (ViewDataBinding.safeUnbox(createPatrol) == 1) ? View.GONE : View.VISIBLE
                createPatrolGoneVisibility = ((createPatrolInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ViewDataBinding.safeUnbox(createPatrol) == 1) ? View.VISIBLE : View.GONE
                createPatrolVisibleVisibility = ((createPatrolInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The task bean is forwarded to the included binding on every task-bean change, null
        // included.
        if ((dirtyFlags & 0x24L) != 0) {

            this.detailInfo.setTaskBean(taskBean);
            this.mboundView13.setVisibility(taskBeanTaskTypeGradeVisibility);
        }
        // These two included-layout settings are constants, so they are applied only on a full
        // refresh, which happens after construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.detailInfo.setEndPatrol(true);
            this.detailInfo.setTaskInfoMulti(false);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endEndTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPatrolInfoDistance, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPatrolInfoTime, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPauseTime, pauseDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endStartTime, startTime);
            this.mboundView7.setVisibility(patrolTrackPauseDurationVisibility);
        }
        // Each title view gets the detail type together with its own label text; the third call
        // sets the task-type view from the same detail type.
        if ((dirtyFlags & 0x28L) != 0) {

            com.garmelix.forestranger.module_base.CommonType.patrolType(this.endPatrolInfoDistanceTitle, patrolDetailTypeUnbox, "距离：");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.endPatrolInfoTimeTitle, patrolDetailTypeUnbox, "时长：");
            com.garmelix.forestranger.module_base.CommonType.taskType(this.endTaskType, patrolDetailTypeUnbox);
        }
        // After setCreatePatrol(1), for example, only bit 0x10 is set, so only this block and the
        // 0x30 computation run: the included root and mboundView2 become VISIBLE, mboundView3
        // becomes GONE, and every other view keeps its value.
        if ((dirtyFlags & 0x30L) != 0) {

            this.detailInfo.getRoot().setVisibility(createPatrolVisibleVisibility);
            this.mboundView2.setVisibility(createPatrolVisibleVisibility);
            this.mboundView3.setVisibility(createPatrolGoneVisibility);
        }
        // Runs after the setters above, so the included binding applies the task bean and the
        // end-patrol flags set in this same pass.
        executeBindingsOn(detailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailInfo
        flag 1 (0x2L): patrolTrack
        flag 2 (0x4L): taskBean
        flag 3 (0x8L): patrolDetailType
        flag 4 (0x10L): createPatrol
        flag 5 (0x20L): null
        flag 6 (0x40L): (ViewDataBinding.safeUnbox(createPatrol)) == (1) false
        flag 7 (0x80L): (ViewDataBinding.safeUnbox(createPatrol)) == (1) true
        flag 8 (0x100L): (ViewDataBinding.safeUnbox(taskBean.taskTypeGrade)) == (7) false
        flag 9 (0x200L): (ViewDataBinding.safeUnbox(taskBean.taskTypeGrade)) == (7) true
        flag 10 (0x400L): (ViewDataBinding.safeUnbox(createPatrol)) == (1) false
        flag 11 (0x800L): (ViewDataBinding.safeUnbox(createPatrol)) == (1) true
        flag 12 (0x1000L): (patrolTrack.pauseDuration) > (0) false
        flag 13 (0x2000L): (patrolTrack.pauseDuration) > (0) true
    flag mapping end*/
}
