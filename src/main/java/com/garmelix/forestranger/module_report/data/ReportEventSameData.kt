/*
 * Wraps a nullable list of ExceptionInfoBean entries under the single sameData field.
 */
package com.garmelix.forestranger.module_report.data

data class ReportEventSameData(
    var sameData: List<ExceptionInfoBean>?
)
