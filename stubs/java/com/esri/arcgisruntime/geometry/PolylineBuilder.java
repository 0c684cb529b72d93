// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// builds a polyline point by point; points are added to the last path.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public class PolylineBuilder {
    private final SpatialReference spatialReference;
    private final List<List<Point>> parts = new ArrayList<>();

    public PolylineBuilder(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public PolylineBuilder(Polyline polyline) {
        this(polyline.spatialReference);
        for (ImmutablePart part : polyline.getParts()) parts.add(new ArrayList<>(part));
    }

    public void addPoint(Point point) {
        if (parts.isEmpty()) parts.add(new ArrayList<>());
        parts.get(parts.size() - 1).add(point);
    }

    public Polyline toGeometry() {
        return new Polyline(parts, spatialReference);
    }

    public void addPoints(Iterable<Point> points) {
        for (Point point : points) addPoint(point);
    }
}
