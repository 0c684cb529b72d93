/*
 * Binds `WeekSkillListBean` rows into a large-picture item layout for a paged list, setting the
 * title, publish time and thumbnail. Unlike the regular list adapter, it takes no category or
 * search arguments, so the title prefix, default drawable and category cover all come from each
 * item's own categories. The photo URL, cover URL and error drawable are passed together to
 * `BindingAdapterUtil.loadImage`.
 */
package com.garmelix.forestranger.module_weekskill.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.BindingAdapterUtil
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillListBean

/**
 * 一周技能 列表适配器 大图
 */
class WeekSkillListBigAdapter(
    val mContext: Context, listBean: List<WeekSkillListBean>?
) : BaseQuickAdapter<WeekSkillListBean, BaseViewHolder>(
    R.layout.item_weekskill_list_big, listBean as MutableList<WeekSkillListBean>?
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: WeekSkillListBean) {
        // All category names are joined with "/", e.g. A and B give "A/B"; an item without
        // categories gets no prefix.
        var categoryName =
            if (!item.categorys.isNullOrEmpty()) {
                var hasCategoryName: String? = null
                item.categorys?.forEach {
                    if (hasCategoryName.isNullOrEmpty()) {
                        hasCategoryName = it.name
                    } else {
                        hasCategoryName += "/" + it.name
                    }
                }
                hasCategoryName
            } else {
                null
            }
        // Adds full-width brackets, e.g. "A/B" becomes "【A/B】".
        if (!categoryName.isNullOrEmpty()) categoryName = "【$categoryName】"
        helper.setText(R.id.titleTv, (categoryName ?: "") + item.postTitle)
        helper.setText(R.id.timeTv, item.publishedTime?.let {
            DateUtil.formatAccurateMinuteFromSecond(
                it
            )
        })
        var thumbUrl = ""
        // Uses the first photo only: absolute http: or https: URLs pass through, other paths get
        // the file-preview base prefix, and no photo leaves "".
        if (!item.photos.isNullOrEmpty() && !item.photos!![0].url.isNullOrEmpty()) thumbUrl =
            if (item.photos!![0].url!!.startsWith("http:") || item.photos!![0].url!!.startsWith("https:")) item.photos!![0]
                .url.toString() else Constants.BASE_URL_API_FILEPREVIEW + item.photos!![0].url

        var defaultImgId = R.drawable.default_picture_large
        // The large default drawable is picked by the first category's name alone; unknown or
        // missing names keep `default_picture_large`.
        if (!item.categorys.isNullOrEmpty() && !item.categorys!![0].name.isNullOrEmpty()) {
            defaultImgId = when (item.categorys!![0].name) {
                "信息快报" -> {
                    R.drawable.icon_news_big
                }
                "技术传真" -> {
                    R.drawable.icon_technology_big
                }
                "政策速递" -> {
                    R.drawable.icon_policy_big
                }
                "知识博览" -> {
                    R.drawable.icon_knowledge_big
                }
                else -> {
                    R.drawable.default_picture_large
                }
            }
        }

        // 分类封面，仅在分类名不为空时使用
        var thumbCategoryUrl: String? = null
        // The first category must also have a non-empty `imagePath`, otherwise the cover URL stays
        // null.
        if (!item.categorys.isNullOrEmpty() && !item.categorys!![0].name.isNullOrEmpty() && !item.categorys!![0].imagePath.isNullOrEmpty()) {
            thumbCategoryUrl =
                Constants.BASE_URL_API_FILEPREVIEW + item.categorys!![0].imagePath
        }

        // A null drawable ends binding before the image load, leaving the title and time already
        // set.
        val errorDrawable = mContext.getDrawable(defaultImgId) ?: return
        BindingAdapterUtil.loadImage(
            helper.getView<ImageView>(R.id.thumbImage),
            thumbUrl,
            errorDrawable,
            thumbCategoryUrl
        )


    }
}
