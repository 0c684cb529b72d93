// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// what the map view shows: a centre and a scale, or an area.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public class Viewpoint {
    public enum Type { CENTER_AND_SCALE, BOUNDING_GEOMETRY }

    private final Geometry targetGeometry;
    private final double targetScale;

    public Viewpoint(double latitude, double longitude, double scale) {
        this(new Point(longitude, latitude, SpatialReferences.getWgs84()), scale);
    }

    public Viewpoint(Point center, double scale) {
        targetGeometry = center;
        targetScale = scale;
    }

    /**
     * The area becomes a WGS84 polygon and its own spatial reference is dropped; ArcGIS Runtime
     * keeps the envelope itself as the target geometry.
     */
    public Viewpoint(Envelope area) {
        PointCollection ring = new PointCollection(SpatialReferences.getWgs84());
        ring.add(new Point(area.getXMin(), area.getYMin()));
        ring.add(new Point(area.getXMin(), area.getYMax()));
        ring.add(new Point(area.getXMax(), area.getYMax()));
        ring.add(new Point(area.getXMax(), area.getYMin()));
        targetGeometry = new Polygon(ring);
        targetScale = Double.NaN;
    }

    public Geometry getTargetGeometry() {
        return targetGeometry;
    }

    public double getTargetScale() {
        return targetScale;
    }

    public String toJson() {
        return "{\"targetGeometry\":" + targetGeometry.toJson() + (Double.isNaN(targetScale) ? "" : ",\"scale\":" + targetScale) + "}";
    }
}
