package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines between the rows of a vertical list: [span] px high, inset by the paddings, in [color]; the
 * line under the last row only when [showLastLine].
 */
class LinearItemDecoration private constructor(
    private val span: Int, private val leftPadding: Int, private val rightPadding: Int,
    color: Int, private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasLine(view: View, parent: RecyclerView): Boolean =
        showLastLine || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(view, parent)) span else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft + leftPadding.toFloat(), top,
                parent.width - parent.paddingRight - rightPadding.toFloat(), top + span, paint)
        }
    }

    class Builder(private val context: Context?) {
        private var span = 1
        private var leftPadding = 0
        private var rightPadding = 0
        private var color = 0xFFE1E1E1.toInt()
        private var showLastLine = true

        private fun px(@DimenRes id: Int) = context?.resources?.getDimensionPixelSize(id) ?: 0

        fun setSpan(@DimenRes id: Int) = apply { span = maxOf(1, px(id)) }
        fun setLeftPadding(@DimenRes id: Int) = apply { leftPadding = px(id) }
        fun setRightPadding(@DimenRes id: Int) = apply { rightPadding = px(id) }
        fun setColorResource(@ColorRes id: Int) = apply { context?.let { color = ContextCompat.getColor(it, id) } }
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }
        fun build() = LinearItemDecoration(span, leftPadding, rightPadding, color, showLastLine)
    }
}
