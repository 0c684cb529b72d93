/*
 * Mutable data class for one file entry: only fileLocal has a default (false), and every other
 * field is nullable but must be passed.
 */
package com.garmelix.forestranger.module_base.bean

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia

data class FileListBean(
    var fileLocal: Boolean = false,
    var fileMimeType: Int?,
    var fileUri: Uri?,
    var fileName: String?,
    var fileUrl: String?,
    var filePreviewUrl: String?,
    var localMedia: LocalMedia?
)
