/*
 * Collects a layer type, cache path and token through chainable setters; build() then looks up the
 * tile info and full extent for that type in LayerInfoFactory, creates a TianDiTuLayer from them
 * and copies all three settings onto it, so each setter must be called before build().
 */
package com.garmelix.forestranger.module_base.arcgis.tianditu

class TianDiTuLayerBuilder {
    /**
     * Stays 0 if setLayerType is never called, and build() uses it as is.
     */
    private var layerType = 0
    private var cachePath: String? = null
    private var token: String? = null

    fun setLayerType(layerType: Int): TianDiTuLayerBuilder {
        this.layerType = layerType
        return this
    }

    fun setCachePath(cachePath: String): TianDiTuLayerBuilder {
        this.cachePath = cachePath
        return this
    }

    fun setToken(token: String): TianDiTuLayerBuilder {
        this.token = token
        return this
    }

    fun build(): TianDiTuLayer {
        val tiandituInfo = LayerInfoFactory.getLayerInfo(
            layerType
        )
        val tileInfo = tiandituInfo.tileInfo
        val fullExtent = tiandituInfo.fullExtent
        val layer = TianDiTuLayer(tileInfo, fullExtent)
        layer.setLayerType(layerType)
        // Left unset, cachePath and token reach the layer as null.
        layer.setCachePath(cachePath)
        layer.setToken(token)
        return layer
    }
}
