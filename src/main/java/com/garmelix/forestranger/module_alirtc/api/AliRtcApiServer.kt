package com.garmelix.forestranger.module_alirtc.api

import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_http.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for calls: starting one rings the callees, cancelling one stops their ringing.
 */
interface AliRtcApiServer {

    /**
     * 发起通话: the server rings the callees of protectorDataList and answers with the channel
     * credentials of the caller (appId, appKey, gslb, timestamp, nonce, token, pushDate).
     */
    @POST("/api-operation/app/callHandUp")
    suspend fun callHandUp(
        @Header("Authorization") authorization: String, @Body aliVideoBean: AliVideoBean
    ): ApiResponse<AliVideoBean>

    /**
     * 取消呼叫: the server ends the channel's ringing and tells the users of protectorIdList.
     */
    @POST("/api-operation/app/ringHandOff")
    suspend fun ringHandOff(
        @Header("Authorization") authorization: String, @Body map: HashMap<String, Any?>
    ): ApiResponse<Any>
}
