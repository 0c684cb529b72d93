/*
 * Holds the four views of an attribute group row and the four values its layout binds. The setters
 * are abstract. Each getter returns its protected field as it stands, which stays null until a
 * value is stored.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for item_gather_detail_attribute: a group header (title and arrow) over the group's rows.
 */
public abstract class ItemGatherDetailAttributeBinding extends ViewDataBinding {
    public final ImageView imgArrow;
    public final LinearLayout layoutParent;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    /**
     * Text for the group header.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected Integer mExpandStatus;

    @Bindable
    protected Boolean mHasSub;

    @Bindable
    protected Integer mHasRecyclerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the four views
     * arrive already found in the inflated layout.
     */
    protected ItemGatherDetailAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView imgArrow, LinearLayout layoutParent, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.layoutParent = layoutParent;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * What each setter does beyond storing its value, such as asking for a rebind, is up to the
     * subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setExpandStatus(@Nullable Integer expandStatus);

    /**
     * May be null, since the field is a boxed Integer.
     */
    public Integer getExpandStatus() {
        return mExpandStatus;
    }

    public abstract void setHasSub(@Nullable Boolean hasSub);

    /**
     * May be null, since the field is a boxed Boolean.
     */
    public Boolean getHasSub() {
        return mHasSub;
    }

    /** 1 when the group's rows are in another list (the picture grid), so this one stays hidden. */
    public abstract void setHasRecyclerView(@Nullable Integer hasRecyclerView);

    public Integer getHasRecyclerView() {
        return mHasRecyclerView;
    }
}
