// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// how a graphic is drawn.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
