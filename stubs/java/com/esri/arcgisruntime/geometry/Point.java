// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a point.
package com.esri.arcgisruntime.geometry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only x and y; ArcGIS Runtime points can also hold z and m.
 */
public class Point extends Geometry {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("x", x).put("y", y);
    }

    @Override
    java.util.List<Point> vertices() {
        return java.util.Collections.singletonList(this);
    }
}
