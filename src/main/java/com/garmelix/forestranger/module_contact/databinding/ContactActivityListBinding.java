/*
 * Holds typed references to the views of the contact_activity_list layout, plus five bindable
 * inputs: contact type, zone-area list size, chosen zone-area index, zone-area name and a
 * person-count record. The abstract setters are left to a concrete subclass, which pushes the
 * values into the views. Callers get an instance through the inflate or bind factories, which
 * resolve the layout id and cast the result.
 */
package com.garmelix.forestranger.module_contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.garmelix.forestranger.module_base.bean.PersonCountBean;
import com.garmelix.forestranger.module_contact.R;

public abstract class ContactActivityListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactListDistrict;
    @NonNull
    public final android.widget.TextView contactListSearch;
    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.ImageView imgLeft;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlv;
    @NonNull
    public final android.view.View selectedLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedRecyclerView;
    @NonNull
    public final android.view.View titleBar;
    /**
     * These values are written only by the concrete subclass's setters; the getters here just
     * return them, and each is null until set.
     */
    @Bindable
    protected Integer mContactType;
    @Bindable
    protected Integer mZoneAreaListSize;
    @Bindable
    protected Integer mZoneAreaChooseIndex;
    @Bindable
    protected String mZoneAreaName;
    @Bindable
    protected PersonCountBean mPersonCountBean;

    /**
     * The view references are final and assigned once from the arguments the subclass takes out of
     * its bindings array. The local field count is passed straight through to the parent.
     */
    protected ContactActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView contactListDistrict, android.widget.TextView contactListSearch,
        android.widget.EditText edName, android.widget.LinearLayout emptyLayout, android.widget.ImageView imgLeft,
        android.widget.ImageView imgRight, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView rlv, android.view.View selectedLine,
        androidx.recyclerview.widget.RecyclerView selectedRecyclerView, android.view.View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactListDistrict = contactListDistrict;
        this.contactListSearch = contactListSearch;
        this.edName = edName;
        this.emptyLayout = emptyLayout;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.refreshLayout = refreshLayout;
        this.rlv = rlv;
        this.selectedLine = selectedLine;
        this.selectedRecyclerView = selectedRecyclerView;
        this.titleBar = titleBar;
    }
    /**
     * Each setter is implemented by the subclass, which stores the value in the matching field and
     * schedules a rebind.
     */
    public abstract void setContactType(@Nullable Integer contactType);
    @Nullable
    public Integer getContactType() {
        return mContactType;
    }
    public abstract void setZoneAreaListSize(@Nullable Integer zoneAreaListSize);
    @Nullable
    public Integer getZoneAreaListSize() {
        return mZoneAreaListSize;
    }
    public abstract void setZoneAreaChooseIndex(@Nullable Integer zoneAreaChooseIndex);
    @Nullable
    public Integer getZoneAreaChooseIndex() {
        return mZoneAreaChooseIndex;
    }
    public abstract void setZoneAreaName(@Nullable String zoneAreaName);
    @Nullable
    public String getZoneAreaName() {
        return mZoneAreaName;
    }
    public abstract void setPersonCountBean(@Nullable PersonCountBean personCountBean);
    @Nullable
    public PersonCountBean getPersonCountBean() {
        return mPersonCountBean;
    }
    /**
     * Uses the process-wide default binding component, which may be null.
     */
    @NonNull
    public static ContactActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.contact_activity_list and returns the binding for its
        // root. With attachToRoot true the new view is added to the given parent.
        return androidx.databinding.ViewDataBinding.<ContactActivityListBinding>inflateInternal(inflater, R.layout.contact_activity_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload passes no parent, so layout parameters from a parent are not applied
        // during inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent with attachToRoot false is fixed here, so the returned root view is
        // always detached.
        return androidx.databinding.ViewDataBinding.<ContactActivityListBinding>inflateInternal(inflater, R.layout.contact_activity_list, null, false, bindingComponent);
    }
    @NonNull
    public static ContactActivityListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from contact_activity_list.
        // The cast fails if the view came from another layout.
        return (ContactActivityListBinding)bind(bindingComponent, view, R.layout.contact_activity_list);
    }
}
