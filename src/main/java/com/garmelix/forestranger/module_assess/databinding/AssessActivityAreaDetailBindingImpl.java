/*
 * Fills the area detail screen's text views from the bound AssessAreaDetailBean. Setting the bean
 * or calling invalidateAll marks a dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads the bean once, formats every string,
 * and writes all nine text views together. The constructor ends with invalidateAll, so one pass
 * always runs even when no bean is set.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class AssessActivityAreaDetailBindingImpl extends AssessActivityAreaDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.img_titleIcon, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.detail_rlv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AssessActivityAreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AssessActivityAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable sub-objects are tracked, which is why
        // onFieldChange has no cases. Slot 1 becomes imgReviewStatus and slot 2 becomes tvTitle;
        // slots 10 to 13 are the id-mapped views.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[2]
            );
        // Each bound view's tag is cleared once it has been collected into the bindings array.
        this.imgReviewStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so every text view is filled even if setDetailBean is never called.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 rather than OR-ing it in; executeBindings treats it the same as a bean
     * change through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any variable id other than BR.detailBean, so callers can tell the variable
     * does not belong to this layout; a matching id with a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailBean == variableId) {
            setDetailBean((com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Has no equality check: passing the same bean again still sets bit 0x1, notifies listeners of
     * BR.detailBean and schedules a full rebind.
     */
    public void setDetailBean(@Nullable com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setDetailBean
        // arriving during this pass sets a fresh bit and triggers another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailBeanExtraDeScore = null;
        java.lang.String detailBeanEndTime = null;
        java.lang.String detailBeanScore = null;
        java.lang.String detailBeanYear = null;
        java.lang.String detailBeanZoneName = null;
        java.lang.String detailBeanTotalScore = null;
        java.lang.String detailBeanScoreStartTime = null;
        java.lang.String detailBeanStartTime = null;
        java.lang.String detailBeanName = null;
        java.lang.String detailBeanFileEndTime = null;
        java.lang.String detailBeanExtraScore = null;
        java.lang.String yearText = null;
        java.lang.String zoneNameText = null;
        java.lang.String nameText = null;
        java.lang.String fileTimeRange = null;
        java.lang.String scoreTimeRange = null;
        java.lang.String scoreText = null;
        java.lang.String extraScoreText = null;
        java.lang.String extraDeScoreText = null;
        java.lang.String totalScoreText = null;
        // The bean is read once into a local, so the whole pass uses one object even if the field
        // is replaced meanwhile.
        com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean detailBean = mDetailBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every getter value stays null, so each field passed through the
            // checks below shows "--".
            if (detailBean != null) {
                // read detailBean.extraDeScore
                detailBeanExtraDeScore = detailBean.getExtraDeScore();
                // read detailBean.endTime
                detailBeanEndTime = detailBean.getEndTime();
                // read detailBean.score
                detailBeanScore = detailBean.getScore();
                // read detailBean.year
                detailBeanYear = detailBean.getYear();
                // read detailBean.zoneName
                detailBeanZoneName = detailBean.getZoneName();
                // read detailBean.totalScore
                detailBeanTotalScore = detailBean.getTotalScore();
                // read detailBean.scoreStartTime
                detailBeanScoreStartTime = detailBean.getScoreStartTime();
                // read detailBean.startTime
                detailBeanStartTime = detailBean.getStartTime();
                // read detailBean.name
                detailBeanName = detailBean.getName();
                // read detailBean.fileEndTime
                detailBeanFileEndTime = detailBean.getFileEndTime();
                // read detailBean.extraScore
                detailBeanExtraScore = detailBean.getExtraScore();
            }

            // "<start> 至 <end>" ranges
            scoreTimeRange = detailBeanScoreStartTime + " 至 " + detailBeanEndTime;
            // The score range pairs scoreStartTime with endTime, and this file range pairs
            // startTime with fileEndTime.
            fileTimeRange = detailBeanStartTime + " 至 " + detailBeanFileEndTime;

            // missing values are shown as "--"
            yearText = detailBeanYear == null ? "--" : detailBeanYear + "年";
            // Zone name and name fall back to "--" only on null, unlike the scores below, so an
            // empty string shows blank.
            zoneNameText = detailBeanZoneName == null ? "--" : detailBeanZoneName;
            nameText = detailBeanName == null ? "--" : detailBeanName;

            // scores that are missing or empty are shown as "--"
            totalScoreText = (detailBeanTotalScore != null && !detailBeanTotalScore.isEmpty()) ? detailBeanTotalScore : "--";
            // Scores fall back to "--" on null or empty; e.g. a totalScore of "" shows "--", while
            // "92" shows "92".
            extraDeScoreText = (detailBeanExtraDeScore != null && !detailBeanExtraDeScore.isEmpty()) ? detailBeanExtraDeScore : "--";
            extraScoreText = (detailBeanExtraScore != null && !detailBeanExtraScore.isEmpty()) ? detailBeanExtraScore : "--";
            scoreText = (detailBeanScore != null && !detailBeanScore.isEmpty()) ? detailBeanScore : "--";
        }
        // Uses the same mask as above, so views are written only in passes that computed the
        // strings; imgReviewStatus gets the total score and tvTitle the zone name.
        if (((dirtyFlags & 0x3L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReviewStatus, totalScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, yearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fileTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scoreTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, extraScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, extraDeScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, zoneNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
