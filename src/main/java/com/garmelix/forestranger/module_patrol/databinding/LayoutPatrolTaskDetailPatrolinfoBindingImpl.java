/*
 * Keeps the patrol-info part of a task detail layout in step with two bound beans: a PatrolBean
 * supplies end time, distance and duration, and a PatrolTaskBean supplies start time and task
 * type. Each setter stores its bean, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views tied
 * to the set bits. Bit 0x4 marks a full refresh, so it passes both the 0x5 and 0x6 tests and every
 * view is written.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class LayoutPatrolTaskDetailPatrolinfoBindingImpl extends LayoutPatrolTaskDetailPatrolinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slots in the
     * bindings array. Here they take slots 9 and 10, after the root at 0 and the eight tagged
     * views in between.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskInfoLayout, 9);
        sViewsWithIds.put(R.id.taskInfo_startTimeTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 11 passed to mapBindings is the length of the returned array, one slot per view index 0
     * to 10. The private constructor then casts each slot to its view type, so a layout whose
     * views differ in type at those indices fails with a ClassCastException.
     */
    public LayoutPatrolTaskDetailPatrolinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPatrolTaskDetailPatrolinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout, kept here because none of the public view fields
        // refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the eight bound views were used by mapBindings to locate them,
        // and they are cleared once that lookup is done.
        this.mboundView0.setTag(null);
        this.taskInfoEndTime.setTag(null);
        this.taskInfoEndTimeTitle.setTag(null);
        this.taskInfoPatrolInfo.setTag(null);
        this.taskInfoPatrolInfoDistance.setTag(null);
        this.taskInfoPatrolInfoDistanceTitle.setTag(null);
        this.taskInfoPatrolInfoTime.setTag(null);
        this.taskInfoPatrolInfoTimeTitle.setTag(null);
        this.taskInfoStartTime.setTag(null);
        setRootTag(root);
        // This runs last so that the first executeBindings sees the full-refresh bit and fills
        // every view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so pending bean bits are replaced by 0x4. The beans
                // are still covered because the 0x5 and 0x6 masks both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x4 left by the constructor until
            // the first binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout. A value of the wrong type for a known id throws a ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.patrolInfoBean == variableId) {
            setPatrolInfoBean((com.garmelix.forestranger.module_patrol.data.PatrolBean) variable);
        }
        else if (BR.patrolTaskBean == variableId) {
            setPatrolTaskBean((com.garmelix.forestranger.module_patrol.data.PatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatrolInfoBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolBean PatrolInfoBean) {
        // A null bean is accepted. Bit 0x1 makes the next pass rebuild only the PatrolBean views:
        // end time, distance, duration and the visibility of the info block.
        this.mPatrolInfoBean = PatrolInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patrolInfoBean);
        super.requestRebind();
    }
    @Override
    public void setPatrolTaskBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskBean PatrolTaskBean) {
        // Bit 0x2 matches only the 0x6 test, so the start time and the two title views are
        // rewritten while the PatrolBean views are left alone.
        this.mPatrolTaskBean = PatrolTaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patrolTaskBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is an observable field, so nothing can mark this binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The beans are copied to locals so that the whole pass works on one pair of references
        // even if a setter replaces a field meanwhile.
        com.garmelix.forestranger.module_patrol.data.PatrolBean patrolInfoBean = mPatrolInfoBean;
        com.garmelix.forestranger.module_patrol.data.PatrolTaskBean patrolTaskBean = mPatrolTaskBean;
        java.lang.String patrolInfoBeanEndTime = null;
        java.lang.String patrolInfoBeanDuration = null;
        java.lang.String patrolInfoBeanDistance = null;
        boolean patrolInfoBeanDurationNotNull = false;
        boolean patrolInfoBeanDistanceNotNull = false;
        boolean patrolInfoBeanEndTimeNotNull = false;
        boolean patrolInfoBeanDurationIsNotEmpty = false;
        boolean patrolInfoBeanDistanceIsNotEmpty = false;
        boolean patrolInfoBeanEndTimeIsNotEmpty = false;
        int patrolInfoBeanViewVISIBLEViewGONE = 0;
        int patrolInfoBeanEndTimeIsNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String bindingAdapterUtilForMatDoubleUnitPatrolInfoBeanDistance = null;
        java.lang.String bindingAdapterUtilGetTimeHMinSPatrolInfoBeanDuration = null;
        java.lang.String patrolInfoBeanDistanceText = null;
        java.lang.String patrolInfoBeanDurationText = null;
        java.lang.Integer patrolTaskBeanTaskType = null;
        java.lang.String patrolTaskBeanStartTime = null;
        int patrolTaskBeanTaskTypeUnbox = 0;

        // True when the PatrolBean changed or on a full refresh. The extra bits ORed into the
        // local dirtyFlags below only steer later steps of this pass and are never written back to
        // mDirtyFlags.
        if ((dirtyFlags & 0x5L) != 0) {

                if (patrolInfoBean != null) {
                    // read patrolInfoBean.duration
                    patrolInfoBeanDuration = patrolInfoBean.getDuration();
                    // read patrolInfoBean.distance
                    patrolInfoBeanDistance = patrolInfoBean.getDistance();
                    // read patrolInfoBean.endTime
                    patrolInfoBeanEndTime = patrolInfoBean.getEndTime();
                }

                // read patrolInfoBean != null
                boolean patrolInfoBeanNotNull = patrolInfoBean != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                patrolInfoBeanDurationNotNull = patrolInfoBeanDuration != null;
                patrolInfoBeanDistanceNotNull = patrolInfoBeanDistance != null;
                patrolInfoBeanEndTimeNotNull = patrolInfoBeanEndTime != null;
                // read (patrolInfoBean != null) ? (View.VISIBLE) : (View.GONE)
                patrolInfoBeanViewVISIBLEViewGONE = ((patrolInfoBeanNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanDurationNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanDistanceNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanEndTimeNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // If patrolTaskBean is null, taskType stays null and safeUnbox turns it into 0. This way
        // patrolType below always receives a plain int.
        if ((dirtyFlags & 0x6L) != 0) {

                if (patrolTaskBean != null) {
                    // read patrolTaskBean.startTime
                    patrolTaskBeanStartTime = patrolTaskBean.getStartTime();
                    // read patrolTaskBean.taskType
                    patrolTaskBeanTaskType = patrolTaskBean.getTaskType();
                }

                // read patrolTaskBean.taskType.unbox()
                patrolTaskBeanTaskTypeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(patrolTaskBeanTaskType);
        }
        // This runs only when distance is non-null (bit 0x1000), so the null test inside always
        // passes. For example, distance "" gives false and "3.2" gives true.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !patrolInfoBean.distance.isEmpty()
                patrolInfoBeanDistanceIsNotEmpty = !(patrolInfoBeanDistance != null && patrolInfoBeanDistance.isEmpty());
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !patrolInfoBean.endTime.isEmpty()
                patrolInfoBeanEndTimeIsNotEmpty = !(patrolInfoBeanEndTime != null && patrolInfoBeanEndTime.isEmpty());
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read !patrolInfoBean.duration.isEmpty()
                patrolInfoBeanDurationIsNotEmpty = !(patrolInfoBeanDuration != null && patrolInfoBeanDuration.isEmpty());
        }
        // This step folds null into empty. With distance null, bit 0x800 is set, the isEmpty step
        // is skipped, and the ternary keeps false. Each result then picks a bit that gates the
        // formatting calls: 0x40/0x20 for distance, 0x10/0x8 for duration and 0x400/0x200 for end
        // time.
        if ((dirtyFlags & 0x5L) != 0) {

                // a null value counts as empty
                patrolInfoBeanDistanceIsNotEmpty = ((patrolInfoBeanDistanceNotNull) ? (patrolInfoBeanDistanceIsNotEmpty) : (false));
                patrolInfoBeanDurationIsNotEmpty = ((patrolInfoBeanDurationNotNull) ? (patrolInfoBeanDurationIsNotEmpty) : (false));
                patrolInfoBeanEndTimeIsNotEmpty = ((patrolInfoBeanEndTimeNotNull) ? (patrolInfoBeanEndTimeIsNotEmpty) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanDistanceIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanDurationIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patrolInfoBeanEndTimeIsNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (!patrolInfoBean.endTime.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                patrolInfoBeanEndTimeIsNotEmptyViewVISIBLEViewGONE = ((patrolInfoBeanEndTimeIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // forMatDoubleUnit is reached only when distance is a non-empty string (bit 0x40), so this
        // call never passes it null or "".
        if ((dirtyFlags & 0x40L) != 0) {
                bindingAdapterUtilForMatDoubleUnitPatrolInfoBeanDistance = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(patrolInfoBeanDistance);
        }
        // As with distance, getTimeHMinS runs only for a non-null, non-empty duration (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
                bindingAdapterUtilGetTimeHMinSPatrolInfoBeanDuration = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(patrolInfoBeanDuration);
        }
        // Empty or null values show "--" instead of formatted text. For example, a duration of
        // null leaves the formatted local null, and the displayed text becomes "--".
        if ((dirtyFlags & 0x5L) != 0) {

                // read (!patrolInfoBean.distance.isEmpty()) ? (com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(patrolInfoBean.distance)) : ("--")
                patrolInfoBeanDistanceText = ((patrolInfoBeanDistanceIsNotEmpty) ? (bindingAdapterUtilForMatDoubleUnitPatrolInfoBeanDistance) : ("--"));
                // read (!patrolInfoBean.duration.isEmpty()) ? (com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(patrolInfoBean.duration)) : ("--")
                patrolInfoBeanDurationText = ((patrolInfoBeanDurationIsNotEmpty) ? (bindingAdapterUtilGetTimeHMinSPatrolInfoBeanDuration) : ("--"));
        }
        // When the PatrolBean is null, every read stays null. The end time text is set to null and
        // it and its title are GONE, the whole info block is GONE, and distance and duration show
        // "--". An end time of "" is written but hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskInfoEndTime, patrolInfoBeanEndTime);
            this.taskInfoEndTime.setVisibility(patrolInfoBeanEndTimeIsNotEmptyViewVISIBLEViewGONE);
            this.taskInfoEndTimeTitle.setVisibility(patrolInfoBeanEndTimeIsNotEmptyViewVISIBLEViewGONE);
            this.taskInfoPatrolInfo.setVisibility(patrolInfoBeanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskInfoPatrolInfoDistance, patrolInfoBeanDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskInfoPatrolInfoTime, patrolInfoBeanDurationText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both title views go to CommonType.patrolType with the unboxed task type and a fixed
            // label string. What that call applies to the view is decided inside it.
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.taskInfoPatrolInfoDistanceTitle, patrolTaskBeanTaskTypeUnbox, "距离：");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.taskInfoPatrolInfoTimeTitle, patrolTaskBeanTaskTypeUnbox, "时长：");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskInfoStartTime, patrolTaskBeanStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patrolInfoBean
        flag 1 (0x2L): patrolTaskBean
        flag 2 (0x4L): null
        flag 3 (0x8L): patrolInfoBean.duration is empty
        flag 4 (0x10L): !patrolInfoBean.duration.isEmpty()
        flag 5 (0x20L): patrolInfoBean.distance is empty
        flag 6 (0x40L): !patrolInfoBean.distance.isEmpty()
        flag 7 (0x80L): patrolInfoBean == null
        flag 8 (0x100L): patrolInfoBean != null
        flag 9 (0x200L): patrolInfoBean.endTime is empty
        flag 10 (0x400L): !patrolInfoBean.endTime.isEmpty()
        flag 11 (0x800L): patrolInfoBean.distance == null
        flag 12 (0x1000L): patrolInfoBean.distance != null
        flag 13 (0x2000L): patrolInfoBean.duration == null
        flag 14 (0x4000L): patrolInfoBean.duration != null
        flag 15 (0x8000L): patrolInfoBean.endTime == null
        flag 16 (0x10000L): patrolInfoBean.endTime != null
    flag mapping end*/
}
