/*
 * Describes one entry in a layer list, backed either by a map Layer or by a GraphicsOverlay with
 * its geometry type. Each entry also has a display name, an integer kind and an integer visibility
 * flag. Only the visibility flag is bindable and notifies observers when set; the other setters
 * change the field silently.
 */
package com.garmelix.forestranger.module_base.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.garmelix.forestranger.module_base.BR;

public class LayerManagerLayerBean extends BaseObservable {

    private int layerType;
    private Layer layer;
    private int layerShow;     //layer绑定的是否显示
    private String name;
    private GraphicsOverlay graphicsOverlay;  //绑定的graphicsOverlay
    private GeometryType geometryType;        //绑定的图层的类型

    /**
     * Leaves every field at its default: null references and 0 for both integers.
     */
    public LayerManagerLayerBean() {
    }

    /**
     * Reads the name from the layer, so a null layer throws here. layerType and layerShow both
     * become 0 through the chained constructors.
     */
    public LayerManagerLayerBean(Layer layer) {
        this(0, layer, layer.getName());
    }

    public LayerManagerLayerBean(int layerType, Layer layer, String name) {
        this(layerType, layer, 0, name);
    }


    public LayerManagerLayerBean(int layerType, Layer layer, int layerShow, String name) {
        this.layerType = layerType;
        this.layer = layer;
        this.layerShow = layerShow;
        this.name = name;
    }

    /**
     * Overlay entries are fixed at layerType 2 and layerShow 0 and have no Layer, so getLayer()
     * returns null for them.
     */
    public LayerManagerLayerBean(String name, GraphicsOverlay graphicsOverlay, GeometryType type) {
        this.name = name;
        this.graphicsOverlay = graphicsOverlay;
        this.geometryType = type;
        this.layerType = 2;
        this.layerShow = 0;
    }


    public int getLayerType() {
        return layerType;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public Layer getLayer() {
        return layer;
    }

    public void setLayer(Layer layer) {
        this.layer = layer;
    }

    @Bindable
    public int getLayerShow() {
        return layerShow;
    }

    /**
     * Only this setter calls notifyPropertyChanged, so bound views follow visibility changes made
     * in code but not changes to name, layer or type.
     */
    public void setLayerShow(int layerShow) {
        this.layerShow = layerShow;
        notifyPropertyChanged(BR.layerShow);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GraphicsOverlay getGraphicsOverlay() {
        return graphicsOverlay;
    }

    public void setGraphicsOverlay(GraphicsOverlay graphicsOverlay) {
        this.graphicsOverlay = graphicsOverlay;
    }

    public GeometryType getGeometryType() {
        return geometryType;
    }

    public void setGeometryType(GeometryType geometryType) {
        this.geometryType = geometryType;
    }
}
