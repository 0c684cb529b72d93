/*
 * Binds an assessment-detail layout to two variables, an AssessLzListBean and an area count. Each
 * setter turns its call into a dirty bit, and executeBindings later recomputes texts and
 * visibilities from those bits. setInfoBean and setAreaDataSize store the value, set bit 0x1 or
 * 0x2 and request a rebind. invalidateAll replaces all bits with 0x4, which both masks 0x5 and 0x6
 * match, so every view is redrawn. The bean drives times, names, scores and several section
 * visibilities, while the area count only shows or hides the area-change icon.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.bean.AssessAreaListBean;
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean;
import com.garmelix.forestranger.module_base.CommonType;

import java.util.ArrayList;

public class AssessActivityLzBindingImpl extends AssessActivityLzBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 26 of the 27-slot array built by mapBindings; these views are
     * only exposed as fields and executeBindings never writes them, unlike the views in slots 0 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 16);
        sViewsWithIds.put(R.id.imgAreaIcon, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.tvTimeTitle, 19);
        sViewsWithIds.put(R.id.tvScoreTimeTitle, 20);
        sViewsWithIds.put(R.id.tvStateTitle, 21);
        sViewsWithIds.put(R.id.layoutList, 22);
        sViewsWithIds.put(R.id.rlv, 23);
        sViewsWithIds.put(R.id.layoutEmpty, 24);
        sViewsWithIds.put(R.id.img_error_layout, 25);
        sViewsWithIds.put(R.id.tv_error_layout, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three TextViews receive the score, extraScore and extraDeScore texts, each falling
     * back to "--" when the bean value is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visibility follows the bean being non-null, the same value used for layoutAssess.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Visible only when the bean's zoneScoreList is non-null and non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    /**
     * mapBindings walks the root view hierarchy and returns the 27-slot view array that the
     * private constructor unpacks.
     */
    public AssessActivityLzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AssessActivityLzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reacting; the casts
        // must follow the order of the superclass constructor's parameters, and a reordered list
        // would wire fields to the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[16]
            , (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // Only views that executeBindings writes to get their tags reset to null; id-only views
        // such as titleBar keep theirs.
        this.TvAssessScore.setTag(null);
        this.imgAreaChange.setTag(null);
        this.layoutAssess.setTag(null);
        this.layoutAssessScore.setTag(null);
        this.layoutInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvName.setTag(null);
        this.tvScoreTime.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first full bind is only requested here, after every view field is assigned, so
        // executeBindings never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x4 alone is enough because every output block
        // tests mask 0x5 or 0x6, and both contain it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is left; the all-ones field initializer is replaced by 0x4 as soon
        // as the constructor calls invalidateAll.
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
        if (BR.infoBean == variableId) {
            setInfoBean((com.garmelix.forestranger.module_assess.bean.AssessLzListBean) variable);
        }
        else if (BR.areaDataSize == variableId) {
            setAreaDataSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable com.garmelix.forestranger.module_assess.bean.AssessLzListBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        super.requestRebind();
    }
    @Override
    public void setAreaDataSize(@Nullable java.lang.Integer AreaDataSize) {
        this.mAreaDataSize = AreaDataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.areaDataSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means setter calls made during this pass
        // set fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AssessLzListBean infoBean = mInfoBean;
        java.lang.Integer areaDataSize = mAreaDataSize;
        java.lang.String infoBeanScoreStartTime = null;
        java.lang.String infoBeanZoneName = null;
        java.lang.String infoBeanExtraDeScore = null;
        java.lang.Integer infoBeanScorePublishState = null;
        java.lang.String infoBeanIndexName = null;
        java.lang.String infoBeanFileEndTime = null;
        java.lang.String infoBeanStartTime = null;
        java.lang.String infoBeanScore = null;
        java.lang.Integer infoBeanState = null;
        java.lang.String infoBeanTotalScore = null;
        java.lang.String infoBeanExtraScore = null;
        java.lang.String infoBeanEndTime = null;
        ArrayList<AssessAreaListBean> infoBeanZoneScoreList = null;
        // Intermediate results; each is only computed on the branch that needs it and otherwise
        // keeps its false or 0 default.
        boolean infoBeanObjectNull = false;
        boolean infoBeanNotNull = false;
        boolean infoBeanExtraDeScoreNotNull = false;
        boolean infoBeanScoreNotNull = false;
        boolean infoBeanTotalScoreNotNull = false;
        boolean infoBeanExtraScoreNotNull = false;
        boolean infoBeanZoneScoreListNotNull = false;
        int infoBeanStateUnboxed = 0;
        boolean infoBeanStateInt4 = false;
        boolean infoBeanStateInt5 = false;
        boolean infoBeanStateIntMinus1 = false;
        boolean infoBeanScorePublishStateInt1 = false;
        boolean areaDataSizeGreaterThan1 = false;
        boolean extraScoreNotEmpty = false;
        boolean totalScoreNotEmpty = false;
        boolean scoreNotEmpty = false;
        boolean extraDeScoreNotEmpty = false;
        boolean zoneScoreListNotEmpty = false;
        boolean hideInfo = false;
        boolean assessScoreShown = false;
        boolean totalScoreShown = false;
        java.lang.String scoreStartTimeTo = null;
        java.lang.String startTimeTo = null;
        java.lang.String scoreTimeText = null;
        java.lang.String timeText = null;
        java.lang.String scoreText = null;
        java.lang.String extraScoreText = null;
        java.lang.String extraDeScoreText = null;
        int infoBeanVisibility = 0;
        int areaChangeVisibility = 0;
        int layoutInfoVisibility = 0;
        int zoneScoreListVisibility = 0;
        int layoutAssessScoreVisibility = 0;
        int tvAssessScoreVisibility = 0;

        // Bean reads run when bit 0x1 or the invalidateAll bit 0x4 is set; with a null bean every
        // getter result stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (infoBean != null) {
                    // read infoBean.scoreStartTime
                    infoBeanScoreStartTime = infoBean.getScoreStartTime();
                    // read infoBean.zoneName
                    infoBeanZoneName = infoBean.getZoneName();
                    // read infoBean.extraDeScore
                    infoBeanExtraDeScore = infoBean.getExtraDeScore();
                    // read infoBean.scorePublishState
                    infoBeanScorePublishState = infoBean.getScorePublishState();
                    // read infoBean.indexName
                    infoBeanIndexName = infoBean.getIndexName();
                    // read infoBean.fileEndTime
                    infoBeanFileEndTime = infoBean.getFileEndTime();
                    // read infoBean.startTime
                    infoBeanStartTime = infoBean.getStartTime();
                    // read infoBean.score
                    infoBeanScore = infoBean.getScore();
                    // read infoBean.state
                    infoBeanState = infoBean.getState();
                    // read infoBean.totalScore
                    infoBeanTotalScore = infoBean.getTotalScore();
                    // read infoBean.extraScore
                    infoBeanExtraScore = infoBean.getExtraScore();
                    // read infoBean.endTime
                    infoBeanEndTime = infoBean.getEndTime();
                }
                // read infoBean == null
                infoBeanObjectNull = infoBean == null;
                // read infoBean != null
                infoBeanNotNull = infoBean != null;


                // The higher bits set from here on only record which branch was taken, so later
                // blocks know which extra reads to do. For example, 0x80 (bean non-null) gates
                // reading state for the -1 test, and 0x1000000000 gates reading zoneScoreList.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The time strings below are built even for a null bean: startTime "A" and
                // fileEndTime "B" give "A 至 B", and Java concatenation writes a null time as the
                // text null. safeUnbox turns a null state into 0, which matches none of 4, 5 or
                // -1.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanNotNull) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read (infoBean.scoreStartTime + " 至 ")
                    scoreStartTimeTo = (infoBeanScoreStartTime)
                        + (" 至 ");
                    // read infoBean.extraDeScore != null
                    infoBeanExtraDeScoreNotNull = infoBeanExtraDeScore != null;
                    // read (infoBean.startTime + " 至 ")
                    startTimeTo = (infoBeanStartTime)
                        + (" 至 ");
                    // read infoBean.score != null
                    infoBeanScoreNotNull = infoBeanScore != null;
                    // read safeUnbox(infoBean.state)
                    infoBeanStateUnboxed = ViewDataBinding.safeUnbox(infoBeanState);
                    // read infoBean.totalScore != null
                    infoBeanTotalScoreNotNull = infoBeanTotalScore != null;
                    // read infoBean.extraScore != null
                    infoBeanExtraScoreNotNull = infoBeanExtraScore != null;
                    // read infoBean != null ? View.VISIBLE : View.GONE
                    infoBeanVisibility = ((infoBeanNotNull) ? (View.VISIBLE) : (View.GONE));


                // Non-null tests on the four score strings set bits that let the later isEmpty
                // checks run only on non-null values.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanExtraDeScoreNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanScoreNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanTotalScoreNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBeanExtraScoreNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (infoBean.scoreStartTime + " 至 ") + infoBean.endTime
                    scoreTimeText = (scoreStartTimeTo)
                        + (infoBeanEndTime);
                    // read (infoBean.startTime + " 至 ") + infoBean.fileEndTime
                    timeText = (startTimeTo)
                        + (infoBeanFileEndTime);
                    // read infoBean.state == 4
                    infoBeanStateInt4 = infoBeanStateUnboxed == 4;


                // Bit 0x400000 (state is 4) enables the scorePublishState == 1 test below;
                // 0x200000 leaves that test false.
                if((dirtyFlags & 0x10000000005L) != 0) {
                    if(infoBeanStateInt4) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // The area count is handled on its own under bits 0x2 and 0x4: areaDataSize 3 makes the
        // icon VISIBLE, while 1 or null makes it GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(areaDataSize) > 1
                areaDataSizeGreaterThan1 = ViewDataBinding.safeUnbox(areaDataSize) > 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(areaDataSizeGreaterThan1) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read areaDataSize > 1 ? View.VISIBLE : View.GONE
                areaChangeVisibility = ((areaDataSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
        }
        // Second-stage reads gated by branch bits: zoneScoreList only for a non-null bean,
        // scorePublishState only when state is 4, and the state == -1 test only for a non-null
        // bean.
        if ((dirtyFlags & 0x1000400080L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.zoneScoreList
                        infoBeanZoneScoreList = infoBean.getZoneScoreList();
                    }


                    // read infoBean.zoneScoreList != null
                    infoBeanZoneScoreListNotNull = infoBeanZoneScoreList != null;
            }
            if ((dirtyFlags & 0x400000L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.scorePublishState
                        infoBeanScorePublishState = infoBean.getScorePublishState();
                    }


                    // read infoBean.scorePublishState == 1
                    infoBeanScorePublishStateInt1 = ViewDataBinding.safeUnbox(infoBeanScorePublishState) == 1;
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.state
                        infoBeanState = infoBean.getState();
                    }


                    // read infoBean.state == -1
                    infoBeanStateIntMinus1 = ViewDataBinding.safeUnbox(infoBeanState) == -1;
            }
        }
        // Each isEmpty check runs only when its string was non-null, so the null part of the
        // condition never decides it here; the final value is settled in the 0x5 block below.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !infoBean.extraScore.isEmpty()
                extraScoreNotEmpty = infoBeanExtraScore == null || !infoBeanExtraScore.isEmpty();
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read !infoBean.totalScore.isEmpty()
                totalScoreNotEmpty = infoBeanTotalScore == null || !infoBeanTotalScore.isEmpty();
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read !infoBean.score.isEmpty()
                scoreNotEmpty = infoBeanScore == null || !infoBeanScore.isEmpty();
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read !infoBean.extraDeScore.isEmpty()
                extraDeScoreNotEmpty = infoBeanExtraDeScore == null || !infoBeanExtraDeScore.isEmpty();
        }

        // Collapses each two-stage test into its final value, with a null bean or null string
        // giving false; for example, score null gives scoreNotEmpty false and later the text "--".
        // hideInfo is true for a null bean or for state -1, which makes layoutInfo GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read infoBean == null ? true : infoBean.state == -1
                hideInfo = ((infoBeanObjectNull) ? (true) : (infoBeanStateIntMinus1));
                // read infoBean.extraScore != null ? !infoBean.extraScore.isEmpty() : false
                extraScoreNotEmpty = ((infoBeanExtraScoreNotNull) ? (extraScoreNotEmpty) : (false));
                // read infoBean.state == 4 ? infoBean.scorePublishState == 1 : false
                infoBeanScorePublishStateInt1 = ((infoBeanStateInt4) ? (infoBeanScorePublishStateInt1) : (false));
                // read infoBean.extraDeScore != null ? !infoBean.extraDeScore.isEmpty() : false
                extraDeScoreNotEmpty = ((infoBeanExtraDeScoreNotNull) ? (extraDeScoreNotEmpty) : (false));
                // read infoBean.score != null ? !infoBean.score.isEmpty() : false
                scoreNotEmpty = ((infoBeanScoreNotNull) ? (scoreNotEmpty) : (false));
                // read infoBean.totalScore != null ? !infoBean.totalScore.isEmpty() : false
                totalScoreNotEmpty = ((infoBeanTotalScoreNotNull) ? (totalScoreNotEmpty) : (false));
                // read infoBean != null ? infoBean.zoneScoreList != null : false
                infoBeanZoneScoreListNotNull = ((infoBeanNotNull) ? (infoBeanZoneScoreListNotNull) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(hideInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(extraScoreNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // When state is 4 and scorePublishState is 1, bit 0x10000 is set and the state-5 read
            // is skipped; otherwise bit 0x8000 lets the code below test state == 5.
            if((dirtyFlags & 0x10000000005L) != 0) {
                if(infoBeanScorePublishStateInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(extraDeScoreNotEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreNotEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(totalScoreNotEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoBeanZoneScoreListNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hideInfo ? View.GONE : View.VISIBLE
                layoutInfoVisibility = ((hideInfo) ? (View.GONE) : (View.VISIBLE));
        }
        // Third-stage reads: zoneScoreList emptiness, only when the list is non-null, and state ==
        // 5, only when the state-4-and-published test failed.
        if ((dirtyFlags & 0x8400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.zoneScoreList
                        infoBeanZoneScoreList = infoBean.getZoneScoreList();
                    }


                    // read !infoBean.zoneScoreList.isEmpty()
                    zoneScoreListNotEmpty = infoBeanZoneScoreList == null || !infoBeanZoneScoreList.isEmpty();
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.state
                        infoBeanState = infoBean.getState();
                    }


                    // read infoBean.state == 5
                    infoBeanStateInt5 = ViewDataBinding.safeUnbox(infoBeanState) == 5;
            }
        }

        // Score texts fall back to "--" when null or empty, so score "" shows "--" and score "86"
        // shows "86". The zone list section is VISIBLE only for a non-null, non-empty list,
        // otherwise GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !infoBean.extraScore.isEmpty() ? infoBean.extraScore : "--"
                extraScoreText = ((extraScoreNotEmpty) ? (infoBeanExtraScore) : ("--"));
                // read !infoBean.extraDeScore.isEmpty() ? infoBean.extraDeScore : "--"
                extraDeScoreText = ((extraDeScoreNotEmpty) ? (infoBeanExtraDeScore) : ("--"));
                // read !infoBean.score.isEmpty() ? infoBean.score : "--"
                scoreText = ((scoreNotEmpty) ? (infoBeanScore) : ("--"));
                // read zoneScoreList != null ? !zoneScoreList.isEmpty() : false
                zoneScoreListNotEmpty = ((infoBeanZoneScoreListNotNull) ? (zoneScoreListNotEmpty) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneScoreListNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read zoneScoreListNotEmpty ? View.VISIBLE : View.GONE
                zoneScoreListVisibility = ((zoneScoreListNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // The score section shows when state is 4 and scorePublishState is 1, or when state is 5;
        // state 4 with publish state 0 hides it. Inside it, the total score view becomes INVISIBLE
        // rather than GONE when totalScore is null or empty, so it keeps its space.
        if ((dirtyFlags & 0x10000000005L) != 0) {

                // read (infoBean.state == 4 && infoBean.scorePublishState == 1) ? true : infoBean.state == 5
                assessScoreShown = ((infoBeanScorePublishStateInt1) ? (true) : (infoBeanStateInt5));
            if((dirtyFlags & 0x5L) != 0) {
                if(assessScoreShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // read assessScoreShown ? View.VISIBLE : View.GONE
                    layoutAssessScoreVisibility = ((assessScoreShown) ? (View.VISIBLE) : (View.GONE));
                    // read assessScoreShown ? totalScoreNotEmpty : false
                    totalScoreShown = ((assessScoreShown) ? (totalScoreNotEmpty) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(totalScoreShown) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read totalScoreShown ? View.VISIBLE : View.INVISIBLE
                    tvAssessScoreVisibility = ((totalScoreShown) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All bean-driven views are written together. totalScore is set as raw text and relies
            // on the visibility above to show or hide it, and tvState is handed the raw state and
            // publish state through CommonType.assessStatus.
            TextViewBindingAdapter.setText(this.TvAssessScore, infoBeanTotalScore);
            this.TvAssessScore.setVisibility(tvAssessScoreVisibility);
            this.layoutAssess.setVisibility(infoBeanVisibility);
            this.layoutAssessScore.setVisibility(layoutAssessScoreVisibility);
            this.layoutInfo.setVisibility(layoutInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, scoreText);
            TextViewBindingAdapter.setText(this.mboundView12, extraScoreText);
            TextViewBindingAdapter.setText(this.mboundView13, extraDeScoreText);
            this.mboundView14.setVisibility(infoBeanVisibility);
            this.mboundView15.setVisibility(zoneScoreListVisibility);
            TextViewBindingAdapter.setText(this.tvAreaName, infoBeanZoneName);
            TextViewBindingAdapter.setText(this.tvName, infoBeanIndexName);
            TextViewBindingAdapter.setText(this.tvScoreTime, scoreTimeText);
            CommonType.assessStatus(this.tvState, infoBeanState, infoBeanScorePublishState);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
        // Only the icon depends on areaDataSize, so a change to the count alone updates just this
        // one view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgAreaChange.setVisibility(areaChangeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: infoBean
        0x2L: areaDataSize
        0x4L: invalidateAll
        higher bits only mark branches taken inside executeBindings
    */
}
