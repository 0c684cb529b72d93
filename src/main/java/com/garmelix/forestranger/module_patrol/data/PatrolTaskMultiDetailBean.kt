package com.garmelix.forestranger.module_patrol.data

import com.garmelix.forestranger.module_base.bean.RecordsBean

/**
 * description：多人任务详情
 */
data class PatrolTaskMultiDetailBean(
    //巡护任务信息
    var mtaskInfoVo: PatrolTaskBean?,
    //巡护列表
    var arrangePage: RecordsBean<PatrolTaskMultiBean>?
)
