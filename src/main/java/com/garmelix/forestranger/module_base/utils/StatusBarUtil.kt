package com.garmelix.forestranger.module_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar colour and icon style. alpha (0 to 255) is the opacity of black laid over the bar.
 */
object StatusBarUtil {

    /** A solid bar of [color], darkened by [alpha]. */
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val keep = 1 - alpha / 255f
        window.statusBarColor = Color.rgb(
            (Color.red(color) * keep).toInt(), (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt()
        )
    }

    /** The content is laid out under the bar, which is only a black shade of [alpha]. */
    fun setTranslucent(activity: Activity, alpha: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(alpha, 0, 0, 0)
    }

    /** As setTranslucent, and [offsetView] (when given) is moved down by the bar's height. */
    fun setTranslucentForImageView(activity: Activity, alpha: Int, offsetView: View?) {
        setTranslucent(activity, alpha)
        val params = offsetView?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        params.topMargin += if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        offsetView.layoutParams = params
    }

    /** Dark icons, for a light bar. */
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light icons, for a dark bar. */
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
