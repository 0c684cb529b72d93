/*
 * Declares the binding for the report list layout: it holds references to the layout's views,
 * keeps four bindable values (zone area list size, chosen zone index, zone name and a report count
 * bean) whose setters a subclass must supply, and offers static factories that inflate or bind the
 * layout. Callers get an instance from inflate or bind, then push values through the setters; the
 * getters only return what was last stored.
 */
package com.garmelix.forestranger.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmelix.forestranger.module_base.bean.ReportCountBean;
import com.garmelix.forestranger.module_report.R;

/**
 * Subclasses receive the views already located and cast, in the fixed constructor order, and
 * implement the setters that write the bindable fields.
 */
public abstract class ReportActivityListBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout emptyLayout;

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final TextView reportListDate;

    public final SmartRefreshLayout reportListRefreshLayout;

    public final RecyclerView reportListRlv;

    public final TextView reportListState;

    public final TextView reportListType;

    public final View titleBar;

    public final TextView tvStatistics;

    /**
     * The four bindable fields are nullable wrappers that start out null, so null means no value
     * has been set yet.
     */
    @Bindable
    protected Integer mZoneAreaListSize;

    @Bindable
    protected Integer mZoneAreaChooseIndex;

    @Bindable
    protected String mZoneAreaName;

    @Bindable
    protected ReportCountBean mCountBean;

    /**
     * Each view reference is assigned once here and, being final, never reassigned afterwards.
     */
    protected ReportActivityListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout contentLayout, LinearLayout emptyLayout,
            ImageView imgLeft, ImageView imgRight, TextView reportListDate,
            SmartRefreshLayout reportListRefreshLayout, RecyclerView reportListRlv,
            TextView reportListState, TextView reportListType, View titleBar, TextView tvStatistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.reportListDate = reportListDate;
        this.reportListRefreshLayout = reportListRefreshLayout;
        this.reportListRlv = reportListRlv;
        this.reportListState = reportListState;
        this.reportListType = reportListType;
        this.titleBar = titleBar;
        this.tvStatistics = tvStatistics;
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

    public abstract void setCountBean(@Nullable ReportCountBean countBean);

    @Nullable
    public ReportCountBean getCountBean() {
        return mCountBean;
    }

    @NonNull
    public static ReportActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; passing attachToRoot true adds the inflated
        // layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates report_activity_list and returns the binding built for its root
        // view.
        return ViewDataBinding.<ReportActivityListBinding>inflateInternal(inflater, R.layout.report_activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static ReportActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReportActivityListBinding>inflateInternal(inflater, R.layout.report_activity_list, null, false, component);
    }

    @NonNull
    public static ReportActivityListBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from report_activity_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build for the view, and the result
        // is cast to this type.
        return (ReportActivityListBinding)bind(component, view, R.layout.report_activity_list);
    }
}
