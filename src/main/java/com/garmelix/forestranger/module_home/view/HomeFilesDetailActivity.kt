/*
 * Shows one document's title, release time and HTML content. It uses the bean handed over by the
 * list screen when one is present. Otherwise it asks the view model to fetch the document by id
 * and fills the same views when fileDetail emits. Content from either source goes through
 * loadContent, which renders the processed HTML in x5WebView.
 */
package com.garmelix.forestranger.module_home.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseDbWebActivity
import com.garmelix.forestranger.module_base.utils.H5LoadUtil
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_home.databinding.HomeActivityFilesDetailBinding
import com.garmelix.forestranger.module_home.viewmodel.HomeFilesViewModel
import kotlinx.android.synthetic.main.home_activity_files_detail.*

/**
 * 相关文件  HomeFilesDetailActivity
 */
@Route(path = "/MODULE_HOME/FILES_DETAIL")
class HomeFilesDetailActivity : BaseDbWebActivity<HomeFilesViewModel, HomeActivityFilesDetailBinding>() {

    // Named to match the "dateBean" key that the list screen's item click puts in the extras.
    @JvmField
    @Autowired
    var dateBean: HomeFileBean? = null

    // Read from the "id" key and used only when no bean was passed.
    @JvmField
    @Autowired(name = "id")
    var id_2: String? = null

    private val vm: HomeFilesViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[HomeFilesViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.home_activity_files_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.home_files_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A passed bean takes priority, and no detail request is made in that case.
        if (dateBean != null) {
            tvTitle.text = dateBean?.title
            tvTime.text = dateBean?.releaseTime
            loadContent(dateBean?.content)
        } else {
            // With neither a bean nor a non-empty id, the views stay empty.
            if (!id_2.isNullOrEmpty()) {
                vm.queryPolicyDetail(id_2!!)
            }
        }

        // Registered in both cases, but it only fills the views when the id path was taken.
        vm.fileDetail.observe(this, Observer {
            it?.apply {
                tvTitle.text = it.title
                tvTime.text = it.releaseTime
                loadContent(it.content)
            }
        })
    }

    /**
     * 加载富文本消息
     */
    private fun loadContent(content: String?) {
        // Loads the processed string as HTML with UTF-8 encoding and no base URL.
        x5WebView.loadDataWithBaseURL(
            null,
            H5LoadUtil.getProcessedContent(this, content),
            "text/html",
            "UTF-8",
            null
        )
    }
}
