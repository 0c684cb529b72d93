/*
 * Holds the mutable state of one download: target file, name, total and current size, progress,
 * speed and any error. It is serializable so it can be stored or passed along.
 */
package com.garmelix.forestranger.module_http.download

import java.io.File
import java.io.Serializable

data class DownloadInfo(var file: File? = null,
                           var fileName: String? = null,
                           var fileSize:Long = 0L,
                           var currentSize: Long = 0L,
                           var progress: Int = 0,
                           var speed: Long = 0L,
                           var errorMsg: Throwable? = null) : Serializable{
 
}
