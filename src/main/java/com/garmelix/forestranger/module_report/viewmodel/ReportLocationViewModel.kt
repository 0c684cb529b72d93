/*
 * Builds a private ReportApiServer client against the operation port base URL at construction and
 * declares no other members.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportApiServer

class ReportLocationViewModel : BaseViewModel(){
    private var netWorkApi = NetWorkApi.instance.getApi(ReportApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

}
