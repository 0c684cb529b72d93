/*
 * Carries token, expiry and error fields; all are non-null, so every value must be supplied when
 * built.
 */
package com.garmelix.forestranger.module_home.bean

data class HomeAipBaiduBceOauth(
        var refresh_token: String,
        var expires_in: Long,
        var scope: String,
        var session_key: String,
        var access_token: String,
        var session_secret: String,
        var error: String,
        var error_description: String
)
