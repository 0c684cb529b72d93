/*
 * Holds one person's profile record. Every field is nullable and defaults to null, so a Book can
 * be built empty and filled in part, and it extends the BookLevel tree node.
 */
package com.garmelix.forestranger.module_circle.bean

import java.io.Serializable

/**
 * equals, hashCode, toString and copy use only these constructor fields, so Books that differ only
 * in the inherited id or children compare equal; BookLevel() leaves isUnit true.
 */
data class Book(
    val username: String? = null,
    val roleType: String? = null,
    val gender: Int? = null,
    val age: Int? = null,
    val idCardNumber: String? = null,
    val address: String? = null,
    val email: String? = null,
    val birth: String? = null,
    val political: String? = null,
    val post: String? = null,
    val postLevel: String? = null,
    val postGrade: String? = null,
    val nativePlace: String? = null,
    val qqNumber: String? = null,
    val sendSms: Int? = null,
    val unit: String? = null,
    val equipmentId: String? = null,
    val districtCode: String? = null,
    val orgId: Int? = null,
    val orderNum: Int? = null,
    val disabled: Int? = null,
    val buildIn: Int? = null,
    val deleted: Int? = null,
    val loginStatus: Int? = null,
    val lastLoginTime: Any? = null,
    val loginType: String? = null,
    val remark: String? = null,
    val allOrgName: String? = null,
    val districtName: String? = null,
    val hasHide: Int? = null,
    val roleNameStr: String? = null
) : BookLevel(), Serializable
