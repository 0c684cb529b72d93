// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a feature table of a map service layer. Loading fetches the layer's features that match the definition
// expression ({url}/query?where=..&f=json, answered {"features":[{"attributes","geometry"}]}); retrying fetches
// them again under the current expression. Done-loading listeners run once, on the main thread, when the
// current load ends (at once if none is under way).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.concurrent.TaskFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each load or query sends its own request from a new worker thread and parses the reply into
 * features. A load's outcome lands in features, loadError and loadStatus on the main thread, and
 * only then do the waiting listeners run.
 */
public class ServiceFeatureTable extends FeatureTable {
    private final String uri;
    private String definitionExpression = "";
    private volatile LoadStatus loadStatus = LoadStatus.NOT_LOADED;
    private Exception loadError;
    private List<Feature> features = new ArrayList<>();
    private final List<Runnable> doneLoading = new ArrayList<>();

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

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public Exception getLoadError() {
        return loadError;
    }

    /** The features of the last load. */
    public List<Feature> getFeatures() {
        return features;
    }

    public void loadAsync() {
        if (loadStatus == LoadStatus.NOT_LOADED) retryLoadAsync();
    }

    /**
     * This stub reloads whatever the status, even when already loaded or still loading, whereas
     * the Runtime retries only after a failed load and otherwise does nothing.
     */
    public void retryLoadAsync() {
        loadStatus = LoadStatus.LOADING;
        String where = definitionExpression;
        TaskFuture<List<Feature>> load = new TaskFuture<>(() -> query(where));
        load.addDoneListener(() -> {
            try {
                features = load.get();
                loadError = null;
                loadStatus = LoadStatus.LOADED;
            } catch (Exception e) {
                loadError = e;
                loadStatus = LoadStatus.FAILED_TO_LOAD;
            }
            List<Runnable> listeners = new ArrayList<>(doneLoading);
            doneLoading.clear();
            for (Runnable l : listeners) l.run();
        });
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (loadStatus == LoadStatus.LOADED || loadStatus == LoadStatus.FAILED_TO_LOAD) listener.run();
        else doneLoading.add(listener);
    }

    /** The extent of the features that match the query, or null when none does. */
    public ListenableFuture<Envelope> queryExtentAsync(QueryParameters parameters) {
        String where = parameters.getWhereClause();
        return new TaskFuture<>(() -> {
            double xMin = Double.MAX_VALUE, yMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
            List<Feature> found = query(where);
            for (Feature f : found) {
                Envelope e = f.getGeometry().getExtent();
                xMin = Math.min(xMin, e.getXMin());
                yMin = Math.min(yMin, e.getYMin());
                xMax = Math.max(xMax, e.getXMax());
                yMax = Math.max(yMax, e.getYMax());
            }
            return found.isEmpty() ? null : new Envelope(xMin, yMin, xMax, yMax, SpatialReferences.getWgs84());
        });
    }

    public enum QueryFeatureFields { IDS_ONLY, MINIMUM, LOAD_ALL }

    /** The features that match the query's where clause. */
    public ListenableFuture<List<Feature>> queryFeaturesAsync(QueryParameters query, QueryFeatureFields fields) {
        // The fields argument is ignored here and every attribute is fetched, unlike the Runtime,
        // where IDS_ONLY or MINIMUM return fewer fields.
        String where = query.getWhereClause();
        return new TaskFuture<>(() -> query(where));
    }

    private List<Feature> query(String where) throws Exception {
        URL url = new URL(uri + "/query?where=" + URLEncoder.encode(where == null ? "" : where, "UTF-8") + "&outFields=*&f=json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestProperty("Connection", "close");
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            http.disconnect();
        }
        if (http.getResponseCode() >= 400) throw new java.io.IOException("map service answered " + http.getResponseCode() + ": " + uri);
        JSONArray rows = new JSONObject(out.toString("UTF-8")).getJSONArray("features");
        List<Feature> found = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject a = row.getJSONObject("attributes");
            Map<String, Object> attributes = new HashMap<>();
            for (Iterator<String> k = a.keys(); k.hasNext(); ) {
                String key = k.next();
                attributes.put(key, a.isNull(key) ? null : a.get(key));
            }
            Feature f = new Feature();
            f.getAttributes().putAll(attributes);
            // Geometries are labelled WGS84 whatever spatial reference the service uses, unlike
            // the Runtime, which keeps the reference the service reports.
            f.setGeometry(Geometry.fromJson(row.getJSONObject("geometry").toString(), SpatialReferences.getWgs84()));
            found.add(f);
        }
        return found;
    }
}
