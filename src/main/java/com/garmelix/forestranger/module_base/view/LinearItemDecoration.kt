package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [span] pixels between the rows (or columns) of a linear list, in [color], inset by the
 * paddings; after the last row only when [showLastLine].
 */
class LinearItemDecoration private constructor(
    private val span: Int, private val leftPadding: Int, private val rightPadding: Int,
    color: Int, private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasLine(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastLine || position < count - 1)
    }

    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasLine(parent, view)) return
        if (vertical(parent)) outRect.set(0, 0, 0, span) else outRect.set(0, 0, span, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(parent, child)) continue
            if (vertical(parent)) {
                c.drawRect((child.left + leftPadding).toFloat(), child.bottom.toFloat(),
                    (child.right - rightPadding).toFloat(), (child.bottom + span).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + span).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    class Builder(private val context: Context?) {
        private var span = 0
        private var leftPadding = 0
        private var rightPadding = 0
        private var color = 0
        private var showLastLine = false

        private fun dimen(@DimenRes res: Int) = context?.resources?.getDimensionPixelSize(res) ?: 0

        fun setSpan(@DimenRes res: Int) = apply { span = dimen(res) }
        fun setLeftPadding(@DimenRes res: Int) = apply { leftPadding = dimen(res) }
        fun setRightPadding(@DimenRes res: Int) = apply { rightPadding = dimen(res) }
        fun setColorResource(@ColorRes res: Int) = apply { color = context?.let { ContextCompat.getColor(it, res) } ?: 0 }
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }
        fun build() = LinearItemDecoration(span, leftPadding, rightPadding, color, showLastLine)
    }
}
