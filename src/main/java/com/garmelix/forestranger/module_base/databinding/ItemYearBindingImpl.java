/*
 * Binds two data variables to the single root TextView of a year list item: the year becomes the
 * text, and the choose flag picks the text color. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates only the view properties that the set bits affect. Bit
 * 0x1 marks year, 0x2 marks choose and 0x4 marks a full refresh, so the mask 0x5 means "year
 * changed or everything" and 0x6 means "choose changed or everything".
 */
package com.garmelix.forestranger.module_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_base.BR;
import com.garmelix.forestranger.module_base.R;

public class ItemYearBindingImpl extends ItemYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells mapBindings to collect one view; bindings[0] is then the root TextView that
        // the constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces the all-ones starting value, so the first
                // pass runs both the text branch and the color branch.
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

    /**
     * Returns false for an id this layout does not use, so the caller can tell the variable was
     * not applied; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.year == variableId) {
            setYear((Integer) variable);
        }
        else if (BR.choose == variableId) {
            setChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYear(@Nullable Integer Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    public void setChoose(@Nullable Boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choose);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer year = mYear;
        boolean yearIsZero = false;
        java.lang.Boolean choose = mChoose;
        int choose1MboundView0AndroidColorCAndroidColorAppGreenC333333 = 0;
        java.lang.String yearMToString = null;
        java.lang.String yearString = null;

        // A null year unboxes to 0, so both null and 0 show the placeholder text. Bits 0x40 and
        // 0x20 only record the zero and non-zero outcome within this pass.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read year == 0 (a null year counts as 0)
                    yearIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(year)) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(yearIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // Runs when choose changed or on a full refresh; a null choose unboxes to false and picks
        // c_333333 rather than app_green.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read Choose
                    choose = mChoose;


                if((dirtyFlags & 0x6L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(choose)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Choose ? @color/app_green : @color/c_333333
                    choose1MboundView0AndroidColorCAndroidColorAppGreenC333333 = ((androidx.databinding.ViewDataBinding.safeUnbox(choose)) ? (getColorFromResource(mboundView0, R.color.app_green)) : (getColorFromResource(mboundView0, R.color.c_333333)));
        }

        // Example: setYear(2021) leaves only bit 0x1. Since 0x1 & 0x5 is non-zero and the year is
        // not zero, 0x20 is set, this block yields "2021" and the text is set. The color is left
        // alone because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x20L) != 0) {

                if (year != null) {
                    // read year.toString()
                    yearMToString = year.toString();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read year == 0 ? "选择年份" : year.toString()
                yearString = ((yearIsZero) ? ("选择年份") : (yearMToString));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, yearString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTextColor(choose1MboundView0AndroidColorCAndroidColorAppGreenC333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
