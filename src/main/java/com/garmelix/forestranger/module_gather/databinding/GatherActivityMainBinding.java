/*
 * Declares the typed binding for the gather main layout. It holds a public final reference to each
 * ID-bearing view, including the map view and an included tools sub-binding, plus five bindable
 * variables. Each variable has a concrete getter that returns the stored field and an abstract
 * setter, so a subclass decides how a new value leads to a rebind. Static inflate and bind
 * factories create or attach an instance for R.layout.gather_activity_main, using either the
 * default binding component or a supplied one.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherMapControlBean;

public abstract class GatherActivityMainBinding extends ViewDataBinding {

    /**
     * Read by getCountBean and written only through the subclass's setCountBean.
     */
    @Bindable
    protected GatherStatisticsBean mCountBean;
    @NonNull
    public final MapView arcgisMapview;
    @NonNull
    public final View dashLine;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgScaleAdd;
    @NonNull
    public final ImageView imgScaleReduce;
    @NonNull
    public final LinearLayout layoutComplete;
    @NonNull
    public final RelativeLayout layoutDistrict;
    @NonNull
    public final LinearLayout layoutFigureOperate;
    @NonNull
    public final LinearLayout layoutPercent;
    @NonNull
    public final ConstraintLayout layoutStatistics;
    /**
     * Each of these bindable variables pairs with an abstract setter below. The boxed Integer
     * types let null be passed as a value.
     */
    @Bindable
    protected GatherMapControlBean mMapControlBean;
    @Bindable
    protected Integer mZoneAreaListSize;
    @Bindable
    protected Integer mZoneAreaChooseIndex;
    @Bindable
    protected String mZoneAreaName;
    /**
     * An included layout exposed as its own binding object rather than as a View. layoutTools1 is
     * a separate plain LinearLayout.
     */
    @NonNull
    public final LayoutToolsBinding layoutTools;
    @NonNull
    public final LinearLayout layoutTools1;
    @NonNull
    public final LinearLayout layoutTotal;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final ImageView tvLayers;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSurvey;
    @NonNull
    public final ImageView tvTools;
    @NonNull
    public final TextView tvZone;

    protected GatherActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView arcgisMapview
        , View dashLine
        , EditText edit
        , ImageView imgLeft
        , ImageView imgLocation
        , ImageView imgRight
        , ImageView imgScaleAdd
        , ImageView imgScaleReduce
        , LinearLayout layoutComplete
        , RelativeLayout layoutDistrict
        , LinearLayout layoutFigureOperate
        , LinearLayout layoutPercent
        , ConstraintLayout layoutStatistics
        , LayoutToolsBinding layoutTools
        , LinearLayout layoutTools1
        , LinearLayout layoutTotal
        , View titleBar
        , TextView tvDetail
        , ImageView tvLayers
        , TextView tvRegion
        , TextView tvSearch
        , TextView tvSurvey
        , ImageView tvTools
        , TextView tvZone
    ) {
        // The superclass must be initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcgisMapview = arcgisMapview;
        this.dashLine = dashLine;
        this.edit = edit;
        this.imgLeft = imgLeft;
        this.imgLocation = imgLocation;
        this.imgRight = imgRight;
        this.imgScaleAdd = imgScaleAdd;
        this.imgScaleReduce = imgScaleReduce;
        this.layoutComplete = layoutComplete;
        this.layoutDistrict = layoutDistrict;
        this.layoutFigureOperate = layoutFigureOperate;
        this.layoutPercent = layoutPercent;
        this.layoutStatistics = layoutStatistics;
        this.layoutTools = layoutTools;
        this.layoutTools1 = layoutTools1;
        this.layoutTotal = layoutTotal;
        this.titleBar = titleBar;
        this.tvDetail = tvDetail;
        this.tvLayers = tvLayers;
        this.tvRegion = tvRegion;
        this.tvSearch = tvSearch;
        this.tvSurvey = tvSurvey;
        this.tvTools = tvTools;
        this.tvZone = tvZone;
    }

    /**
     * The getter reads the field directly, so it returns the last value set even while a bind is
     * still pending.
     */
    public abstract void setCountBean(@Nullable GatherStatisticsBean CountBean);
    @Nullable
    public GatherStatisticsBean getCountBean() {
        return mCountBean;
    }

    /**
     * Setter and getter follow the same pattern as countBean: the subclass stores the value and
     * schedules the rebind.
     */
    public abstract void setMapControlBean(@Nullable GatherMapControlBean MapControlBean);
    @Nullable
    public GatherMapControlBean getMapControlBean() {
        return mMapControlBean;
    }

    public abstract void setZoneAreaListSize(@Nullable Integer ZoneAreaListSize);
    @Nullable
    public Integer getZoneAreaListSize() {
        return mZoneAreaListSize;
    }

    public abstract void setZoneAreaChooseIndex(@Nullable Integer ZoneAreaChooseIndex);
    @Nullable
    public Integer getZoneAreaChooseIndex() {
        return mZoneAreaChooseIndex;
    }

    public abstract void setZoneAreaName(@Nullable String ZoneAreaName);
    @Nullable
    public String getZoneAreaName() {
        return mZoneAreaName;
    }
    /**
     * Fills in the default component from DataBindingUtil, which is null unless one has been
     * installed.
     */
    @NonNull
    public static GatherActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GatherActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding. root and attachToRoot behave
        // as they do in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<GatherActivityMainBinding>inflateInternal(inflater, R.layout.gather_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static GatherActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GatherActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is created detached and gets no layout
        // params from a parent.
        return androidx.databinding.ViewDataBinding.<GatherActivityMainBinding>inflateInternal(inflater, R.layout.gather_activity_main, null, false, component);
    }
    @NonNull
    public static GatherActivityMainBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GatherActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of an inflated gather_activity_main layout.
        return (GatherActivityMainBinding)bind(component, view, R.layout.gather_activity_main);
    }
}
