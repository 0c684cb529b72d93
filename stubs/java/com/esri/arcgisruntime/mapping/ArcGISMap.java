// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a map: a basemap and the operational layers over it. A feature layer starts loading its table when
// it is added, as when the map is shown.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap {
    private Basemap basemap = new Basemap();
    private double maxScale;
    private final List<Layer> operationalLayers = new ArrayList<Layer>() {
        @Override
        public boolean add(Layer layer) {
            if (layer instanceof FeatureLayer) ((FeatureLayer) layer).loadAsync();
            return super.add(layer);
        }
    };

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
