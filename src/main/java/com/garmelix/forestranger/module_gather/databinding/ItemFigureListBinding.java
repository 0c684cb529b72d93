/*
 * Abstract binding for one figure list item: it holds typed references to the status icon and the
 * title and value text views, together with the bound GatherFigureListBean. The static inflate and
 * bind factories create or attach a binding for the item_figure_list layout, and a concrete
 * subclass implements setBean.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean;

public abstract class ItemFigureListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDepartmentTitle;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumberTitle;

    /**
     * Read through getBean; only setBean in a subclass assigns it.
     */
    @Bindable
    protected GatherFigureListBean mBean;

    /**
     * _localFieldCount is passed to the base class, which uses it to size its slots for observed
     * fields.
     */
    protected ItemFigureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imgStatus, TextView tvArea, TextView tvAreaTitle, TextView tvContent,
                                    TextView tvDepartment, TextView tvDepartmentTitle, TextView tvNumber, TextView tvNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.tvArea = tvArea;
        this.tvAreaTitle = tvAreaTitle;
        this.tvContent = tvContent;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentTitle = tvDepartmentTitle;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
    }

    public abstract void setBean(@Nullable GatherFigureListBean bean);

    public GatherFigureListBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component; the deprecated overloads take an explicit one, and every
     * overload inflates item_figure_list through inflateInternal.
     */
    public static ItemFigureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemFigureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_figure_list, root, attachToRoot, component);
    }


    public static ItemFigureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemFigureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the item view is inflated detached, and the
        // caller adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_figure_list, null, false, component);
    }


    public static ItemFigureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemFigureListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_figure_list and casts the result to
        // this type.
        return (ItemFigureListBinding) bind(component, view, R.layout.item_figure_list);
    }
}
