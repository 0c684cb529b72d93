/*
 * Holds a file's real name, path and preview URL, all nullable.
 */
package com.garmelix.forestranger.module_report.data

data class ReportExceptionHandleFileBean(
    var originalName: String?,  //真实文件名称
    var filePath: String?,  //文件路径
    var filePreviewUrl: String?,
) {

}
