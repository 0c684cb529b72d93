// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a feature of a table: its attributes and geometry.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.LinkedHashMap;
import java.util.Map;

public class Feature implements GeoElement {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private Geometry geometry;

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }
}
