/*
 * Holds an access and refresh token pair; all five fields are non-null.
 */
package com.garmelix.forestranger.module_base.bean

data class TokenBean(
    var accessToken: String,
    var refreshToken: String,
    var tokenType: String,
    var expiresIn: Long,
    var scope: String)
