package com.garmelix.forestranger.module_patrol.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 *  Describe: 任务日报
 */
class PatrolTaskReportViewModel: BaseViewModel() {

}
