package com.garmelix.forestranger.module_utils

import com.tencent.mmkv.MMKV

/**
 * One MMKV store with a fixed ID; each getter returns a default when its key is unset.
 */
object CacheUtil {

    private val kv = MMKV.mmkvWithID("garmelix_nanjing")


    fun isFirst() : Boolean = kv.decodeBool("first",true)

    fun setFirst(isFirst:Boolean)  = kv.encode("first",isFirst)

    fun setRequestToken(token:String)  = kv.encode("token",token)

    fun getRequestToken() : String = kv.decodeString("token","")

    fun setRefreshToken(refreshToken:String)  = kv.encode("refreshToken",refreshToken)

    fun getRefreshToken() : String = kv.decodeString("refreshToken","")

    fun setTokenDate(date:String)  = kv.encode("tokenDate",date)

    fun getTokenDate() : String = kv.decodeString("tokenDate","")

    /**
     * Reads the stored token on each call, so a newly saved token applies to the next request.
     */
    fun getAuthorization() : String = "Bearer ${getRequestToken()}"

    fun setPatrolWay(way:String)  = kv.encode("patrolWay",way)

    fun getPatrolWay() : String = kv.decodeString("patrolWay","0")

    fun getDeviceId() : String = kv.decodeString("DeviceId","")

    fun setDeviceId(deviceId:String)  = kv.encode("DeviceId",deviceId)

    fun getBaseIp() : String = kv.decodeString("BaseUrlIp","")

    fun setBaseIp(ip:String)  = kv.encode("BaseUrlIp",ip)

    fun getMMKV() : MMKV = kv



}
