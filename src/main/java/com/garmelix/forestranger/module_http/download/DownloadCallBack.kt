/*
 * Receives progress updates during a download, then either the finished file or the error.
 */
package com.garmelix.forestranger.module_http.download

import java.io.File

interface DownloadCallBack {

    fun onProgress(progress: Int, total: Long, speed: Long)

    fun onCompleted(file: File)

    fun onError(e: Throwable)

}
