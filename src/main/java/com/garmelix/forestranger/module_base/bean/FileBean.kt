/*
 * Pairs a nullable LocalMedia from the picture library with an integer file type.
 */
package com.garmelix.forestranger.module_base.bean

import com.luck.picture.lib.entity.LocalMedia

class FileBean(
    val localMedia: LocalMedia?,
    val fileType: Int,
)
