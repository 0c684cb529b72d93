// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a point marker of one style, colour and size.
package com.esri.arcgisruntime.symbology;

public class SimpleMarkerSymbol extends Symbol {
    public enum Style { CIRCLE }

    private final Style style;
    private final int color;
    private final float size;

    public SimpleMarkerSymbol(Style style, int color, float size) {
        this.style = style;
        this.color = color;
        this.size = size;
    }
}
