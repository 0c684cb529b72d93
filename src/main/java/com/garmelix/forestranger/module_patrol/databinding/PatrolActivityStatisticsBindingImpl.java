/*
 * Fills the patrol statistics screen from five inputs. A zone list size and a selected index set
 * the visibility of the left and right images and of a container, and a statistics bean supplies
 * duration, distance and task count text. The patrol type selects the label texts, and a zone name
 * is shown directly. Each setter stores its value, sets one low dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the instance lock, recomputes only the values
 * whose masks match and writes only the affected views. Bit 0x20, set by invalidateAll, is in
 * every mask, so the first pass after construction writes all views.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_patrol.BR;
import com.garmelix.forestranger.module_patrol.R;

public class PatrolActivityStatisticsBindingImpl extends PatrolActivityStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 15 to 20. Slots 0 to 14 hold the root and the views that carry
        // expressions, giving the 21 slots requested from mapBindings.
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.tvType, 16);
        sViewsWithIds.put(R.id.tvYear, 17);
        sViewsWithIds.put(R.id.layoutChartLegend, 18);
        sViewsWithIds.put(R.id.chart, 19);
        sViewsWithIds.put(R.id.rlv, 20);
    }
    /**
     * Views reached only from this class; the number in each name is its slot in the bindings
     * array, so mboundView3 is slot 3 and shows the zone name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PatrolActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PatrolActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgLeft and imgRight come from slots 2 and 4 because they carry visibility expressions;
        // the other parent views come from the id-only slots.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to 0x20, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits is harmless here because 0x20 alone reopens every
                // block.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((Integer) variable);
        }
        else if (BR.countBean == variableId) {
            setCountBean((com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((Integer) variable);
        }
        else if (BR.patrolType == variableId) {
            setPatrolType((Integer) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZoneAreaListSize(@Nullable Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x25 and 0x21, so a new list size recomputes imgRight and the
            // container but not imgLeft, which depends only on the index.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    public void setCountBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean CountBean) {
        this.mCountBean = CountBean;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x22 alone, which rebuilds the three statistic texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countBean);
        super.requestRebind();
    }
    public void setZoneAreaChooseIndex(@Nullable Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            // Bit 0x4 feeds masks 0x25 and 0x24, redrawing both images while leaving the container
            // under 0x21 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    public void setPatrolType(@Nullable Integer PatrolType) {
        this.mPatrolType = PatrolType;
        synchronized(this) {
            // Bit 0x8 reaches only the label block under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.patrolType);
        super.requestRebind();
    }
    public void setZoneAreaName(@Nullable String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            // Bit 0x10 reaches only mask 0x30, the zone name text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter called during this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean countBean = mCountBean;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        java.lang.Integer patrolType = mPatrolType;
        java.lang.String zoneAreaName = mZoneAreaName;

        int safeUnboxZoneAreaListSize = 0;
        int safeUnboxZoneAreaChooseIndex = 0;
        boolean zoneAreaChooseIndexIsLast = false;
        boolean zoneAreaListSizeGreaterThan0 = false;
        boolean zoneAreaChooseIndexIsFirst = false;
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int mboundView1Visibility = 0;
        boolean countBeanNotNull = false;
        java.lang.String countBeanPatrolDuration = null;
        java.lang.String countBeanPatrolDistance = null;
        java.lang.String getTimeHMinSCountBeanPatrolDuration = null;
        java.lang.String forMatDoubleUnitCountBeanPatrolDistance = null;
        int safeUnboxPatrolType = 0;
        java.lang.String countBeanTaskNumUnit = null;
        java.lang.String countBeanNotNullCountBeanTaskNumUnit = null;

        // Runs on list size or index changes, with null Integers read as 0. For example, size 3
        // and index 2 give 2 == 3 - 1, so imgRight becomes INVISIBLE.
        if ((dirtyFlags & 0x25L) != 0) {

                // read safeUnbox(zoneAreaListSize)
                safeUnboxZoneAreaListSize = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);
                // read safeUnbox(zoneAreaChooseIndex)
                safeUnboxZoneAreaChooseIndex = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);

                // read safeUnbox(zoneAreaChooseIndex) == safeUnbox(zoneAreaListSize) - 1
                zoneAreaChooseIndexIsLast = safeUnboxZoneAreaChooseIndex == safeUnboxZoneAreaListSize - 1;
            // Branch outcomes are recorded only in the local copy of the flags; the field stays
            // cleared.
            if ((dirtyFlags & 0x25L) != 0) {
                if (zoneAreaChooseIndexIsLast) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(zoneAreaChooseIndex) == safeUnbox(zoneAreaListSize) - 1 ? View.INVISIBLE : View.VISIBLE
                imgRightVisibility = zoneAreaChooseIndexIsLast ? android.view.View.INVISIBLE : android.view.View.VISIBLE;

            // Only a size change or invalidation recomputes the container. A null or zero size
            // gives 0 > 0 false, so mboundView1 becomes GONE and takes no layout space, unlike the
            // images, which only turn INVISIBLE.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read safeUnbox(zoneAreaListSize) > 0
                    zoneAreaListSizeGreaterThan0 = safeUnboxZoneAreaListSize > 0;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (zoneAreaListSizeGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(zoneAreaListSize) > 0 ? View.VISIBLE : View.GONE
                    mboundView1Visibility = zoneAreaListSizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only an index change or invalidation recomputes imgLeft. With both inputs null,
            // index 0 hides imgLeft, while 0 == 0 - 1 is false and imgRight stays VISIBLE.
            if ((dirtyFlags & 0x24L) != 0) {

                    // read safeUnbox(zoneAreaChooseIndex) == 0
                    zoneAreaChooseIndexIsFirst = safeUnboxZoneAreaChooseIndex == 0;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (zoneAreaChooseIndexIsFirst) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read safeUnbox(zoneAreaChooseIndex) == 0 ? View.INVISIBLE : View.VISIBLE
                    imgLeftVisibility = zoneAreaChooseIndexIsFirst ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // A null bean leaves duration and distance null; they are still formatted below,
                // with "0s" and "0m" passed as second arguments.
                if (countBean != null) {
                    // read countBean.patrolDuration
                    countBeanPatrolDuration = countBean.getPatrolDuration();
                    // read countBean.patrolDistance
                    countBeanPatrolDistance = countBean.getPatrolDistance();
                }

                // read countBean != null
                countBeanNotNull = countBean != null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (countBeanNotNull) {
                        // Bit 0x200 marks a non-null bean, so the task count string below is built
                        // only in that case.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(countBean.patrolDuration, "0s")
                getTimeHMinSCountBeanPatrolDuration = com.garmelix.forestranger.module_base.BindingAdapterUtil.getTimeHMinS(countBeanPatrolDuration, "0s");
                // read com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(countBean.patrolDistance, "0m")
                forMatDoubleUnitCountBeanPatrolDistance = com.garmelix.forestranger.module_base.BindingAdapterUtil.forMatDoubleUnit(countBeanPatrolDistance, "0m");
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(patrolType)
                safeUnboxPatrolType = androidx.databinding.ViewDataBinding.safeUnbox(patrolType);
        }
        // Tested on the local flags, so it reflects the bean read in this same pass.
        if ((dirtyFlags & 0x200L) != 0) {

                // read countBean.taskNum followed by the count unit
                countBeanTaskNumUnit = ((countBean != null) ? countBean.getTaskNum() : null) + "\u4e2a";
        }
        // A null bean yields an empty task count, whereas duration and distance still receive
        // their helper results.
        if ((dirtyFlags & 0x22L) != 0) {

                // read countBean != null ? countBean.taskNum with unit : ""
                countBeanNotNullCountBeanTaskNumUnit = countBeanNotNull ? countBeanTaskNumUnit : "";
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Each write repeats the mask of the block that computed its value. Otherwise an
            // unrelated change would write a default local such as 0, which equals View.VISIBLE.
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.imgRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, forMatDoubleUnitCountBeanPatrolDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countBeanNotNullCountBeanTaskNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, getTimeHMinSCountBeanPatrolDuration);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All seven label views depend only on patrolType, with null passed as 0; mboundView5
            // uses a separate helper that takes no label string.
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView11, safeUnboxPatrolType, "\u8ddd\u79bb");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView12, safeUnboxPatrolType, "\u4efb\u52a1\u6570\u91cf");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView13, safeUnboxPatrolType, "\u65f6\u957f");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView14, safeUnboxPatrolType, "\u8ddd\u79bb");
            com.garmelix.forestranger.module_base.CommonType.taskTypeStatisticsTaskTitle(this.mboundView5, safeUnboxPatrolType);
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView7, safeUnboxPatrolType, "\u4efb\u52a1\u6570\u91cf");
            com.garmelix.forestranger.module_base.CommonType.patrolType(this.mboundView9, safeUnboxPatrolType, "\u65f6\u957f");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The zone name is written unchanged, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports true until the constructor narrows it to
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneAreaListSize
        flag 1 (0x2L): countBean
        flag 2 (0x4L): zoneAreaChooseIndex
        flag 3 (0x8L): patrolType
        flag 4 (0x10L): zoneAreaName
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(zoneAreaListSize) > 0 false
        flag 7 (0x80L): safeUnbox(zoneAreaListSize) > 0 true
        flag 8 (0x100L): countBean != null false
        flag 9 (0x200L): countBean != null true
        flag 10 (0x400L): zoneAreaChooseIndex is last false
        flag 11 (0x800L): zoneAreaChooseIndex is last true
        flag 12 (0x1000L): zoneAreaChooseIndex == 0 false
        flag 13 (0x2000L): zoneAreaChooseIndex == 0 true
    flag mapping end*/
}
