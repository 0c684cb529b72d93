/*
 * Holds one process-wide header map: addHeader overwrites by key, setHeaders replaces the whole
 * map with a copy, and headers hands out a read-only copy.
 */
package com.garmelix.forestranger.module_http.util

/**
 * 添加全局统一Header参数
 */
object RequestHeadersUtil {
    private var map = mutableMapOf<String, String>()

    fun addHeader(key: String, value: String) {
        map[key] = value
    }

    val headers: Map<String, String> get() {
        return map.toMap()
    }
    fun setHeaders(map: Map<String, String>) {
        this.map = map.toMutableMap()
    }
}
