// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a polygon of one or more rings.
package com.esri.arcgisruntime.geometry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Polygon extends Multipart {
    Polygon(List<List<Point>> parts, SpatialReference spatialReference) {
        super(parts, spatialReference);
    }

    @Override
    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("rings", partsJson());
    }

    public Polygon(PointCollection points) {
        this(java.util.Collections.<List<Point>>singletonList(points), points.spatialReference);
    }
}
