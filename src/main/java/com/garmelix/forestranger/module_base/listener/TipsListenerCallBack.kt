/*
 * Callback with a single method, determine, for a confirm action.
 */
package com.garmelix.forestranger.module_base.listener

interface TipsListenerCallBack {
    /**
     *确定
     */
    fun determine()
}
