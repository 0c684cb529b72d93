// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a map: a basemap, operational layers and the largest scale it zooms to.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap {
    private final List<Layer> operationalLayers = new ArrayList<>();
    private Basemap basemap = new Basemap();
    private double maxScale;

    public Basemap getBasemap() {
        return basemap;
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    public List<Layer> getOperationalLayers() {
        return operationalLayers;
    }

    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }
}
