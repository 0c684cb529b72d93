// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a growable list of points in one spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public class PointCollection extends ArrayList<Point> {
    final SpatialReference spatialReference;

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public void add(double x, double y) {
        add(new Point(x, y, spatialReference));
    }
}
