/*
 * Both functions stream an HTTP response body into a file on disk and report progress, failure and
 * completion to a DownloadProgressHandler on the Android main thread. Each gets a DownloadApi from
 * NetWorkApi for the given base URL and runs the request on the IO scheduler. In flatMap, the
 * body's byte stream is copied into fileName under destDir, and a single shared DownloadInfo is
 * emitted each time the whole-number percentage changes. The two functions differ only in the
 * request: downloadFile passes the URL itself, while download sends a map of documentUrl and
 * fileName.
 */
package com.garmelix.forestranger.module_http.download

import com.garmelix.forestranger.module_http.NetWorkApi
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap

/**
 * 下载文件
 */
object FileDownloader {

    /**
     * 下载文件
     * @param url 下载地址
     * @param destDir 下载文件存放的目录
     * @param fileName 下载文件的名称
     * @param progressHandler 回调Handler
     * @param baseUrl 下载时的BASE URL
     */
    fun downloadFile(
        url: String?,
        destDir: String?,
        fileName: String?,
        progressHandler: DownloadProgressHandler,
        baseUrl: String = "http://203.0.113.10:8011"
    ) {
        // This single DownloadInfo is captured by both the writer lambda and the observer. Every
        // onNext carries this same instance, updated in place on the IO thread, and onComplete
        // reads the file back from it.
        val downloadInfo = DownloadInfo()
        // The non-null assertion on url throws on the calling thread before anything is
        // subscribed, so a null url never reaches progressHandler.onError.
        NetWorkApi.instance.getApi(DownloadApi::class.java, baseUrl)
            .downloadFile(url!!)
            //这句话就是设置下载执行在子线程
            .subscribeOn(Schedulers.io())
            //取消订阅也在IO线程执行
            .unsubscribeOn(Schedulers.io())
            //然后数据在此处被处理，比如下载保存数据，并把下载百分比通过downloadInfo传输到下面
            .flatMap { body ->
                Observable.create(ObservableOnSubscribe<DownloadInfo> { subscribe ->
                    var fos: FileOutputStream? = null
                    var inputStream: InputStream? = null
                    try {
                        // Each read fills at most 2048 bytes, so progress is checked once per
                        // chunk rather than once per byte.
                        val buf = ByteArray(2048)
                        var len: Int
                        //ResponseBody获取到了文件流,是后台接口直接返回的文件流
                        //contentLength下载文件的总长度
                        val fileSize = body.contentLength()
                        //获取到了下载文件的流,是字节流
                        inputStream = body.byteStream()
                        // The file is resolved as fileName inside destDir.
                        val file = File(destDir, fileName)
                        downloadInfo.file = file
                        downloadInfo.fileSize = fileSize
                        val dir = File(destDir)
                        // Missing directories are created first, because opening the
                        // FileOutputStream inside a nonexistent directory would throw and end the
                        // stream in onError.
                        if (!dir.exists()) dir.mkdirs()
                        // Opening the stream this way replaces any existing file of the same name
                        // instead of appending to it.
                        fos = FileOutputStream(file)
                        var readSize: Long = 0
                        val currentTime: Long = System.currentTimeMillis()
                        var lastProgress = 0
                        // The run block stores the byte count in len and yields it, so the loop
                        // writes each chunk and stops when read returns -1 at end of stream.
                        while ((run { len = inputStream!!.read(buf);len }) != -1) {
                            fos.write(buf, 0, len)
                            readSize += len.toLong()
                            // Multiplying before dividing keeps integer precision. For example,
                            // 2048 bytes read of 10000 gives 204800 / 10000 = 20 percent.
                            val progress = (100 * readSize / fileSize).toInt()
                            //已用秒数开始时可能为0，此时按1秒计
                            var time = (System.currentTimeMillis() - currentTime) / 1000
                            // Elapsed time is whole seconds, truncated, so 2.9 s counts as 2.
                            if (time == 0L) time += 1
                            //已读取字节数/秒数，即平均速度
                            var averageSpeed = readSize / time
                            // Progress is emitted only when the percentage is above zero and
                            // differs from the previous chunk. For chunks giving 20, 20, 21, only
                            // 20 and 21 are sent, so at most about a hundred updates reach the UI.
                            if (progress > 0 && progress != lastProgress) {
                                downloadInfo.speed = averageSpeed
                                downloadInfo.progress = progress
                                downloadInfo.currentSize = readSize
                                subscribe.onNext(downloadInfo)
                            }
                            // This is updated after every chunk, even when nothing was emitted, so
                            // the comparison is always against the immediately preceding chunk.
                            lastProgress = progress
                        }
                        // Buffered bytes are flushed before completion is signalled, so the
                        // handler is told the file is done only after all writes have been pushed
                        // out.
                        fos.flush()
                        downloadInfo.file = file
                        subscribe.onComplete()
                    } catch (e: Exception) {
                        // Any exception while opening, reading or writing is stored on the shared
                        // info and forwarded as the stream's single terminal error.
                        downloadInfo.errorMsg = e
                        subscribe.onError(e)
                    } finally {
                        // Each close sits in its own try, so a failure closing the file still lets
                        // the input stream close. These closes run after onComplete or onError has
                        // been signalled.
                        try {
                            fos?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            //这里设置回调在UI线程
            .observeOn(AndroidSchedulers.mainThread())
            //这里回调处理根据downloadInfo来更新处理UI
            .subscribe(object : Observer<DownloadInfo> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(value: DownloadInfo) {
                    // The handler receives the percentage, the total length reported by the body
                    // and the average bytes per second since the copy started.
                    progressHandler.onProgress(value.progress, value.fileSize, value.speed.toLong())
                }

                override fun onError(e: Throwable) {
                    progressHandler.onError(e)
                }

                override fun onComplete() {
                    // onComplete carries no value, so the finished file is taken from the shared
                    // DownloadInfo set during the copy.
                    progressHandler.onCompleted(downloadInfo.file)
                }

            })
    }

    /**
     * This has the same pipeline and callbacks as downloadFile, but the request is built from a
     * parameter map and the caller must always supply baseUrl.
     */
    fun download(
        url: String?,
        destDir: String?,
        fileName: String?,
        progressHandler: DownloadProgressHandler,
        baseUrl: String
    ) {
        // Values may be null. A null url or fileName is stored as a null entry instead of failing
        // here.
        val map: MutableMap<String, String?> = HashMap()
        map["documentUrl"] = url
        map["fileName"] = fileName

        val downloadInfo = DownloadInfo()
        NetWorkApi.instance.getApi(DownloadApi::class.java, baseUrl)
            .download(map)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .flatMap { body ->
                Observable.create(ObservableOnSubscribe<DownloadInfo> { subscribe ->
                    var fos: FileOutputStream? = null
                    var inputStream: InputStream? = null
                    try {
                        val buf = ByteArray(2048)
                        var len: Int
                        //ResponseBody获取到了文件流,是后台接口直接返回的文件流
                        //contentLength下载文件的总长度
                        val fileSize = body.contentLength()
                        //获取到了下载文件的流,是字节流
                        inputStream = body.byteStream()
                        val file = File(destDir, fileName)
                        downloadInfo.file = file
                        downloadInfo.fileSize = fileSize
                        val dir = File(destDir)
                        if (!dir.exists()) dir.mkdirs()
                        fos = FileOutputStream(file)
                        var readSize: Long = 0
                        val currentTime: Long = System.currentTimeMillis()
                        var lastProgress = 0
                        // Chunks are copied until read reports end of stream with -1.
                        while ((run { len = inputStream!!.read(buf);len }) != -1) {
                            fos.write(buf, 0, len)
                            readSize += len.toLong()
                            // For example, 5000 bytes of 20000 gives 500000 / 20000 = 25 percent.
                            // Early chunks can round down to 0, and those are never emitted.
                            val progress = (100 * readSize / fileSize).toInt()
                            //已用秒数开始时可能为0，此时按1秒计
                            var time = (System.currentTimeMillis() - currentTime) / 1000
                            if (time == 0L) time += 1
                            //已读取字节数/秒数，即平均速度
                            var averageSpeed = readSize / time
                            // Only a changed, nonzero percentage triggers onNext. At 100 bytes per
                            // second over 3 seconds, the reported speed is 300 / 3 = 100.
                            if (progress > 0 && progress != lastProgress) {
                                downloadInfo.speed = averageSpeed
                                downloadInfo.progress = progress
                                downloadInfo.currentSize = readSize
                                subscribe.onNext(downloadInfo)
                            }
                            lastProgress = progress
                        }
                        fos.flush()
                        downloadInfo.file = file
                        subscribe.onComplete()
                    } catch (e: Exception) {
                        // Failures are recorded on the shared info and passed to
                        // progressHandler.onError on the main thread.
                        downloadInfo.errorMsg = e
                        subscribe.onError(e)
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            //这里设置回调在UI线程
            .observeOn(AndroidSchedulers.mainThread())
            //这里回调处理根据downloadInfo来更新处理UI
            .subscribe(object : Observer<DownloadInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: DownloadInfo) {
                    progressHandler.onProgress(value.progress, value.fileSize, value.speed.toLong())
                }

                override fun onError(e: Throwable) {
                    progressHandler.onError(e)
                }

                override fun onComplete() {
                    // The completed file comes from the shared DownloadInfo, as in downloadFile.
                    progressHandler.onCompleted(downloadInfo.file)
                }
            })
    }
}
