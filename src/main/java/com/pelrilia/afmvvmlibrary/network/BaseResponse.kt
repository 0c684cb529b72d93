package com.pelrilia.afmvvmlibrary.network

/**
 * The envelope a server wraps its data in; ext.request reads it through these members.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T?

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String

    /** Whether the failure means the login token has expired. */
    open fun isTokenOut(): Boolean = false
}
