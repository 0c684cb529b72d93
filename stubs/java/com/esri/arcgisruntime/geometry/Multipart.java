// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a geometry made of parts of points (polyline paths, polygon rings).
package com.esri.arcgisruntime.geometry;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each coordinate is read as its first two numbers only, so z and m values are dropped, unlike
 * ArcGIS Runtime, which keeps them.
 */
public abstract class Multipart extends Geometry {
    private final List<List<Point>> parts;

    Multipart(List<List<Point>> parts, SpatialReference spatialReference) {
        super(spatialReference);
        List<List<Point>> copy = new ArrayList<>();
        for (List<Point> part : parts) copy.add(Collections.unmodifiableList(new ArrayList<>(part)));
        this.parts = Collections.unmodifiableList(copy);
    }

    public ImmutablePartCollection getParts() {
        return new ImmutablePartCollection(parts);
    }

    static List<List<Point>> parts(JSONArray json, SpatialReference spatialReference) throws JSONException {
        List<List<Point>> parts = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONArray part = json.getJSONArray(i);
            List<Point> points = new ArrayList<>();
            for (int j = 0; j < part.length(); j++) {
                JSONArray xy = part.getJSONArray(j);
                points.add(new Point(xy.getDouble(0), xy.getDouble(1), spatialReference));
            }
            parts.add(points);
        }
        return parts;
    }

    JSONArray partsJson() throws JSONException {
        JSONArray json = new JSONArray();
        for (List<Point> part : parts) {
            JSONArray points = new JSONArray();
            for (Point p : part) points.put(new JSONArray().put(p.getX()).put(p.getY()));
            json.put(points);
        }
        return json;
    }

    @Override
    public boolean isEmpty() {
        for (List<Point> part : parts) if (!part.isEmpty()) return false;
        return true;
    }

    @Override
    List<Point> vertices() {
        List<Point> all = new ArrayList<>();
        for (List<Point> part : parts) all.addAll(part);
        return all;
    }

    List<List<Point>> partList() {
        return parts;
    }
}
