/*
 * Holds one app version record; appVersion is the only non-nullable field, id must be passed but
 * may be null, and the rest default to null.
 */
package com.garmelix.forestranger.module_base.bean

data class VersionBean(var id: String?, var linkurl: String? = null,
                       var appVersion: String, var versionName: String? = null,
                       var createdate: String? = null,
                       var hasEnforceUpdate: Int? = null,
                       var appType: String? = null,
                       var simpleDesc: String? = null,
                       var remark: String? = null)
