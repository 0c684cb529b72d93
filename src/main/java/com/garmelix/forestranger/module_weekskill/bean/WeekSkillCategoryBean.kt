/*
 * Holds one category from queryCategoryList; every field is a nullable String, including listOrder
 * and status.
 */
package com.garmelix.forestranger.module_weekskill.bean

data class WeekSkillCategoryBean(
    var id:String?,
    var name:String?,
    var alias:String?,
    var description:String?,
    var imagePath:String?,
    var listOrder:String?,
    var parentId:String?,
    var seoDescription:String?,
    var seoKeywords:String?,
    var seoTitle:String?,
    var status:String?
)
