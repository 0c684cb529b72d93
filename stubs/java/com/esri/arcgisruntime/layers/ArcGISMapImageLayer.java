// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a layer drawn by an online map service. The service is not reached, so it has no sublayers.
package com.esri.arcgisruntime.layers;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMapImageLayer extends Layer {
    private final String uri;
    private final List<ArcGISMapImageSublayer> sublayers = new ArrayList<>();

    public ArcGISMapImageLayer(String uri) {
        this.uri = uri;
    }

    public List<ArcGISMapImageSublayer> getSublayers() {
        return sublayers;
    }
}
