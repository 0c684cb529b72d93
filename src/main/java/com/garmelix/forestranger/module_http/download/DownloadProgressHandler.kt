package com.garmelix.forestranger.module_http.download

import java.io.File

/**
 * FileDownloader's callbacks, on the main thread: progress in whole percents, then either the
 * finished file or the error.
 */
interface DownloadProgressHandler {

    fun onProgress(progress: Int, total: Long, speed: Long)

    fun onCompleted(file: File?)

    fun onError(e: Throwable?)
}
