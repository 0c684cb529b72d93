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
 * Divider lines between the rows of a vertical list: [span] pixels high, indented by the left and
 * right paddings, in [color]; the line under the last row only when [showLastLine].
 */
class LinearItemDecoration private constructor(
    private val span: Int,
    private val leftPadding: Int,
    private val rightPadding: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(view, parent)) outRect.set(0, 0, 0, span)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(
                (parent.paddingLeft + leftPadding).toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight - rightPadding).toFloat(), (top + span).toFloat(), paint
            )
        }
    }

    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastLine || position < count - 1)
    }

    /** Sizes are dimension resources and the colour a colour resource, read from the context. */
    class Builder(private val context: Context?) {
        private var span = 0
        private var leftPadding = 0
        private var rightPadding = 0
        private var color = 0
        private var showLastLine = true

        fun setSpan(@DimenRes id: Int) = apply { span = size(id) }

        fun setLeftPadding(@DimenRes id: Int) = apply { leftPadding = size(id) }

        fun setRightPadding(@DimenRes id: Int) = apply { rightPadding = size(id) }

        fun setColorResource(@ColorRes id: Int) = apply { color = context?.let { ContextCompat.getColor(it, id) } ?: 0 }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build() = LinearItemDecoration(span, leftPadding, rightPadding, color, showLastLine)

        private fun size(id: Int) = context?.resources?.getDimensionPixelSize(id) ?: 0
    }
}
