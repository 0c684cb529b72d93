/*
 * Mutable record whose two time strings throw if read before assignment.
 */
package com.garmelix.forestranger.module_sign.widget.sign

class SignRecordBean {
    /*
        签到记录实体类
     */

    var id: Long = 0
    lateinit var currenttime: String
    lateinit var signintime: String
    var userid: Long = 0
}
