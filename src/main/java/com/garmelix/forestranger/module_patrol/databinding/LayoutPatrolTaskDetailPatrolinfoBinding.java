/*
 * Declares the views and two bindable beans for the patrol info section of a task detail layout,
 * together with static factories that inflate that layout or attach to an existing view. The
 * constructor receives views that were already looked up and stores them as final fields. The
 * setters are abstract, so a subclass decides how a new bean causes a rebind. Every factory uses
 * the layout layout_patrol_task_detail_patrolinfo, and the ones without a component pass
 * DataBindingUtil's default component.
 */
package com.garmelix.forestranger.module_patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolBean;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean;

@SuppressWarnings("unchecked")
public abstract class LayoutPatrolTaskDetailPatrolinfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView taskInfoEndTime;
    @NonNull
    public final android.widget.TextView taskInfoEndTimeTitle;
    @NonNull
    public final android.widget.TextView taskInfoLayout;
    @NonNull
    public final android.widget.LinearLayout taskInfoPatrolInfo;
    @NonNull
    public final android.widget.TextView taskInfoPatrolInfoDistance;
    @NonNull
    public final android.widget.TextView taskInfoPatrolInfoDistanceTitle;
    @NonNull
    public final android.widget.TextView taskInfoPatrolInfoTime;
    @NonNull
    public final android.widget.TextView taskInfoPatrolInfoTimeTitle;
    @NonNull
    public final android.widget.TextView taskInfoStartTime;
    @NonNull
    public final android.widget.TextView taskInfoStartTimeTitle;
    @Bindable
    protected PatrolBean mPatrolInfoBean;
    /**
     * Backing value for getPatrolTaskBean; it stays null until its setter is called.
     */
    @Bindable
    protected PatrolTaskBean mPatrolTaskBean;

    /**
     * _localFieldCount goes to the parent as the number of observable fields it tracks; the views
     * are stored exactly as given.
     */
    protected LayoutPatrolTaskDetailPatrolinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView taskInfoEndTime
        , android.widget.TextView taskInfoEndTimeTitle
        , android.widget.TextView taskInfoLayout
        , android.widget.LinearLayout taskInfoPatrolInfo
        , android.widget.TextView taskInfoPatrolInfoDistance
        , android.widget.TextView taskInfoPatrolInfoDistanceTitle
        , android.widget.TextView taskInfoPatrolInfoTime
        , android.widget.TextView taskInfoPatrolInfoTimeTitle
        , android.widget.TextView taskInfoStartTime
        , android.widget.TextView taskInfoStartTimeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskInfoEndTime = taskInfoEndTime;
        this.taskInfoEndTimeTitle = taskInfoEndTimeTitle;
        this.taskInfoLayout = taskInfoLayout;
        this.taskInfoPatrolInfo = taskInfoPatrolInfo;
        this.taskInfoPatrolInfoDistance = taskInfoPatrolInfoDistance;
        this.taskInfoPatrolInfoDistanceTitle = taskInfoPatrolInfoDistanceTitle;
        this.taskInfoPatrolInfoTime = taskInfoPatrolInfoTime;
        this.taskInfoPatrolInfoTimeTitle = taskInfoPatrolInfoTimeTitle;
        this.taskInfoStartTime = taskInfoStartTime;
        this.taskInfoStartTimeTitle = taskInfoStartTimeTitle;
    }
    /**
     * Abstract, so the subclass stores the bean and requests the rebind; null is allowed.
     */
    public abstract void setPatrolInfoBean(@Nullable PatrolBean PatrolInfoBean);
    @Nullable
    public PatrolTaskBean getPatrolTaskBean() {
        return mPatrolTaskBean;
    }
    public abstract void setPatrolTaskBean(@Nullable PatrolTaskBean PatrolTaskBean);
    @Nullable
    public PatrolBean getPatrolInfoBean() {
        return mPatrolInfoBean;
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutPatrolTaskDetailPatrolinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutPatrolTaskDetailPatrolinfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_patrolinfo, root, attachToRoot, component);
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutPatrolTaskDetailPatrolinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view gets no layout parameters from a parent until
        // it is added somewhere.
        return ViewDataBinding.<LayoutPatrolTaskDetailPatrolinfoBinding>inflateInternal(inflater, R.layout.layout_patrol_task_detail_patrolinfo, null, false, component);
    }
    @NonNull
    public static LayoutPatrolTaskDetailPatrolinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPatrolTaskDetailPatrolinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static LayoutPatrolTaskDetailPatrolinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutPatrolTaskDetailPatrolinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the parent's static bind with this layout id, then casts the result to this
        // binding type.
        return (LayoutPatrolTaskDetailPatrolinfoBinding)bind(component, view, R.layout.layout_patrol_task_detail_patrolinfo);
    }
}
