/*
 * Styles a ranked row of area statistics from a zero-based position and a flag that marks the
 * login area. The position sets the one-based index text, its color, and the visibility of the
 * image in slot 1 for the first three rows. Together with the flag, it also picks the row
 * background. The flag alone picks the text colors of the name and the four value columns. Setters
 * OR a bit into mDirtyFlags (0x1 position, 0x2 flag, 0x4 full refresh) and request a rebind, and
 * executeBindings consumes those bits to update only the affected views.
 */
package com.garmelix.forestranger.module_assess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_assess.BR;
import com.garmelix.forestranger.module_assess.R;

public class ItemAssessAreaStatisticsListBindingImpl extends ItemAssessAreaStatisticsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; all eight views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssessAreaStatisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * tvAreaName is taken from slot 3 and tvIndex from slot 2 of the mapped views.
     */
    private ItemAssessAreaStatisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        // Makes the first pass style the row even if neither variable is ever set, using position
        // 0 and a false flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which passes every mask below, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than position or isLoginArea. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isLoginArea == variableId) {
            setIsLoginArea((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setIsLoginArea(@Nullable Boolean IsLoginArea) {
        this.mIsLoginArea = IsLoginArea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoginArea);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that races this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean isLoginArea = mIsLoginArea;
        int positionUnboxed = 0;
        boolean positionLessThanThree = false;
        int tvIndexTextColor = 0;
        int mboundView1Visibility = 0;
        java.lang.String positionText = null;
        boolean isLoginAreaUnboxed = false;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int tvAreaNameTextColor = 0;
        boolean positionIsEven = false;
        int mboundView0Background = 0;

        // A null position unboxes to 0 and is styled as the first row. Example: position 0 gives
        // text 1, a white index and a visible image; position 3 gives text 4, color c_666666 and a
        // hidden image.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(position)) < (3)
                positionLessThanThree = (positionUnboxed) < (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionLessThanThree) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }

                tvIndexTextColor = getColorFromResource(tvIndex, ((positionLessThanThree) ? (R.color.white) : (R.color.c_666666)));
                mboundView1Visibility = ((positionLessThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // displayed index is one-based
                positionText = "" + ((positionUnboxed) + (1));
        }

        // The flag is unboxed on any change, not only its own, because the background below
        // depends on both inputs; null counts as false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoginArea)
                isLoginAreaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLoginArea);
            if ((dirtyFlags & 0x6L) != 0) {
                if(isLoginAreaUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Bit 0x80 marks a row that is not the login area, the only case in which the striped
            // background is worked out.
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoginAreaUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Login-area rows use c_266AB8 for all five texts. Other rows use app_green, c_FF7C00
            // or c_666666, depending on the column.
            if ((dirtyFlags & 0x6L) != 0) {
                mboundView4TextColor = getColorFromResource(mboundView4, ((isLoginAreaUnboxed) ? (R.color.c_266AB8) : (R.color.app_green)));
                mboundView6TextColor = getColorFromResource(mboundView6, ((isLoginAreaUnboxed) ? (R.color.c_266AB8) : (R.color.app_green)));
                mboundView7TextColor = getColorFromResource(mboundView7, ((isLoginAreaUnboxed) ? (R.color.c_266AB8) : (R.color.c_FF7C00)));
                tvAreaNameTextColor = getColorFromResource(tvAreaName, ((isLoginAreaUnboxed) ? (R.color.c_266AB8) : (R.color.c_666666)));
                mboundView5TextColor = getColorFromResource(mboundView5, ((isLoginAreaUnboxed) ? (R.color.c_266AB8) : (R.color.c_666666)));
            }
        }
        // Example: a row that is not the login area gets c_f6f6f6 at position 2 and white at
        // position 3.
        if ((dirtyFlags & 0x80L) != 0) {
                // read ((androidx.databinding.ViewDataBinding.safeUnbox(position)) % (2)) == (0)
                positionIsEven = ((androidx.databinding.ViewDataBinding.safeUnbox(position)) % (2)) == (0);
            if((dirtyFlags & 0x80L) != 0) {
                if(positionIsEven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                mboundView0Background = getColorFromResource(mboundView0, ((positionIsEven) ? (R.color.c_f6f6f6) : (R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // the login area row is highlighted regardless of the row stripe
                if (isLoginAreaUnboxed) {
                    mboundView0Background = getColorFromResource(mboundView0, R.color.c_ECF4FD);
                }
        }

        // The background is written on any change, since either input can alter it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Background));
        }
        // The index text, its color and the image visibility follow the position only.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, positionText);
            this.tvIndex.setTextColor(tvIndexTextColor);
        }
        // The text colors are written only when the flag changed or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.tvAreaName.setTextColor(tvAreaNameTextColor);
        }
    }
}
