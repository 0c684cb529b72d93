/*
 * Concrete row binding that maps the three bindable values onto eight views using a bitmask of
 * pending changes. Each setter stores its value, sets its own bit and requests a rebind:
 * isCurrentArea sets 0x1, position 0x2 and bean 0x4. invalidateAll sets 0x8, which every group
 * check includes, so a full refresh redraws everything. executeBindings later takes and clears the
 * mask, derives colors, visibility and texts only for the groups whose bits are set, then writes
 * them to the views. Every mask read and write happens while synchronized on the binding.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class ItemAssessLzListBindingImpl extends ItemAssessLzListBinding  {

    /**
     * Both lookups are null, so mapBindings gets no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image shown only for the first three positions (zero-based 0 to 2) and removed with GONE for
     * the rest.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Four score texts filled from the bean: totalScore here, then score, extraScore and
     * extraDeScore in views 5, 6 and 7.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Collects the layout's 8 tagged views into an array indexed by binding slot, then delegates
     * to the private constructor.
     */
    public ItemAssessLzListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 2 go to the superclass as tvAreaName and tvIndex; zero local observable fields
     * are declared, so no field listeners are registered.
     */
    private ItemAssessLzListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that was used to locate the view, leaving the tag
        // unset after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvIndex.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the row is drawn even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already satisfies every group check in
                // executeBindings and replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means the views still show stale
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isCurrentArea == variableId) {
            setIsCurrentArea((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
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
    public void setIsCurrentArea(@Nullable Boolean IsCurrentArea) {
        this.mIsCurrentArea = IsCurrentArea;
        synchronized(this) {
            // Bit 0x1 drives the row background and the five text colors.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, and the field is already set, so
        // the getter returns the new value.
        notifyPropertyChanged(BR.isCurrentArea);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 drives the index text, its color, the image visibility and the row
            // background stripe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garmelix.forestranger.module_assess.bean.AssessAreaListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 drives only the five bean texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works from one snapshot.
        java.lang.Boolean isCurrentArea = mIsCurrentArea;
        java.lang.Integer position = mPosition;
        com.garmelix.forestranger.module_assess.bean.AssessAreaListBean bean = mBean;
        java.lang.String beanExtraDeScore = null;
        java.lang.String beanExtraScore = null;
        java.lang.String beanScore = null;
        java.lang.String beanTotalScore = null;
        java.lang.String beanZoneName = null;
        boolean booleanUnboxIsCurrentArea = false;
        boolean positionLessThan3 = false;
        boolean positionEven = false;
        int positionInt = 0;
        java.lang.String positionText = null;
        int tvIndexColor = 0;
        int mboundView1Visibility = 0;
        int tvAreaNameColor = 0;
        int mboundView4Color = 0;
        int mboundView5Color = 0;
        int mboundView6Color = 0;
        int mboundView7Color = 0;
        int stripeColor = 0;
        int backgroundColor = 0;

        // 0xb covers isCurrentArea, position and full invalidation, because the background depends
        // on both values; a null flag unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isCurrentArea
                booleanUnboxIsCurrentArea = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentArea);
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanUnboxIsCurrentArea) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x100000 is set only for a row that is not current and marks that the stripe color
            // is needed; for a current row the stripe is never computed.
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanUnboxIsCurrentArea) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x9 is isCurrentArea or invalidation: each text uses c_266AB8 when the row is
            // current, otherwise its own color (c_666666 for name and score, app_green for total
            // and extra score, c_FF7C00 for extraDeScore).
            if((dirtyFlags & 0x9L) != 0) {
                // read isCurrentArea ? @color/c_266AB8 : @color/c_666666
                tvAreaNameColor = booleanUnboxIsCurrentArea ? getColorFromResource(tvAreaName, R.color.c_266AB8) : getColorFromResource(tvAreaName, R.color.c_666666);
                // read isCurrentArea ? @color/c_266AB8 : @color/app_green
                mboundView6Color = booleanUnboxIsCurrentArea ? getColorFromResource(mboundView6, R.color.c_266AB8) : getColorFromResource(mboundView6, R.color.app_green);
                // read isCurrentArea ? @color/c_266AB8 : @color/c_666666
                mboundView5Color = booleanUnboxIsCurrentArea ? getColorFromResource(mboundView5, R.color.c_266AB8) : getColorFromResource(mboundView5, R.color.c_666666);
                // read isCurrentArea ? @color/c_266AB8 : @color/app_green
                mboundView4Color = booleanUnboxIsCurrentArea ? getColorFromResource(mboundView4, R.color.c_266AB8) : getColorFromResource(mboundView4, R.color.app_green);
                // read isCurrentArea ? @color/c_266AB8 : @color/c_FF7C00
                mboundView7Color = booleanUnboxIsCurrentArea ? getColorFromResource(mboundView7, R.color.c_266AB8) : getColorFromResource(mboundView7, R.color.c_FF7C00);
            }
        }
        // A null position unboxes to 0. The test uses the zero-based value and the text the
        // one-based one: position 2 gives text "3", a white index and a visible image, while
        // position 3 gives "4", c_666666 and GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read position
            positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read position < 3
            positionLessThan3 = positionInt < 3;
            // read position + 1
            positionInt = positionInt + 1;
        if((dirtyFlags & 0xaL) != 0) {
            if(positionLessThan3) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
                // read position < 3 ? @color/white : @color/c_666666
                tvIndexColor = positionLessThan3 ? getColorFromResource(tvIndex, R.color.white) : getColorFromResource(tvIndex, R.color.c_666666);
                // read position < 3 ? View.VISIBLE : View.GONE
                mboundView1Visibility = positionLessThan3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.valueOf(position + 1)
                positionText = java.lang.String.valueOf(positionInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.extraDeScore
                    beanExtraDeScore = bean.getExtraDeScore();
                    // read bean.extraScore
                    beanExtraScore = bean.getExtraScore();
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.zoneName
                    beanZoneName = bean.getZoneName();
                    // read bean.totalScore
                    beanTotalScore = bean.getTotalScore();
                }
        }
        // Even zero-based positions get c_f6f6f6 and odd ones white, so rows 0, 2 and 4 are
        // striped; a null position counts as 0 and is therefore even.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read position % 2 == 0
                positionEven = (androidx.databinding.ViewDataBinding.safeUnbox(position) % 2) == 0;
            if((dirtyFlags & 0x100000L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read position % 2 == 0 ? @color/c_f6f6f6 : @color/white
                stripeColor = positionEven ? getColorFromResource(mboundView0, R.color.c_f6f6f6) : getColorFromResource(mboundView0, R.color.white);
        }
        // A current row uses c_ECF4FD instead of the stripe; otherwise the stripe from above
        // applies, which was computed because the same not-current branch set 0x100000.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isCurrentArea ? @color/c_ECF4FD : row stripe color
                backgroundColor = booleanUnboxIsCurrentArea ? getColorFromResource(mboundView0, R.color.c_ECF4FD) : stripeColor;
        }

        // The color int is wrapped in a drawable before it is applied as the background.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // A position change updates the image, the index text and its color together.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, positionText);
            this.tvIndex.setTextColor(tvIndexColor);
        }
        // With a null bean every string stays null, so all five texts are cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTotalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanExtraScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanExtraDeScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, beanZoneName);
        }
        // Text colors are applied apart from the texts, so a bean change keeps the current colors
        // and a flag change keeps the current texts.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView4.setTextColor(mboundView4Color);
            this.mboundView5.setTextColor(mboundView5Color);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView7.setTextColor(mboundView7Color);
            this.tvAreaName.setTextColor(tvAreaNameColor);
        }
    }

    /**
     * No observable fields are watched, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
