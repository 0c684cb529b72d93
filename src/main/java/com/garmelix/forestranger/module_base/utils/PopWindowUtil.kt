package com.garmelix.forestranger.module_base.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_utils.DensityUtil

/**
 * Small pop-up windows anchored to a view.
 */
object PopWindowUtil {

    /**
     * A drop-down list of the adapter's items (years, areas), at least as wide as the anchor. It is
     * returned unshown: the caller shows it with showAsDropDown and keeps it for the next tap.
     */
    @JvmStatic
    fun showChooseYear(anchor: View, adapter: RecyclerView.Adapter<*>?): PopupWindow {
        val list = RecyclerView(anchor.context)
        list.layoutManager = LinearLayoutManager(anchor.context)
        list.adapter = adapter
        val width = maxOf(anchor.width, DensityUtil.dip2px(anchor.context, 100f))
        return PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            isOutsideTouchable = true
        }
    }

    /**
     * The whole of a text (shown cut short in a row) in a bubble just above the anchor, [yOff] pixels
     * higher; a tap outside closes it.
     */
    @JvmStatic
    fun showTopTextView(anchor: TextView, text: String?, yOff: Int) {
        val padding = DensityUtil.dip2px(anchor.context, 8f)
        val content = TextView(anchor.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        val window = PopupWindow(content, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(0xCC333333.toInt()))
        window.isOutsideTouchable = true
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        window.showAsDropDown(anchor, 0, -anchor.height - content.measuredHeight - yOff)
    }
}
