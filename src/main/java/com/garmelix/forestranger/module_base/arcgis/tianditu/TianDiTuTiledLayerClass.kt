/*
 * Builds an ArcGIS WebTiledLayer for one of four 天地图 layers on a longitude/latitude grid: 18
 * levels of 256-pixel PNG tiles with the origin at -180, 90.
 */
package com.garmelix.forestranger.module_base.arcgis.tianditu

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail
import com.esri.arcgisruntime.arcgisservices.TileInfo
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.layers.WebTiledLayer

/** 天地图 WMTS layers in CGCS2000 longitude/latitude tiles (tile matrix set "c"). */
object TianDiTuTiledLayerClass {
    /**
     * layer goes into the service URL, and layerName is only the display name that getLayerName
     * returns.
     */
    enum class LayerType(val layer: String, val layerName: String) {
        TIANDITU_IMAGE_2000("img", "天地图影像"),
        TIANDITU_IMAGE_2000_LABLE("cia", "天地图影像注记"),
        TIANDITU_VECTOR_2000("vec", "天地图矢量"),
        TIANDITU_VECTOR_2000_LABLE("cva", "天地图矢量注记")
    }

    private const val TOKEN = "YOUR_TIANDITU_TOKEN"
    private const val DPI = 96
    private const val TILE_SIZE = 256

    @JvmStatic
    fun CreateTianDiTuTiledLayer(layerType: LayerType): WebTiledLayer {
        val sr = SpatialReference.create(4490)
        // Level 1 shows 180 degrees on one tile; each level halves the resolution (degrees per pixel).
        val lods = (1..18).map {
            // Example: level 1 gives 180/256 = 0.703125 degrees per pixel, level 2 gives
            // 0.3515625, and level 18 gives that divided by 131072.
            val resolution = 180.0 / TILE_SIZE / (1 shl (it - 1))
            LevelOfDetail(it, resolution, resolution * DPI * 111319.49079327357 / 0.0254)
        }
        val tileInfo = TileInfo(DPI, TileInfo.ImageFormat.PNG, lods, Point(-180.0, 90.0, sr), sr, TILE_SIZE, TILE_SIZE)
        // WebTiledLayer fills in {subDomain}, {level}, {row} and {col} for each tile, taking
        // subdomains from the list t0 to t7 passed below.
        val url = "https://{subDomain}.tianditu.gov.cn/${layerType.layer}_c/wmts?SERVICE=WMTS&REQUEST=GetTile" +
                "&VERSION=1.0.0&LAYER=${layerType.layer}&STYLE=default&TILEMATRIXSET=c&FORMAT=tiles" +
                "&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}&tk=$TOKEN"
        // The full extent is the whole globe in degrees.
        return WebTiledLayer(url, (0..7).map { "t$it" }, tileInfo, Envelope(-180.0, -90.0, 180.0, 90.0, sr))
    }

    @JvmStatic
    fun getLayerName(layerType: LayerType): String = layerType.layerName
}
