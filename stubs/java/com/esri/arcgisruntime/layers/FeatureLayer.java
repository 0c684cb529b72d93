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

    private com.esri.arcgisruntime.symbology.Renderer renderer;
    private final java.util.List<com.esri.arcgisruntime.data.Feature> selected = new java.util.ArrayList<>();

    private com.esri.arcgisruntime.data.ServiceFeatureTable service() {
        return featureTable instanceof com.esri.arcgisruntime.data.ServiceFeatureTable ? (com.esri.arcgisruntime.data.ServiceFeatureTable) featureTable : null;
    }

    /** A layer loads with its service table; a layer over another table is loaded at once. */
    public void loadAsync() {
        if (service() != null) service().loadAsync();
    }

    public com.esri.arcgisruntime.loadable.LoadStatus getLoadStatus() {
        return service() != null ? service().getLoadStatus() : com.esri.arcgisruntime.loadable.LoadStatus.LOADED;
    }

    public Exception getLoadError() {
        return service() != null ? service().getLoadError() : null;
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (service() != null) service().addDoneLoadingListener(listener);
        else listener.run();
    }

    public com.esri.arcgisruntime.symbology.Renderer getRenderer() {
        return renderer;
    }

    public void setRenderer(com.esri.arcgisruntime.symbology.Renderer renderer) {
        this.renderer = renderer;
    }

    public com.esri.arcgisruntime.geometry.SpatialReference getSpatialReference() {
        return com.esri.arcgisruntime.geometry.SpatialReferences.getWgs84();
    }

    public void selectFeature(com.esri.arcgisruntime.data.Feature feature) {
        selected.add(feature);
    }

    public java.util.List<com.esri.arcgisruntime.data.Feature> getSelectedFeatures() {
        return selected;
    }

    public void clearSelection() {
        selected.clear();
    }

    public void resetFeaturesVisible() {
    }
}
