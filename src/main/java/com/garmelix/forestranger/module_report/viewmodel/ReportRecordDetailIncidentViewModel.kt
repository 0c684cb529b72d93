/*
 * Builds a private ReportRecordApiServer client against the operation port base URL when
 * constructed and declares no other members.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportRecordApiServer

class ReportRecordDetailIncidentViewModel  : BaseViewModel(){
    private var netWorkApi = NetWorkApi.instance.getApi(ReportRecordApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
}
