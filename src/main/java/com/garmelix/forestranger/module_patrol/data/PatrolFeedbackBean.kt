/*
 * Holds one patrol feedback entry: its content, creation time, and separate string lists for
 * images, videos and audio.
 */
package com.garmelix.forestranger.module_patrol.data

data class PatrolFeedbackBean(
    var createdTime: String?,
    var feedbackContent: String?,
    var reserve: String?,

    /** 图片*/
    var imgList: MutableList<String>?,

    /**视频*/
    var videoList: MutableList<String>?,

    /**音频*/
    var audioList: MutableList<String>?,

    )
