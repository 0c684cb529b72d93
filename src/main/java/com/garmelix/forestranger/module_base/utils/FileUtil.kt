package com.garmelix.forestranger.module_base.utils

import android.content.Context
import android.util.Base64
import com.garmelix.forestranger.module_base.R
import java.io.File

/**
 * File helpers: an image as Base64 text, the file a taken picture is saved to, and the avatar background
 * that goes with a character.
 */
object FileUtil {
    private val headBgs = intArrayOf(R.drawable.contact_bg_01, R.drawable.contact_bg_02, R.drawable.contact_bg_03)

    /** The bytes of the file at [path] as Base64 without line breaks. */
    @JvmStatic
    fun imageToBase64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /** The app-private file a taken picture is written to. */
    @JvmStatic
    fun getSaveFile(context: Context): File = File(context.filesDir, "pic.jpg")

    /** One of the avatar backgrounds, always the same for the same character. */
    @JvmStatic
    fun getRandomRes(c: Char): Int = headBgs[c.code % headBgs.size]
}
