/*
 * Binds a report detail screen to a ReportDetailBean: setDetailData stores the bean and marks it
 * dirty, and executeBindings later copies fields of its exception info into the layout's views. A
 * single exception-type check splits the screen into a fire variant and a general-event variant,
 * choosing labels, icon, which handle sections are visible and which type name is shown. The dirty
 * flags are shared between the setter, invalidateAll and the binding pass, and every read or write
 * of them happens under a lock on this object.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.CommonType;
import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean;
import com.garmelix.forestranger.module_report.data.ReportDetailBean;

public class ReportActivityDetailRecordBindingImpl extends ReportActivityDetailRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but get no value from executeBindings are found by id and placed
        // at slots 20 to 23 of the 24-slot bindings array.
        sViewsWithIds.put(R.id.titleBar, 20);
        sViewsWithIds.put(R.id.relaPicture, 21);
        sViewsWithIds.put(R.id.rvPictureSelect, 22);
        sViewsWithIds.put(R.id.rvlHandle, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ReportActivityDetailRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of 24 views, which the
        // private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ReportActivityDetailRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, matching
        // onFieldChange, which reports no change.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[19]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (View) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Tags are cleared only after mapBindings has read them, so these calls must stay after
        // the array is filled.
        this.fireRvlHandle.setTag(null);
        this.imgReportType.setTag(null);
        this.layoutEventHandle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvArea.setTag(null);
        this.tvContent.setTag(null);
        this.tvReportStatus.setTag(null);
        this.tvReportTime.setTag(null);
        this.tvReportType.setTag(null);
        this.tvReportType2.setTag(null);
        this.tvTaskCreator.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if setDetailData is never
        // called; with no bean every text is null and the general-event variant is shown.
        invalidateAll();
    }

    // General Methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidation and bit 0x1 a new detailData; both fall inside the
            // 0x3 mask that executeBindings tests, so either one rewrites every view.
            mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detailData == variableId) {
            setDetailData((ReportDetailBean) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable; a
            // detailData value of another type fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable ReportDetailBean DetailData) {
        // A null bean is accepted; the next pass then clears every text and falls back to the
        // general-event variant.
        this.mDetailData = DetailData;
        synchronized (this) {
            // Bit 0x1 is set under the same lock executeBindings uses, so a change made while a
            // pass is running is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailData);
        // The views change only when the scheduled executeBindings runs, not when this setter
        // returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a setter call after this point sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so the whole pass works from one value.
        ReportDetailBean detailData = mDetailData;
        ExceptionInfoBean exceptionInfo = null;
        String protectorName = null;
        String exceptionTypeName = null;
        String exceptionContent = null;
        String sourceTypeName = null;
        String createTime = null;
        Integer handleState = null;
        Integer exceptionType = null;
        String districtName = null;
        String address = null;
        int handleStateUnboxed = 0;
        boolean isFire = false;
        int fireGoneVisibility = 0;
        int fireVisibleVisibility = 0;
        String addressLabel = null;
        Drawable reportTypeDrawable = null;
        String dataLabel = null;
        String timeLabel = null;
        String descriptionLabel = null;
        String reportTypeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null-safe chain: with no bean or no exception info, every string, handleState and
            // exceptionType stay null.
            if (detailData != null) {
                exceptionInfo = detailData.getExceptionInfo();
            }
            if (exceptionInfo != null) {
                protectorName = exceptionInfo.getProtectorName();
                exceptionTypeName = exceptionInfo.getExceptionTypeName();
                exceptionContent = exceptionInfo.getExceptionContent();
                sourceTypeName = exceptionInfo.getSourceTypeName();
                createTime = exceptionInfo.getCreateTime();
                handleState = exceptionInfo.getHandleState();
                exceptionType = exceptionInfo.getExceptionType();
                districtName = exceptionInfo.getDistrictName();
                address = exceptionInfo.getAddress();
            }
            // safeUnbox turns a null Integer into 0, so a missing handle state reaches the status
            // helper as 0 and a missing type counts as not fire.
            handleStateUnboxed = ViewDataBinding.safeUnbox(handleState);
            // exception type 1 marks a fire report
            isFire = ViewDataBinding.safeUnbox(exceptionType) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFire) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // Worked case: exceptionType 1 gives isFire true, so fireGoneVisibility is GONE and
            // fireVisibleVisibility is VISIBLE; exceptionType 2 or null gives the reverse. The two
            // values are always opposite, so of each fire and general section pair exactly one is
            // shown.
            fireGoneVisibility = isFire ? View.GONE : View.VISIBLE;
            addressLabel = isFire ? "\u706b\u60c5\u5730\u5740\uff1a" : "\u4e8b\u4ef6\u5730\u5740\uff1a";
            // The icon is loaded through AppCompatResources with the image view's own context,
            // which also resolves vector drawables on older platform versions.
            reportTypeDrawable = isFire
                    ? AppCompatResources.getDrawable(imgReportType.getContext(), R.drawable.ic_report_detail_fire)
                    : AppCompatResources.getDrawable(imgReportType.getContext(), R.drawable.ic_report_detail);
            dataLabel = isFire ? "\u706b\u60c5\u8d44\u6599\uff1a" : "\u4e8b\u4ef6\u8d44\u6599\uff1a";
            timeLabel = isFire ? "\u62a5\u8b66\u65f6\u95f4\uff1a" : "\u4e0a\u62a5\u65f6\u95f4\uff1a";
            descriptionLabel = isFire ? "\u706b\u60c5\u63cf\u8ff0\uff1a" : "\u4e8b\u4ef6\u63cf\u8ff0\uff1a";
            fireVisibleVisibility = isFire ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fire variant shows the source type name in tvReportType and the general variant
            // the exception type name; tvReportType2 below gets the exception type name in both
            // cases.
            reportTypeText = isFire ? sourceTypeName : exceptionTypeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fireRvlHandle and mboundView8 appear only for fire reports, layoutEventHandle and
            // mboundView6 only for other reports.
            this.fireRvlHandle.setVisibility(fireVisibleVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgReportType, reportTypeDrawable);
            this.layoutEventHandle.setVisibility(fireGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, protectorName);
            TextViewBindingAdapter.setText(this.mboundView12, addressLabel);
            TextViewBindingAdapter.setText(this.mboundView14, descriptionLabel);
            TextViewBindingAdapter.setText(this.mboundView16, dataLabel);
            TextViewBindingAdapter.setText(this.mboundView3, timeLabel);
            this.mboundView6.setVisibility(fireGoneVisibility);
            this.mboundView8.setVisibility(fireVisibleVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, sourceTypeName);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvArea, districtName);
            TextViewBindingAdapter.setText(this.tvContent, exceptionContent);
            // The status view is filled by a shared helper from the numeric handle state rather
            // than by a plain text setter.
            CommonType.detailHandleState(this.tvReportStatus, handleStateUnboxed);
            TextViewBindingAdapter.setText(this.tvReportTime, createTime);
            TextViewBindingAdapter.setText(this.tvReportType, reportTypeText);
            TextViewBindingAdapter.setText(this.tvReportType2, exceptionTypeName);
            // The protector name is written to both mboundView10 and tvTaskCreator.
            TextViewBindingAdapter.setText(this.tvTaskCreator, protectorName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
