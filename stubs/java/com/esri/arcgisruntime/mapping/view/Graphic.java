// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a geometry drawn with a symbol, with optional attributes.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic {
    private Geometry geometry;
    private final Map<String, Object> attributes;
    private final Symbol symbol;

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, new HashMap<>(), symbol);
    }

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this.geometry = geometry;
        this.attributes = new HashMap<>(attributes);
        this.symbol = symbol;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }
}
