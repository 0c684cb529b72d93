/*
 * Keeps the map screen's control state as bindable properties: the operating mode, the active
 * tool, the tools-open value, and the selected layer and features. Every setter assigns its field
 * and then calls notifyPropertyChanged with its BR id. There is no equality check, so bound views
 * refresh on each call.
 */
package com.garmelix.forestranger.module_gather.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.layers.Layer;
import com.garmelix.forestranger.module_gather.BR;

import java.util.List;

public class GatherMapControlBean extends BaseObservable {

    /**
     * Starts as None until a setter changes it.
     */
    private GatherMapOperateStatus mapOperateStatus = GatherMapOperateStatus.None;

    private List<Feature> selectedFeatures;//选中获取到的feature列表

    private Layer selectedLayer;

    /**
     * Defaults to 0 until setToolsOpen is called.
     */
    private int toolsOpen;

    public GatherMapControlBean() {
    }

    private GatherMapTools mapTools = GatherMapTools.None;

    @Bindable
    public GatherMapOperateStatus getMapOperateStatus() {
        return mapOperateStatus;
    }

    public void setMapOperateStatus(GatherMapOperateStatus mapOperateStatus) {
        this.mapOperateStatus = mapOperateStatus;
        notifyPropertyChanged(BR.mapOperateStatus);
    }

    @Bindable
    public Layer getSelectedLayer() {
        return selectedLayer;
    }

    public void setSelectedLayer(Layer selectedLayer) {
        this.selectedLayer = selectedLayer;
        notifyPropertyChanged(BR.selectedLayer);
    }

    @Bindable
    public GatherMapTools getMapTools() {
        return mapTools;
    }

    public void setMapTools(GatherMapTools mapTools) {
        this.mapTools = mapTools;
        notifyPropertyChanged(BR.mapTools);
    }

    @Bindable
    public List<Feature> getSelectedFeatures() {
        return selectedFeatures;
    }

    public void setSelectedFeatures(List<Feature> selectedFeatures) {
        // Keeps the caller's list itself, so later edits to that list raise no notification until
        // this setter is called again.
        this.selectedFeatures = selectedFeatures;
        notifyPropertyChanged(BR.selectedFeatures);
    }

    @Bindable
    public int getToolsOpen() {
        return toolsOpen;
    }

    public void setToolsOpen(int toolsOpen) {
        this.toolsOpen = toolsOpen;
        notifyPropertyChanged(BR.toolsOpen);
    }
}
