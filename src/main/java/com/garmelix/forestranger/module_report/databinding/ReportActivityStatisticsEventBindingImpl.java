/*
 * Keeps a zone-area chooser in step with three values: a chosen index, a list size and a zone
 * name. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. imgLeft is hidden on index 0 and imgRight on the last index. The
 * mboundView1 layout collapses when the size is null or not positive, and mboundView3 shows the
 * name as text.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ReportActivityStatisticsEventBindingImpl extends ReportActivityStatisticsEventBinding  {

    /**
     * No included layouts are mapped, so mapBindings fills slots only from binding tags and from
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets a fixed slot from 5 to 14 in the bindings array. Slots 0 to 4 hold
        // views located by their binding tags instead, which is why mapBindings is asked for 15
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.tvYear, 7);
        sViewsWithIds.put(R.id.tvTotalNum, 8);
        sViewsWithIds.put(R.id.tvWaitNum, 9);
        sViewsWithIds.put(R.id.tvExecuteNum, 10);
        sViewsWithIds.put(R.id.tvCompleteNum, 11);
        sViewsWithIds.put(R.id.layoutChartLegend, 12);
        sViewsWithIds.put(R.id.chart, 13);
        sViewsWithIds.put(R.id.rlv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReportActivityStatisticsEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 15-slot view array once and hands it to the private constructor; the slot
        // count must stay one above the largest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportActivityStatisticsEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count and casts each slot to the type the base
        // constructor expects. The argument order must match that constructor, so swapping slots
        // binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tag-located views are held in fields from here on, so their tags are cleared.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask checked in executeBindings (0x9, 0xa, 0xb and
                // 0xc), so a full invalidate redraws all four bound views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means a pass is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any other id without
        // changing state. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((java.lang.Integer) variable);
        }
        else if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((java.lang.Integer) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index, marks bit 0x1, notifies listeners of that property, then requests a
     * rebind. Bits are OR'd together, so several setter calls made before the next pass are
     * applied together.
     */
    public void setZoneAreaChooseIndex(@Nullable java.lang.Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x2; the size feeds both the imgRight check and the mboundView1
     * visibility.
     */
    public void setZoneAreaListSize(@Nullable java.lang.Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the text of mboundView3.
     */
    public void setZoneAreaName(@Nullable java.lang.String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees one consistent set of
        // values.
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        int zoneAreaChooseIndexInt0 = 0;
        int zoneAreaListSize2 = 0;
        boolean zoneAreaChooseIndexIntZero1 = false;
        boolean zoneAreaListSize0 = false;
        int zoneAreaListSizeInt0 = 0;
        int zoneAreaListSize1 = 0;
        boolean zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean2 = false;
        int zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean3 = 0;
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        java.lang.String zoneAreaName = mZoneAreaName;

        // Mask 0xb is index, size or full refresh, and both index-based visibilities are worked
        // out inside it. Null Integers become 0 through safeUnbox.
        if ((dirtyFlags & 0xbL) != 0) {



                // read zoneAreaChooseIndex
                zoneAreaChooseIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);
            // imgLeft depends only on the index. Index 0 gives INVISIBLE, which keeps its space,
            // and any other value gives VISIBLE. A null index unboxes to 0 and so also hides it.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read zoneAreaChooseIndex == 0
                    zoneAreaChooseIndexIntZero1 = (zoneAreaChooseIndexInt0) == (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(zoneAreaChooseIndexIntZero1) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
                    zoneAreaListSize2 = ((zoneAreaChooseIndexIntZero1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


                // read zoneAreaListSize
                zoneAreaListSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);
            // mboundView1 uses GONE, so it gives up its space. The flag stays false for a null
            // size, so both null and 0 collapse it, while a size of 3 makes it VISIBLE.
            if ((dirtyFlags & 0xaL) != 0) {

                    if(zoneAreaListSize != null) {
                        // read zoneAreaListSize > 0
                        zoneAreaListSize0 = (zoneAreaListSizeInt0) > (0);
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(zoneAreaListSize0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
                    zoneAreaListSize1 = ((zoneAreaListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read (zoneAreaChooseIndex) == ((zoneAreaListSize) - (1))
                zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean2 = (zoneAreaChooseIndexInt0) == ((zoneAreaListSizeInt0) - (1));
            if((dirtyFlags & 0xbL) != 0) {
                if(zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (zoneAreaChooseIndex) == ((zoneAreaListSize) - (1)) ? View.INVISIBLE : View.VISIBLE
                zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean3 = ((zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Applied only when the index changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgLeft.setVisibility(zoneAreaListSize2);
        }
        // imgRight is INVISIBLE when the index equals size minus 1. Example: with size 3, index 2
        // gives 2 == 2 and hides it, while index 0 leaves it VISIBLE. With size 1 and index 0,
        // both imgLeft and imgRight are hidden. A null size unboxes to 0, so only an index of -1
        // would hide it.
        if ((dirtyFlags & 0xbL) != 0) {

            this.imgRight.setVisibility(zoneAreaChooseIndexIntZeroZoneAreaListSizeInt0Boolean3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(zoneAreaListSize1);
        }
        // Mask 0xc is name or full refresh; a null name is passed to the text adapter as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneAreaChooseIndex
        flag 1 (0x2L): zoneAreaListSize
        flag 2 (0x4L): zoneAreaName
        flag 3 (0x8L): null
        flag 4 (0x10L): zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): zoneAreaListSize > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (zoneAreaChooseIndex) == ((zoneAreaListSize) - (1)) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): (zoneAreaChooseIndex) == ((zoneAreaListSize) - (1)) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): zoneAreaChooseIndex == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
