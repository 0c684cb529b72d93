// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a table of features, of one geometry type.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.GeometryType;

public abstract class FeatureTable {
    protected GeometryType geometryType;

    public GeometryType getGeometryType() {
        return geometryType;
    }

    public abstract com.esri.arcgisruntime.concurrent.ListenableFuture<com.esri.arcgisruntime.geometry.Envelope> queryExtentAsync(QueryParameters parameters);
}
