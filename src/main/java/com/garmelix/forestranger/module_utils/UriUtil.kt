/*
 * Turns a URI string into a path. Content URIs are looked up through the ContentResolver's DATA
 * column, and every other case, including any failed lookup, falls back to the path part of the
 * parsed URI.
 */
package com.garmelix.forestranger.module_utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriUtil {
    fun getPath(context: Context, uriString: String): String? {
        val uri = Uri.parse(uriString)

        //判断是否为 content://
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA //查询出路径
            )
            try {
                val cursor =
                    context.contentResolver.query(uri, projection, null, null, null)//查询返回一个数据游标
                // A null cursor makes !! throw, which the empty catch swallows; a cursor with no
                // rows just ends the block. Both fall through to uri.path.
                cursor!!.use {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)//DATA 代表路径
                    if (it.moveToFirst()) { //返回一个结果（游标指定首行）
                        return it.getString(columnIndex)
                    }
                }
            } catch (e: Exception) {
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) { //如果是 file:///storage/emulated/0/DCIM/Screenshots/image_object.png ，则切割出路径 /storage/emulated/0/DCIM/Screenshots/image_object.png
            return uri.path
        }
        return uri.path
    }
}
