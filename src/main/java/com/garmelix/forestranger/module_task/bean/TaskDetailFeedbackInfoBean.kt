/*
 * Pairs reply text with a nullable list of FileBean entries.
 */
package com.garmelix.forestranger.module_task.bean

data class TaskDetailFeedbackInfoBean (
    var replyContent: String?,
    var fileList:  ArrayList<FileBean>?
)
