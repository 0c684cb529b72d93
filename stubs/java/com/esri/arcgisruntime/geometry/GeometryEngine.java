// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// geometry operations. The app's maps are all in geographic degrees (WGS84, CGCS2000), so project keeps the
// coordinates and only takes the new spatial reference's name; contains tests every vertex against the rings.
package com.esri.arcgisruntime.geometry;

import java.util.List;

public final class GeometryEngine {
    public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
        return geometry;
    }

    /** True when every vertex of the second geometry lies inside the first (a polygon, or the same point). */
    public static boolean contains(Geometry container, Geometry within) {
        for (Point p : within.vertices()) {
            if (container instanceof Polygon) {
                if (!inside(((Polygon) container).partList(), p)) return false;
            } else if (container instanceof Point) {
                Point c = (Point) container;
                if (c.getX() != p.getX() || c.getY() != p.getY()) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /** Even-odd rule over all rings; a point on an edge counts as inside. */
    static boolean inside(List<List<Point>> rings, Point p) {
        boolean in = false;
        for (List<Point> ring : rings) {
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                Point a = ring.get(i), b = ring.get(j);
                double cross = (b.getX() - a.getX()) * (p.getY() - a.getY()) - (b.getY() - a.getY()) * (p.getX() - a.getX());
                if (cross == 0 && Math.min(a.getX(), b.getX()) <= p.getX() && p.getX() <= Math.max(a.getX(), b.getX())
                        && Math.min(a.getY(), b.getY()) <= p.getY() && p.getY() <= Math.max(a.getY(), b.getY())) return true;
                if ((a.getY() > p.getY()) != (b.getY() > p.getY())
                        && p.getX() < (b.getX() - a.getX()) * (p.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) in = !in;
            }
        }
        return in;
    }
}
