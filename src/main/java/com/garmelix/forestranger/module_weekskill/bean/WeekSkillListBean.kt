package com.garmelix.forestranger.module_weekskill.bean

/**
 * Every field is nullable; only categorys and photos default to null, so all others must be
 * passed. Counts like commentCount, postHits and postLike are strings, not numbers.
 */
data class WeekSkillListBean(

    /*城市名称*/
    var cityDistrict: String?,
    /*区县名称*/
    var district: String?,
    /*分类*/
    var categorys: ArrayList<WeekSkillCategoryBean>? = null,
    /*评论数量*/
    var commentCount: String?,
    /*评论状态*/
    var commentStatus: Int?,
    /*帖子创建时间*/
    var createTime: Long?,
    /*帖子Id*/
    var id: String?,
    /*是否置顶*/
    var isTop: Int?,
    /*父级id*/
    var parentId: String?,
    /*发布人地址*/
    var postCounty: String?,
    /*浏览次数*/
    var postHits: String?,
    /*推荐数*/
    var postLike: String?,
    /*帖子状态*/
    var postStatus: Int?,
    /*帖子标题*/
    var postTitle: String?,
    /*发布时间*/
    var publishedTime: Long?,
    /*是否推荐*/
    var recommended: Int?,
    /*修改时间*/
    var updateTime: Long?,
    /*发布人名称*/
    var username: String?,
    /*图片*/
    var photos: ArrayList<WeekSkillPhotoBean>? = null
)
