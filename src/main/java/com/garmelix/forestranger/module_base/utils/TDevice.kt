package com.garmelix.forestranger.module_base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.garmelix.forestranger.module_base.base.BaseApplication
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * Device, app and formatting helpers.
 */
object TDevice {

    /**
     * One multipart part per file, all under the form key [key], each typed by its extension.
     */
    fun filesToMultipartBodyPartsForKey(key: String, files: List<File>): List<MultipartBody.Part> =
        files.map { MultipartBody.Part.createFormData(key, it.name, it.asRequestBody(fileToType(it).toMediaTypeOrNull())) }

    /**
     * A distance in metres with its unit: whole metres below 1000 ("523", "m"), otherwise kilometres
     * with two decimals ("1.25", "km").
     */
    fun forMatDoubleUnitArray(distance: Double): Array<String> =
        if (distance < 999.5) arrayOf(double2String(distance, 0), "m") else arrayOf(double2String(distance / 1000, 2), "km")

    fun forMatDoubleUnit(distance: Double): String = forMatDoubleUnitArray(distance).joinToString("")

    /** Rounds half up to [scale] decimals, e.g. (2.345, 2) gives "2.35". */
    fun double2String(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** The mime type of the file's extension, or any binary type when it is unknown. */
    fun fileToType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

    /** Whether a service of the given class name is running in this app. */
    @Suppress("DEPRECATION")
    fun isServiceWork(context: Context, serviceName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceName }
    }

    fun getUUID(): String = UUID.randomUUID().toString().replace("-", "")

    fun getVersionName(): String = packageInfo().versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo().versionCode

    private fun packageInfo() = BaseApplication.instance.let { it.packageManager.getPackageInfo(it.packageName, 0) }

    /**
     * Opens the system installer for the downloaded apk; from Android 7 the file is shared through
     * the app's FileProvider.
     */
    fun installAPK(context: Context, file: File?) {
        if (file == null || !file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
