package com.garmelix.forestranger.module_base.arcgis.tianditu

/**
 * Layer types of TianDiTuLayer (Web Mercator tiles of the 天地图 WMTS service).
 */
object TianDiTuLayerTypes {
    /** 影像底图 */
    const val TIANDITU_IMAGE_MERCATOR = 2

    /** 影像注记（中文） */
    const val TIANDITU_IMAGE_ANNOTATION_CHINESE_MERCATOR = 3
}
