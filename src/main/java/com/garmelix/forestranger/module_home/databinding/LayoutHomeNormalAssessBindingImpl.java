/*
 * Binds an assessment bean, a year string and an Activity onto a home-screen assessment card. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind: 0x1 is the bean, 0x2
 * the year, 0x4 the activity, and 0x8 is the full refresh set by invalidateAll. executeBindings
 * later copies and clears those bits under the object lock and pushes the values to the views. The
 * bean's state and scorePublishState decide whether the score block or the state block shows, and
 * whether the total-score text appears. Clicks on the card reach _internalCallbackOnClick, which
 * passes the current activity to ClickUtil.menuClick with code 5.
 */
package com.garmelix.forestranger.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_home.BR;
import com.garmelix.forestranger.module_home.R;

/**
 * Implementing the listener interface lets the single click callback built in the constructor call
 * back into _internalCallbackOnClick.
 */
public class LayoutHomeNormalAssessBindingImpl extends LayoutHomeNormalAssessBinding implements com.garmelix.forestranger.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 13 of the bindings
     * array; slots 0 to 9 hold the bound views, for 14 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutAssessTag, 10);
        sViewsWithIds.put(R.id.lineAssess, 11);
        sViewsWithIds.put(R.id.imgAssessIcon, 12);
        sViewsWithIds.put(R.id.layoutAssessYear, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only click listener, created once in the constructor with source id 1 and attached
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutHomeNormalAssessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNormalAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapping has found it.
        this.TvAssessScore.setTag(null);
        this.layoutAssess.setTag(null);
        this.layoutAssessScore.setTag(null);
        this.layoutAssessState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAssessTitle.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garmelix.forestranger.module_home.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass. It must run after mCallback2 is
        // assigned, because that pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every view update in
                // executeBindings also tests it, through the masks 0x9, 0xa and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for variable ids this layout does not declare. A value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.lzAssessBean == variableId) {
            setLzAssessBean((com.garmelix.forestranger.module_base.bean.AssessLzBean) variable);
        }
        else if (BR.assessYear == variableId) {
            setAssessYear((java.lang.String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLzAssessBean(@Nullable com.garmelix.forestranger.module_base.bean.AssessLzBean LzAssessBean) {
        this.mLzAssessBean = LzAssessBean;
        synchronized(this) {
            // Bit 0x1 feeds every bean-dependent update through mask 0x9. notifyPropertyChanged
            // tells observers about the property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lzAssessBean);
        super.requestRebind();
    }
    public void setAssessYear(@Nullable java.lang.String AssessYear) {
        this.mAssessYear = AssessYear;
        synchronized(this) {
            // Only the year text reads bit 0x2, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assessYear);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4 on its own, so a new activity updates no
            // view. The click handler reads mActivity when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, which matches the local field count of 0
        // passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the same lock the setters use. A setter that runs
        // during the pass therefore re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_base.bean.AssessLzBean lzAssessBean = mLzAssessBean;
        java.lang.String score = null;
        java.lang.String assessYear = mAssessYear;
        android.app.Activity activity = mActivity;
        java.lang.String extraDeScore = null;
        int lzAssessBeanState = 0;
        boolean lzAssessBeanStateInt4 = false;
        boolean scorePublished = false;
        boolean scoreVisible = false;
        boolean totalScoreNotNull = false;
        boolean totalScoreIsEmpty = false;
        boolean totalScoreNotEmpty = false;
        int layoutAssessScoreVisibility = 0;
        int layoutAssessStateVisibility = 0;
        int tvAssessScoreVisibility = 0;
        java.lang.String extraScore = null;
        java.lang.String totalScore = null;
        java.lang.String zoneName = null;
        java.lang.Integer lzAssessBeanStateBoxed = null;
        java.lang.Integer lzAssessBeanScorePublishState = null;

        // Bean fields are read only when the bean changed or a full refresh is pending. With a
        // null bean every String stays null and the state unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {


            if (lzAssessBean != null) {
                // read lzAssessBean.extraDeScore
                extraDeScore = lzAssessBean.getExtraDeScore();
                // read lzAssessBean.score
                score = lzAssessBean.getScore();
                // read lzAssessBean.state
                lzAssessBeanStateBoxed = lzAssessBean.getState();
                // read lzAssessBean.extraScore
                extraScore = lzAssessBean.getExtraScore();
                // read lzAssessBean.totalScore
                totalScore = lzAssessBean.getTotalScore();
                // read lzAssessBean.zoneName
                zoneName = lzAssessBean.getZoneName();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBean.state)
            lzAssessBeanState = androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBeanStateBoxed);
            // read androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBean.state) == 4
            lzAssessBeanStateInt4 = (lzAssessBeanState) == (4);
            // Bits set on this local copy, 0x8000 for state 4 and 0x4000 otherwise, never reach
            // mDirtyFlags. They only gate which later values get computed, so scorePublishState is
            // read only when the state is 4.
            if ((dirtyFlags & 0x9L) != 0) {
                if (lzAssessBeanStateInt4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Reached only for state 4. A null scorePublishState unboxes to 0 and counts as
        // unpublished.
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (lzAssessBean != null) {
                        // read lzAssessBean.scorePublishState
                        lzAssessBeanScorePublishState = lzAssessBean.getScorePublishState();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBean.scorePublishState) == 1
                    scorePublished = androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBeanScorePublishState) == (1);
                }

        // scorePublished ends up true only for state 4 with scorePublishState 1. Bit 0x400 marks
        // every other case, and those cases go on to test for state 5.
        if ((dirtyFlags & 0x9L) != 0) {

            // state == 4 ? scorePublishState == 1 : false
            scorePublished = lzAssessBeanStateInt4 ? scorePublished : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (scorePublished) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Skipped when the score is published, because the result would be replaced with true
        // below anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lzAssessBean.state) == 5
                scoreVisible = (lzAssessBeanState) == (5);
            }

        if ((dirtyFlags & 0x9L) != 0) {

            // The score block shows for state 4 with a published score, or for state 5 whatever
            // the publish state. Example: state 4 with scorePublishState 0 gives false, so
            // layoutAssessScore gets 8 (GONE) and layoutAssessState gets 0 (VISIBLE); state 5
            // gives the reverse.
            scoreVisible = scorePublished ? true : scoreVisible;
            if ((dirtyFlags & 0x9L) != 0) {
                if (scoreVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read scoreVisible ? 0 : 8
            layoutAssessScoreVisibility = ((scoreVisible) ? (0) : (8));
            // read scoreVisible ? 8 : 0
            layoutAssessStateVisibility = ((scoreVisible) ? (8) : (0));
        }

        // totalScore is null-checked only when the score block is visible; otherwise the flag is
        // forced to false just below.
        if ((dirtyFlags & 0x80L) != 0) {

                // read totalScore != null
                totalScoreNotNull = (totalScore) != (null);
            }

        if ((dirtyFlags & 0x9L) != 0) {

            totalScoreNotNull = scoreVisible ? totalScoreNotNull : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (totalScoreNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Reached only for a visible score with a non-null totalScore, so the isEmpty call is
        // guarded twice.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (totalScore != null) {
                    // read totalScore.isEmpty()
                    totalScoreIsEmpty = totalScore.isEmpty();
                }


                // read !totalScore.isEmpty()
                totalScoreNotEmpty = !totalScoreIsEmpty;
            }

        if ((dirtyFlags & 0x9L) != 0) {

            // The total-score text shows only when three things hold: the score block is visible,
            // totalScore is non-null, and totalScore is non-empty. An empty string hides it with 8
            // (GONE).
            totalScoreNotEmpty = totalScoreNotNull ? totalScoreNotEmpty : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (totalScoreNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read totalScoreNotEmpty ? 0 : 8
            tvAssessScoreVisibility = ((totalScoreNotEmpty) ? (0) : (8));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Texts are set even on hidden views. A null bean clears every field text to null, and
            // assessStatusTips receives the unboxed state, so a missing state arrives as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvAssessScore, totalScore);
            this.TvAssessScore.setVisibility(tvAssessScoreVisibility);
            this.layoutAssessScore.setVisibility(layoutAssessScoreVisibility);
            com.garmelix.forestranger.module_base.CommonType.assessStatusTips(this.layoutAssessState, lzAssessBeanState);
            this.layoutAssessState.setVisibility(layoutAssessStateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, extraScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, extraDeScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssessTitle, zoneName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so only a full refresh (bit 0x8) attaches it.
            this.layoutAssess.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The year updates on its own bit 0x2 or on a full refresh, independently of the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assessYear);
        }
    }
    /**
     * sourceId and the view are ignored because this binding has a single callback. The activity
     * is read at click time, so it is null if setActivity was never called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.app.Activity activity = mActivity;


        com.garmelix.forestranger.module_home.utils.ClickUtil.menuClick(activity, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
