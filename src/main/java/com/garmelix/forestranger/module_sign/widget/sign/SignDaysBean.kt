/*
 * Holds a single mutable day count, starting at zero.
 */
package com.garmelix.forestranger.module_sign.widget.sign

class SignDaysBean {
    /*
        签到记录实体类
     */

    var dayNum = 0
}
