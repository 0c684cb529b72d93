/*
 * Declares read-only GET queries to the firecommand backend: paged incident and fire searches, one
 * fire's detail, and the list of data sources. Filters and paging travel as query-map entries, and
 * each entry is sent as a separate query parameter.
 */
package com.garmelix.forestranger.module_report.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_report.data.ReportEventBean
import com.garmelix.forestranger.module_report.data.ReportFireBean
import com.garmelix.forestranger.module_report.data.ReportFireStatusData
import com.garmelix.forestranger.module_report.data.ReportFireTypeData
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The paged searches return PageRecord wrappers, while queryAllSource takes no arguments and
 * returns the whole source list. A null value in any query map makes Retrofit throw before the
 * request is sent.
 */
interface ReportRecordApiServer {
    /**
     * 事故查询
     */
    @GET("/firecommand/event/listByPage")
    suspend fun queryByCondition(@QueryMap body: HashMap<String, Any>): ApiResponse<PageRecord<ReportEventBean>>

    /**
     * 火点详情
     */
    @GET("/firecommand/fire-query/queryDetailById")
    suspend fun queryDetailById(@QueryMap body: HashMap<String, Any>): ApiResponse<ReportFireStatusData>

    /**
     * 火点查询
     */
    @GET("/firecommand/fire-query/appQueryAllFireByCondition")
    suspend fun queryFireByCondition(@QueryMap body: HashMap<String, Any>): ApiResponse<PageRecord<ReportFireBean>>

    /**
     * 获取数据来源
     */
    @GET("/firecommand/fire-query/queryAllSource")
    suspend fun queryAllSource(): ApiResponse<List<ReportFireTypeData>>
}
