/*
 * setAdapter links the adapter and this layout both ways, so the adapter's notifyDataChanged can
 * call refresh, which drops every label view and inflates and binds a fresh one per data item.
 * onMeasure and onLayout walk the visible children with the same row-wrapping rule, so the places
 * set in onLayout match the size reported by onMeasure.
 */
package com.garmelix.forestranger.module_base.view.flow_layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garmelix.forestranger.module_base.view.flow_layout.adapter.LabelFlowAdapter

/**
 * Labels laid out left to right, wrapping onto a new row when the width is used up, with a small
 * gap between them. The labels come from a LabelFlowAdapter.
 */
class LabelFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    private val gap = (8 * resources.displayMetrics.density).toInt()
    private var adapter: LabelFlowAdapter<*>? = null

    fun setAdapter(adapter: LabelFlowAdapter<*>?) {
        // The previous adapter is unlinked first, so its notifyDataChanged no longer rebuilds this
        // layout.
        this.adapter?.layout = null
        this.adapter = adapter
        adapter?.layout = this
        refresh()
    }

    internal fun refresh() {
        removeAllViews()
        adapter?.let { bind(it) }
    }

    /**
     * Generic so each item keeps its type T when passed to bindView and onItemClick.
     */
    private fun <T> bind(adapter: LabelFlowAdapter<T>) {
        adapter.datas.forEachIndexed { i, data ->
            val view = LayoutInflater.from(context).inflate(adapter.layoutRes, this, false)
            adapter.bindView(view, data, i)
            view.setOnClickListener { adapter.onItemClick(it, data, i) }
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A label wraps only when it is not first on its row, so one wider than maxWidth sits
            // alone on its own row rather than leaving an empty row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            // x carries a trailing gap after each label, which is taken back when recording the
            // widest row: labels 40 and 60 wide with an 8 px gap give x = 116 and widest 108.
            x += child.measuredWidth + gap
            widest = maxOf(widest, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
