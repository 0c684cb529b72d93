/*
 * Keeps login tokens, the first-launch flag, the patrol way, the device id and the base IP in one
 * named MMKV store. Each value has a getter and setter under a fixed key. Getters fall back to
 * defaults when a key is absent: true for the first-launch flag, "0" for the patrol way and an
 * empty string for the others.
 */
package com.garmelix.forestranger.module_utils

import com.tencent.mmkv.MMKV

object CacheUtil {

    private val kv = MMKV.mmkvWithID("garmelix_nanjing")


    fun isFirst() : Boolean = kv.decodeBool("first",true)

    fun setFirst(isFirst:Boolean)  = kv.encode("first",isFirst)

    fun setRequestToken(token:String)  = kv.encode("token",token)

    fun getRequestToken() : String = kv.decodeString("token","")

    /**
     * The property accessors get different JVM names because the default names would clash with
     * getRequestToken and setRequestToken. Setting null stores an empty string.
     */
    var requestToken: String? @JvmName("requestTokenOf") get() = getRequestToken(); @JvmName("requestTokenTo") set(v) { setRequestToken(v ?: "") }

    fun setRefreshToken(refreshToken:String)  = kv.encode("refreshToken",refreshToken)

    fun getRefreshToken() : String = kv.decodeString("refreshToken","")

    var refreshToken: String? @JvmName("refreshTokenOf") get() = getRefreshToken(); @JvmName("refreshTokenTo") set(v) { setRefreshToken(v ?: "") }

    fun setTokenDate(date:String)  = kv.encode("tokenDate",date)

    fun getTokenDate() : String = kv.decodeString("tokenDate","")

    var tokenDate: String? @JvmName("tokenDateOf") get() = getTokenDate(); @JvmName("tokenDateTo") set(v) { setTokenDate(v ?: "") }

    /**
     * The token is read from the store on every call, so a token saved with setRequestToken
     * applies to the next request header.
     */
    fun getAuthorization() : String = "Bearer ${getRequestToken()}"

    @get:JvmName("authorizationOf") val authorization get() = getAuthorization()

    fun setPatrolWay(way:String)  = kv.encode("patrolWay",way)

    fun getPatrolWay() : String = kv.decodeString("patrolWay","0")

    fun getDeviceId() : String = kv.decodeString("DeviceId","")

    fun setDeviceId(deviceId:String)  = kv.encode("DeviceId",deviceId)

    fun getBaseIp() : String = kv.decodeString("BaseUrlIp","")

    fun setBaseIp(ip:String)  = kv.encode("BaseUrlIp",ip)

    /**
     * Exposes the raw store, so writes made through it skip these fixed keys and defaults.
     */
    fun getMMKV() : MMKV = kv



}
