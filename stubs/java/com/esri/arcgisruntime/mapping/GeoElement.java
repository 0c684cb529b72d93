// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// an element of the map with attributes and a geometry.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;

import java.util.Map;

public interface GeoElement {
    Map<String, Object> getAttributes();

    Geometry getGeometry();
}
