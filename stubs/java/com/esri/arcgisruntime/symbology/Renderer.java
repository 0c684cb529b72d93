// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// how a layer draws its features.
package com.esri.arcgisruntime.symbology;

public abstract class Renderer {
}
