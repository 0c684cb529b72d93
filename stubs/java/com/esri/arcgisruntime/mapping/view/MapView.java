// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the map view. The map renderer is not rebuilt: the view holds its graphics overlays, and moving
// the viewpoint draws nothing.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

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

    public void setViewpointCenterAsync(Point center) {
    }

    public void setViewpointCenterAsync(Point center, double scale) {
    }

    public void setViewpointGeometryAsync(Geometry geometry, double padding) {
    }

    private com.esri.arcgisruntime.mapping.ArcGISMap map;
    private boolean attributionTextVisible = true;

    public com.esri.arcgisruntime.mapping.ArcGISMap getMap() {
        return map;
    }

    public void setMap(com.esri.arcgisruntime.mapping.ArcGISMap map) {
        this.map = map;
    }

    public boolean isAttributionTextVisible() {
        return attributionTextVisible;
    }

    public void setAttributionTextVisible(boolean visible) {
        attributionTextVisible = visible;
    }
}
