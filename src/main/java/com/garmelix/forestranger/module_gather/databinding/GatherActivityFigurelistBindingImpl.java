/*
 * Binds the figure list screen's layout to a GatherStatisticsBean, filling three bold text views
 * with its total count, survey count and survey percentage. The public constructor collects the
 * layout's views into a 16-slot array. The private constructor hands the ID-bearing views to the
 * superclass, keeps the three bound text views and schedules a first bind. setCountBean stores a
 * new bean and raises a dirty bit. executeBindings later takes and clears those bits under the
 * object's lock, formats the three values and writes them to the views.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;

public class GatherActivityFigurelistBindingImpl extends GatherActivityFigurelistBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 4 to 15 are views exposed through
     * superclass fields, while slots 0 to 3 (the root and the three bound text views) are not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvRegion, 5);
        sViewsWithIds.put(R.id.tvZone, 6);
        sViewsWithIds.put(R.id.layoutStatistics, 7);
        sViewsWithIds.put(R.id.layoutTotal, 8);
        sViewsWithIds.put(R.id.dashLine, 9);
        sViewsWithIds.put(R.id.layoutComplete, 10);
        sViewsWithIds.put(R.id.layoutPercent, 11);
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.tvSearch, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rlv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 receive the formatted total, survey count and
     * survey percentage in that order.
     */
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView1;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView2;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GatherActivityFigurelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index 15 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GatherActivityFigurelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The slot indices cast here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has served to place this view in the bindings array, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates the root with this binding so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, so the first scheduled bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just bit
                // 0x2, the full-refresh bit. executeBindings treats 0x1 and 0x2 alike through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a set or invalidate has happened since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the countBean id is accepted and returns true; any other id returns false. A value
        // of the wrong type for countBean throws ClassCastException from the cast.
        if (BR.countBean == variableId) {
            setCountBean((com.garmelix.forestranger.module_base.bean.GatherStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountBean(@Nullable com.garmelix.forestranger.module_base.bean.GatherStatisticsBean CountBean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCountBean = CountBean;
        synchronized(this) {
            // Bit 0x1 marks that countBean changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.countBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a set that arrives during this
        // pass raises fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countBeanSurveyPercentage = null;
        java.lang.String countBeanSurveyCount = null;
        java.lang.String countBeanTotalCount = null;
        boolean countBeanSurveyPercentageEmpty = false;
        boolean countBeanSurveyCountEmpty = false;
        boolean countBeanTotalCountEmpty = false;
        java.lang.String countBeanTotalCountWithUnit = null;
        java.lang.String countBeanTotalCountText = null;
        java.lang.String countBeanSurveyCountText = null;
        java.lang.String countBeanSurveyPercentageText = null;
        com.garmelix.forestranger.module_base.bean.GatherStatisticsBean countBean = mCountBean;

        // Either bit 0x1 or 0x2 forces a recompute. A null bean leaves all three strings null, so
        // each view later shows the "--" placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

                if (countBean != null) {
                    // read countBean.surveyPercentage
                    countBeanSurveyPercentage = countBean.getSurveyPercentage();
                    // read countBean.surveyCount
                    countBeanSurveyCount = countBean.getSurveyCount();
                    // read countBean.totalCount
                    countBeanTotalCount = countBean.getTotalCount();
                }


                // read (countBean.surveyPercentage) == null
                countBeanSurveyPercentageEmpty = (countBeanSurveyPercentage) == null;
                // read (countBean.surveyCount) == null
                countBeanSurveyCountEmpty = (countBeanSurveyCount) == null;
                // read (countBean.totalCount) == null
                countBeanTotalCountEmpty = (countBeanTotalCount) == null;
            // Bits 0x4 to 0x80 record which side of each null test holds: 0x40/0x80 for
            // percentage, 0x10/0x20 for survey count and 0x4/0x8 for total. They live only in this
            // local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(countBeanSurveyPercentageEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countBeanSurveyCountEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countBeanTotalCountEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // read (countBean.totalCount) + "个"
                countBeanTotalCountWithUnit = (countBeanTotalCount) + ("\u4e2a");
        }

        // The unit suffix is appended only when bit 0x8 says the total is non-null. Example: total
        // "12", survey count null and percentage "40%" give "12" plus the suffix, "--" and "40%".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (countBean.totalCount) == null ? "--" : ((countBean.totalCount) + "个")
                countBeanTotalCountText = ((countBeanTotalCountEmpty) ? ("--") : (countBeanTotalCountWithUnit));
                // read (countBean.surveyCount) == null ? "--" : (countBean.surveyCount)
                countBeanSurveyCountText = ((countBeanSurveyCountEmpty) ? ("--") : (countBeanSurveyCount));
                // read (countBean.surveyPercentage) == null ? "--" : (countBean.surveyPercentage)
                countBeanSurveyPercentageText = ((countBeanSurveyPercentageEmpty) ? ("--") : (countBeanSurveyPercentage));
        }

        // Views are written only on a dirty pass, so a rebind with no set or invalidate leaves
        // their text untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countBeanTotalCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countBeanSurveyCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countBeanSurveyPercentageText);
        }
    }
}
