// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a rectangle in a spatial reference, a geometry of its own (empty when its corners are NaN).
package com.esri.arcgisruntime.geometry;

import org.json.JSONException;
import org.json.JSONObject;

public class Envelope extends Geometry {
    private final double xMin, yMin, xMax, yMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    public double getXMin() {
        return xMin;
    }

    public double getYMin() {
        return yMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getYMax() {
        return yMax;
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(xMin) || Double.isNaN(yMin) || Double.isNaN(xMax) || Double.isNaN(yMax);
    }

    @Override
    public Envelope getExtent() {
        return this;
    }

    @Override
    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("xmin", xMin).put("ymin", yMin).put("xmax", xMax).put("ymax", yMax);
    }
}
