/*
 * Holds a file's name with two separate nullable URLs.
 */
package com.garmelix.forestranger.module_task.bean

data class FileBean(
    var fileName: String?,
    var fileUrl: String?,
    var filePreviewUrl: String?
)
