/*
 * Holds one week-skill post record as a mutable data class, with text and count fields as nullable
 * strings, four timestamps as nullable Longs, and nested lists of photo and category beans.
 */
package com.garmelix.forestranger.module_weekskill.bean

/**
 * Only photos and categorys have defaults (null), so a constructor call must pass all other 24
 * values, even if null. Equality, hashCode and copy cover all 26 properties, including the mutable
 * lists.
 */
data class WeekSkillDetailBean(
    var id: String?,
    var parentId: String?,
    var postType: String?,
    var postFormat: String?,
    var userId: String?,
    var postStatus: String?,
    var commentStatus: String?,
    var isTop: String?,
    var recommended: String?,
    var postHits: String?,
    var postLike: String?,
    var commentCount: String?,
    var createTime: Long?,
    var updateTime: Long?,
    var publishedTime: Long?,
    var deleteTime: Long?,
    var postTitle: String?,
    var postKeywords: String?,
    var postCounty: String?,
    var postExcerpt: String?,
    var postSource: String?,
    var postContent: String?,
    var district: String?,
    var cityDistrict: String?,
    var photos: ArrayList<WeekSkillPhotoBean>? = null,
    var categorys: ArrayList<WeekSkillCategoryBean>? = null
)
