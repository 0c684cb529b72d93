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
 * Divider lines between the rows of a vertical list: [span] thick, indented by [leftPadding] and
 * [rightPadding], and under the last row only when [showLastLine]. Made with [Builder].
 */
class LinearItemDecoration private constructor(
    private val span: Int, color: Int, private val leftPadding: Int, private val rightPadding: Int,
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
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect((parent.paddingLeft + leftPadding).toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight - rightPadding).toFloat(), (top + span).toFloat(), paint)
        }
    }

    class Builder(context: Context?) {
        private val context: Context = context!!
        private var span = 1
        private var color = 0xFFE1E1E1.toInt()
        private var leftPadding = 0
        private var rightPadding = 0
        private var showLastLine = true

        fun setSpan(@DimenRes id: Int) = apply { span = context.resources.getDimensionPixelSize(id) }

        fun setColorResource(@ColorRes id: Int) = apply { color = ContextCompat.getColor(context, id) }

        fun setLeftPadding(@DimenRes id: Int) = apply { leftPadding = context.resources.getDimensionPixelSize(id) }

        fun setRightPadding(@DimenRes id: Int) = apply { rightPadding = context.resources.getDimensionPixelSize(id) }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build() = LinearItemDecoration(span, color, leftPadding, rightPadding, showLastLine)
    }
}
