package com.garmelix.forestranger.module_base

/**
 * Server addresses. Every BASE_URL_* is built from baseUrlIp when it is read, so an address set at
 * run time (BaseApplication copies the one saved under Person → About → 手动设置IP) applies to
 * every later request. The default points at this machine.
 */
object Constants {

    /** scheme://host:port of the server. */
    var baseUrlIp = "http://127.0.0.1:8080"

    /** API gateway; the Retrofit paths are absolute (/api-upms, /api-patrol, ...). */
    val BASE_URL_PORT_OPERATION get() = baseUrlIp

    /** Prefix of stored files: a file's relative path is appended directly. */
    val BASE_URL_API_FILEPREVIEW get() = "$baseUrlIp/"

    /** Online document preview, called with ?url=<URL-encoded Base64 of the file URL>. */
    val BASE_URL_PORT_PREVIEW get() = "$baseUrlIp/onlinePreview"

    /** H5 pages (/gspah/..., /articleDetail/...). */
    val BASE_URL_PORT_H5 get() = baseUrlIp

    /** Same host over WebSocket: http becomes ws, https becomes wss. */
    val BASE_URL_WEB_SOCKET get() = baseUrlIp.replaceFirst("http", "ws")

    /** ArcGIS map service of the forest zones; the sublayer index is appended. */
    val ZONE_SERVER get() = "$baseUrlIp/arcgis/rest/services/zone/MapServer/"

    /** ArcGIS feature layer of the patrol points. */
    val PATROL_POINT_SERVER get() = "$baseUrlIp/arcgis/rest/services/patrolPoint/MapServer/0"

    /** ArcGIS feature layer of the gathered figure spots. */
    val GATHER_FIGURE_SERVER get() = "$baseUrlIp/arcgis/rest/services/gatherFigure/MapServer/0"

    /** Whether the fire-prevention features (hot spots, fire checks, burned areas) are shown. */
    enum class FIRE_SWITCH_MODE { OPEN, CLOSE }

    val FIRE_SWITCH_STATUS = FIRE_SWITCH_MODE.OPEN
}
