package com.garmelix.forestranger.module_base.utils

import android.content.Context
import com.garmelix.forestranger.module_utils.UriUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Paths of media picked with PictureSelector.
 */
object PictureUtils {

    /**
     * The file to show or upload: the compressed copy if there is one, else the cropped one, else
     * the Android Q sandbox copy, else the original path (which may be a content:// uri).
     */
    fun getLocalMediaPath(media: LocalMedia): String? = when {
        media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
        media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
        !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
        else -> media.path
    }

    /** Whether [path] is a content:// uri rather than a file path. */
    fun checkPath(media: LocalMedia, path: String?): Boolean = PictureMimeType.isContent(path)

    /** A file path for [path]: a content:// uri is resolved, a file path is returned as it is. */
    fun getUriPath(context: Context?, path: String?): String? {
        if (context == null || path.isNullOrEmpty() || !PictureMimeType.isContent(path)) return path
        return UriUtil.getPath(context, path)
    }
}
