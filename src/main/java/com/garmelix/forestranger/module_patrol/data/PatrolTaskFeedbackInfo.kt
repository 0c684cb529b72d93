/*
 * Bundles one patrol task's feedback: optional text fields plus image, video and audio lists,
 * which have no defaults and so must be passed, even as null.
 */
package com.garmelix.forestranger.module_patrol.data

import com.luck.picture.lib.entity.LocalMedia

data class PatrolTaskFeedbackInfo @JvmOverloads constructor(
    var taskId :String?=null, var content: String?=null, var reserve: String?=null,
    var imageList :MutableList<LocalMedia>?, var videoList :MutableList<LocalMedia>?, var audioList :MutableList<LocalMedia>?

)
