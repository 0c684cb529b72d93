/*
 * Binds one `WeekSkillListBean` per row of a paged list (via `LoadMoreModule`), writing a title,
 * publish time, hit count and thumbnail into each item view. `convert` builds a bracketed category
 * prefix, optionally highlights a search term in the title, then resolves a photo URL, a fallback
 * category-cover URL and an error drawable. These three values are passed together to
 * `BindingAdapterUtil.loadImage`. The constructor's category name and thumb, when supplied, take
 * priority over the categories carried by each item.
 */
package com.garmelix.forestranger.module_weekskill.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.BindingAdapterUtil
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillListBean

/**
 * 一周技能 列表适配器
 */
class WeekSkillListAdapter(
    val mContext: Context,
    val mCategoryId: String?,
    val mCategoryName: String?,
    val mCategoryThumb: String? = null,
    listBean: List<WeekSkillListBean>?
) :
    BaseQuickAdapter<WeekSkillListBean, BaseViewHolder>(
        R.layout.item_weekskill_list, listBean as MutableList<WeekSkillListBean>?
    ), LoadMoreModule {

    /**
     * Search term whose first occurrence in each title is highlighted; when null or empty, titles
     * are shown as plain text.
     */
    var mSearchName: String? = null

    override fun convert(helper: BaseViewHolder, item: WeekSkillListBean) {
        // The constructor category wins; only when it is null or empty are the item's own category
        // names joined with "/", e.g. names A and B give "A/B".
        var categoryName = mCategoryName
        if (categoryName.isNullOrEmpty() && !item.categorys.isNullOrEmpty()) {
            var hasCategoryName: String? = null
            item.categorys?.forEach {
                if (hasCategoryName.isNullOrEmpty()) {
                    hasCategoryName = it.name
                } else {
                    hasCategoryName += "/" + it.name
                }
            }
            categoryName = hasCategoryName
        }
        // Wrapped in full-width brackets, e.g. "A/B" becomes "【A/B】"; an empty or null name leaves
        // no prefix.
        if (!categoryName.isNullOrEmpty()) categoryName = "【$categoryName】"

        if (mSearchName.isNullOrEmpty()) {
            helper.setText(R.id.titleTv, (categoryName ?: "") + item.postTitle)
        } else {
            val titleStrOld = item.postTitle
            if (titleStrOld.isNullOrEmpty()) {
                helper.setText(R.id.titleTv, (categoryName ?: "") + item.postTitle)
            } else {
                // Only the first match is highlighted, e.g. title "abcde" with term "bc" gives
                // startIndex 1 and endIndex 3, splitting it into "a", "bc" and "de".
                if (titleStrOld.contains(mSearchName ?: "")) {
                    val startIndex = titleStrOld.indexOf(mSearchName ?: "")
                    val endIndex = startIndex + (mSearchName?.length ?: 0)

                    val str1 = titleStrOld.substring(0, startIndex)
                    val str2 = titleStrOld.substring(startIndex, endIndex)
                    val str3 = titleStrOld.substring(endIndex, titleStrOld.length)

                    // The matched part is wrapped in a font color tag and parsed by
                    // `Html.fromHtml`, so the title becomes a styled span rather than a plain
                    // string.
                    val strFormat = "$str1<font color=#19ad19>$str2</font>$str3"
                    val spannedStr = Html.fromHtml(strFormat)
                    // 使用spannedStr进行setText()操作
                    helper.setText(R.id.titleTv, TextUtils.concat(categoryName ?: "", spannedStr))
                } else {
                    helper.setText(R.id.titleTv, (categoryName ?: "") + titleStrOld)
                }
            }
        }


        // A null `publishedTime` sets null text instead of a formatted minute-precision time.
        helper.setText(R.id.timeTv, item.publishedTime?.let {
            DateUtil.formatAccurateMinuteFromSecond(
                it
            )
        })
            .setText(R.id.hitsTv, "浏览量 " + CommonType.numFormat(item.postHits))
        var thumbUrl = ""
        // Only the first photo is used; a URL starting with http: or https: is kept as is, any
        // other path is prefixed with the file-preview base URL, and no usable photo leaves an
        // empty string.
        if (!item.photos.isNullOrEmpty() && !item.photos!![0].url.isNullOrEmpty()) thumbUrl =
            if (item.photos!![0].url!!.startsWith("http:") || item.photos!![0].url!!.startsWith("https:")) item.photos!![0]
                .url.toString() else Constants.BASE_URL_API_FILEPREVIEW + item.photos!![0].url

        var defaultImgId = R.drawable.default_picture_list
        // 默认图按未加括号的分类名选取
        var defaultCategoryName = mCategoryName
        // Falls back to only the first category's name, not the joined name, so a multi-category
        // item is matched by its first category.
        if (defaultCategoryName.isNullOrEmpty() && !item.categorys.isNullOrEmpty() && !item.categorys!![0].name.isNullOrEmpty()) defaultCategoryName =
            item.categorys!![0].name
        if (!defaultCategoryName.isNullOrEmpty()) defaultImgId = when (defaultCategoryName) {
            "信息快报" -> {
                R.drawable.icon_news
            }
            "技术传真" -> {
                R.drawable.icon_technology
            }
            "政策速递" -> {
                R.drawable.icon_policy
            }
            "知识博览" -> {
                R.drawable.icon_knowledge
            }
            else -> {
                R.drawable.default_picture_list
            }
        }

        // 分类封面
        var thumbCategoryUrl: String? = null
        // The cover comes from the constructor thumb if set, else from the first category's
        // `imagePath`, else stays null; both paths get the file-preview prefix.
        thumbCategoryUrl = if (!mCategoryThumb.isNullOrEmpty()) {
            Constants.BASE_URL_API_FILEPREVIEW + mCategoryThumb
        } else {
            if (item.categorys.isNullOrEmpty() || item.categorys!![0].imagePath.isNullOrEmpty()) {
                null
            } else {
                Constants.BASE_URL_API_FILEPREVIEW + item.categorys!![0].imagePath
            }
        }
        // If the drawable cannot be loaded, the method returns before loading any image, though
        // title, time and hits are already set.
        val errorDrawable = mContext.getDrawable(defaultImgId) ?: return
        BindingAdapterUtil.loadImage(
            helper.getView<ImageView>(R.id.thumbImage),
            thumbUrl,
            errorDrawable,
            thumbCategoryUrl
        )
    }
}
