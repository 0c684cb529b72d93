/*
 * Builds TianDiTu layers with a fixed token; getVec also gives them a shared cache folder under
 * the app cache directory, while getCva sets no cache path.
 */
package com.garmelix.forestranger.module_base.arcgis.tianditu

import com.garmelix.forestranger.module_base.base.BaseApplication

object TianDiTuMapUtil {

    /**
     * Set once when the object is first used, so BaseApplication.instance must exist by then.
     */
    private val cachePath = BaseApplication.instance.cacheDir.absolutePath + "/TianDiTu100Cache"

    fun getVec(server: Int): TianDiTuLayer = TianDiTuLayerBuilder().setLayerType(server)
        .setCachePath(cachePath)
        .setToken("YOUR_TIANDITU_TOKEN")
        .build()

    fun getCva(label: Int): TianDiTuLayer = TianDiTuLayerBuilder().setLayerType(label)
        .setToken("YOUR_TIANDITU_TOKEN")
        .build()
}
