/*
 * Data binding for the gather main screen: it maps the inflated view tree into typed fields and
 * keeps a bit mask of which inputs changed, so each rebind recomputes only the views that depend
 * on them. Setters store a variable, set its bit and request a rebind. Property changes on the
 * observed map control bean come in through onFieldChange and set finer bits. executeBindings
 * takes a snapshot of the mask and clears it under the lock, works out visibilities, texts and the
 * tools icon, applies them, and then runs the included tools binding, which is invalidated and
 * given the lifecycle owner together with this one.
 */
package com.garmelix.forestranger.module_gather.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.esri.arcgisruntime.data.Feature;
import com.garmelix.forestranger.module_gather.BR;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherMapTools;

import java.util.List;

public class GatherActivityMainBindingImpl extends GatherActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots; slot 9 (the RelativeLayout mboundView9) hosts the
        // included layout_tools, whose own binding object is stored at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(9, 
            new String[] {"layout_tools"},
            new int[] {13},
            new int[] {com.garmelix.forestranger.module_gather.R.layout.layout_tools});
        // Maps ids of views that have no binding expression to their slots (12 and 14 to 30); the
        // private constructor casts those slots to the typed fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.titleBar, 12);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvRegion, 14);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvZone, 15);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.layoutStatistics, 16);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.layoutTotal, 17);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.dashLine, 18);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.layoutComplete, 19);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.layoutPercent, 20);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.arcgis_mapview, 21);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.edit, 22);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvSearch, 23);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.layout_tools, 24);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.img_location, 25);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.img_scale_add, 26);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.img_scale_reduce, 27);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvLayers, 28);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvDetail, 29);
        sViewsWithIds.put(com.garmelix.forestranger.module_gather.R.id.tvSurvey, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView6;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView7;
    @NonNull
    private final com.garmelix.forestranger.module_base.view.BoldTextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public GatherActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 31-element array using both tables; the slot
        // indices must agree with the casts in the private constructor, or the casts fail at
        // runtime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private GatherActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: id 0 is the included layoutTools binding
        // and id 1 is mapControlBean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.esri.arcgisruntime.mapping.view.MapView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.garmelix.forestranger.module_gather.databinding.LayoutToolsBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags removes the layout markers that were used while mapping, so later
        // lookups do not mistake these views for unbound ones.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.layoutDistrict.setTag(null);
        this.layoutFigureOperate.setTag(null);
        // Registers layoutTools as a child, so its changes reach this binding through local field
        // 0.
        setContainedBinding(this.layoutTools);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garmelix.forestranger.module_base.view.BoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTools.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit; every mask used to apply a view (0x402, 0x404,
                // 0x408, 0x410, 0x414, 0x420, 0x4c2, 0x702) contains it, so a full invalidation
                // updates each bound view once.
                mDirtyFlags = 0x400L;
        }
        // The included tools binding is invalidated as well, so both refresh in the same pass.
        layoutTools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // drives it.
        if (layoutTools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoneAreaListSize == variableId) {
            setZoneAreaListSize((java.lang.Integer) variable);
        }
        else if (BR.countBean == variableId) {
            setCountBean((com.garmelix.forestranger.module_base.bean.GatherStatisticsBean) variable);
        }
        else if (BR.zoneAreaChooseIndex == variableId) {
            setZoneAreaChooseIndex((java.lang.Integer) variable);
        }
        else if (BR.zoneAreaName == variableId) {
            setZoneAreaName((java.lang.String) variable);
        }
        else if (BR.mapControlBean == variableId) {
            setMapControlBean((com.garmelix.forestranger.module_gather.bean.GatherMapControlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit: list size 0x4, count bean 0x8, chosen index 0x10, zone name
     * 0x20 and map control bean 0x2.
     */
    public void setZoneAreaListSize(@Nullable java.lang.Integer ZoneAreaListSize) {
        this.mZoneAreaListSize = ZoneAreaListSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneAreaListSize);
        super.requestRebind();
    }
    public void setCountBean(@Nullable com.garmelix.forestranger.module_base.bean.GatherStatisticsBean CountBean) {
        this.mCountBean = CountBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countBean);
        super.requestRebind();
    }
    public void setZoneAreaChooseIndex(@Nullable java.lang.Integer ZoneAreaChooseIndex) {
        this.mZoneAreaChooseIndex = ZoneAreaChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneAreaChooseIndex);
        super.requestRebind();
    }
    public void setZoneAreaName(@Nullable java.lang.String ZoneAreaName) {
        this.mZoneAreaName = ZoneAreaName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zoneAreaName);
        super.requestRebind();
    }
    public void setMapControlBean(@Nullable com.garmelix.forestranger.module_gather.bean.GatherMapControlBean MapControlBean) {
        // Moves the property listener in slot 1 from the old bean to the new one, so later
        // property changes on the bean reach onChangeMapControlBean.
        updateRegistration(1, MapControlBean);
        this.mMapControlBean = MapControlBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapControlBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        layoutTools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTools((com.garmelix.forestranger.module_gather.databinding.LayoutToolsBinding) object, fieldId);
            case 1 :
                return onChangeMapControlBean((com.garmelix.forestranger.module_gather.bean.GatherMapControlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTools(com.garmelix.forestranger.module_gather.databinding.LayoutToolsBinding LayoutTools, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapControlBean(com.garmelix.forestranger.module_gather.bean.GatherMapControlBean MapControlBean, int fieldId) {
        // Maps each bean property to a bit: _all 0x2 (treated like replacing the bean), toolsOpen
        // 0x40, mapTools 0x80, selectedLayer 0x100, selectedFeatures 0x200. The masks 0x4c2 (tools
        // icon and panel) and 0x702 (figure operate panel) combine these bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.toolsOpen) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mapTools) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.selectedLayer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedFeatures) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change made while binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer zoneAreaListSize = mZoneAreaListSize;
        com.garmelix.forestranger.module_base.bean.GatherStatisticsBean countBean = mCountBean;
        java.lang.Integer zoneAreaChooseIndex = mZoneAreaChooseIndex;
        java.lang.String zoneAreaName = mZoneAreaName;
        com.garmelix.forestranger.module_gather.bean.GatherMapControlBean mapControlBean = mMapControlBean;

        int imgLeftVisibility = 0;
        int imgRightVisibility = 0;
        int layoutDistrictVisibility = 0;
        int mboundView1Visibility = 0;
        // 0x414 covers full refresh, list size and chosen index; both arrows depend on these
        // values.
        if ((dirtyFlags & 0x414L) != 0) {
            // read zoneAreaListSize
            int zoneAreaListSizeInt = ViewDataBinding.safeUnbox(zoneAreaListSize);
            // read zoneAreaChooseIndex
            int zoneAreaChooseIndexInt = ViewDataBinding.safeUnbox(zoneAreaChooseIndex);

            // Example: size 3 and index 2 give 2 == 2, so this is the last zone and the right
            // arrow becomes INVISIBLE, which still keeps its space in the layout.
            boolean isLastZone = zoneAreaChooseIndexInt == zoneAreaListSizeInt - 1;
            if ((dirtyFlags & 0x414L) != 0) {
                if (isLastZone) {
                    // High bits added to the local copy record which branch was taken in this pass
                    // only; later steps here read 0x800, 0x40000, 0x100000 and 0x400000.
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            imgRightVisibility = isLastZone ? View.INVISIBLE : View.VISIBLE;

            // Computed only when the list size changed; if only the index changed, these
            // visibilities keep their initial 0 but are not applied, because the apply step uses
            // the same 0x404 mask.
            if ((dirtyFlags & 0x404L) != 0) {
                // An empty list shows layoutDistrict in place of the zone switcher row
                // mboundView1.
                boolean hasZones = zoneAreaListSizeInt > 0;
                if (hasZones) {
                    dirtyFlags |= 0x4000L | 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x200000000L;
                }
                mboundView1Visibility = hasZones ? View.VISIBLE : View.GONE;
                layoutDistrictVisibility = hasZones ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x410L) != 0) {
                // Index 0 hides the left arrow; with size 1 and index 0 both arrows are hidden.
                boolean isFirstZone = zoneAreaChooseIndexInt == 0;
                if (isFirstZone) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                imgLeftVisibility = isFirstZone ? View.INVISIBLE : View.VISIBLE;
            }
        }

        java.lang.String countBeanTotalCount = null;
        java.lang.String countBeanSurveyPercentage = null;
        java.lang.String countBeanSurveyCount = null;
        boolean hasTotalCount = false;
        boolean hasSurveyPercentage = false;
        boolean hasSurveyCount = false;
        // 0x408 covers full refresh and a new count bean; a null bean leaves all three strings
        // null, so each becomes "--" below.
        if ((dirtyFlags & 0x408L) != 0) {
            if (countBean != null) {
                // read countBean.totalCount
                countBeanTotalCount = countBean.getTotalCount();
                // read countBean.surveyPercentage
                countBeanSurveyPercentage = countBean.getSurveyPercentage();
                // read countBean.surveyCount
                countBeanSurveyCount = countBean.getSurveyCount();
            }

            hasTotalCount = countBeanTotalCount != null;
            hasSurveyPercentage = countBeanSurveyPercentage != null;
            hasSurveyCount = countBeanSurveyCount != null;
            if (hasTotalCount) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if (hasSurveyPercentage) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
            if (hasSurveyCount) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        boolean toolsOpen = false;
        boolean hasSelectedLayer = false;
        if ((dirtyFlags & 0x7c2L) != 0) {
            if ((dirtyFlags & 0x4c2L) != 0) {
                // read mapControlBean.toolsOpen
                toolsOpen = (mapControlBean != null ? mapControlBean.getToolsOpen() : 0) == 1;
                if (toolsOpen) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x702L) != 0) {
                // read mapControlBean.selectedLayer
                hasSelectedLayer = (mapControlBean != null ? mapControlBean.getSelectedLayer() : null) != null;
                if (hasSelectedLayer) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // read mapControlBean.mapTools
        boolean toolsHighlighted = (dirtyFlags & 0x800L) != 0
                && (mapControlBean != null ? mapControlBean.getMapTools() : null) != GatherMapTools.None;

        List<Feature> selectedFeatures = null;
        boolean hasSelectedFeatures = false;
        // Features are read here only when a layer is selected (bit 0x100000), so the list is
        // never checked without a layer.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (mapControlBean != null) {
                // read mapControlBean.selectedFeatures
                selectedFeatures = mapControlBean.getSelectedFeatures();
            }
            hasSelectedFeatures = selectedFeatures != null;
        }

        java.lang.String surveyCountText = null;
        java.lang.String surveyPercentageText = null;
        if ((dirtyFlags & 0x408L) != 0) {
            surveyCountText = hasSurveyCount ? countBeanSurveyCount : "--";
            surveyPercentageText = hasSurveyPercentage ? countBeanSurveyPercentage : "--";
        }

        // The unit suffix is added only for a non-null total (bit 0x400000); for example "12"
        // gains the suffix, and a null total becomes "--" below.
        java.lang.String totalCountWithUnit = (dirtyFlags & 0x400000L) != 0 ? countBeanTotalCount + "个" : null;

        Drawable toolsDrawable = null;
        if ((dirtyFlags & 0x4c2L) != 0) {
            // the tools icon is highlighted while the tools panel is open or a map tool is active
            if (toolsOpen) {
                toolsHighlighted = true;
            }
            if (toolsHighlighted) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            // The drawable is loaded in the view's own context: green while highlighted, black
            // otherwise.
            toolsDrawable = AppCompatResources.getDrawable(tvTools.getContext(),
                    toolsHighlighted ? R.drawable.icon_tools_green : R.drawable.icon_tools_black);
        }

        boolean layerHasFeatures = false;
        if ((dirtyFlags & 0x702L) != 0) {
            layerHasFeatures = hasSelectedLayer && hasSelectedFeatures;
            if (layerHasFeatures) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }

        java.lang.String totalCountText = (dirtyFlags & 0x408L) != 0 ? (hasTotalCount ? totalCountWithUnit : "--") : null;

        boolean featuresNotEmpty = false;
        // Reads the list again when both layer and list exist; an empty list counts as no
        // features. Example: layer set and a list of size 0 give false, so the panel is GONE.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (mapControlBean != null) {
                // read mapControlBean.selectedFeatures
                selectedFeatures = mapControlBean.getSelectedFeatures();
            }
            featuresNotEmpty = (selectedFeatures != null ? selectedFeatures.size() : 0) > 0;
        }

        int figureOperateVisibility = 0;
        if ((dirtyFlags & 0x702L) != 0) {
            // Resets the flag when the layer or list is missing, so the panel cannot show with
            // stale data.
            if (!layerHasFeatures) {
                featuresNotEmpty = false;
            }
            if (featuresNotEmpty) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            figureOperateVisibility = featuresNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when one of the bits it depends on is set.
        if ((dirtyFlags & 0x410L) != 0) {
            this.imgLeft.setVisibility(imgLeftVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            this.imgRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.layoutDistrict.setVisibility(layoutDistrictVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            this.layoutFigureOperate.setVisibility(figureOperateVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The bean is passed to the included binding only when it is replaced or on a full
            // refresh, not on a change of a single property.
            this.layoutTools.setMapControlBean(mapControlBean);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, zoneAreaName);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, totalCountText);
            TextViewBindingAdapter.setText(this.mboundView7, surveyCountText);
            TextViewBindingAdapter.setText(this.mboundView8, surveyPercentageText);
        }
        if ((dirtyFlags & 0x4c2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvTools, toolsDrawable);
            // The included tools panel is shown only while toolsOpen is true; the icon and panel
            // share the 0x4c2 mask.
            this.layoutTools.getRoot().setVisibility(toolsOpen ? View.VISIBLE : View.GONE);
        }
        // Runs the included binding after this binding has pushed its values into it, so it binds
        // with the current bean.
        executeBindingsOn(layoutTools);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
