/*
 * Wraps a server reply's code, success flag, error message and payload, and exposes them to the
 * base response type through its overrides.
 */
package com.garmelix.forestranger.module_http

import com.pelrilia.afmvvmlibrary.network.BaseResponse

data class ApiResponse<T>(

    var code: String,
    var success: Boolean,
    var errorMsg: String?,
    var data: T?

) : BaseResponse<T>() {

    override fun isSucces(): Boolean{
        return success
    }

    override fun getResponseData(): T?{
        return  data
    }

    override fun getResponseCode(): String {
        return  code
    }

    override fun getResponseMsg(): String {
      // A null or empty error message becomes an empty string, so callers never receive null.
      return  if(errorMsg.isNullOrEmpty()) "" else  errorMsg!!
    }

    /** 根据错误信息是否包含"令牌无效"判断token是否失效 */
    override fun isTokenOut(): Boolean {
      return !errorMsg.isNullOrEmpty() && errorMsg!!.contains("令牌无效")
    }


}
