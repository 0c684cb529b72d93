package com.garmelix.forestranger.module_base.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.R

/**
 * Small pop-ups anchored to a view: a list to choose from (years, areas) and a text shown above a
 * cell whose text is cut short.
 */
object PopWindowUtil {

    /**
     * A pop-up holding the adapter's list, at least as wide as the anchor. The caller shows it
     * (showAsDropDown) and dismisses it when an item is chosen.
     */
    @JvmStatic
    fun showChooseYear(anchor: View?, adapter: RecyclerView.Adapter<*>?): PopupWindow? {
        val context = anchor?.context ?: return null
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val width = maxOf(anchor.width, (120 * context.resources.displayMetrics.density).toInt())
        return PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(context.getColor(R.color.white)))
            isOutsideTouchable = true
        }
    }

    /**
     * Shows the whole text in a pop-up just above the anchor, moved right by offsetX pixels.
     */
    @JvmStatic
    fun showTopTextView(anchor: View?, text: String?, offsetX: Int) {
        val context = anchor?.context ?: return
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        val textView = TextView(context).apply {
            this.text = text
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextColor(context.getColor(R.color.white))
            setBackgroundColor(context.getColor(R.color.c_333333))
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor, offsetX, -(anchor.height + textView.measuredHeight))
        }
    }
}
