/*
 * Models one node in a tree of entries, linked by parentId and nested children.
 */
package com.garmelix.forestranger.module_circle.bean

import java.io.Serializable

/**
 * children is read-only once built, while every other field can be reassigned.
 */
open class BookLevel(
    var id: Long? = null,
    var realname: String?=null,
    var parentId: Long? = null,
    var label:String? = null,
    val children: List<BookLevel>? = null,
    var isUnit: Boolean = true,
    var picPath: String? = null,
    var phone: String? = null,
    var telphone: String? = null
):Serializable
