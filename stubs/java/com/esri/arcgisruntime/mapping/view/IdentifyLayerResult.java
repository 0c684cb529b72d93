// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the elements of one layer found at a tapped place.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.ArrayList;
import java.util.List;

public class IdentifyLayerResult {
    private final Layer layerContent;
    private final List<GeoElement> elements = new ArrayList<>();
    private final List<IdentifyLayerResult> sublayerResults = new ArrayList<>();

    public IdentifyLayerResult(Layer layerContent) {
        this.layerContent = layerContent;
    }

    public Layer getLayerContent() {
        return layerContent;
    }

    public List<GeoElement> getElements() {
        return elements;
    }

    public List<IdentifyLayerResult> getSublayerResults() {
        return sublayerResults;
    }
}
