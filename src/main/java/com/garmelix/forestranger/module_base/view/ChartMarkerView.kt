package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.widget.TextView
import com.garmelix.forestranger.module_base.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * The bubble a statistics bar chart shows over the tapped bar: its value as a whole number.
 */
class ChartMarkerView(context: Context?) : MarkerView(context, R.layout.view_chart_marker) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvContent.text = e?.y?.toInt()?.toString() ?: ""
        super.refreshContent(e, highlight)
    }
}
