/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more. The shared
 * pageNo goes back to 1 on each refresh, grows by one after every non-null response, and is the
 * page requested on load-more. A response whose pageNum is 1 replaces the list, while any other
 * page is appended. A page with fewer than 10 records ends load-more.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.adapter.FeedBackRecordsAdapter
import com.garmelix.forestranger.module_person.viewmodel.PersonFeedBackViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.person_activity_feed_back_records.*

@Route(path = "/MODULE_PERSON/FEED_BACK_RECORDS")
class PersonFeedBackRecordsActivity : BaseActivity<PersonFeedBackViewModel>() {

    // A separate view model instance, scoped to this activity.
    private val vm: PersonFeedBackViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PersonFeedBackViewModel::class.java)
    }
    private var mRecordsAdapter: FeedBackRecordsAdapter? = null
    // Page to request next; it starts at 1.
    private var pageNo = 1

    override fun layoutId(): Int {
        return R.layout.person_activity_feed_back_records
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.person_feed_back_records))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        super.initView(savedInstanceState)
        initListener()
        initRecyclerView()
        // The first load passes true to the request and a pull-to-refresh passes false.
        refreshData(true)
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener { refreshData(false) }

        vm.mRecordsList.observe(this) {
            // The refresh indicator stops on every emission, including a null one.
            refreshLayout.finishRefresh()
            if (null != it) {
                // The response's pageNum decides between replacing and appending. After a first
                // page pageNo is set to 1 and then raised to 2 below.
                if (it.pageNum == 1) {
                    pageNo = 1
                    mRecordsAdapter?.setList(it.list)
                } else {
                    val list = it.list
                    if (null != list)
                        mRecordsAdapter?.addData(list)
                }

                // Example: 10 records keep load-more open, while 7 records end it. The flag is
                // true when the adapter holds no items or fewer than 6, e.g. a first page of 4
                // records.
                if (it.list.isNullOrEmpty() || it.list?.size!! < 10) {
                    mRecordsAdapter?.loadMoreModule?.loadMoreEnd(
                        mRecordsAdapter?.data.isNullOrEmpty() || mRecordsAdapter!!.data.size < 6
                    )
                } else {
                    mRecordsAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Raised only after a non-null response, so the next load-more asks for the
                // following page.
                pageNo++
            }
        }
    }

    private fun initRecyclerView() {
        mRecordsAdapter = FeedBackRecordsAdapter(this)
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = mRecordsAdapter
        mRecordsAdapter?.setEmptyView(R.layout.view_error_layout)
        mRecordsAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more requests the current pageNo without resetting it.
        mRecordsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(false)
        }
    }

    private fun refreshData(isShow: Boolean) {
        // Reset before the request so that the response carries page 1 and replaces the list.
        pageNo = 1
        getData(isShow)
    }

    private fun getData(isShow: Boolean) {
        vm.getFeedBackRecordsList(isShow, pageNo)
    }

}
