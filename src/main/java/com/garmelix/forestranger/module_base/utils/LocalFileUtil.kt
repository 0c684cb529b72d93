package com.garmelix.forestranger.module_base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.bean.FileListBean
import com.luck.picture.lib.tools.PictureFileUtils
import java.io.File

/**
 * Picking and opening documents (not media) attached to reports and tasks.
 */
object LocalFileUtil {

    /** Request code under which [chooseFile] returns its result. */
    const val CHOOSE_FILE_REQUEST = 8002

    /** The file path behind a uri returned by the document picker, or null. */
    fun getPath(context: Context, uri: Uri?): String? = uri?.let { PictureFileUtils.getPath(context, it) }

    /** Opens the system document picker; the result reaches the activity under [CHOOSE_FILE_REQUEST]. */
    fun chooseFile(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, CHOOSE_FILE_REQUEST)
    }

    /**
     * A local file opens in an app that views its type; a server file opens in the web view, from
     * its preview url when it has one.
     */
    fun openFile(activity: Activity, item: FileListBean) {
        if (!item.fileLocal) {
            ARouterUtils.build(activity, "/MODULE_BASE/WEBVIEW").withString("title", item.fileName)
                .withString("link", item.filePreviewUrl ?: item.fileUrl).navigation()
            return
        }
        val file = File(item.fileUrl ?: "")
        val uri = item.fileUri ?: FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, TDevice.fileToType(File(item.fileName ?: file.name)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showShort("没有可以打开该文件的应用")
        }
    }
}
