// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a layer of KML content (the app only tests for it).
package com.esri.arcgisruntime.layers;

public class KmlLayer extends Layer {
}
