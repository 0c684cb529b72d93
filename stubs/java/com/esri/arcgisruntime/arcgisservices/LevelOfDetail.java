// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// one zoom level of a tiling scheme.
package com.esri.arcgisruntime.arcgisservices;

public class LevelOfDetail {
    private final int level;

    public LevelOfDetail(int level, double resolution, double scale) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
