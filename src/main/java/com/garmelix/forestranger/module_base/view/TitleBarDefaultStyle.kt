/*
 * Title bar defaults from CommonBarInitializer with two changes: a black left arrow as the back
 * icon and a plain white background. The left view itself is inherited unchanged.
 */
package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.hjq.bar.initializer.CommonBarInitializer
import com.garmelix.forestranger.module_base.R

/**
 * <p>文件描述：标题栏默认样式，左返回图标<p>
 */
 open class TitleBarDefaultStyle:CommonBarInitializer() {
    override fun getLeftView(context: Context): TextView? = super.getLeftView(context)

    override fun getBackIcon(context: Context?): Drawable {
        return getDrawableResources(context, R.drawable.bar_arrows_left_black)
    }

    override fun getBackgroundDrawable(context: Context?): Drawable? {
        return ColorDrawable(Color.WHITE)
    }
}
