/*
 * Describes one uploaded file; size is a nullable Long, the rest nullable strings.
 */
package com.garmelix.forestranger.module_base.bean

data class UploadFileBean(
    var bucket: String?,
    var lastModified: String?,
    var name: String?,
    var relativePath: String?,
    var size: Long?,
    var url: String?)
