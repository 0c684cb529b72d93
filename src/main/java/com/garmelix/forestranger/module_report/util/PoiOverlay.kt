package com.garmelix.forestranger.module_report.util

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.DotOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiResult

/**
 * Puts the places of a POI search on the map, one marker each, and centres the map on them.
 */
class PoiOverlay(private val baiduMap: BaiduMap?) {
    private var points: List<LatLng> = emptyList()

    fun setData(result: PoiResult) {
        points = result.allPoi.mapNotNull { it.location }
    }

    fun addToMap() {
        points.forEach { baiduMap?.addOverlay(DotOptions().center(it)) }
    }

    fun zoomToSpan() {
        if (points.isEmpty()) return
        val center = LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(center))
    }
}
