package com.garmelix.forestranger.module_alirtc.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items, with the divider the call screens put between them.
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected val mData = ArrayList<T>()

    override fun getItemCount(): Int = mData.size

    /**
     * Draws the drawable after each item: as a vertical line in a horizontal list, else below it.
     */
    class DividerGridItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (horizontal(parent)) outRect.set(0, 0, divider.intrinsicWidth, 0)
            else outRect.set(0, 0, 0, divider.intrinsicHeight)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (horizontal(parent)) divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom)
                else divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
                divider.draw(c)
            }
        }

        private fun horizontal(parent: RecyclerView): Boolean =
            (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
    }
}
