/*
 * Declares the binding for the item_patrol_task_multilist layout. It holds the bound
 * PatrolTaskMultiBean and Integer position, leaves setting them to a subclass, and offers static
 * inflate and bind entry points that all resolve to that layout.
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
import com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean;

public abstract class ItemPatrolTaskMultilistBinding extends ViewDataBinding {

    /**
     * Current bean and position. The abstract setters are the only way to change them, and the
     * getters return the last values set, null until then.
     */
    @Bindable
    protected PatrolTaskMultiBean mBean;
    @Bindable
    protected Integer mPosition;

    /**
     * No named views are exposed, so only the root and the observable field count go to the
     * superclass.
     */
    protected ItemPatrolTaskMultilistBinding(Object _bindingComponent, @NonNull View root, int _localFieldCount) { super(_bindingComponent, root, _localFieldCount); }

    public PatrolTaskMultiBean getBean() { return this.mBean; }

    public Integer getPosition() { return this.mPosition; }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    public abstract void setBean(@Nullable com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiBean bean);

    @NonNull
    public static ItemPatrolTaskMultilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskMultilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPatrolTaskMultilistBinding>inflateInternal(inflater, R.layout.item_patrol_task_multilist, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPatrolTaskMultilistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskMultilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPatrolTaskMultilistBinding>inflateInternal(inflater, R.layout.item_patrol_task_multilist, null, false, component);
    }
    @NonNull
    public static ItemPatrolTaskMultilistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolTaskMultilistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPatrolTaskMultilistBinding)bind(component, view, R.layout.item_patrol_task_multilist);
    }

}
