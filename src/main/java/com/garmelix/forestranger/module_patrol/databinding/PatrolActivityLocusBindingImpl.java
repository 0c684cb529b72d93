/*
 * Binds a patrol track screen's summary text to a patrol record and a patrol type. It fills the
 * distance, duration, start time and end time views, plus two title labels. The public constructor
 * maps the inflated layout into a 12-slot view array and hands the views without expressions (map,
 * date icon, divider and others) to the parent class. It then calls invalidateAll so the first
 * pass writes every view. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class PatrolActivityLocusBindingImpl extends PatrolActivityLocusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.arcgis_mapview, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.imgDateIcon, 10);
        sViewsWithIds.put(R.id.tvTaskDateAnd, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatrolActivityLocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PatrolActivityLocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds which parent field, so these slot numbers must agree
        // with the id table above and with the layout; a mismatch shows up as a ClassCastException
        // or a wrong view.
        super(bindingComponent, root, 0
            , (com.esri.arcgisruntime.mapping.view.MapView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found it, and setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationTitle.setTag(null);
        this.tvTaskDateEnd.setTag(null);
        this.tvTaskDateStart.setTag(null);
        setRootTag(root);
        // Must stay last in the constructor: it replaces the all-ones starting flags with 0x4, and
        // because that bit lies in both masks 0x5 and 0x6 the first executeBindings writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but 0x4 alone reopens both
                // binding blocks, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // nothing, while a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.infoBean == variableId) {
            setInfoBean((com.garmelix.forestranger.module_patrol.data.PatrolBean) variable);
        }
        else if (BR.patrolType == variableId) {
            setPatrolType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // Bit 0x1 reaches only the mask 0x5 block, which rewrites the four value texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        super.requestRebind();
    }
    public void setPatrolType(@Nullable Integer PatrolType) {
        this.mPatrolType = PatrolType;
        synchronized(this) {
            // Bit 0x2 reaches only the mask 0x6 block. For example, after setPatrolType(1) alone
            // the flags are 0x2, 0x2 & 0x5 is 0, and just the two title views are redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patrolType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals so the whole pass works with one consistent pair of
        // values.
        com.garmelix.forestranger.module_patrol.data.PatrolBean infoBean = mInfoBean;
        java.lang.Integer patrolType = mPatrolType;
        java.lang.String tvDurationTitleAndroidStringInfoDurationJavaLangObjectInfoDuration = null;
        java.lang.String forMatDoubleUnitInfoBeanDistance = null;
        int safeUnboxPatrolType = 0;
        java.lang.String tvTaskDateEndAndroidStringFinishTimeInfoBeanEndTime = null;
        java.lang.String getTimeHMinSInfoBeanDuration = null;
        java.lang.String tvTaskDateStartAndroidStringStartTimeInfoBeanStartTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null infoBean the four raw values stay null, yet they are still passed to
                // the two helpers below and then written to the views.
                if (infoBean != null) {
                    // read infoBean.duration
                    tvDurationTitleAndroidStringInfoDurationJavaLangObjectInfoDuration = infoBean.getDuration();
                    // read infoBean.startTime
                    tvTaskDateStartAndroidStringStartTimeInfoBeanStartTime = infoBean.getStartTime();
                    // read infoBean.distance
                    forMatDoubleUnitInfoBeanDistance = infoBean.getDistance();
                    // read infoBean.endTime
                    tvTaskDateEndAndroidStringFinishTimeInfoBeanEndTime = infoBean.getEndTime();
                }


                // read com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(infoBean.duration)
                getTimeHMinSInfoBeanDuration = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(tvDurationTitleAndroidStringInfoDurationJavaLangObjectInfoDuration);
                // read com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(infoBean.distance)
                forMatDoubleUnitInfoBeanDistance = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(forMatDoubleUnitInfoBeanDistance);

        }
        // safeUnbox turns a null patrolType into 0, so the title helpers always receive an int.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(patrolType)
                safeUnboxPatrolType = androidx.databinding.ViewDataBinding.safeUnbox(patrolType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Distance and duration go through the helper results; start and end times are written
            // exactly as the bean returned them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, forMatDoubleUnitInfoBeanDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, getTimeHMinSInfoBeanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDateEnd, tvTaskDateEndAndroidStringFinishTimeInfoBeanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDateStart, tvTaskDateStartAndroidStringStartTimeInfoBeanStartTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both titles get the same type value, each with its own label string.
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.tvDistanceTitle, safeUnboxPatrolType, "\u8ddd\u79bb\uff1a");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.tvDurationTitle, safeUnboxPatrolType, "\u65f6\u957f\uff1a");
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): patrolType
        flag 2 (0x4L): null
    flag mapping end*/
}
