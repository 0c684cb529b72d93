// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// one feature of a table: its attributes and geometry.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.Map;

public class Feature implements GeoElement {
    private final Map<String, Object> attributes;
    private final Geometry geometry;
    private final FeatureTable featureTable;

    Feature(Map<String, Object> attributes, Geometry geometry, FeatureTable featureTable) {
        this.attributes = attributes;
        this.geometry = geometry;
        this.featureTable = featureTable;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public Geometry getGeometry() {
        return geometry;
    }

    public FeatureTable getFeatureTable() {
        return featureTable;
    }
}
