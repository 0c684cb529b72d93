/*
 * Holds one announcement record: id defaults to 0 and every other field is a nullable string
 * defaulting to null, so an empty instance can be built.
 */
package com.garmelix.forestranger.module_home.bean

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization; time fields stay unparsed
 * strings.
 */
data class HomeAnnounce(

        var id: Long = 0,
        var noticeTitle: String? = null,
        var noticeContent: String? = null,
        var receiverType: String? = null,
        var hasReceipt: String? = null,
        var status: String? = null,
        var regularReleaseTime: String? = null,
        var releaseUser: String? = null,
        var createTime: String? = null,
        var createUser: String? = null,
        var mediaUrl: String? = null,
        var publishTime: String? = null,
        var orgId: String? = null,
        var orgName: String? = null,
        var remark: String? = null,
        var receiptTime: String? = null,
        var districtName: String? = null,
        var nrId: String? = null
): Serializable {

}
