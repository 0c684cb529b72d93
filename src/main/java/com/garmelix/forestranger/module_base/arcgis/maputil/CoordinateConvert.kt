package com.garmelix.forestranger.module_base.arcgis.maputil

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Conversions between WGS-84 (GPS, 天地图), GCJ-02 (the Baidu location client's "gcj02" output) and
 * BD-09 (Baidu map). Each pair is returned as [latitude, longitude].
 */
object CoordinateConvert {
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /** WGS-84 to GCJ-02; points outside China are not shifted. */
    private fun wgs2GCJ(lat: Double, lng: Double): DoubleArray {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return doubleArrayOf(lat, lng)
        val x = lng - 105.0
        val y = lat - 35.0
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0 +
                (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0 +
                (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0 +
                (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0 +
                (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        val radLat = lat / 180.0 * Math.PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * Math.PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(lat + dLat, lng + dLng)
    }

    /** GCJ-02 to WGS-84, refined until the forward shift of the result lands within 1e-9 degrees. */
    fun gcj2WGSExactly(lat: Double, lng: Double): DoubleArray {
        var wLat = lat
        var wLng = lng
        repeat(30) {
            val g = wgs2GCJ(wLat, wLng)
            val dLat = g[0] - lat
            val dLng = g[1] - lng
            if (abs(dLat) < 1e-9 && abs(dLng) < 1e-9) return doubleArrayOf(wLat, wLng)
            wLat -= dLat
            wLng -= dLng
        }
        return doubleArrayOf(wLat, wLng)
    }

    fun gcj2BD09(lat: Double, lng: Double): DoubleArray {
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    private fun bd092GCJ(lat: Double, lng: Double): DoubleArray {
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * sin(theta), z * cos(theta))
    }

    fun bd092WGS(lat: Double, lng: Double): DoubleArray = bd092GCJ(lat, lng).let { gcj2WGSExactly(it[0], it[1]) }

    /** A GCJ-02 location (as the location client reports it) as a WGS-84 map point. */
    fun lngLatToPoint(lat: Double, lng: Double): Point =
        gcj2WGSExactly(lat, lng).let { Point(it[1], it[0], SpatialReferences.getWgs84()) }

    /** A WGS-84 coordinate (as the server stores it, the datum of 天地图) as a map point. */
    fun lngLatToPointForTDT(lat: Double, lng: Double): Point = Point(lng, lat, SpatialReferences.getWgs84())
}
