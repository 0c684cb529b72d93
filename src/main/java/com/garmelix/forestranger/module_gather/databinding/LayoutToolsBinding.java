/*
 * Holds the nine tool TextViews and the bindable map control bean for the tools layout, and
 * provides the static entry points that inflate that layout or bind an existing view to it. A
 * concrete subclass supplies setMapControlBean and the view updates. Every inflate and bind
 * overload ends in the library's inflateInternal or bind call with the same layout id, using the
 * default binding component when none is given.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherMapControlBean;

public abstract class LayoutToolsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter and read by getMapControlBean, and null until a bean is
     * set.
     */
    @Bindable
    protected GatherMapControlBean mMapControlBean;

    @Nullable
    public final TextView tvChoose;
    @Nullable
    public final TextView tvClear;
    @Nullable
    public final TextView tvCut;
    @Nullable
    public final TextView tvCutForSmall;
    @Nullable
    public final TextView tvDelete;
    @Nullable
    public final TextView tvDraw;
    @Nullable
    public final TextView tvMerge;
    @Nullable
    public final TextView tvObtain;
    @Nullable
    public final TextView tvOverlap;

    /**
     * The subclass passes the TextViews taken from the layout and its number of observable slots.
     * Each view is stored once, and the final fields keep it fixed.
     */
    protected LayoutToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvChoose, TextView tvClear, TextView tvCut, TextView tvCutForSmall,
                                 TextView tvDelete, TextView tvDraw, TextView tvMerge, TextView tvObtain,
                                 TextView tvOverlap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChoose = tvChoose;
        this.tvClear = tvClear;
        this.tvCut = tvCut;
        this.tvCutForSmall = tvCutForSmall;
        this.tvDelete = tvDelete;
        this.tvDraw = tvDraw;
        this.tvMerge = tvMerge;
        this.tvObtain = tvObtain;
        this.tvOverlap = tvOverlap;
    }

    /**
     * Implementations must store the bean in mMapControlBean so that getMapControlBean returns it.
     */
    public abstract void setMapControlBean(@Nullable GatherMapControlBean mapControlBean);

    @Nullable
    public GatherMapControlBean getMapControlBean() {
        return mMapControlBean;
    }

    @NonNull
    public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the view, so the caller adds the root view
        // where it is needed.
        return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, null, false, component);
    }

    public static LayoutToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result is cast to this binding type.
        return (LayoutToolsBinding) bind(component, view, R.layout.layout_tools);
    }
}
