package com.garmelix.forestranger.module_utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: the internal and the external cache directory, measured and cleared together.
 */
object CacheDataManager {

    /** The size of both cache directories, e.g. "0K", "512.00K", "1.25M". */
    @JvmStatic
    fun getTotalCacheSize(context: Context?): String {
        if (context == null) return formatSize(0)
        return formatSize(cacheDirs(context).sumOf { sizeOf(it) })
    }

    /** Deletes everything inside both cache directories; the directories themselves stay. */
    @JvmStatic
    fun clearAllCache(context: Context?) {
        context ?: return
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        if (kb < 1) return "0K"
        val units = arrayOf("K", "M", "G", "T")
        var value = kb
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
