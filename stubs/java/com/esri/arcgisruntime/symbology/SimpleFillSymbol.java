// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a fill of one style and colour, with an outline.
package com.esri.arcgisruntime.symbology;

public class SimpleFillSymbol extends Symbol {
    public enum Style { SOLID, NULL }

    private final Style style;
    private final int color;
    private final SimpleLineSymbol outline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        this.style = style;
        this.color = color;
        this.outline = outline;
    }
}
