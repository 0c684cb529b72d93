/*
 * Holds one record in ten nullable fields: handler, content, a type code with its name, location
 * and creation time.
 */
package com.garmelix.forestranger.module_task.bean

data class ExceptionBean(
    var exceptionId: String?,
    var handlerId: String?,
    var handlerName: String?,
    var exceptionContent: String?,
    var exceptionType: Int?,
    var exceptionTypeName: String?,
    var district: String?,
    var zoneCode: String?,
    var address: String?,
    var createTime: String?
)
