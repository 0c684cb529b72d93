/*
 * Serializable name and value pair for a fire type, both nullable.
 */
package com.garmelix.forestranger.module_report.data

import java.io.Serializable

data class ReportFireTypeData(
    var name: String? = null,
    var value: String? = null,
) : Serializable
