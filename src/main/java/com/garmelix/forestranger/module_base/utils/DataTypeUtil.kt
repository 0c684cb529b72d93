package com.garmelix.forestranger.module_base.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number conversions for display.
 */
object DataTypeUtil {
    /** Rounds half up to two decimals, e.g. 87.654 gives "87.65". */
    fun doubleFormat2(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** The number in the text, or 0 when there is none. */
    fun doubleOfString(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
