/*
 * Serializable dictionary entry holding id, dictLable, dictValue and dictType, each defaulting to
 * null.
 */
package com.garmelix.forestranger.module_report.data

import java.io.Serializable

data class ReportIncidentTypeData(
    var id: String? = null,
    var dictLable: String? = null,
    var dictValue: String? = null,
    var dictType: String? = null,
) : Serializable
