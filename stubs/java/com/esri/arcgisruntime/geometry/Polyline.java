// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a polyline of one or more paths.
package com.esri.arcgisruntime.geometry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        this(Collections.<List<Point>>singletonList(points), points.spatialReference);
    }

    Polyline(List<List<Point>> parts, SpatialReference spatialReference) {
        super(parts, spatialReference);
    }

    @Override
    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("paths", partsJson());
    }
}
