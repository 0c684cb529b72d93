package com.garmelix.forestranger.module_base.utils

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels of a twelve-month x axis: the value 3 (or 3.x) reads "3月".
 */
class MonthAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}月"
}
