/*
 * Shows a paged list of candidate events for marking the event in exceptionId as a repeat. Refresh
 * and load-more ask the view model for a page, and repeatList feeds each page back to the adapter
 * and the pageNo counter. Confirming sends the adapter's chosen ids through setAsRepeat, and a
 * true setRepeatStatus returns RESULT_OK and closes the screen.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportRepeatListAdapter
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_activity_repeat_list.*

/**
 * 上报事件   设置重复事件列表
 */
@Route(path = "/MODULE_REPORT/REPORT_REPEAT_LIST")
class ReportRepeatListActivity : BaseActivity<ReportViewModel>() {

    // Lazily built and scoped to this activity, so its first use in initListener creates it.
    private val vm by lazy { ViewModelProvider(this, AndroidViewModelFactory(application)).get(ReportViewModel::class.java) }

    // Filled from the "exceptionId" launch extra; it is both the query for the list and the event
    // passed to setAsRepeat.
    @Autowired
    @JvmField
    var exceptionId: String? = null

    private var mItemAdapter: ReportRepeatListAdapter? = null
    // Next page to request; it is reset to 1 on refresh and advanced once per non-null result.
    private var pageNo = 1

    override fun layoutId(): Int = R.layout.report_activity_repeat_list

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.title = getString(R.string.report_setrepeat)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        // The adapter must exist before data arrives, since every adapter call here is a safe call
        // and would do nothing on null.
        initRecyclerView()
        refreshData(true)
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            refreshData(false)
        }


        vm.repeatList.observe(this, Observer { it ->
            refreshLayout.finishRefresh()
            // A null result counts as a failed load; pageNo is left unchanged, so the next
            // load-more asks for the same page again.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            it?.let { bean ->
                if (bean.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(bean.records)
                } else {
                    bean.records?.let {
                        mItemAdapter?.addData(it)
                    }
                }
                // Fewer than 10 records is taken as the last page: 7 records ends loading, while
                // 10 leaves more possible. The end call passes true when the adapter then holds
                // fewer than 6 items.
                if (bean.records.isNullOrEmpty() || bean.records?.size ?: 0 < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6)
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Once page 1 arrives pageNo becomes 2, so the next load-more requests page 2.
                pageNo++
            }
        })

        vm.setRepeatStatus.observe(this, Observer {
            if(it==true){
                setResult(Activity.RESULT_OK)
                finish()
            }
        })


        tvConfirm.clickNoRepeat {
            // Nothing is sent until at least one event is chosen; the user gets a toast instead.
            if(mItemAdapter?.chooseIds.isNullOrEmpty()){
                ToastUtil.showShort("请选择重复事件")
                return@clickNoRepeat
            }
            vm.setAsRepeat(exceptionId,mItemAdapter?.chooseIds)
        }
    }

    private fun initRecyclerView() {
        mItemAdapter = ReportRepeatListAdapter()
        rlv.layoutManager = LinearLayoutManager(this)
        val lineItemDecoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11)
            .setRightPadding(R.dimen.d_dp_11)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        rlv.addItemDecoration(lineItemDecoration)
        rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(false)
        }

        mItemAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouterUtils.build(this,"/MODULE_REPORT/REPORT_DETAIL")
                .withString("id", mItemAdapter!!.data[position].id)
                .withInt("detailMode",1)
                .navigation()
        }
    }

    private fun refreshData(isShow: Boolean) {
        // Selections are dropped on each refresh, so only items picked after the reload get
        // confirmed.
        mItemAdapter?.chooseIds?.clear()
        pageNo = 1
        getData(isShow)
    }


    private fun getData(isShow: Boolean) {
        vm.getExceptionRepeatList(isShow, pageNo,exceptionId)
    }
}
