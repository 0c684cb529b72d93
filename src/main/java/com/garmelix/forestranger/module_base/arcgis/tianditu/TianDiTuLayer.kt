/*
 * Supplies ArcGIS with the bytes of each Web Mercator 天地图 tile, read from the cache file when it
 * exists, otherwise downloaded and then stored. The setters' values are read on every tile
 * request.
 */
package com.garmelix.forestranger.module_base.arcgis.tianditu

import com.esri.arcgisruntime.arcgisservices.TileInfo
import com.esri.arcgisruntime.data.TileKey
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.layers.ImageTiledLayer
import com.garmelix.forestranger.module_http.util.HttpClientObject
import java.io.File

/**
 * A 天地图 layer: tiles are fetched from the WMTS service with the token and kept in cachePath
 * (when set), from where later requests read them.
 */
class TianDiTuLayer(tileInfo: TileInfo, fullExtent: Envelope) : ImageTiledLayer(tileInfo, fullExtent) {
    /**
     * Any value but the annotation type, 0 included, selects the image layer "img".
     */
    private var layerType = 0
    private var cachePath: String? = null
    private var token: String? = null

    fun setLayerType(layerType: Int) {
        this.layerType = layerType
    }

    fun setCachePath(cachePath: String?) {
        this.cachePath = cachePath
    }

    fun setToken(token: String?) {
        this.token = token
    }

    override fun getTile(tileKey: TileKey): ByteArray? {
        val layer = LayerInfoFactory.getLayerInfo(layerType).layerName
        // Example: level 5, row 10, column 27 of the image layer is cached as img_5_10_27.
        val cache = cachePath?.let { File(it, "${layer}_${tileKey.level}_${tileKey.row}_${tileKey.column}") }
        if (cache != null && cache.exists()) return cache.readBytes()
        // The column picks the host among t0 to t7, e.g. column 27 goes to t3.
        val url = "https://t${tileKey.column % 8}.tianditu.gov.cn/${layer}_w/wmts?SERVICE=WMTS&REQUEST=GetTile" +
                "&VERSION=1.0.0&LAYER=$layer&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles" +
                "&TILEMATRIX=${tileKey.level}&TILEROW=${tileKey.row}&TILECOL=${tileKey.column}&tk=$token"
        // A failed download yields null, so nothing is cached and a later request tries again.
        val bytes = try {
            HttpClientObject.request(url)
        } catch (e: Exception) {
            null
        }
        if (bytes != null && cache != null) {
            cache.parentFile?.mkdirs()
            cache.writeBytes(bytes)
        }
        return bytes
    }
}
