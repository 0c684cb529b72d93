/*
 * Binds an area list row: it turns the area status and an AssessAreaListBean into the zone name,
 * four score texts and the visibility of a completed mark. Setters record which input changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views that depend on them. Bit 0x1 stands for the status, 0x2 for
 * the bean and 0x4 for a full refresh. Higher bits are set only on the local copy during a pass,
 * to choose which values get read. The constructor maps the layout's views, clears their tags and
 * calls invalidateAll, so the first pass writes every bound view.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class ItemAssessAreaListBindingImpl extends ItemAssessAreaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to fixed slots 7 and 8
        // of the bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_areaIcon, 7);
        sViewsWithIds.put(R.id.tv_allScore_title, 8);
    }
    /**
     * The views in slots 0, 2, 4, 5 and 6 have no public field in the base class and are kept here
     * so executeBindings can write to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssessAreaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; mapBindings fills them from the views' tags or from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAssessAreaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Each view that carries a binding expression has its tag cleared once mapped, and
        // setRootTag then ties this binding to the root view.
        this.imgCompleted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAllScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so pending status or bean bits fold into the full
        // refresh. Its 0x4 bit passes every mask used in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than areaStatus or bean. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.areaStatus == variableId) {
            setAreaStatus((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_assess.bean.AssessAreaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaStatus(@Nullable Integer AreaStatus) {
        this.mAreaStatus = AreaStatus;
        // The lock guards only the flag update. The field write and the rebind request happen
        // outside it, and executeBindings reads the field after it takes its snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaStatus);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_assess.bean.AssessAreaListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered; the base was built with a local
     * field count of zero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs after this point leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer areaStatus = mAreaStatus;
        com.garmelix.forestranger.module_assess.bean.AssessAreaListBean bean = mBean;
        boolean areaStatusIsOne = false;
        java.lang.String beanExtraDeScore = null;
        java.lang.String beanExtraScore = null;
        java.lang.String beanScore = null;
        java.lang.String beanTotalScore = null;
        java.lang.String beanZoneName = null;
        boolean beanExtraDeScoreNotNull = false;
        boolean beanExtraScoreNotNull = false;
        boolean beanScoreNotNull = false;
        boolean beanTotalScoreNotNull = false;
        boolean beanExtraDeScoreNotEmpty = false;
        boolean beanExtraScoreNotEmpty = false;
        boolean beanScoreNotEmpty = false;
        boolean beanTotalScoreNotEmpty = false;
        boolean beanStateIsTwo = false;
        int imgCompletedVisibility = 0;
        java.lang.String beanScoreText = null;
        java.lang.String beanExtraScoreText = null;
        java.lang.String beanExtraDeScoreText = null;
        java.lang.String beanTotalScoreText = null;

        // safeUnbox turns a null status into 0, so a status that was never set counts as not one.
        // Bit 0x1000 then allows bean.state to be read below; bit 0x800 records the other branch
        // and gates nothing here.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(areaStatus) == 1
                areaStatusIsOne = androidx.databinding.ViewDataBinding.safeUnbox(areaStatus) == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(areaStatusIsOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean all five strings stay null, so the zone name is cleared and
                // every score shows the placeholder.
                if (bean != null) {
                    // read bean.extraDeScore
                    beanExtraDeScore = bean.getExtraDeScore();
                    // read bean.extraScore
                    beanExtraScore = bean.getExtraScore();
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.totalScore
                    beanTotalScore = bean.getTotalScore();
                    // read bean.zoneName
                    beanZoneName = bean.getZoneName();
                }

                beanExtraDeScoreNotNull = beanExtraDeScore != null;
                beanExtraScoreNotNull = beanExtraScore != null;
                beanScoreNotNull = beanScore != null;
                beanTotalScoreNotNull = beanTotalScore != null;
            // Each non-null score sets a bit that later allows its emptiness check. A null score
            // skips that check and is treated as empty.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanExtraDeScoreNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanExtraScoreNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanScoreNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanTotalScoreNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // These checks run only for strings found non-null above, so isEmpty is never reached with
        // null.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read !bean.totalScore.empty
                beanTotalScoreNotEmpty = !((beanTotalScore != null) ? beanTotalScore.isEmpty() : false);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !bean.extraScore.empty
                beanExtraScoreNotEmpty = !((beanExtraScore != null) ? beanExtraScore.isEmpty() : false);
        }
        // Read only when areaStatus is 1. A null bean or a null state unboxes to 0, which is not
        // 2.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.state) == 2
                beanStateIsTwo = androidx.databinding.ViewDataBinding.safeUnbox((bean != null) ? bean.getState() : null) == 2;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read !bean.score.empty
                beanScoreNotEmpty = !((beanScore != null) ? beanScore.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read !bean.extraDeScore.empty
                beanExtraDeScoreNotEmpty = !((beanExtraDeScore != null) ? beanExtraDeScore.isEmpty() : false);
        }

        // Folds null into empty: a score counts as present only when it is non-null and not the
        // empty string.
        if ((dirtyFlags & 0x6L) != 0) {
                beanScoreNotEmpty = beanScoreNotNull ? beanScoreNotEmpty : false;
                beanExtraDeScoreNotEmpty = beanExtraDeScoreNotNull ? beanExtraDeScoreNotEmpty : false;
                beanTotalScoreNotEmpty = beanTotalScoreNotNull ? beanTotalScoreNotEmpty : false;
                beanExtraScoreNotEmpty = beanExtraScoreNotNull ? beanExtraScoreNotEmpty : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(beanScoreNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanExtraDeScoreNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanTotalScoreNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanExtraScoreNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // completed mark shown only when areaStatus == 1 and bean.state == 2
                beanStateIsTwo = areaStatusIsOne ? beanStateIsTwo : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(beanStateIsTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // Example: status 1 with state 2 gives VISIBLE. Status 1 with state 1, or status
                // null with state 2, gives GONE.
                imgCompletedVisibility = beanStateIsTwo ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a null or empty score shows --, while a score of "0" is non-empty and
                // is shown as is.
                beanScoreText = beanScoreNotEmpty ? (beanScore) : ("--");
                beanTotalScoreText = beanTotalScoreNotEmpty ? (beanTotalScore) : ("--");
                beanExtraDeScoreText = beanExtraDeScoreNotEmpty ? (beanExtraDeScore) : ("--");
                beanExtraScoreText = beanExtraScoreNotEmpty ? (beanExtraScore) : ("--");
        }

        // The completed mark is rewritten on any change, because it depends on both the status and
        // the bean.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgCompleted.setVisibility(imgCompletedVisibility);
        }
        // The text views are written only when the bean changed or on a full refresh; a status
        // change alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanExtraScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanExtraDeScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllScore, beanTotalScoreText);
        }
    }
}
