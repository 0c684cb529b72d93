/*
 * A singleton error callback that writes an AppException's message to Logger at error level.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.network.AppException
import com.orhanobut.logger.Logger

object ExceptionDetailErrorLogger : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        Logger.e(e.errorMsg)
    }
}
