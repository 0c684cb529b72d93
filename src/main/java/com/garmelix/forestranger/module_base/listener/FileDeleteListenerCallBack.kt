/*
 * Callback receiving the list position and file item of a deletion.
 */
package com.garmelix.forestranger.module_base.listener

import com.garmelix.forestranger.module_base.bean.FileListBean

interface FileDeleteListenerCallBack {
    fun deleteCallBack(position:Int,item:FileListBean)
}
