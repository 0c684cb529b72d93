/*
 * Shows a searchable, paged list of announcements and opens one for detail on tap. Each request
 * sends pageNo, a page size of 10 and the search text to the view model, and the reply comes back
 * through the queryByConditionResult observer, which passes it to setDate to replace or extend the
 * rows. pageNo is the state that ties these together. Refresh, search and an OK result from the
 * detail screen all set it back to 1, and setDate moves it forward after each page it applies.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeAnnounceItemAdapter
import com.garmelix.forestranger.module_home.viewmodel.HomeAnnounceViewModel
import kotlinx.android.synthetic.main.home_activity_announce.*

@Route(path = "/MODULE_HOME/ANNOUNCE")
class HomeAnnounceActivity : BaseActivity<HomeAnnounceViewModel>() {
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(HomeAnnounceViewModel::class.java)
    }
    private var mItemAdapter: HomeAnnounceItemAdapter? = null
    private val mList: MutableList<NoticeBean> = arrayListOf()
    // Number of the next page to request. The load-more listener sends it as it stands, so setDate
    // must already have moved it past the page just shown.
    private var pageNo: Int = 1

    companion object {
        /**
         * Passed to the detail navigation and checked again in onActivityResult.
         */
        const val REQUEST_CODE = 100
    }
    override fun layoutId(): Int = R.layout.home_activity_announce

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.home_announce)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()

        // The adapter starts out backed by mList.
        mItemAdapter = HomeAnnounceItemAdapter(mList)
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Requests the page after the last one applied, because setDate has already incremented
        // pageNo.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryByCondition()
        }

        // position indexes the adapter's rows, which hold every page loaded so far.
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mItemAdapter!!.data[position]
            ARouterUtils.build(this@HomeAnnounceActivity, "/MODULE_HOME/ANNOUNCE_DETAIL")
                .withString("announceId", bean.id)
                .withString("receiptNoticeId", bean.nrId)
                .navigation(REQUEST_CODE)
        }

        initData()
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryByCondition()
        }

        // A null result means the request failed. The refresh spinner stops and load-more shows
        // failure, and pageNo stays the same, so a retry asks for that page again.
        vm.queryByConditionResult.observe(this) { pageRecord ->
            if (pageRecord == null) {
                refreshLayout.finishRefresh()
                mItemAdapter?.loadMoreModule?.loadMoreFail()
                return@observe
            }
            // On a first-page load, mList is refilled before setDate. setDate then calls setList
            // with the same page.
            if (pageNo == 1) {
                mList.clear()
                mList.addAll(pageRecord.list.orEmpty())
                setDate(pageRecord)
            } else {
                setDate(pageRecord)
            }
        }

        tvSearch.clickNoRepeat { search() }
    }

    private fun initData() {
        queryByCondition()
    }

    private fun queryByCondition() {
        vm.queryByCondition(pageNo, 10, etSearch.text.toString())
    }

    private fun setDate(pageRecord: PageRecord<NoticeBean>) {
        // The branch depends on the page number the server returns, not the local pageNo. Page 1
        // replaces every row and stops the refresh, and any later page is appended.
        if (pageRecord.pageNum == 1) {
            refreshLayout.finishRefresh()
            pageNo = 1
            mItemAdapter?.setList(pageRecord.list)
        } else {
            pageRecord.list?.let {
                mItemAdapter?.addData(it)
            }
        }
        // A short page means there is nothing more to load. For example, 7 rows calls loadMoreEnd,
        // while 10 rows calls loadMoreComplete so the next page can be requested. If the list is
        // null, pageNo is left as it was.
        pageRecord.list?.size?.let {
            if (it < 10) {
                mItemAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mItemAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // After a full first page, pageNo becomes 2 for the next load-more.
            pageNo++
            mItemAdapter?.updateSearchContent(etSearch.text.toString())
        }
    }

    private fun search() {
        hideSoftKeyboard(this)
        // A new search starts again from the first page.
        pageNo = 1
        queryByCondition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen returns RESULT_OK on back and after a reply, so the list reloads from
        // page 1 to show the current receipt states.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pageNo = 1
            queryByCondition()
        }
    }
}
