/*
 * Bundles a report's exception info, handling records, evaluation and feedback; each may be null.
 */
package com.garmelix.forestranger.module_report.data

import java.util.ArrayList

data class ReportDetailBean(
    var exceptionInfo: ExceptionInfoBean?,

    var handleInfo: ArrayList<HandleInfoBean>?,

    var evaluateInfo: EvaluateInfo?,

    var feedbackInfo: FeedbackInfo?
)
