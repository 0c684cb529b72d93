// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a geometry that reads and writes Esri JSON (points {"x","y"}, polylines {"paths"}, polygons
// {"rings"}, each with an optional {"spatialReference":{"wkid"}}).
package com.esri.arcgisruntime.geometry;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Geometry {
    final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public static Geometry fromJson(String json) {
        return fromJson(json, null);
    }

    /** The JSON's own spatial reference wins over the one given. */
    public static Geometry fromJson(String json, SpatialReference spatialReference) {
        try {
            JSONObject o = new JSONObject(json);
            JSONObject sr = o.optJSONObject("spatialReference");
            if (sr != null && sr.has("wkid")) spatialReference = SpatialReference.create(sr.getInt("wkid"));
            if (o.has("x")) return new Point(o.getDouble("x"), o.getDouble("y"), spatialReference);
            if (o.has("paths")) return new Polyline(Multipart.parts(o.getJSONArray("paths"), spatialReference), spatialReference);
            if (o.has("rings")) return new Polygon(Multipart.parts(o.getJSONArray("rings"), spatialReference), spatialReference);
        } catch (JSONException e) {
            throw new IllegalArgumentException("invalid geometry JSON: " + json, e);
        }
        throw new IllegalArgumentException("unsupported geometry JSON: " + json);
    }

    abstract JSONObject toJsonObject() throws JSONException;

    public String toJson() {
        try {
            JSONObject o = toJsonObject();
            if (spatialReference != null) o.put("spatialReference", new JSONObject().put("wkid", spatialReference.getWkid()));
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    /** Whether the geometry holds no point. */
    public boolean isEmpty() {
        return false;
    }

    /** The vertices of the geometry (none here; points and multiparts give theirs). */
    java.util.List<Point> vertices() {
        return new java.util.ArrayList<>();
    }

    /** The smallest rectangle around the vertices. */
    public Envelope getExtent() {
        double xMin = Double.MAX_VALUE, yMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
        for (Point p : vertices()) {
            xMin = Math.min(xMin, p.getX());
            yMin = Math.min(yMin, p.getY());
            xMax = Math.max(xMax, p.getX());
            yMax = Math.max(yMax, p.getY());
        }
        return new Envelope(xMin, yMin, xMax, yMax, spatialReference);
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }
}
