/*
 * Shows a paged, searchable list filtered by district, with a statistics header bound from the
 * view model. Every full reload goes through refreshData, which requests statistics and then page
 * 1. Load-more fetches later pages through getList with the same district and the current search
 * text. The listData observer replaces or appends rows, advances pageNo and sets the load-more
 * state. The search button, pull-to-refresh, the region dialog and a bus event all lead to
 * refreshData.
 */
package com.garmelix.forestranger.module_gather.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.adapter.GatherFigureListAdapter
import com.garmelix.forestranger.module_gather.databinding.GatherActivityFigurelistBinding
import com.garmelix.forestranger.module_gather.viewmodel.GatherViewModel

/**
 * Implements DismissListener so the region dialog can report the chosen district back through
 * dismissListener.
 */
@Route(path = "/MODULE_GATHER/GATHER_FIGURE_LIST")
class GatherFigureListActivity : BaseDbActivity<GatherViewModel, GatherActivityFigurelistBinding>(),
    DismissListener {

    /**
     * Starts from ForestRanger.regionCode and is replaced only in dismissListener when the chosen
     * code differs.
     */
    var districtCode: String? = null
    var districtName: String? = null
    /**
     * Built once on the first region tap, from the district values current then, and reused for
     * later taps.
     */
    var distrtictDialog: DistrictDialog? = null

    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[GatherViewModel::class.java]
    }
    /**
     * The page getList will request next. refreshData resets it to 1, and each non-null result
     * adds 1, so after page 1 arrives the next load-more asks for page 2.
     */
    private var pageNo = 1
    private var mItemAdapter: GatherFigureListAdapter? = null

    override fun layoutId() = R.layout.gather_activity_figurelist

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            setTitle(getString(R.string.gather_main))
            rightTitle = getString(R.string.gather_figure_map)
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBarView: View) {
                    finish()
                }

                override fun onTitleClick(titleBarView: View) {

                }

                // The right title does not open anything; like the left button, it closes the
                // screen.
                override fun onRightClick(titleBarView: View) {
                    finish()
                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The district must be set before refreshData, because the first request reads
        // districtCode.
        districtCode = ForestRanger.regionCode
        districtName = ForestRanger.region
        findViewById<TextView>(R.id.tvRegion).text =
            if (districtName.isNullOrEmpty()) "行政区" else districtName
        initRecyclerView()
        initListener()
        refreshData(true)
    }

    private fun initRecyclerView() {
        mItemAdapter = GatherFigureListAdapter()
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        val decoration = LinearItemDecoration
            .Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11)
            .setRightPadding(R.dimen.d_dp_11)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()

        findViewById<RecyclerView>(R.id.rlv).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more leaves pageNo as the observer advanced it, so it requests the following page
        // and passes false for isShow.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {

            getList(false)
        }
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val gatherFigureListBean = mItemAdapter?.data!![i]
            // Passes the tapped row's objectid as the objectId extra to the detail route.
            ARouterUtils.build(this,"/MODULE_GATHER/GATHER_FIGURE_DETAIL").withString("objectId",gatherFigureListBean?.objectid).navigation()
        }
    }

    fun initListener() {
        findViewById<TextView>(R.id.tvSearch).clickNoRepeat {
            refreshData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Pull-to-refresh reloads from page 1 like search but passes false for isShow.
            refreshData(false)
        }

        findViewById<TextView>(R.id.tvRegion).clickNoRepeat {
            if (distrtictDialog == null) {
                distrtictDialog = DistrictDialog(this, districtCode, districtName, this)
            }
            distrtictDialog?.show()
        }

        vm.gatherStatistics.observe(this) {
            mDatabind.countBean = it
        }

        vm.listData.observe(this) { result->
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // A null result only marks load-more as failed, after the refresh spinner is stopped
            // above.
            if (result == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            result?.let {mData->
                if (mData.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(mData.list)
                } else {
                    mData.list?.let { mItemAdapter?.addData(it) }
                }
                // a full page of 10 items means more may follow
                val hasNexPage = !result.list.isNullOrEmpty() && result.list!!.size >= 10
                if (hasNexPage) {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    // The argument is true when the adapter holds fewer than 6 rows in total. For
                    // example, 4 rows give true and 13 rows give false.
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data.isNullOrEmpty() || mItemAdapter?.data!!.size < 6)
                }
                // This runs for page 1 too, so pageNo goes from 1 to 2 there.
                pageNo++
            }
        }
        // Events of type 6001 with non-empty content trigger a quiet reload.
        RxBus.default.addSubscription(
            this,
            RxBus.default.toDefaultFlowable(TypeContentEvent::class.java) { res ->
                if (!res.content.isNullOrEmpty() && res.type == 6001) {
                    refreshData(false)
                }
            }
        )
    }

    fun getList(isShow: Boolean) {
        // The search text is read on every call, so load-more pages use whatever is in the box at
        // that moment, even if it changed since page 1.
        val name=findViewById<EditText>(R.id.edit).text.toString()
        vm.getFigureList(isShow, pageNo, districtCode, name)
    }

    fun refreshData(isShow: Boolean) {
        vm.getGatherStatistics(districtCode)
        pageNo=1
        getList(isShow)
    }

    override fun dismissListener(dqCode: String?, dqName: String?) {
        // A null code with no current district means nothing changed.
        if (dqCode == null && districtCode == null) {
            return
        }
        // Reloads only on a real change. For example, null to "A" and "A" to null both proceed,
        // but "A" to "A" returns.
        if (dqCode != null && dqCode == districtCode) {
            return
        }
        districtCode = dqCode
        districtName = dqName
        findViewById<TextView>(R.id.tvRegion).text =
            if (dqName.isNullOrEmpty()) "行政区" else dqName
        refreshData(true)
    }

}
