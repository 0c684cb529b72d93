// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// one part (path or ring) of a polyline or polygon.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.List;

public class ImmutablePart extends AbstractList<Point> {
    private final List<Point> points;

    ImmutablePart(List<Point> points) {
        this.points = points;
    }

    @Override
    public Point get(int index) {
        return points.get(index);
    }

    @Override
    public int size() {
        return points.size();
    }

    public Point getStartPoint() {
        return points.get(0);
    }

    public Point getEndPoint() {
        return points.get(points.size() - 1);
    }
}
