/*
 * Declares the views and the two bindable values of one attribute row; an implementing class
 * supplies the setters, which decide how a new bean or observable reaches the views.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmelix.forestranger.module_gather.bean.GatherAttributeBean;
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailObservable;

/**
 * Base type for item_gather_detail_attribute_sub: one attribute row (name, value, edit text, arrow).
 */
public abstract class ItemGatherDetailAttributeSubBinding extends ViewDataBinding {
    public final ImageView attributeEditArrow;
    public final TextView attributeName;
    public final TextView attributeValue;
    /**
     * Final and set once in the constructor, so they refer to the same views for the binding's
     * whole life.
     */
    public final EditText attributeValueEdit;

    @Bindable
    protected GatherAttributeBean mAttributeBean;

    @Bindable
    protected GatherFigureDetailObservable mDetailObservable;

    /**
     * The views arrive already looked up by the implementing class; _localFieldCount tells
     * ViewDataBinding how many observable fields it will watch.
     */
    protected ItemGatherDetailAttributeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView attributeEditArrow, TextView attributeName, TextView attributeValue,
                                                  EditText attributeValueEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeEditArrow = attributeEditArrow;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.attributeValueEdit = attributeValueEdit;
    }

    /**
     * Abstract, so the implementation records the change and schedules a rebind; the getter below
     * only returns the stored value and refreshes no view.
     */
    public abstract void setAttributeBean(@Nullable GatherAttributeBean attributeBean);

    public GatherAttributeBean getAttributeBean() {
        return mAttributeBean;
    }

    public abstract void setDetailObservable(@Nullable GatherFigureDetailObservable detailObservable);

    public GatherFigureDetailObservable getDetailObservable() {
        return mDetailObservable;
    }
}
