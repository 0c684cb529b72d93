// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// draws every feature with one symbol.
package com.esri.arcgisruntime.symbology;

public class SimpleRenderer extends Renderer {
    private final Symbol symbol;

    public SimpleRenderer(Symbol symbol) {
        this.symbol = symbol;
    }

    public Symbol getSymbol() {
        return symbol;
    }
}
