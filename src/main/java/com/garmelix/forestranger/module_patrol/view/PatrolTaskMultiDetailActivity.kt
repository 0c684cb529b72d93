/*
 * Lists a multi-person task's records page by page and opens a per-person detail screen when one
 * is tapped. The taskId from the intent drives the first request in initView, and each load-more
 * increments pageNo and requests the next page. A single observer on taskMultiDetail fills the
 * header binding and the title from the first page. It then replaces or appends records and
 * decides when loading more should stop.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolTaskMultiListAdapter
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskMultidetailBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel

/**
 * 多人任务详情
 */
@Route(path = "/MODULE_PATROL/PATROL_TASK_MULTIDETAIl")
class PatrolTaskMultiDetailActivity : BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskMultidetailBinding>() {
    @JvmField var taskId: String? = null
    /**
     * The view model is created lazily through an AndroidViewModelFactory scoped to this activity,
     * on first access.
     */
    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolTaskViewModel::class.java)
    }
    private var pageNo = 1

    override fun layoutId() = R.layout.patrol_activity_task_multidetail

    private var mItemAdapter: PatrolTaskMultiListAdapter? = null

    override fun setupTitleBar(titleBarView: TitleBar?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
        // taskId!! throws if the intent carried no taskId.
        vm.getTaskMultiDetail(pageNo, taskId!!)
    }

    private fun initView() {
        mItemAdapter = PatrolTaskMultiListAdapter()
        mDatabind.taskMultiRlv.layoutManager = LinearLayoutManager(this)
        mDatabind.taskMultiRlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Each load-more request advances the local page counter before fetching, e.g. from 1 to 2
        // on the first scroll to the bottom.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            pageNo += 1
            vm.getTaskMultiDetail(pageNo, taskId!!)
        }
        // A tap opens the single-task detail for the same task id, narrowed to the tapped record's
        // personId.
        mItemAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean = mItemAdapter!!.data[i]
            ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_DETAIL")
                .withString("id", taskId)
                .withString("personId", bean.personId)
                .navigation()
        }
    }

    private fun initListener() {
        vm.taskMultiDetail.observe(this, {
            if (it == null) return@observe
            // The header and title are set only while the local counter is 1. taskType!! throws if
            // the first response lacks it.
            if (pageNo == 1) {
                titleBarView?.setTitle(CommonType.taskTypeTitle(it.mtaskInfoVo?.taskType!!))
                mDatabind.taskDetail = it.mtaskInfoVo
            }
            if (it.arrangePage != null) {
                // When the server reports page 1, the counter is reset and the list is replaced.
                // Any other page is appended, and null records are skipped.
                if (it.arrangePage!!.current?.toInt() == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.arrangePage!!.records)
                } else {
                    if (it.arrangePage!!.records != null) {
                        mItemAdapter?.addData(it.arrangePage!!.records!!)
                    }
                }
                // Fewer than 10 records is taken to mean this was the last page.
                if (it.arrangePage!!.records == null || it.arrangePage!!.records!!.isEmpty()
                    || it.arrangePage!!.records!!.size < 10
                ) {
                    // The argument hides the end-of-list footer when it is true. With 4 new
                    // records and 12 shown, size >= 6 gives false, so the footer shows. With 3
                    // shown in total it gives true and the footer is hidden.
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        !(mItemAdapter?.data != null && mItemAdapter?.data!!.isNotEmpty() && mItemAdapter?.data!!.size >= 6)
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        })
    }
}
