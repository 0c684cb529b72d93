// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the parts of a polyline or polygon.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.List;

public class ImmutablePartCollection extends AbstractList<ImmutablePart> {
    private final List<List<Point>> parts;

    ImmutablePartCollection(List<List<Point>> parts) {
        this.parts = parts;
    }

    @Override
    public ImmutablePart get(int index) {
        return new ImmutablePart(parts.get(index));
    }

    @Override
    public int size() {
        return parts.size();
    }

    /** All the points of all the parts, in order. */
    public Iterable<Point> getPartsAsPoints() {
        List<Point> points = new java.util.ArrayList<>();
        for (List<Point> part : parts) points.addAll(part);
        return points;
    }
}
