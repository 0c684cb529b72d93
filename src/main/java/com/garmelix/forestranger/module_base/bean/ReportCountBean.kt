/*
 * Report counts for one exception type: its code and name, counts by status and a total, all
 * nullable strings.
 */
package com.garmelix.forestranger.module_base.bean

data class ReportCountBean(
    /**
     * 已完成数量
     */
    var completedNum: String?,
    /**
     * 异常类型
     */
    var exceptionType: String?,
    /**
     * 异常类型名称
     */
    var exceptionTypeName: String?,
    /**
     * 执行中数量
     */
    var inExecuteNum: String?,
    /**
     * 待执行数量
     */
    var toExecuteNum: String?,
    /**
     * 总数量
     */
    var totalNum: String?
)
