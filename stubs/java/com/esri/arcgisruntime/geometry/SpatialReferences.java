// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the common spatial references.
package com.esri.arcgisruntime.geometry;

public class SpatialReferences {
    public static SpatialReference getWgs84() {
        return SpatialReference.create(4326);
    }

    public static SpatialReference getWebMercator() {
        return SpatialReference.create(3857);
    }
}
