/*
 * Declares the view handles and two bindable beans for the task_fragment_task_detail_info layout.
 * It also provides static factories that inflate or attach that layout through the data binding
 * library and return it as this type. Each public final field is assigned once in the constructor
 * from views supplied by a concrete subclass, so the fields cannot be reassigned afterwards.
 * Subclasses implement the two setters, which fill mTaskInfoBean and mWorkInfoBean, and the
 * getters return those fields.
 */
package com.garmelix.forestranger.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.view.BoldTextView;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_task.bean.TaskDetailInfoBean;
import com.garmelix.forestranger.module_task.bean.TaskDetailWorkInfoBean;

public abstract class TaskFragmentTaskDetailInfoBinding extends ViewDataBinding {

    /**
     * Public handles that let fragment code attach listeners or adapters directly; none of them is
     * null-checked in this class.
     */
    public final TextView btnComplete;
    public final TextView btnFeedback;
    public final TextView btnResubmit;
    public final TextView btnStart;
    public final ImageView imgReviewStatus;
    public final ImageView imgTitleIcon;
    public final RelativeLayout layoutBtn;
    public final LinearLayout layoutEvidenceEmpty;
    public final LinearLayout layoutFeedbackEmpty;
    public final View line1;
    public final RecyclerView rlvFeedback;
    public final RecyclerView rlvFile;
    public final TextView tvAllTitleTitle;
    public final TextView tvAllTtitle;
    public final TextView tvContent;
    public final TextView tvContentTitle;
    public final TextView tvCreateTime;
    public final TextView tvCreateTimeTitle;
    public final TextView tvDeparment;
    public final TextView tvDepartmentTitle;
    public final TextView tvEndTime;
    public final TextView tvEndTimeTitle;
    public final TextView tvFileEmpty;
    public final TextView tvFileTitle;
    public final TextView tvOverdue;
    public final TextView tvOverdueTitle;
    public final TextView tvReview;
    public final TextView tvReviewTitle;
    public final TextView tvScore;
    public final TextView tvScoreTitle;
    public final TextView tvTaskStatus;
    public final TextView tvTaskStatusTitle;
    public final BoldTextView tvTitle;
    /**
     * Bindable marks these values as properties that can be observed; a subclass setter stores the
     * new value here before the bindings are refreshed.
     */
    @Bindable
    protected TaskDetailInfoBean mTaskInfoBean;
    @Bindable
    protected TaskDetailWorkInfoBean mWorkInfoBean;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * remaining arguments are stored as given, in parameter order.
     */
    protected TaskFragmentTaskDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete, TextView btnFeedback, TextView btnResubmit, TextView btnStart, ImageView imgReviewStatus, ImageView imgTitleIcon, RelativeLayout layoutBtn, LinearLayout layoutEvidenceEmpty, LinearLayout layoutFeedbackEmpty, View line1, RecyclerView rlvFeedback, RecyclerView rlvFile, TextView tvAllTitleTitle, TextView tvAllTtitle, TextView tvContent, TextView tvContentTitle, TextView tvCreateTime, TextView tvCreateTimeTitle, TextView tvDeparment, TextView tvDepartmentTitle, TextView tvEndTime, TextView tvEndTimeTitle, TextView tvFileEmpty, TextView tvFileTitle, TextView tvOverdue, TextView tvOverdueTitle, TextView tvReview, TextView tvReviewTitle, TextView tvScore, TextView tvScoreTitle, TextView tvTaskStatus, TextView tvTaskStatusTitle, BoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.btnFeedback = btnFeedback;
        this.btnResubmit = btnResubmit;
        this.btnStart = btnStart;
        this.imgReviewStatus = imgReviewStatus;
        this.imgTitleIcon = imgTitleIcon;
        this.layoutBtn = layoutBtn;
        this.layoutEvidenceEmpty = layoutEvidenceEmpty;
        this.layoutFeedbackEmpty = layoutFeedbackEmpty;
        this.line1 = line1;
        this.rlvFeedback = rlvFeedback;
        this.rlvFile = rlvFile;
        this.tvAllTitleTitle = tvAllTitleTitle;
        this.tvAllTtitle = tvAllTtitle;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeTitle = tvCreateTimeTitle;
        this.tvDeparment = tvDeparment;
        this.tvDepartmentTitle = tvDepartmentTitle;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvFileEmpty = tvFileEmpty;
        this.tvFileTitle = tvFileTitle;
        this.tvOverdue = tvOverdue;
        this.tvOverdueTitle = tvOverdueTitle;
        this.tvReview = tvReview;
        this.tvReviewTitle = tvReviewTitle;
        this.tvScore = tvScore;
        this.tvScoreTitle = tvScoreTitle;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskStatusTitle = tvTaskStatusTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so that the subclass decides how storing a new bean marks its views for
     * rebinding.
     */
    public abstract void setTaskInfoBean(@Nullable TaskDetailInfoBean taskInfoBean);

    /**
     * Returns whatever was last stored, which is null before any setter call.
     */
    public TaskDetailInfoBean getTaskInfoBean() {
        return mTaskInfoBean;
    }

    public abstract void setWorkInfoBean(@Nullable TaskDetailWorkInfoBean workInfoBean);

    public TaskDetailWorkInfoBean getWorkInfoBean() {
        return mWorkInfoBean;
    }

    @NonNull
    public static TaskFragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskFragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskFragmentTaskDetailInfoBinding>inflateInternal(inflater, R.layout.task_fragment_task_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static TaskFragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskFragmentTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters from a container are not applied to the
        // root view.
        return ViewDataBinding.<TaskFragmentTaskDetailInfoBinding>inflateInternal(inflater, R.layout.task_fragment_task_detail_info, null, false, component);
    }

    /**
     * For a view that has already been inflated from this layout, using the default component.
     */
    public static TaskFragmentTaskDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskFragmentTaskDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class. The cast assumes the
        // view really came from this layout.
        return (TaskFragmentTaskDetailInfoBinding)bind(component, view, R.layout.task_fragment_task_detail_info);
    }
}
