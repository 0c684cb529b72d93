package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line under each row of a vertical list, of the given thickness and colour, inset by the
 * left and right paddings; the last row gets one only when showLastLine is set.
 */
class LinearItemDecoration private constructor(
    private val span: Int,
    private val leftPadding: Int,
    private val rightPadding: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastLine || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(view, parent)) span else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + leftPadding).toFloat(), top,
                (parent.width - parent.paddingRight - rightPadding).toFloat(), top + span, paint)
        }
    }

    class Builder(private val context: Context?) {
        private var span = 0
        private var leftPadding = 0
        private var rightPadding = 0
        private var color = 0
        private var showLastLine = true

        private fun size(@DimenRes id: Int) = context?.resources?.getDimensionPixelSize(id) ?: 0

        fun setSpan(@DimenRes id: Int) = apply { span = size(id) }
        fun setLeftPadding(@DimenRes id: Int) = apply { leftPadding = size(id) }
        fun setRightPadding(@DimenRes id: Int) = apply { rightPadding = size(id) }
        fun setColorResource(@ColorRes id: Int) = apply { color = context?.getColor(id) ?: 0 }
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }
        fun build() = LinearItemDecoration(span, leftPadding, rightPadding, color, showLastLine)
    }
}
