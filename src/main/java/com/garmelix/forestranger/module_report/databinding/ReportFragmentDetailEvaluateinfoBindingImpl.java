/*
 * Renders one EvaluateInfo into the evaluation section. Five ImageViews form a star rating filled
 * up to the points value, a TextView shows the evaluation content, and a LinearLayout is shown
 * only when the image list has entries. setEvaluateInfo stores the object, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits, computes every drawable, the text and the visibility when either bit is present, then
 * applies them all in one block. The container, list and empty view handed to the base class are
 * never touched by the binding pass.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

/**
 * 工单详情页面-考核情况信息页面xml
 */
public class ReportFragmentDetailEvaluateinfoBindingImpl extends ReportFragmentDetailEvaluateinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 8, 9 and 10. Slots 0 to 7 are the tag-located views held below, so
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 8);
        sViewsWithIds.put(R.id.layout_evaluate, 9);
        sViewsWithIds.put(R.id.rlv, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are the stars in order: the Nth one turns yellow when points
     * exceed N minus 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the evaluation content text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when the image list is non-null and non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ReportFragmentDetailEvaluateinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportFragmentDetailEvaluateinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts slots 9, 10 and 8 to the container, list and empty
        // view in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Each tag-located view is held in a field and its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that gates every computation in
                // executeBindings, so a full invalidate recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from the setter or from invalidateAll, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the evaluateInfo id is accepted. Other ids return false, and a value that is not an
        // EvaluateInfo fails at the cast.
        boolean variableSet = true;
        if (BR.evaluateInfo == variableId) {
            setEvaluateInfo((com.garmelix.forestranger.module_report.data.EvaluateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. Later changes inside the object reach the views only when this
     * setter or invalidateAll runs again, because no field of it is observed.
     */
    public void setEvaluateInfo(@Nullable com.garmelix.forestranger.module_report.data.EvaluateInfo EvaluateInfo) {
        this.mEvaluateInfo = EvaluateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call during this pass sets new
        // bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null evaluateInfo produces: a null list and content and 0
        // points, so all five stars are gray, the text is cleared and mboundView7 is GONE.
        com.garmelix.forestranger.module_report.data.EvaluateInfo evaluateInfo = mEvaluateInfo;
        java.util.ArrayList<java.lang.String> evaluateInfoImgList = null;
        java.lang.String evaluateInfoEvaluateContent = null;
        boolean evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2 = false;
        int evaluateInfoPointsSafeUnbox4 = 0;
        boolean evaluateInfoPointsIntSafeUnbox4 = false;
        boolean evaluateInfoPointsIntSafeUnbox0 = false;
        boolean evaluateInfoPointsSafeUnbox32 = false;
        boolean evaluateInfoPointsIntSafeUnbox2 = false;
        boolean evaluateInfoPointsIntSafeUnbox3 = false;
        android.graphics.drawable.Drawable evaluateInfoPointsInt0Star = null;
        android.graphics.drawable.Drawable evaluateInfoPointsInt1Star = null;
        android.graphics.drawable.Drawable evaluateInfoPointsInt2Star = null;
        android.graphics.drawable.Drawable evaluateInfoPointsInt3Star = null;
        android.graphics.drawable.Drawable evaluateInfoPointsInt4Star = null;
        boolean evaluateInfoImgListNotEvaluateInfoImgListIssizeItems = false;
        java.lang.Integer evaluateInfoPoints = null;
        int visibleGoneEvaluateInfoImgListNotEvaluateInfoImgListIssizeItems = 0;

        // Mask 0x3 is evaluateInfo or full refresh, and the getters are called only on a non-null
        // object.
        if ((dirtyFlags & 0x3L) != 0) {


                if (evaluateInfo != null) {
                    // read evaluateInfo.getImgList()
                    evaluateInfoImgList = evaluateInfo.getImgList();
                    // read evaluateInfo.getEvaluateContent()
                    evaluateInfoEvaluateContent = evaluateInfo.getEvaluateContent();
                    // read evaluateInfo.getPoints()
                    evaluateInfoPoints = evaluateInfo.getPoints();
                }


                // read evaluateInfo.getImgList() != null
                evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2 = (evaluateInfoImgList) != (null);


                // read evaluateInfo.getPoints()
                evaluateInfoPointsSafeUnbox4 = androidx.databinding.ViewDataBinding.safeUnbox(evaluateInfoPoints);
            // Records in the local flags whether the list is non-null. Bit 0x20 gates the isEmpty
            // call further down, so isEmpty is never called on a null list.
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read evaluateInfo.getPoints() > 3
            evaluateInfoPointsIntSafeUnbox4 = (evaluateInfoPointsSafeUnbox4) > (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoPointsIntSafeUnbox4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read evaluateInfo.getPoints() > 1
            evaluateInfoPointsIntSafeUnbox0 = (evaluateInfoPointsSafeUnbox4) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoPointsIntSafeUnbox0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read evaluateInfo.getPoints() > 4
            evaluateInfoPointsSafeUnbox32 = (evaluateInfoPointsSafeUnbox4) > (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoPointsSafeUnbox32) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read evaluateInfo.getPoints() > 2
            evaluateInfoPointsIntSafeUnbox2 = (evaluateInfoPointsSafeUnbox4) > (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoPointsIntSafeUnbox2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read evaluateInfo.getPoints() > 0
            evaluateInfoPointsIntSafeUnbox3 = (evaluateInfoPointsSafeUnbox4) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoPointsIntSafeUnbox3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Each star picks yellow or gray from its own threshold and loads the drawable through
        // AppCompatResources with that view's context. Example: 3 points makes mboundView1 to
        // mboundView3 yellow (3>0, 3>1, 3>2) and mboundView4 and mboundView5 gray (3>3 and 3>4 are
        // false). 7 points makes all five yellow, and 0, null or a negative value makes all five
        // gray.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4, the fourth star, is yellow from 4 points up.
            if (evaluateInfoPointsIntSafeUnbox4) {
                // read AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_star_yellow)
                evaluateInfoPointsInt3Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_star_yellow);
            }
            else {
                // read AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_star_gray)
                evaluateInfoPointsInt3Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_star_gray);
            }
            // mboundView2, the second star, is yellow from 2 points up.
            if(evaluateInfoPointsIntSafeUnbox0) {
                // read AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_star_yellow)
                evaluateInfoPointsInt1Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_star_yellow);
            }
            else {
                // read AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_star_gray)
                evaluateInfoPointsInt1Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_star_gray);
            }
            // mboundView5, the fifth star, is yellow only at 5 points or more.
            if(evaluateInfoPointsSafeUnbox32) {
                // read AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_star_yellow)
                evaluateInfoPointsInt4Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_star_yellow);
            }
            else {
                // read AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_star_gray)
                evaluateInfoPointsInt4Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_star_gray);
            }
            // mboundView3, the third star, is yellow from 3 points up.
            if(evaluateInfoPointsIntSafeUnbox2) {
                // read AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_star_yellow)
                evaluateInfoPointsInt2Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_star_yellow);
            }
            else {
                // read AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_star_gray)
                evaluateInfoPointsInt2Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_star_gray);
            }
            // mboundView1, the first star, is yellow from 1 point up.
            if(evaluateInfoPointsIntSafeUnbox3) {
                // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_star_yellow)
                evaluateInfoPointsInt0Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_star_yellow);
            }
            else {
                // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_star_gray)
                evaluateInfoPointsInt0Star = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_star_gray);
            }
        }
        // Entered only when the list was non-null. The expression isEmpty XOR true is the negation
        // of isEmpty, so an empty list gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            if(evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2) {
                    // read evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false
                    evaluateInfoImgListNotEvaluateInfoImgListIssizeItems = ((evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2) ? ((evaluateInfoImgList.isEmpty()) ^ (true)) : (false));
            }
        }

        // A null list, including one from a null evaluateInfo, forces the flag false. Example: a
        // list with two entries gives VISIBLE, while an empty or null list gives GONE, which frees
        // its space.
        if ((dirtyFlags & 0x3L) != 0) {

                if (!evaluateInfoImgListNotEvaluateInfoImgListIssizeItems2) {
                    evaluateInfoImgListNotEvaluateInfoImgListIssizeItems = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluateInfoImgListNotEvaluateInfoImgListIssizeItems) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false) ? View.VISIBLE : View.GONE
                visibleGoneEvaluateInfoImgListNotEvaluateInfoImgListIssizeItems = ((evaluateInfoImgListNotEvaluateInfoImgListIssizeItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All seven views are set together whenever bit 0x1 or 0x2 is present, even if only one
        // value changed; null content is passed straight to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, evaluateInfoPointsInt0Star);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, evaluateInfoPointsInt1Star);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, evaluateInfoPointsInt2Star);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, evaluateInfoPointsInt3Star);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, evaluateInfoPointsInt4Star);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, evaluateInfoEvaluateContent);
            this.mboundView7.setVisibility(visibleGoneEvaluateInfoImgListNotEvaluateInfoImgListIssizeItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluateInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): evaluateInfo.getPoints() > 4 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 3 (0x8L): evaluateInfo.getPoints() > 4 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 4 (0x10L): evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false
        flag 5 (0x20L): evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false
        flag 6 (0x40L): evaluateInfo.getPoints() > 1 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 7 (0x80L): evaluateInfo.getPoints() > 1 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 8 (0x100L): evaluateInfo.getPoints() > 2 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 9 (0x200L): evaluateInfo.getPoints() > 2 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 10 (0x400L): (evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (evaluateInfo.getImgList() != null ? (evaluateInfo.getImgList().isEmpty() ^ true) : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): evaluateInfo.getPoints() > 0 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 13 (0x2000L): evaluateInfo.getPoints() > 0 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 14 (0x4000L): evaluateInfo.getPoints() > 3 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
        flag 15 (0x8000L): evaluateInfo.getPoints() > 3 ? @drawable/icon_star_yellow : @drawable/icon_star_gray
    flag mapping end*/
}
