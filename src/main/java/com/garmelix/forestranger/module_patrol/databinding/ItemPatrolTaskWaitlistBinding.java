/*
 * Declares the binding for the item_patrol_task_waitlist layout. It exposes eight named views as
 * final fields, holds the bound PatrolTaskListBean and leaves setBean to a subclass. Its static
 * inflate and bind methods reach that layout through ViewDataBinding.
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
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean;

public abstract class ItemPatrolTaskWaitlistBinding extends ViewDataBinding {

    /**
     * Named views are assigned once, by the constructor from its arguments, and cannot be replaced
     * afterwards.
     */
    @NonNull
    public final android.widget.ImageView imgTaskDateIcon;
    @NonNull
    public final android.widget.ImageView imgTaskState;
    @NonNull
    public final android.widget.TextView tvTaskDate;
    @NonNull
    public final android.widget.TextView tvTaskPerson;
    @NonNull
    public final android.widget.TextView tvTaskPersonTitle;
    @NonNull
    public final android.widget.TextView tvTaskTitle;
    @NonNull
    public final android.widget.TextView tvTaskType;
    @NonNull
    public final android.widget.TextView tvTaskTypeTitle;

    /**
     * Bean last passed to setBean; it is null until then and returned as is by getBean.
     */
    @Bindable
    protected PatrolTaskListBean mBean;

    /**
     * Stores each named view after the superclass constructor has run; callers must pass the views
     * in exactly this parameter order.
     */
    protected ItemPatrolTaskWaitlistBinding(Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull android.widget.ImageView imgTaskDateIcon, @NonNull android.widget.ImageView imgTaskState, @NonNull android.widget.TextView tvTaskDate, @NonNull android.widget.TextView tvTaskPerson, @NonNull android.widget.TextView tvTaskPersonTitle, @NonNull android.widget.TextView tvTaskTitle, @NonNull android.widget.TextView tvTaskType, @NonNull android.widget.TextView tvTaskTypeTitle) { super(_bindingComponent, root, _localFieldCount); this.imgTaskDateIcon = imgTaskDateIcon; this.imgTaskState = imgTaskState; this.tvTaskDate = tvTaskDate; this.tvTaskPerson = tvTaskPerson; this.tvTaskPersonTitle = tvTaskPersonTitle; this.tvTaskTitle = tvTaskTitle; this.tvTaskType = tvTaskType; this.tvTaskTypeTitle = tvTaskTypeTitle; }

    public abstract void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean bean);

    public PatrolTaskListBean getBean() { return this.mBean; }

    @NonNull
    public static ItemPatrolTaskWaitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskWaitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPatrolTaskWaitlistBinding>inflateInternal(inflater, R.layout.item_patrol_task_waitlist, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPatrolTaskWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskWaitlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPatrolTaskWaitlistBinding>inflateInternal(inflater, R.layout.item_patrol_task_waitlist, null, false, component);
    }
    @NonNull
    public static ItemPatrolTaskWaitlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskWaitlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPatrolTaskWaitlistBinding)bind(component, view, R.layout.item_patrol_task_waitlist);
    }

}
