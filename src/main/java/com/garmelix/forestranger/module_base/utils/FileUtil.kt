package com.garmelix.forestranger.module_base.utils

import android.util.Base64
import com.garmelix.forestranger.module_base.base.BaseApplication
import java.io.File

/**
 * File helpers: a picture as Base64 and a head background.
 */
object FileUtil {
    /** The bytes of the file at [path] in Base64, without line breaks. */
    fun imageToBase64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /**
     * One of the head backgrounds contact_bg_01, contact_bg_02, ... chosen by the character, so a
     * person keeps the same colour; 0 when there are none.
     */
    fun getRandomRes(char: Char): Int {
        val context = BaseApplication.instance
        val ids = generateSequence(1) { it + 1 }
            .map { context.resources.getIdentifier("contact_bg_%02d".format(it), "drawable", context.packageName) }
            .takeWhile { it != 0 }.toList()
        return if (ids.isEmpty()) 0 else ids[char.code % ids.size]
    }
}
