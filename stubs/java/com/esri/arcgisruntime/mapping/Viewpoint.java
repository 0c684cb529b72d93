// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// what the map view shows: a centre and a scale.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public class Viewpoint {
    private final Point center;
    private final double scale;

    public Viewpoint(double latitude, double longitude, double scale) {
        this.center = new Point(longitude, latitude, SpatialReferences.getWgs84());
        this.scale = scale;
    }

    public Point getTargetGeometry() {
        return center;
    }

    public double getTargetScale() {
        return scale;
    }
}
