/*
 * Binds the home screen's gather statistics card: three text views show the total, survey count
 * and survey percentage read from a GatherStatisticsBean, and one container forwards clicks
 * together with the bound Activity. Setters store a variable, set a dirty bit under the object's
 * lock and request a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 marks the bean, 0x2 the activity and 0x4 a full
 * refresh set by invalidateAll, which the constructor calls so the first bind fills every view.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

public class LayoutHomeNormalGatherBindingImpl extends LayoutHomeNormalGatherBinding implements com.garmelix.forestranger.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 4 are not listed; they hold the root and the bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSuperviseTag, 5);
        sViewsWithIds.put(R.id.lineSupervise, 6);
        sViewsWithIds.put(R.id.layoutSuperviseTotal, 7);
        sViewsWithIds.put(R.id.tvSuperviseTotalNumUnit, 8);
        sViewsWithIds.put(R.id.dashSupervise, 9);
        sViewsWithIds.put(R.id.layoutSuperviseComplete, 10);
        sViewsWithIds.put(R.id.tvSuperviseCompleteNumUnit, 11);
        sViewsWithIds.put(R.id.layoutSuperviseCompletePercent, 12);
        sViewsWithIds.put(R.id.layoutSuperviseCheck, 13);
        sViewsWithIds.put(R.id.tvSuperviseCheckNum, 14);
        sViewsWithIds.put(R.id.tvSuperviseCheckNumUnit, 15);
        sViewsWithIds.put(R.id.layoutSuperviseCheckPercent, 16);
        sViewsWithIds.put(R.id.tvSuperviseCheckPercentNum, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public LayoutHomeNormalGatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an 18-slot array, covering every index from 0 to 17
        // used below, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalGatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot; for example slot 9 holds R.id.dashSupervise, as set in
        // sViewsWithIds. A local field count of 0 matches onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[17]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[4]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views, which are needed only while mapBindings locates
        // them.
        this.layoutSupervise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuperviseCompleteNum.setTag(null);
        this.tvSuperviseCompletePercentNum.setTag(null);
        this.tvSuperviseTotalNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.garmelix.forestranger.module_home.generated.callback.OnClickListener(this, 1);
        // mCallback4 must already exist at this point, because the full refresh scheduled here is
        // what attaches it to layoutSupervise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value instead of OR-ing into it; 0x4 alone is
                // enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // either setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout; an object of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.gatherCountBean == variableId) {
            setGatherCountBean((com.garmelix.forestranger.module_base.bean.GatherStatisticsBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGatherCountBean(@Nullable com.garmelix.forestranger.module_base.bean.GatherStatisticsBean GatherCountBean) {
        // Bit 0x1 falls inside mask 0x5, so the next bind rewrites all three texts; passing null
        // makes each of them show "--".
        this.mGatherCountBean = GatherCountBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gatherCountBean);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x2 is inside neither mask that executeBindings tests, so no view is rewritten; the
        // click handler picks up the new activity by reading mActivity when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means a setter that
        // runs during this bind sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_base.bean.GatherStatisticsBean gatherCountBean = mGatherCountBean;
        java.lang.String gatherCountBeanSurveyPercentageJavaLangString = null;
        java.lang.String gatherCountBeanTotalCountJavaLangString = null;
        java.lang.String gatherCountBeanSurveyCountJavaLangString = null;
        java.lang.String gatherCountBeanTotalCountToString = null;
        boolean gatherCountBeanSurveyCountJavaLangStringNull = false;
        java.lang.String gatherCountBeanSurveyPercentageToString = null;
        java.lang.String gatherCountBeanSurveyCountToString = null;
        boolean gatherCountBeanTotalCountJavaLangStringNull = false;
        boolean gatherCountBeanSurveyPercentageJavaLangStringNull = false;
        android.app.Activity activity = mActivity;

        // Runs when the bean was set or on a full refresh. A null bean leaves all three strings
        // null, and each null falls back to "--". For example, a bean whose surveyCount is "12"
        // and whose surveyPercentage is null displays 12 and --.
        if ((dirtyFlags & 0x5L) != 0) {



                if (gatherCountBean != null) {
                    // read gatherCountBean.totalCount
                    gatherCountBeanTotalCountJavaLangString = gatherCountBean.getTotalCount();
                    // read gatherCountBean.surveyPercentage
                    gatherCountBeanSurveyPercentageJavaLangString = gatherCountBean.getSurveyPercentage();
                    // read gatherCountBean.surveyCount
                    gatherCountBeanSurveyCountJavaLangString = gatherCountBean.getSurveyCount();
                }


                // read gatherCountBean.totalCount != null
                gatherCountBeanTotalCountJavaLangStringNull = (gatherCountBeanTotalCountJavaLangString) != (null);
                // read gatherCountBean.surveyPercentage != null
                gatherCountBeanSurveyPercentageJavaLangStringNull = (gatherCountBeanSurveyPercentageJavaLangString) != (null);
                // read gatherCountBean.surveyCount != null
                gatherCountBeanSurveyCountJavaLangStringNull = (gatherCountBeanSurveyCountJavaLangString) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(gatherCountBeanTotalCountJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(gatherCountBeanSurveyPercentageJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(gatherCountBeanSurveyCountJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read gatherCountBean.totalCount != null ? gatherCountBean.totalCount : "--"
                gatherCountBeanTotalCountToString = ((gatherCountBeanTotalCountJavaLangStringNull) ? (gatherCountBeanTotalCountJavaLangString) : ("--"));
                // read gatherCountBean.surveyPercentage != null ? gatherCountBean.surveyPercentage : "--"
                gatherCountBeanSurveyPercentageToString = ((gatherCountBeanSurveyPercentageJavaLangStringNull) ? (gatherCountBeanSurveyPercentageJavaLangString) : ("--"));
                // read gatherCountBean.surveyCount != null ? gatherCountBean.surveyCount : "--"
                gatherCountBeanSurveyCountToString = ((gatherCountBeanSurveyCountJavaLangStringNull) ? (gatherCountBeanSurveyCountJavaLangString) : ("--"));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, bit 0x4, which the constructor
            // triggers; it is not reattached when a variable changes.
            this.layoutSupervise.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The strings passed here are never null, because of the "--" fallback computed above
            // under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperviseCompleteNum, gatherCountBeanSurveyCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperviseCompletePercentNum, gatherCountBeanSurveyPercentageToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperviseTotalNum, gatherCountBeanTotalCountToString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Activity activity = mActivity;

        // Reads mActivity at click time, so a later setActivity takes effect without a rebind;
        // activity is null if it was never set. Every click, whatever its sourceId, makes this
        // same call with 3.
        com.garmelix.forestranger.module_home.utils.ClickUtil.menuClick(activity, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
