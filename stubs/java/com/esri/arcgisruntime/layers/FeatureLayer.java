// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a layer that shows the features of a table.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;

public class FeatureLayer extends Layer {
    private final FeatureTable featureTable;

    public FeatureLayer(FeatureTable featureTable) {
        this.featureTable = featureTable;
    }

    public FeatureTable getFeatureTable() {
        return featureTable;
    }

    private long refreshInterval;
    private com.esri.arcgisruntime.symbology.Renderer renderer;
    private final java.util.Set<com.esri.arcgisruntime.data.Feature> selected = new java.util.LinkedHashSet<>();

    public void setRefreshInterval(long refreshInterval) {
        // Only stored; this stub never refreshes, while ArcGIS Runtime reloads the layer's data at
        // this interval.
        this.refreshInterval = refreshInterval;
    }

    public com.esri.arcgisruntime.symbology.Renderer getRenderer() {
        return renderer;
    }

    public void setRenderer(com.esri.arcgisruntime.symbology.Renderer renderer) {
        this.renderer = renderer;
    }

    /** The extent of the loaded features (an empty envelope when none was found); none before a load. */
    public com.esri.arcgisruntime.geometry.Envelope getFullExtent() {
        if (getLoadStatus() != com.esri.arcgisruntime.loadable.LoadStatus.LOADED || service() == null) return null;
        double xMin = Double.NaN, yMin = Double.NaN, xMax = Double.NaN, yMax = Double.NaN;
        for (com.esri.arcgisruntime.data.Feature f : service().getFeatures()) {
            com.esri.arcgisruntime.geometry.Envelope e = f.getGeometry().getExtent();
            xMin = Double.isNaN(xMin) ? e.getXMin() : Math.min(xMin, e.getXMin());
            yMin = Double.isNaN(yMin) ? e.getYMin() : Math.min(yMin, e.getYMin());
            xMax = Double.isNaN(xMax) ? e.getXMax() : Math.max(xMax, e.getXMax());
            yMax = Double.isNaN(yMax) ? e.getYMax() : Math.max(yMax, e.getYMax());
        }
        return new com.esri.arcgisruntime.geometry.Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
    }

    public void selectFeatures(Iterable<com.esri.arcgisruntime.data.Feature> features) {
        for (com.esri.arcgisruntime.data.Feature feature : features) selected.add(feature);
    }

    public void clearSelection() {
        selected.clear();
    }

    private com.esri.arcgisruntime.data.ServiceFeatureTable service() {
        return featureTable instanceof com.esri.arcgisruntime.data.ServiceFeatureTable ? (com.esri.arcgisruntime.data.ServiceFeatureTable) featureTable : null;
    }

    /** A layer over a service table loads with the table. */
    @Override
    public void loadAsync() {
        if (service() != null) service().loadAsync();
        else super.loadAsync();
    }

    @Override
    public com.esri.arcgisruntime.loadable.LoadStatus getLoadStatus() {
        return service() != null ? service().getLoadStatus() : super.getLoadStatus();
    }

    public Exception getLoadError() {
        return service() != null ? service().getLoadError() : null;
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        if (service() != null) service().addDoneLoadingListener(listener);
        else super.addDoneLoadingListener(listener);
    }

    public com.esri.arcgisruntime.geometry.SpatialReference getSpatialReference() {
        // Always WGS84 in this stub, whatever the table holds; ArcGIS Runtime gives the layer's
        // own spatial reference.
        return com.esri.arcgisruntime.geometry.SpatialReferences.getWgs84();
    }

    public void selectFeature(com.esri.arcgisruntime.data.Feature feature) {
        selected.add(feature);
    }

    /**
     * Does nothing here, whereas ArcGIS Runtime makes every feature of the layer visible again.
     */
    public void resetFeaturesVisible() {
    }
}
