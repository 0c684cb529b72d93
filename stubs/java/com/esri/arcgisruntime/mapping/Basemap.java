// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the base layers of a map.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class Basemap {
    private final List<Layer> baseLayers = new ArrayList<>();

    public List<Layer> getBaseLayers() {
        return baseLayers;
    }
}
