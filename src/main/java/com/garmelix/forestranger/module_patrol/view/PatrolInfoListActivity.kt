/*
 * Shows a paged, date-filterable list of patrol records for one person type and protector, and
 * opens a record's detail screen when it is tapped. initView builds the adapter, registers the
 * listeners and the LiveData observer, then requests the first page. Search, pull-to-refresh,
 * range picks and load-more all call getPatrolInfoList, which shares pageNo and the query dates.
 * The observer replaces the list when the response reports page 1 and appends otherwise, then
 * advances pageNo to the next page to fetch. The date picker keeps the chosen range twice: in
 * millisecond fields and in formatted query strings.
 */
package com.garmelix.forestranger.module_patrol.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolInfoListAdapter
import com.garmelix.forestranger.module_patrol.data.PatrolInfoBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityInfoListBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolInfoViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import kotlinx.android.synthetic.main.patrol_activity_info_list.*
import java.util.Date

/**
 * @description:
 * 任务列表
 */
@Route(path = "/MODULE_PATROL/PATROL_INFO_LIST")
class PatrolInfoListActivity :
    BaseDbActivity<PatrolInfoViewModel, PatrolActivityInfoListBinding>() {

    /**
     * Resolved on first use through this activity's ViewModelProvider, so every access returns the
     * same instance, whose patrolInfoList is observed in initListener.
     */
    private val vm: PatrolInfoViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolInfoViewModel::class.java)
    }

    @Autowired
    @JvmField
    var personType = 0

    @Autowired
    @JvmField
    var protectorId: String? = null

    /**
     * Null until initRecyclerView runs; the observer's safe calls do nothing before then.
     */
    private var mItemAdapter: PatrolInfoListAdapter? = null

    /**
     * The page to request next. Search, refresh and range picks reset it to 1, and each non-null
     * response increments it.
     */
    private var pageNo = 1

    /**
     * When both time fields are zero, no range has been chosen yet, and onCalendarDateRange then
     * seeds a default range around now.
     */
    private var startTimeInMillis: Long = 0

    private var endTimeInMillis: Long = 0

    override fun layoutId(): Int {
        return R.layout.patrol_activity_info_list
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = CommonType.personTypePatrolRecods(personType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The adapter must exist before the first request so that observer results have a list to
        // fill. The binding gets personType before the list loads.
        initRecyclerView()
        initListener()
        mDatabind.personType=personType
        // The first load, search and range picks pass true; refresh and load-more pass false.
        getPatrolInfoList(true)
    }

    private fun initRecyclerView() {
        mItemAdapter = PatrolInfoListAdapter(personType)
        patrolInfoList_rlv.layoutManager = LinearLayoutManager(this)
        patrolInfoList_rlv.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setSpan(R.dimen.d_dp_05)
                .setLeftPadding(R.dimen.d_dp_15)
                .setRightPadding(R.dimen.d_dp_15)
                .setColorResource(R.color.c_e1e1e1)
                .setShowLastLine(false).build()
        )
        patrolInfoList_rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getPatrolInfoList(false)
        }
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val item: PatrolInfoBean = mItemAdapter!!.data[i]
            // Opens the detail screen with the tapped record's id, its protectorId as personId,
            // and detailType 1.
            ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_DETAIL")
                .withString("id", item.id)
                .withString("personId", item.protectorId)
                .withInt("detailType", 1)
                .navigation()
        }
    }

    /**
     * 任务列表
     */
    private fun getPatrolInfoList(isShow: Boolean) {
        vm.getPatrolInfoList(isShow, pageNo, personType, protectorId,queryStartTime,queryEndTime)
    }

    /**
     * Both start empty and are sent unchanged until a range is picked in onCalendarDateRange.
     */
    private var queryStartTime=""
    private var queryEndTime=""

    private fun initListener() {
        patrolInfoList_search.clickNoRepeat {
            pageNo = 1
            getPatrolInfoList(true)
        }
        layoutYear.clickNoRepeat {
            onCalendarDateRange()
        }
        patrolInfoList_refreshLayout.setOnRefreshListener {
            pageNo = 1
            getPatrolInfoList(false)
        }
        vm.patrolInfoList.observe(this) {
            patrolInfoList_refreshLayout.finishRefresh()
            // A null result only marks load-more as failed and leaves pageNo as it is, so the next
            // load-more asks for the same page again.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (it != null) {
                // A response with current == 1 replaces the list; any other page, including one
                // with a missing current, appends its records.
                if (it.current != null && it.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.records)
                } else {
                    if (it.records != null) {
                        mItemAdapter?.addData(it.records!!)
                    }
                }
                // A page with at least 10 records keeps load-more open. A smaller or empty page
                // ends it, passing true when the adapter holds fewer than 6 items. For example, 4
                // records after an earlier page of 10 leaves 14 items, so false is passed.
                if (it.records != null && it.records!!.isNotEmpty() && it.records!!.size >= 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter?.data == null || mItemAdapter?.data!!.isEmpty() || mItemAdapter?.data!!.size < 6
                    )
                }
                // A page-1 response sets pageNo to 1 and then to 2, so the next load-more asks for
                // page 2.
                pageNo++
            }
        }

    }

    //选择日期范围
    private fun onCalendarDateRange() {
        val picker = CalendarPicker(this)
        val currentDate = Date(System.currentTimeMillis())

        // 顶部圆角的背景
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)

        // On first open, with no range chosen, the picker preselects three days before now through
        // three days after, which is 259,200,000 ms each way.
        if (startTimeInMillis == (0).toLong() && endTimeInMillis == (0).toLong()) {
            startTimeInMillis = currentDate.time - (24 * 60 * 60 * 1000 * 3).toLong()
            endTimeInMillis = currentDate.time + (24 * 60 * 60 * 1000 * 3).toLong()
        }

        if (startTimeInMillis != (0).toLong() && endTimeInMillis != (0).toLong()) {
            picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
        }

        picker.setIntervalNotes("开始","结束")

        picker.setOnRangeDatePickListener { startDate, endDate ->
            if (queryStartTime?.isEmpty() == false) {
                if (startTimeInMillis == startDate.time && endTimeInMillis == endDate.time) {
                    return@setOnRangeDatePickListener
                }
            }
            startTimeInMillis = startDate.time
            endTimeInMillis = endDate.time

            // The millisecond values preselect the picker next time; the formatted strings go to
            // the request and the label.
            queryStartTime = DateUtil.getStringDayByFormat(startDate).toString()
            queryEndTime = DateUtil.getStringDayByFormat(endDate).toString()

            layoutYear?.text = "${queryStartTime} 至 ${queryEndTime}"

            pageNo = 1
            getPatrolInfoList(true)
        }
        picker.show()
    }

}
