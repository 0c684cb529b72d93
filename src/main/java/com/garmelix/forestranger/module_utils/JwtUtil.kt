/*
 * Extracts the payload segment of a JWT as readable JSON text, logging the decoded header and
 * payload along the way.
 */
package com.garmelix.forestranger.module_utils

import android.util.Base64
import com.orhanobut.logger.Logger
import java.io.UnsupportedEncodingException

/**
 * <pre>
 *     Description: jwt 解码
 * </pre>
 */
object JwtUtil {
    /**
     * JWT decoded json string
     * @param jwtEncoded
     * @return String
     */
    @Throws(Exception::class)
    fun decoded(jwtEncoded: String): String? {
        try {
            val parts = jwtEncoded.split("\\.".toRegex()).toTypedArray()
            // Needs at least one dot: for "a.b.c" the second segment b is decoded and returned,
            // and with no dot the method returns null.
            if (parts.size > 1) {
                Logger.d("JWT_DECODED", "Header: " + getJson(parts[0]))
                Logger.d("JWT_DECODED", "Body: " + getJson(parts[1]))
                return getJson(parts[1])
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return null
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        // URL_SAFE decodes the - and _ alphabet that JWT segments use; invalid Base64 throws
        // IllegalArgumentException, which the catch above does not handle, so it reaches the
        // caller.
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
