/*
 * Mutable data class for one notice and its receipt status; every field is non-null, and receipt
 * need and state each come as an Int plus a name.
 */
package com.garmelix.forestranger.module_base.bean

data class NoticeBean(
    var content: String,
    var id: String,
    var needReceipt: Int,
    var needReceiptName: String,
    var nrId: String,
    var readTime: String,
    var receiptState: Int,
    var receiptStateName: String,
    var receiptTime: String,
    var releaseTime: String,
    var title: String
)
