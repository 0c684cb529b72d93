// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the map view. The map renderer is not rebuilt: the view holds its graphics overlays, and moving
// the viewpoint draws nothing.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<GraphicsOverlay> graphicsOverlays = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    /**
     * Moves the centre at once and returns nothing, unlike ArcGIS Runtime, whose method animates
     * and returns a future that completes when the move ends.
     */
    public void setViewpointCenterAsync(Point center) {
        this.center = center;
    }

    public void setViewpointCenterAsync(Point center, double scale) {
        this.center = center;
        setViewpointScaleAsync(scale);
    }

    public void setViewpointGeometryAsync(Geometry geometry, double padding) {
        if (geometry != null) fit(geometry.getExtent(), padding);
    }

    // The view shows the area around its centre at its scale (1:scale at 96 dpi, one degree = 111319.49 m).
    private ArcGISMap map;
    private Point center = new Point(0, 0, SpatialReferences.getWgs84());
    private double scale = 5.0E7;
    private boolean attributionTextVisible = true;

    public ArcGISMap getMap() {
        return map;
    }

    public void setMap(ArcGISMap map) {
        this.map = map;
    }

    public boolean isAttributionTextVisible() {
        return attributionTextVisible;
    }

    public void setAttributionTextVisible(boolean visible) {
        attributionTextVisible = visible;
    }

    public double getMapScale() {
        return scale;
    }

    /** The map's maximum scale bounds the zoom. */
    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        this.scale = map != null && map.getMaxScale() > 0 ? Math.max(scale, map.getMaxScale()) : scale;
        // The future is done at once with true, where in ArcGIS Runtime it completes when the zoom
        // animation ends.
        return new DoneFuture<>(true);
    }

    public void setViewpoint(Viewpoint viewpoint) {
        if (Double.isNaN(viewpoint.getTargetScale())) fit(viewpoint.getTargetGeometry().getExtent(), 0);
        else setViewpointCenterAsync((Point) viewpoint.getTargetGeometry(), viewpoint.getTargetScale());
    }

    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
        setViewpoint(viewpoint);
        return new DoneFuture<>(true);
    }

    public Viewpoint getCurrentViewpoint(Viewpoint.Type type) {
        if (type == Viewpoint.Type.CENTER_AND_SCALE) return new Viewpoint(center, scale);
        Point a = screenToLocation(new android.graphics.Point(0, getHeight())), b = screenToLocation(new android.graphics.Point(getWidth(), 0));
        return new Viewpoint(new Envelope(a.getX(), a.getY(), b.getX(), b.getY(), SpatialReferences.getWgs84()));
    }

    private double degreesPerPixel() {
        return scale * 0.0254 / 96 / 111319.49;
    }

    /**
     * Answers in WGS84 whatever the map's spatial reference is, unlike ArcGIS Runtime, which
     * answers in the map's own spatial reference.
     */
    public Point screenToLocation(android.graphics.Point screen) {
        double d = degreesPerPixel();
        return new Point(center.getX() + (screen.x - getWidth() / 2.0) * d, center.getY() - (screen.y - getHeight() / 2.0) * d,
                SpatialReferences.getWgs84());
    }

    private void fit(Envelope e, double padding) {
        if (e.isEmpty()) return;
        center = new Point((e.getXMin() + e.getXMax()) / 2, (e.getYMin() + e.getYMax()) / 2, SpatialReferences.getWgs84());
        double w = Math.max(1, getWidth() - 2 * padding), h = Math.max(1, getHeight() - 2 * padding);
        double degrees = Math.max((e.getXMax() - e.getXMin()) / w, (e.getYMax() - e.getYMin()) / h);
        if (degrees > 0) setViewpointScaleAsync(degrees * 111319.49 * 96 / 0.0254);
    }

    /** The features of the map's loaded feature layers under the point (within the tolerance, in pixels), top layer first. */
    public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(android.graphics.Point screenPoint, double tolerance,
                                                                         boolean returnPopupsOnly, int maximumResults) {
        // returnPopupsOnly is ignored, and only feature layers on a ServiceFeatureTable are
        // searched, unlike ArcGIS Runtime, which also identifies other layer types.
        List<IdentifyLayerResult> results = new ArrayList<>();
        if (map != null) {
            List<Layer> layers = new ArrayList<>(map.getOperationalLayers());
            java.util.Collections.reverse(layers);
            for (Layer layer : layers) {
                IdentifyLayerResult r = identify(layer, screenPoint, tolerance, maximumResults);
                if (r != null) results.add(r);
            }
        }
        return new DoneFuture<>(results);
    }

    public ListenableFuture<IdentifyLayerResult> identifyLayerAsync(Layer layer, android.graphics.Point screenPoint, double tolerance,
                                                                  boolean returnPopupsOnly, int maximumResults) {
        IdentifyLayerResult r = identify(layer, screenPoint, tolerance, maximumResults);
        return new DoneFuture<>(r != null ? r : new IdentifyLayerResult(layer));
    }

    private IdentifyLayerResult identify(Layer layer, android.graphics.Point screenPoint, double tolerance, int maximumResults) {
        if (!(layer instanceof FeatureLayer) || !layer.isVisible() || !(((FeatureLayer) layer).getFeatureTable() instanceof ServiceFeatureTable)) return null;
        double t = tolerance * getResources().getDisplayMetrics().density;
        Point a = screenToLocation(new android.graphics.Point((int) (screenPoint.x - t), (int) (screenPoint.y + t)));
        Point b = screenToLocation(new android.graphics.Point((int) (screenPoint.x + t), (int) (screenPoint.y - t)));
        Point at = screenToLocation(screenPoint);
        PointCollection box = new PointCollection(SpatialReferences.getWgs84());
        box.add(new Point(a.getX(), a.getY()));
        box.add(new Point(a.getX(), b.getY()));
        box.add(new Point(b.getX(), b.getY()));
        box.add(new Point(b.getX(), a.getY()));
        Polygon near = new Polygon(box);
        List<GeoElement> found = new ArrayList<>();
        for (Feature f : ((ServiceFeatureTable) ((FeatureLayer) layer).getFeatureTable()).getFeatures()) {
            if ((maximumResults < 0 || found.size() < maximumResults) && (GeometryEngine.contains(f.getGeometry(), at) || GeometryEngine.contains(near, f.getGeometry()))) found.add(f);
        }
        if (found.isEmpty()) return null;
        IdentifyLayerResult r = new IdentifyLayerResult(layer);
        r.getElements().addAll(found);
        return r;
    }

    /**
     * Does nothing here; ArcGIS Runtime pauses the view's rendering.
     */
    public void pause() {
    }

    public void resume() {
    }

    /**
     * Does nothing here; ArcGIS Runtime releases the view's resources.
     */
    public void dispose() {
    }

    public void setViewpointGeometryAsync(Geometry geometry) {
        setViewpointGeometryAsync(geometry, 0);
    }

    public void setViewpointGeometryAsync(Envelope extent, double padding) {
        if (extent != null) fit(extent, padding);
    }
}
