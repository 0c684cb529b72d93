/*
 * Binds the sign screen's views to five variables: a today's-sign flag, an is-today flag, a month
 * sign count, a month flag and a SignDayDetail record. Four of the setters store their value, OR a
 * bit into mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots
 * and clears those bits, recomputes only the values whose bits are set, and writes them to the
 * views. Bits 0x1, 0x2, 0x8 and 0x10 belong to isToday, todaySign, monthSignNum and signDayDetail.
 * Bit 0x20 marks a full refresh, and higher bits record which side of each condition was taken
 * during one pass.
 */
package com.garmelix.forestranger.module_sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_sign.BR;
import com.garmelix.forestranger.module_sign.R;
import com.garmelix.forestranger.module_sign.bean.SignDayDetail;

public class ActivitySignBindingImpl extends  ActivitySignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views without a binding expression are found by id. The number is the slot each one gets
        // in the bindings array, here 13 to 15, after the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.datePicker, 14);
        sViewsWithIds.put(R.id.rlv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns 16 slots, one per view index, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garmelix.forestranger.module_sign.widget.sign.SignDatePicker) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tagged views carry a layout tag only so that they can be found during mapping, and each
        // tag is cleared once the view is captured.
        this.layoutRecord.setTag(null);
        this.layoutState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSign.setTag(null);
        this.tvSignAddress.setTag(null);
        this.tvSignContent.setTag(null);
        this.tvSignDays.setTag(null);
        this.tvSignTime.setTag(null);
        this.tvState.setTag(null);
        this.tvUnSign.setTag(null);
        // setRootTag ties this binding to the root view so that a later lookup on that root finds
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so the next pass rewrites
            // every view. It also replaces the all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can try other bindings. A value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isToday == variableId) {
            setIsToday((Boolean) variable);
        }
        else if (BR.todaySign == variableId) {
            setTodaySign((Boolean) variable);
        }
        else if (BR.isTodayMonth == variableId) {
            setIsTodayMonth((Boolean) variable);
        }
        else if (BR.monthSignNum == variableId) {
            setMonthSignNum((Integer) variable);
        }
        else if (BR.signDayDetail == variableId) {
            setSignDayDetail((SignDayDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToday(@Nullable Boolean IsToday) {
        this.mIsToday = IsToday;
        synchronized(this) {
            // 0x1 feeds only the sign-button visibilities, through mask 0x31.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isToday);
        super.requestRebind();
    }
    @Override
    public void setTodaySign(@Nullable Boolean TodaySign) {
        this.mTodaySign = TodaySign;
        synchronized(this) {
            // 0x2 selects the state badge block, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.todaySign);
        super.requestRebind();
    }
    @Override
    public void setIsTodayMonth(@Nullable Boolean IsTodayMonth) {
        this.mIsTodayMonth = IsTodayMonth;
    }
    @Override
    public void setMonthSignNum(@Nullable Integer MonthSignNum) {
        this.mMonthSignNum = MonthSignNum;
        synchronized(this) {
            // 0x8 drives only tvSignDays, mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.monthSignNum);
        super.requestRebind();
    }
    @Override
    public void setSignDayDetail(@Nullable SignDayDetail SignDayDetail) {
        this.mSignDayDetail = SignDayDetail;
        synchronized(this) {
            // 0x10 is in masks 0x30 and 0x31, so a new record refreshes the record panel and the
            // sign buttons together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.signDayDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while this pass runs sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isToday = mIsToday;
        java.lang.Boolean todaySign = mTodaySign;
        java.lang.Integer monthSignNum = mMonthSignNum;
        com.garmelix.forestranger.module_sign.bean.SignDayDetail signDayDetail = mSignDayDetail;

        int tvStateTextColor = 0;
        java.lang.String tvStateText = null;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        android.graphics.drawable.Drawable layoutStateBackground = null;
        java.lang.String integerToString = null;
        boolean isTodaySafeUnbox = false;
        boolean isNotToday = false;
        java.lang.String signDayDetailRemark = null;
        java.lang.String signDayDetailCreatedTime = null;
        java.lang.String signDayDetailAddress = null;
        java.lang.String signTimeText = null;
        boolean signDayDetailRemarkNull = false;
        boolean signDayDetailRemarkEmpty = false;
        boolean signDayDetailNotNull = false;
        boolean signDayDetailNull = false;
        int layoutRecordVisibility = 0;
        int mboundView11Visibility = 0;
        int tvSignVisibility = 0;
        int tvUnSignVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false. An unset todaySign therefore shows the unsigned
            // look: orange text, the unsigned string, the yellow background, mboundView4 visible
            // and mboundView5 gone.
            boolean todaySignSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(todaySign);
                if((dirtyFlags & 0x22L) != 0) {
                    if(todaySignSafeUnbox) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            tvStateTextColor = todaySignSafeUnbox ? getColorFromResource(tvState, R.color.app_green) : getColorFromResource(tvState, R.color.c_FF7C01);
            tvStateText = todaySignSafeUnbox ? tvState.getResources().getString(R.string.sign_signed) : tvState.getResources().getString(R.string.sign_unsign);
            mboundView4Visibility = todaySignSafeUnbox ? View.GONE : View.VISIBLE;
            mboundView5Visibility = todaySignSafeUnbox ? View.VISIBLE : View.GONE;
            layoutStateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutState.getContext(), todaySignSafeUnbox ? R.drawable.shape_green_light_18 : R.drawable.shape_yellow_light_18);
        }

        if ((dirtyFlags & 0x28L) != 0) {
                // A null count leaves integerToString null, and that null is what tvSignDays
                // receives.
                if(monthSignNum != null) {
                        integerToString = monthSignNum.toString();
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {
                if((dirtyFlags & 0x30L) != 0) {

                        // With no record, all three strings stay null.
                        if(signDayDetail != null) {
                            signDayDetailRemark = signDayDetail.getRemark();
                            signDayDetailCreatedTime = signDayDetail.getCreatedTime();
                            signDayDetailAddress = signDayDetail.getAddress();
                        }

                        signDayDetailNotNull = (signDayDetail) != (null);
                        if((dirtyFlags & 0x30L) != 0) {
                            if(signDayDetailNotNull) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        signDayDetailRemarkNull = signDayDetailRemark == null;

                        // The fixed prefix is joined with the created time. With a null record or
                        // a null time, the result ends in the text null, while layoutRecord is set
                        // GONE in the null-record case.
                        signTimeText = "签到时间：" + signDayDetailCreatedTime;
                        layoutRecordVisibility = signDayDetailNotNull ? View.VISIBLE : View.GONE;
                        if((dirtyFlags & 0x30L) != 0) {
                                if(signDayDetailRemarkNull) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                        }
                }

                // This is computed under mask 0x31 so that a change to isToday alone still knows
                // whether a record exists. Bits 0x800 and 0x20000 mark the null case and decide
                // below whether isToday is read.
                signDayDetailNull = signDayDetail == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(signDayDetailNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        // isToday is unboxed only when no record exists (bit 0x800 or 0x20000); otherwise both
        // flags stay false. For example, no record and isToday true give isTodaySafeUnbox true and
        // isNotToday false.
        if ((dirtyFlags & 0x20800L) != 0) {
            isTodaySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isToday);
            if((dirtyFlags & 0x800L) != 0) {
                isNotToday = !isTodaySafeUnbox;
            }
        }

        // isEmpty is checked only when the remark is non-null (bit 0x4000000), so a null remark
        // never reaches the call.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if(signDayDetailRemark != null) {
                        signDayDetailRemarkEmpty = signDayDetailRemark.isEmpty();
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {
                // the sign buttons are only shown while the day has no sign record
                if(!signDayDetailNull) {
                    isNotToday = false;
                    isTodaySafeUnbox = false;
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isNotToday) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isTodaySafeUnbox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // For example, no record and isToday false show tvUnSign and hide tvSign. With a
                // record, both end GONE.
                tvUnSignVisibility = isNotToday ? View.VISIBLE : View.GONE;
                tvSignVisibility = isTodaySafeUnbox ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // A null or empty remark hides mboundView11, while a remark of "x" keeps it
                // visible.
                boolean remarkHidden = signDayDetailRemarkNull ? true : signDayDetailRemarkEmpty;
                if((dirtyFlags & 0x30L) != 0) {
                    if(remarkHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                mboundView11Visibility = remarkHidden ? View.GONE : View.VISIBLE;
        }

        // batch finished

        if ((dirtyFlags & 0x22L) != 0) {

            // Views are written only after all values are computed. Each group is guarded by the
            // same mask that computed its values, so an untouched group keeps its current state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutState, layoutStateBackground);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateText);
            this.tvState.setTextColor(tvStateTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvSignAddress and tvSignContent receive null when the record or that field is null.
            this.layoutRecord.setVisibility(layoutRecordVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignAddress, signDayDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignContent, signDayDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTime, signTimeText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSign.setVisibility(tvSignVisibility);
            this.tvUnSign.setVisibility(tvUnSignVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignDays, integerToString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
