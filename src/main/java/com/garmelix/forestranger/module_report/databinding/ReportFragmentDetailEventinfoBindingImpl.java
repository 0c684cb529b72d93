/*
 * Binds an ExceptionInfoBean and a FeedbackInfo to the text views of the event tab layout. The
 * public constructor maps the inflated views once, through sViewsWithIds, into an array of 28
 * slots, with slot 0 as the root LinearLayout, and the private constructor hands slots 1 to 27 to
 * the superclass fields. Each setter stores its variable, raises its bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock and updates only
 * the groups of views whose bit is set.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelix.forestranger.module_report.BR;
import com.garmelix.forestranger.module_report.R;

/**
 * Event tab of the report detail: the event's type, source, time, reporter, area, address and
 * content, and the check task's feedback (times, executor, content) when there is one.
 */
public class ReportFragmentDetailEventinfoBindingImpl extends ReportFragmentDetailEventinfoBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and these slot numbers must
        // match the indices cast in the private constructor; for example, R.id.tvContent is slot
        // 23 and becomes the twenty-third view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgReportType, 1);
        sViewsWithIds.put(R.id.relaPicture, 2);
        sViewsWithIds.put(R.id.rvPictureSelect, 3);
        sViewsWithIds.put(R.id.taskCreateTime, 4);
        sViewsWithIds.put(R.id.taskCreateTimeTitle, 5);
        sViewsWithIds.put(R.id.taskEndTime, 6);
        sViewsWithIds.put(R.id.taskEndTimeTitle, 7);
        sViewsWithIds.put(R.id.taskExecuteName, 8);
        sViewsWithIds.put(R.id.taskExecuteNameTitle, 9);
        sViewsWithIds.put(R.id.taskFeedback, 10);
        sViewsWithIds.put(R.id.taskFeedbackContent, 11);
        sViewsWithIds.put(R.id.taskFeedbackContentTitle, 12);
        sViewsWithIds.put(R.id.taskFeedbackFileTitle, 13);
        sViewsWithIds.put(R.id.taskFeedbackReal, 14);
        sViewsWithIds.put(R.id.taskFeedbackRealTitle, 15);
        sViewsWithIds.put(R.id.taskFeedbackRlv, 16);
        sViewsWithIds.put(R.id.taskFeedbackTime, 17);
        sViewsWithIds.put(R.id.taskFeedbackTimeTitle, 18);
        sViewsWithIds.put(R.id.taskStateOverdue, 19);
        sViewsWithIds.put(R.id.taskStateOverdueTitle, 20);
        sViewsWithIds.put(R.id.tvAddress, 21);
        sViewsWithIds.put(R.id.tvArea, 22);
        sViewsWithIds.put(R.id.tvContent, 23);
        sViewsWithIds.put(R.id.tvReportTime, 24);
        sViewsWithIds.put(R.id.tvReportType, 25);
        sViewsWithIds.put(R.id.tvReportType2, 26);
        sViewsWithIds.put(R.id.tvTaskCreator, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportFragmentDetailEventinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of slots: the root at 0 plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ReportFragmentDetailEventinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind of every view before any variable is set, so the texts start out
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is set alone: it matches both masks in executeBindings, since 0x4 & 0x5
                // and 0x4 & 0x6 are both 0x4, so a full invalidation rebinds both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only eventInfo and feedbackInfo are known; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.eventInfo == variableId) {
            setEventInfo((com.garmelix.forestranger.module_report.data.ExceptionInfoBean) variable);
        }
        else if (BR.feedbackInfo == variableId) {
            setFeedbackInfo((com.garmelix.forestranger.module_report.data.FeedbackInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventInfo(@Nullable com.garmelix.forestranger.module_report.data.ExceptionInfoBean EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized(this) {
            // 0x1 selects only the event views in executeBindings, so setting the event leaves the
            // feedback texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }

    public void setFeedbackInfo(@Nullable com.garmelix.forestranger.module_report.data.FeedbackInfo FeedbackInfo) {
        this.mFeedbackInfo = FeedbackInfo;
        synchronized(this) {
            // 0x2 selects only the task feedback views in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bound objects are not tracked; only the setters cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // the bind raises its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelix.forestranger.module_report.data.ExceptionInfoBean eventInfo = mEventInfo;
        com.garmelix.forestranger.module_report.data.FeedbackInfo feedbackInfo = mFeedbackInfo;
        // 0x5 covers eventInfo plus full invalidation; for example, after setEventInfo alone the
        // flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, and only these seven texts
        // change.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null event writes null into every text in this group, clearing them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportType, eventInfo == null ? null : eventInfo.getExceptionTypeName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportType2, eventInfo == null ? null : eventInfo.getSourceTypeName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportTime, eventInfo == null ? null : eventInfo.getCreateTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskCreator, eventInfo == null ? null : eventInfo.getProtectorName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, eventInfo == null ? null : eventInfo.getDistrictName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, eventInfo == null ? null : eventInfo.getAddress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, eventInfo == null ? null : eventInfo.getExceptionContent());
        }
        // 0x6 covers feedbackInfo plus full invalidation; a null FeedbackInfo clears all five task
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCreateTime, feedbackInfo == null ? null : feedbackInfo.getReleaseTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskEndTime, feedbackInfo == null ? null : feedbackInfo.getCutOffTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskExecuteName, feedbackInfo == null ? null : feedbackInfo.getExecuteName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskFeedbackTime, feedbackInfo == null ? null : feedbackInfo.getCreatedTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskFeedbackContent, feedbackInfo == null ? null : feedbackInfo.getFeedbackContent());
        }
    }
    /**
     * Starts with every bit set, so a check before the first bind reports pending work; the
     * constructor's invalidateAll then narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventInfo
        flag 1 (0x2L): feedbackInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
