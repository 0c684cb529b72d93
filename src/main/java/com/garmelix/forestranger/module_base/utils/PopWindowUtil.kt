package com.garmelix.forestranger.module_base.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Small pop-up windows shared by the screens.
 */
object PopWindowUtil {

    /**
     * A drop-down list for [view] showing [adapter]'s rows (years, areas, ...). It is returned
     * unshown: the caller keeps it and shows it with showAsDropDown; a tap outside closes it.
     */
    @JvmStatic
    fun showChooseYear(view: View?, adapter: RecyclerView.Adapter<*>?): PopupWindow {
        val context = view!!.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setBackgroundColor(Color.WHITE)
        }
        return PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            isOutsideTouchable = true
        }
    }

    /**
     * Shows [text] (a name cut short in its cell) in full, in a window just above [view], moved
     * [offsetX] pixels to the right.
     */
    @JvmStatic
    fun showTopTextView(view: View, text: String?, offsetX: Int) {
        val context = view.context
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val content = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(padding, padding, padding, padding)
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            showAsDropDown(view, offsetX, -(view.height + content.measuredHeight))
        }
    }
}
