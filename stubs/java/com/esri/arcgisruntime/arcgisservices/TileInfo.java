// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the tiling scheme of a tiled layer, as given.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.List;

public class TileInfo {
    public enum ImageFormat { PNG, JPG }

    private final List<LevelOfDetail> levelsOfDetail;

    public TileInfo(int dpi, ImageFormat format, List<LevelOfDetail> levelsOfDetail, Point origin,
                    SpatialReference spatialReference, int tileHeight, int tileWidth) {
        this.levelsOfDetail = levelsOfDetail;
    }

    public List<LevelOfDetail> getLevelsOfDetail() {
        return levelsOfDetail;
    }
}
