// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the kinds of geometry.
package com.esri.arcgisruntime.geometry;

public enum GeometryType { POINT, MULTIPOINT, POLYLINE, POLYGON, ENVELOPE }
