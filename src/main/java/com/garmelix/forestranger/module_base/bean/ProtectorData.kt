/*
 * Serializable holder for a user's id, phone, name, type, token and nonce; each field defaults to
 * null.
 */
package com.garmelix.forestranger.module_base.bean

import java.io.Serializable

data class ProtectorData(
    var nonce: String? = null,
    var userId: String? = null,
    var phone: String? = null,
    var name: String? = null,
    var type: String? = null,
    var token: String? = null
) : Serializable
