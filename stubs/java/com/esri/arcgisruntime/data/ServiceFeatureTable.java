// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a feature table of an online feature service. The service is a map server that the stand-in does not
// reach: the table keeps its URL and definition expression, and loading it fails.
package com.esri.arcgisruntime.data;

public class ServiceFeatureTable extends FeatureTable {
    private final String uri;
    private String definitionExpression = "";

    public ServiceFeatureTable(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public String getDefinitionExpression() {
        return definitionExpression;
    }

    public void setDefinitionExpression(String definitionExpression) {
        this.definitionExpression = definitionExpression;
    }

    public enum QueryFeatureFields { IDS_ONLY, MINIMUM, LOAD_ALL }

    private final java.util.List<Runnable> doneLoadingListeners = new java.util.ArrayList<>();
    private boolean loadDone;

    /** The service is not reached: loading ends at once, without data. */
    public void loadAsync() {
        if (loadDone) return;
        loadDone = true;
        for (Runnable listener : doneLoadingListeners) listener.run();
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (loadDone) listener.run();
        else doneLoadingListeners.add(listener);
    }

    /** No service data: the query finds no feature. */
    public com.esri.arcgisruntime.concurrent.ListenableFuture<java.util.List<Feature>> queryFeaturesAsync(QueryParameters query, QueryFeatureFields fields) {
        return new com.esri.arcgisruntime.concurrent.DoneFuture<>(new java.util.ArrayList<>());
    }
}
