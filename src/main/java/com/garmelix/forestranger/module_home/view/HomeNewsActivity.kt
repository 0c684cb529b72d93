/*
 * Paged news list with search and pull-to-refresh. Refresh, search and load-more all go through
 * queryByCondition, which asks HomeNewsViewModel for page pageNo filtered by the search text. The
 * newsList observer writes each page into the adapter. The observer then advances pageNo, which is
 * the shared page cursor: refresh and search reset it to 1, and each delivered page moves it
 * forward. In collected mode the title changes and no query is ever sent.
 */
package com.garmelix.forestranger.module_home.view

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.arouter.ARouterConfig
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeNewsAdapter
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_home.event.HomeNewsCollectSuccessEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeNewsViewModel

@Route(path = ARouterConfig.HOME_NEWS_LIST)
class HomeNewsActivity : BaseActivity<HomeNewsViewModel>() {

    /**
     * Scoped to this activity, so every access within it reuses one view model.
     */
    private val vm by lazy {
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(HomeNewsViewModel::class.java)
    }

    // Set by HomeNewsActivity$$ARouter$$Autowired
    @JvmField
    var mMyCollected: Boolean = false
    /**
     * Next page to request, starting at 1.
     */
    private var pageNo: Int = 1
    private var mAdapter: HomeNewsAdapter? = null
    override fun layoutId(): Int = R.layout.home_activity_news
    override fun setupTitleBar(titleBarView: TitleBar?) {
        // mMyCollected is already injected at this point, so the title reflects the intent extra.
        if (mMyCollected) titleBarView?.setTitle(getString(R.string.home_news_my_collected)) else titleBarView?.setTitle(getString(R.string.home_news))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        mAdapter = HomeNewsAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        val itemDecoration: RecyclerView.ItemDecoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11)
            .setRightPadding(R.dimen.d_dp_11)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        findViewById<RecyclerView>(R.id.rlv).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rlv).adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more asks for the current pageNo with isShow false, so no loading indicator is
        // requested.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener { queryByCondition(false) }
        // Opens the detail screen with the tapped item under "dateBean", the same key
        // HomeNewsDetailActivity's injector reads.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouterUtils.build(this, "/MODULE_HOME/NEWS_DETAIL")
                .withParcelable("dateBean", mAdapter!!.data[position]).navigation()
        }
        // The first page is requested with isShow true, unlike refresh and load-more.
        queryByCondition(true)
    }

    private fun initListener() {
        // Resets the cursor so the reply comes back as page 1 and replaces the list. isShow is
        // false because the refresh header already shows progress.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageNo = 1
            queryByCondition(false)
        }
        // Search restarts from page 1 using the text currently in etSearch.
        findViewById<TextView>(R.id.tvSearch).clickNoRepeat {
            hideSoftKeyboard(this)
            pageNo = 1
            queryByCondition(true)
        }
        // A null value marks load-more as failed. Otherwise page 1 replaces the list and later
        // pages are appended. The refresh header is closed in both cases.
        vm.newsList.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (it == null) mAdapter?.loadMoreModule?.loadMoreFail()
            it?.let {
                if (it.pageNum == 1) {
                    pageNo = 1
                    mAdapter?.setList(it.list)
                } else {
                    it.list?.let {
                        mAdapter?.addData(it)
                    }
                }
                // A full page of 10 means more may follow
                if (!it.list.isNullOrEmpty() && it.list?.size!! >= 10) {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    // The flag is true when the adapter is empty or holds fewer than 6 items in
                    // total. For example, 4 items gives true and 12 gives false.
                    mAdapter?.loadMoreModule?.loadMoreEnd(if (mAdapter?.data?.isNotEmpty()!!) mAdapter?.data?.size!! < 6 else true)
                }
                // After page 1 arrives, pageNo becomes 2, so the next load-more asks for page 2.
                pageNo +=1
            }

        }
        // The subscription is registered under this activity with RxBus.
        RxBus.getDefault().toDefaultFlowable(HomeNewsCollectSuccessEvent::class.java) {

        }.let { RxBus.getDefault().addSubscription(this, it) }
    }

    private fun queryByCondition(isShow: Boolean) {
        when {
            // Only the not-collected case sends a request. With mMyCollected true, every refresh,
            // search and load-more does nothing.
            !mMyCollected -> {
                vm.queryByCondition(isShow, pageNo, findViewById<EditText>(R.id.etSearch).text.toString())
            }
        }
    }

    private fun setDate(pageRecord: PageRecord<HomeNews>) {
        // Page 1 closes the refresh header, resets the cursor and replaces the list. Later pages
        // are appended.
        if (pageRecord.pageNum == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            pageNo = 1
            mAdapter?.setList(pageRecord.list)
        } else {
            pageRecord.list?.let {
                mAdapter?.addData(it)
            }
        }
        // A null list returns at this point, so pageNo is not advanced and the search text is not
        // passed on.
        if ((pageRecord.list?.size ?: return) < 10) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
        pageNo +=1
        // Hands the adapter the current search text after each page has been applied.
        mAdapter?.updateSearchContent(findViewById<EditText>(R.id.etSearch).text.toString())
    }

}
