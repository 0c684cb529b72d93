/*
 * Binds one list row from three variables: position, lastLine and bean. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later applies only the
 * parts whose bits are set. An even or odd position switches between viewLeft and viewRight,
 * lastLine shows or hides the bottom line, and the bean's tempTime and count become the two texts.
 * The first pass refreshes every view, because invalidateAll sets a bit that each mask includes.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_sign.BR;
import com.garmelix.forestranger.module_sign.R;

public class ItemSignStatisticsListBindingImpl extends ItemSignStatisticsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layoutContent is found by id, into slot 6 of the seven-slot bindings array;
        // mapBindings fills the other slots from the layout.
        sViewsWithIds.put(R.id.layoutContent, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvMonth;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView tvCount;
    @NonNull
    private final android.view.View viewBottomLine;

    public ItemSignStatisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the array as: 0 root, 2 tvMonth, 3 tvCount, 4
        // viewBottomLine, 6 layoutContent, and 1 and 5 for the two views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSignStatisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.layoutRoot.setTag(null);
        this.tvMonth = (android.widget.TextView) bindings[2];
        this.tvMonth.setTag(null);
        this.tvCount = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[3];
        this.tvCount.setTag(null);
        this.viewBottomLine = (android.view.View) bindings[4];
        this.viewBottomLine.setTag(null);
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their text and visibility even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidation refreshes all views even when no variable has been set.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.lastLine == variableId) {
            setLastLine((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 (lastLine uses 0x2, bean 0x4) under the same lock that executeBindings uses to
     * read and clear the flags, so a bit set concurrently is not lost.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setLastLine(@Nullable java.lang.Boolean LastLine) {
        this.mLastLine = LastLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastLine);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together. A setter that runs after this point marks a
            // fresh bit and gets its own rebind, rather than being absorbed into this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        java.lang.Boolean LastLine = mLastLine;
        com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean bean = mBean;
        java.lang.Object beanCount = null;
        java.lang.Integer beanTempTime = null;
        boolean positionEven = false;
        int viewLeftVisibility = 0;
        int viewRightVisibility = 0;
        boolean LastLine1 = false;
        int viewBottomLineVisibility = 0;
        java.lang.String beanCountText = null;
        java.lang.String beanTempTimeText = null;

        // safeUnbox turns a null position into 0, so an unset position counts as even. Example:
        // position 3 gives 3 % 2 == 1, so viewLeft becomes GONE and viewRight VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Position % 2 == 0
                positionEven = (androidx.databinding.ViewDataBinding.safeUnbox(Position) % 2) == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read Position % 2 == 0 ? View.VISIBLE : View.GONE
                viewLeftVisibility = ((positionEven) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Position % 2 == 0 ? View.GONE : View.VISIBLE
                viewRightVisibility = ((positionEven) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The bottom line shows only when lastLine is true; null unboxes to false and hides it.
        if ((dirtyFlags & 0xaL) != 0) {
                // read LastLine
                LastLine1 = androidx.databinding.ViewDataBinding.safeUnbox(LastLine);
            if((dirtyFlags & 0xaL) != 0) {
                if(LastLine1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read LastLine ? View.VISIBLE : View.GONE
                viewBottomLineVisibility = ((LastLine1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The bean's values are read only when bean is non-null, then suffixed. For example, a
        // count of 12 with tempTime 5 yields "12天" and "5月".
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.getCount()
                    beanCount = bean.getCount();
                    // read bean.getTempTime()
                    beanTempTime = bean.getTempTime();
                }

                // read (bean.getCount())+("天")
                beanCountText = (beanCount) + ("天");
                // read (bean.getTempTime())+("月")
                beanTempTimeText = (beanTempTime) + ("月");
        }
        // Each view update uses the same mask as its computation, so a rebind after only
        // setLastLine changes just viewBottomLine.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, beanTempTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, beanCountText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewBottomLine.setVisibility(viewBottomLineVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.viewLeft.setVisibility(viewLeftVisibility);
            this.viewRight.setVisibility(viewRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): lastLine
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): lastLine ? View.VISIBLE : View.GONE
        flag 5 (0x20L): lastLine ? View.VISIBLE : View.GONE
        flag 6 (0x40L): position % 2 == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): position % 2 == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): position % 2 == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): position % 2 == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
