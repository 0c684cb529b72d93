package com.garmelix.forestranger.module_base.arcgis.tianditu

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail
import com.esri.arcgisruntime.arcgisservices.TileInfo
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences

/**
 * The WMTS layer name and the tiling scheme of a TianDiTuLayer.
 */
class TianDiTuLayerInfo(val layerName: String, val tileInfo: TileInfo, val fullExtent: Envelope)

object LayerInfoFactory {
    /** Half the width of the Web Mercator world in metres. */
    private const val ORIGIN = 20037508.3427892
    private const val DPI = 96
    private const val TILE_SIZE = 256

    /** Image tiles for TIANDITU_IMAGE_MERCATOR, Chinese labels for the annotation type. */
    fun getLayerInfo(layerType: Int): TianDiTuLayerInfo {
        val name = if (layerType == TianDiTuLayerTypes.TIANDITU_IMAGE_ANNOTATION_CHINESE_MERCATOR) "cia" else "img"
        // Levels 1 to 18: the resolution halves each level; scale = resolution * dpi / 0.0254 m per inch.
        val lods = (1..18).map {
            val resolution = ORIGIN * 2 / TILE_SIZE / (1 shl it)
            LevelOfDetail(it, resolution, resolution * DPI / 0.0254)
        }
        val sr = SpatialReferences.getWebMercator()
        val tileInfo = TileInfo(DPI, TileInfo.ImageFormat.PNG, lods, Point(-ORIGIN, ORIGIN, sr), sr, TILE_SIZE, TILE_SIZE)
        return TianDiTuLayerInfo(name, tileInfo, Envelope(-ORIGIN, -ORIGIN, ORIGIN, ORIGIN, sr))
    }
}
