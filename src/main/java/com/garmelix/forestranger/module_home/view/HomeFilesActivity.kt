/*
 * Shows a paged, filterable list of documents and opens a detail screen when an item is tapped.
 * The search text, the year and type filters and the pageNo counter are kept in fields, and
 * queryByCondition sends them all to the view model. Each result comes back through vm.fileList
 * and either replaces or extends the adapter's data, and pageNo moves forward after each non-null
 * result. Every new search, filter choice or pull-to-refresh sets pageNo to 1 before querying.
 * Load-more does not reset it, so it asks for the page the previous response moved it to.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.dialog.animator.PopupAlphaAnimator
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeFileAdapter
import com.garmelix.forestranger.module_home.viewmodel.HomeFilesViewModel
import com.garmelix.forestranger.module_home.widget.HomeFilesTypePopup
import com.garmelix.forestranger.module_home.widget.HomeFilesYearPopup
import kotlinx.android.synthetic.main.home_activity_files.*
import java.util.Calendar

@Route(path = "/MODULE_HOME/FILES")
class HomeFilesActivity : BaseActivity<HomeFilesViewModel>() {

    /**
     * Created in initView. Every use goes through a safe call because the field is null until
     * then.
     */
    private var mAdapter: HomeFileAdapter? = null
    /**
     * Lazy, so the ViewModel is first obtained when the observer or a query touches vm.
     */
    private val vm: HomeFilesViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[HomeFilesViewModel::class.java]
    }

    /**
     * The page number sent with the next request. It is 1 for any fresh query and is incremented
     * once per non-null response.
     */
    private var pageNo = 1
    private var releaseUnit = ""
    /**
     * Empty until a year is picked in the year popup.
     */
    private var year = ""
    /**
     * Holds an id from typeIdList, not the label shown in tvType.
     */
    private var documentType = ""

    override fun layoutId(): Int = R.layout.home_activity_files

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.home_files))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers the listeners and the fileList observer before the first query runs at the end
        // of initView.
        initListener()

        mAdapter = HomeFileAdapter(mutableListOf())
        rlv.layoutManager = LinearLayoutManager(this)

        val decoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11)
            .setRightPadding(R.dimen.d_dp_11)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false).build()
        rlv.addItemDecoration(decoration)
        rlv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Requests pageNo as the last response left it, without resetting it.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryByCondition(false)
        }
        // Passes the tapped bean under the key "dateBean", which is the name of the field the
        // detail screen fills from its extras.
        mAdapter?.setOnItemClickListener { _, _, position ->
            ARouterUtils.build(this, "/MODULE_HOME/FILES_DETAIL")
                .withParcelable("dateBean", mAdapter!!.data[position])
                .navigation()
        }

        // The initial load, with pageNo at 1.
        queryByCondition(true)
    }

    private fun initListener() {
        // A refresh goes back to page 1 but passes false, unlike the search and filter paths.
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryByCondition(false)
        }

        tvSearch.clickNoRepeat {
            hideSoftKeyboard(this)
            pageNo = 1
            queryByCondition(true)
        }

        layoutTeam.clickNoRepeat {
        }

        layoutYear.clickNoRepeat {
            // Holds the current year followed by the ten years before it, eleven entries in all.
            val yearList = getYearList()
            XPopup.Builder(this).atView(layoutFilter).customAnimator(PopupAlphaAnimator())
                .hasShadowBg(false).asCustom(HomeFilesYearPopup(this, yearList) { year ->
                    this.year = year
                    tvYear.text = year
                    pageNo = 1
                    queryByCondition(true)
                }).show()
        }

        layoutType.clickNoRepeat {
            // Labels and ids are matched by position, because the popup's index is used to read
            // both lists. They must keep the same length and order.
            val typeList = listOf("法律", "法规", "规章", "规范性文件", "标准")
            val typeIdList = listOf("0", "1", "2", "3", "4")
            XPopup.Builder(this).atView(layoutFilter).customAnimator(PopupAlphaAnimator())
                .hasShadowBg(false).asCustom(HomeFilesTypePopup(this, typeList) { position ->
                    this.documentType = typeIdList[position]
                    tvType.text = typeList[position]
                    pageNo = 1
                    queryByCondition(true)
                }).show()
        }

        vm.fileList.observe(this, Observer { record ->
            refreshLayout.finishRefresh()
            // A null record marks the load as failed. The apply block below is skipped, so pageNo
            // stays the same and a retry asks for the same page.
            if (record == null) mAdapter?.loadMoreModule?.loadMoreFail()

            record?.apply {
                /**
                 * The response's pageNum decides the action. Page 1 replaces the whole list and
                 * any later page is appended.
                 */
                if (pageNum == 1) {
                    pageNo = 1
                    mAdapter?.setList(list)
                } else {
                    list?.let { mAdapter?.addData(it) }
                }
                /**
                 * A page of 10 or more items keeps load-more on. For example, a page with 7 items
                 * ends paging.
                 */
                if (null != list && list!!.isNotEmpty() && list!!.size >= 10) {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    // The flag is true when the adapter is empty or holds fewer than 6 items. With
                    // 4 items in total it is true, and with 17 it is false.
                    mAdapter?.loadMoreModule?.loadMoreEnd(mAdapter?.data.isNullOrEmpty() || mAdapter!!.data.size < 6)
                }
                /**
                 * After page 1 arrives, pageNo becomes 2, which is the page the next load-more
                 * requests.
                 */
                pageNo++
            }
        })
    }

    private fun getYearList(): List<String> {
        val list = mutableListOf<String>()
        val year = Calendar.getInstance()[Calendar.YEAR]
        for (i in year downTo year - 10) {
            list.add("$i")
        }
        return list
    }

    /**
     * Reads the search box at call time, so refresh and load-more use whatever text is there now,
     * even if Search was not pressed.
     */
    private fun queryByCondition(isShow: Boolean) {
        vm.queryByCondition(
            isShow,
            pageNo,
            releaseUnit,
            documentType,
            year,
            etSearch.text.toString()
        )
    }
}
