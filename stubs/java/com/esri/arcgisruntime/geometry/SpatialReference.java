// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a spatial reference, known by its well-known id.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {
    private final int wkid;

    private SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getWkid() {
        return wkid;
    }
}
