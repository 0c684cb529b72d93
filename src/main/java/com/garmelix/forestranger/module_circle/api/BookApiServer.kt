/*
 * Declares Retrofit suspend endpoints for the address book: one GET returns the organisation node
 * tree as BookLevel items, the other returns matching Book entries without paging, with the
 * filters sent as query parameters.
 */
package com.garmelix.forestranger.module_circle.api

import com.garmelix.forestranger.module_circle.bean.Book
import com.garmelix.forestranger.module_circle.bean.BookLevel
import com.garmelix.forestranger.module_http.ApiResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface BookApiServer {
    //  通讯录节点树结构
    @GET("/api-patrol/org/getNodeTree")
    suspend fun queryByCondition(): ApiResponse<MutableList<BookLevel>>

    //     通讯录人员信息
    @GET("/api-patrol/address_book/listNoPage")
    suspend fun queryByConditionList(@QueryMap body: HashMap<String, Any>): ApiResponse<MutableList<Book>>

}
