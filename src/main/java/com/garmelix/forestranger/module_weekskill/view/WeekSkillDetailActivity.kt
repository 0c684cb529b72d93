/*
 * Shows one article. It asks the view model for the detail using the routed id. When the detail
 * arrives, it binds it to the layout, renders its HTML body in a web view and builds a share
 * descriptor. The share image is the first photo, made absolute when needed. The fallback share
 * icon is chosen by category name, taken from the route or else from the article's first category.
 * A QR link is also set from the app-version link when one exists.
 */
package com.garmelix.forestranger.module_weekskill.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.base.BaseDbWebActivity
import com.garmelix.forestranger.module_base.bean.ShareBean
import com.garmelix.forestranger.module_base.utils.H5LoadUtil
import com.garmelix.forestranger.module_base.view.NoScrollWebView
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillCategoryBean
import com.garmelix.forestranger.module_weekskill.databinding.ActivityWeekskillDetailBinding
import com.garmelix.forestranger.module_weekskill.viewmodel.WeekSkillViewModel

@Route(path = "/MODULE_WEEKSKILL/WEEKSKILL_DETAIL")
class WeekSkillDetailActivity : BaseDbWebActivity<WeekSkillViewModel, ActivityWeekskillDetailBinding>() {

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            WeekSkillViewModel::class.java
        )
    }

    override fun layoutId(): Int = R.layout.activity_weekskill_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.weekskill_detail))
        }
    }

    // Filled from the intent extra "id"
    @JvmField
    var id_2: String? = null

    @JvmField
    var categoryId: String? = null

    @JvmField
    var categoryName: String? = null

    /**
     * Stays null until a detail arrives, and is replaced on each later detail.
     */
    var shareBean: ShareBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        // Set only when appVersion exists and its linkurl is non-empty; the link is appended to
        // the file-preview base URL.
        if (null != ForestRanger.appVersion && !ForestRanger.appVersion?.linkurl.isNullOrEmpty()) {
            mDatabind.qrUrl = Constants.BASE_URL_API_FILEPREVIEW + ForestRanger.appVersion?.linkurl
        }
        // id_2 may still be null here; it is passed through unchanged.
        vm.queryDetail(id_2)
    }

    private fun initListener() {
        vm.detail.observe(this) {
            if (null != it) {
                mDatabind.detailBean = it
                // The processed body is loaded as UTF-8 HTML with no base URL and no history URL.
                findViewById<NoScrollWebView>(R.id.x5WebView).loadDataWithBaseURL(
                    null,
                    H5LoadUtil.getProcessedContent(
                        this,
                        it.postContent
                    ),
                    "text/html",
                    "UTF-8",
                    null
                )

                //share
                val firstPhotoUrl: String? = if (!it.photos.isNullOrEmpty()) {
                    // Only the first photo is used for sharing.
                    it.photos!![0].url
                } else {
                    null
                }
                // Stays empty when there are no photos or the first photo's URL is null or empty.
                var shareImgUrl = ""
                if (!firstPhotoUrl.isNullOrEmpty()) {
                    // A URL that starts with http: or https: is kept as is. A relative path such
                    // as uploads/a.jpg becomes BASE_URL_API_FILEPREVIEW followed by uploads/a.jpg.
                    shareImgUrl = if (firstPhotoUrl.startsWith("http:") || firstPhotoUrl.startsWith("https:")) {
                        firstPhotoUrl
                    } else {
                        Constants.BASE_URL_API_FILEPREVIEW + firstPhotoUrl
                    }
                }
                val shareDefaultRes = getShareCategoryDefaultRes(it.categorys)
                // The share link is the H5 base URL plus the article-detail page, with the article
                // id as the query value.
                val activitiesShareUrl = Constants.BASE_URL_PORT_H5 + "/articleDetail/index.html?id=" + it.id
                shareBean = ShareBean(13, it.id, it.postTitle, "", shareImgUrl, shareDefaultRes, activitiesShareUrl)
            }
        }
    }

    private fun getShareCategoryDefaultRes(categorys: java.util.ArrayList<WeekSkillCategoryBean>?): Int {
        var shareDefaultRes = R.drawable.default_picture_list
        // When the route gave no category name, the first category's name is stored in
        // categoryName, so later details reuse it instead of their own categories.
        if (categoryName.isNullOrEmpty()) {
            if (!categorys.isNullOrEmpty()) {
                categoryName = categorys[0].name
            }
        }
        if (!categoryName.isNullOrEmpty()) {
            // Each of four fixed names maps to its own icon. Any other name, or a name that is
            // still null or empty, keeps default_picture_list.
            when (categoryName) {
                "信息快报" -> {
                    shareDefaultRes = R.drawable.icon_news
                }

                "知识博览" -> {
                    shareDefaultRes = R.drawable.icon_knowledge
                }

                "政策速递" -> {
                    shareDefaultRes = R.drawable.icon_policy
                }

                "技术传真" -> {
                    shareDefaultRes = R.drawable.icon_technology
                }

                else -> {
                    shareDefaultRes = R.drawable.default_picture_list
                }
            }
        }
        return shareDefaultRes
    }
}
