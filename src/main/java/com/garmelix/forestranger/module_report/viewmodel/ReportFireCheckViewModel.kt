/*
 * Holds a ReportApiServer client built for the operation-port base URL and defines no methods of
 * its own.
 */
package com.garmelix.forestranger.module_report.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportApiServer

class ReportFireCheckViewModel:BaseViewModel(){

    private val netWorkApi = NetWorkApi.getInstance().getApi(ReportApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

}
