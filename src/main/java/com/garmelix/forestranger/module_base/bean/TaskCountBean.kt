/*
 * Holds task tallies by status, keyed by code.
 */
package com.garmelix.forestranger.module_base.bean

/**
 * All nine values are nullable strings, so parse them before summing.
 */
data class TaskCountBean(
        var code: String?,
        var checkFail: String?,
        var checkPass: String?,
        var executing: String?,
        var finish: String?,
        var waitCheck: String?,
        var waitExecute: String?,
        var totalCount: String?,
        var overdueUndone: String?
)
