/*
 * Holds one photo's name and url for WeekSkillListBean.photos; either may be null.
 */
package com.garmelix.forestranger.module_weekskill.bean

data class WeekSkillPhotoBean(
    var name: String?,
    var url: String?
)
