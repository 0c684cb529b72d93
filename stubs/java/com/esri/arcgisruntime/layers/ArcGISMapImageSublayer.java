// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a sublayer of a map service, known by its id.
package com.esri.arcgisruntime.layers;

public class ArcGISMapImageSublayer extends Layer {
    private final long id;

    public ArcGISMapImageSublayer(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
