/*
 * Fills the report list screen from four values: the size of the zone area list, the chosen zone
 * area index, the zone area name and a report count bean. Each setter stores its value, sets one
 * bit in mDirtyFlags (size 0x1, count bean 0x2, index 0x4, name 0x8), notifies listeners and asks
 * for a rebind. invalidateAll sets 0x10, a bit that every mask in executeBindings includes, so one
 * pass then recomputes everything. executeBindings takes and clears the flags under the lock,
 * derives values only for the groups whose bits are set, and then writes just those views. The
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_base.bean.ReportCountBean;
import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

public class ReportActivityListBindingImpl extends ReportActivityListBinding  {

    /**
     * No included layouts are merged into this one, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 14 to 21 are found by id, and
        // the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.contentLayout, 15);
        sViewsWithIds.put(R.id.reportList_type, 16);
        sViewsWithIds.put(R.id.reportList_state, 17);
        sViewsWithIds.put(R.id.reportList_date, 18);
        sViewsWithIds.put(R.id.reportList_refreshLayout, 19);
        sViewsWithIds.put(R.id.reportList_rlv, 20);
        sViewsWithIds.put(R.id.tv_statistics, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold tagged views that have no id; the number in each name is that
     * view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the total count text that executeBindings builds from the count bean.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ReportActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots because the highest slot used, by tv_statistics, is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ReportActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched; updates arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // mapBindings used these tags to place the views in their slots; they are cleared once the
        // binding holds direct references.
        this.emptyLayout.setTag(null);
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the root finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the all bit; a mask such as 0x15 (size, index or
                // all) then matches, so no group is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with every bit set, so this reports true until the first pass clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for ids this layout does not declare; a
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((Integer) variable);
        }
        else if (BR.countBean == variableId) {
            setCountBean((ReportCountBean) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((Integer) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneAreaListSize(@Nullable Integer ZoneAreaListSize) {
        // The field is written before the bit is set, so a pass triggered by the bit always reads
        // the new value.
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed; the rebind below then updates
        // the views.
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    @Override
    public void setCountBean(@Nullable ReportCountBean CountBean) {
        this.mCountBean = CountBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countBean);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaChooseIndex(@Nullable Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    @Override
    public void setZoneAreaName(@Nullable String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit for the next pass, not this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so one pass uses a single consistent set of values
        // even if a setter runs meanwhile.
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        com.garmelix.forestranger.module_base.bean.ReportCountBean countBean = mCountBean;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        java.lang.String zoneAreaName = mZoneAreaName;
        int zoneAreaListSizeUnboxed = 0;
        int zoneAreaChooseIndexUnboxed = 0;
        boolean zoneAreaChooseIndexIsLast = false;
        boolean zoneAreaListSizeNotEmpty = false;
        boolean zoneAreaChooseIndexIsFirst = false;
        boolean countBeanNotNull = false;
        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String countBeanCompletedNum = null;
        java.lang.String countBeanInExecuteNum = null;
        java.lang.String countBeanToExecuteNum = null;
        java.lang.String waitText = null;
        java.lang.String completedText = null;
        java.lang.String inExecuteText = null;
        java.lang.String allText = null;
        java.lang.String totalNumText = null;

        if ((dirtyFlags & 0x15L) != 0) {
                // safeUnbox turns null into 0, so a missing size or index behaves as zero in the
                // checks below.
                zoneAreaListSizeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaListSize);
                zoneAreaChooseIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(zoneAreaChooseIndex);

                // the arrows are hidden at both ends of the zone area list
                zoneAreaChooseIndexIsLast = (zoneAreaChooseIndexUnboxed) == (zoneAreaListSizeUnboxed - 1);
                if ((dirtyFlags & 0x15L) != 0) {
                    if(zoneAreaChooseIndexIsLast) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: with size 3 and index 2, 2 == 3 - 1 holds, so the right arrow is
                // INVISIBLE. With size null, the index is compared with -1, so the right arrow
                // stays VISIBLE.
                imgRightVisibility = ((zoneAreaChooseIndexIsLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // Only a change of size (or the all bit) recomputes whether the list has entries.
                if ((dirtyFlags & 0x11L) != 0) {
                    zoneAreaListSizeNotEmpty = (zoneAreaListSizeUnboxed) > (0);
                    if ((dirtyFlags & 0x11L) != 0) {
                        if(zoneAreaListSizeNotEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // GONE rather than INVISIBLE, so the zone area row takes no space when the
                    // size is 0 or null.
                    mboundView1Visibility = ((zoneAreaListSizeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The left arrow depends only on the index, so only mask 0x14 recomputes it.
                // Example: with index 0 the arrow is INVISIBLE, and with index 1 it is VISIBLE.
                if ((dirtyFlags & 0x14L) != 0) {
                    zoneAreaChooseIndexIsFirst = (zoneAreaChooseIndexUnboxed) == (0);
                    if ((dirtyFlags & 0x14L) != 0) {
                        if(zoneAreaChooseIndexIsFirst) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    imgLeftVisibility = ((zoneAreaChooseIndexIsFirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Recomputes every count text whenever the count bean is replaced, or on a full pass.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null bean the three number strings stay null, so their text views show empty
            // text.
            if(countBean != null) {
                countBeanCompletedNum = countBean.getCompletedNum();
                countBeanInExecuteNum = countBean.getInExecuteNum();
                countBeanToExecuteNum = countBean.getToExecuteNum();
            }

            countBeanNotNull = (countBean) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(countBeanNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // With a bean present these are fixed label strings; without one each label shows
            // "--".
            waitText = ((countBeanNotNull) ? ("\u5f85\u5904\u7f6e") : ("--"));
            completedText = ((countBeanNotNull) ? ("\u5df2\u5904\u7f6e") : ("--"));
            inExecuteText = ((countBeanNotNull) ? ("\u5904\u7f6e\u4e2d") : ("--"));
            allText = ((countBeanNotNull) ? ("\u5168\u90e8") : ("--"));
            // getTotalNum is called only when the bean is not null, so a null bean gives an empty
            // string instead of an exception. Otherwise the total is followed by a fixed suffix.
            totalNumText = ((countBeanNotNull) ? (countBean.getTotalNum() + "\u4e2a") : (""));
        }

        // View writes use the same masks as the computations, so a view is set only from a value
        // that this pass computed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.imgRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Number texts go to slots 7, 9 and 11, their labels to 8, 10 and 12, the all label to 6
        // and the total to 5.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, inExecuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, countBeanCompletedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, completedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, allText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countBeanToExecuteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, waitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, countBeanInExecuteNum);
        }
        // The name is copied as is, and null shows empty text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
