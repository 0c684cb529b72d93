/*
 * Shows a paged list of reported events for one forest zone at a time, with filters for event
 * type, handling state and date range, plus a count summary. User actions change the filter fields
 * and call refreshData, which resets pageNo to 1 and asks ReportViewModel for the first page and,
 * when asked, the zone counts. The observers set up in initListener then fill the adapter and the
 * data binding. pageNo is shared by refreshData, the load-more callback and the list observer,
 * which moves it forward after each page arrives.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportListAdapter
import com.garmelix.forestranger.module_report.databinding.ReportActivityListBinding
import com.garmelix.forestranger.module_report.util.ReportInfoUtil
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import java.util.Date

/**
 * 描述： 上报列表
 */
@Route(path = "/MODULE_REPORT/REPORT_LIST")
class ReportListActivity : BaseDbActivity<ReportViewModel, ReportActivityListBinding>() {

    /**
     * Scoped to this activity through an AndroidViewModelFactory and created lazily on first use,
     * which is the first observe call in initListener.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ReportViewModel::class.java]
    }

    /**
     * Created in initRecyclerView and left null when initView returns early, which is why most
     * uses go through ?.
     */
    private var mItemAdapter: ReportListAdapter? = null
    /*上报事件类型*/
    private var eventTypeValue: MutableList<String> = ArrayList()
    /**
     * Paired by index with eventTypeValue, so a picked position maps straight to its code; both
     * lists are replaced whole each time event types arrive.
     */
    private var eventTypeCode: MutableList<Int> = ArrayList()

    /*处理状态*/
    private var handleValue: MutableList<String> = ArrayList()
    /**
     * Same index pairing as the event type lists, filled once in initView.
     */
    private var handleCode: MutableList<Int> = ArrayList()


    /**
     * Zero in both bounds means no range has been shown yet; onCalendarDateRange then seeds them.
     */
    private var startTimeInMillis: Long = 0//选择时间起始
    private var endTimeInMillis: Long = 0
    /**
     * Day strings sent as the query range; they stay empty until a range is picked, and an empty
     * queryStartTime also means no range has been applied.
     */
    private var queryStartTime: String = ""
    private var queryEndTime: String = ""
    /**
     * Null means no filter on this field; only the pickers set these.
     */
    private var exceptionType: Int? = null
    private var handleState: Int? = null

    /**
     * Stays -1 when there are no zones, otherwise runs from 0 to size-1 and the arrow buttons keep
     * it in that range.
     */
    var zoneAreaIndex = -1 //林区下标

    /**
     * zoneLevel and zoneCode come from the selected zone and go into both the count and list
     * requests; they stay null when there are no zones.
     */
    var zoneAreaList: List<UserZoneBean>? = null
    var zoneCode: String? = null
    var zoneLevel: Int? = null


    override fun layoutId(): Int = R.layout.report_activity_list

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.report_list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        zoneAreaList = ForestRanger.zones
        // With a role entry "67" and no zones, only the empty layout is shown and setup stops, so
        // no listeners, adapter or requests exist. Without that role, an empty zone list still
        // loads data with null zone fields.
        if (!ForestRanger.roles.isNullOrEmpty() && ForestRanger.roles!!.contains("67")) {
            if (zoneAreaList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.contentLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.VISIBLE
                return
            }
        }
        findViewById<LinearLayout>(R.id.contentLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.GONE

        initListener()
        initRecyclerView()
        vm.getEventTypeList_2()
        // exceptionType is still null here, and these options are not reloaded when the type
        // filter changes later.
        handleValue = ReportInfoUtil.getHandleState(exceptionType)
        handleCode = ReportInfoUtil.getHandleStateCode(exceptionType)

        // Selects the first zone by default and publishes the size, index and name to the binding;
        // with three zones this gives size 3, index 0.
        zoneAreaList.let {
            if (!it.isNullOrEmpty()) {
                zoneAreaList = it
                mDatabind.zoneAreaListSize = zoneAreaList!!.size
                zoneAreaIndex = 0
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = it[zoneAreaIndex].name
                zoneLevel = it[zoneAreaIndex].zoneLevel//选择的林区信息
                zoneCode = it[zoneAreaIndex].code//选择的林区信息
            } else {
                mDatabind.zoneAreaListSize = 0
            }
        }
        // The first load fetches counts and page one with isShow true.
        refreshData(true, true)

    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_statistics).clickNoRepeat {
            ARouterUtils.build(
                this,
                "/MODULE_REPORT/REPORT_STATISTICS_EVENT"
            ).navigation()
        }

        findViewById<TextView>(R.id.reportList_type).clickNoRepeat {
            OptionPicker(this).apply {
                // indexOf gives -1 when the current code is no longer among the loaded types.
                exceptionType?.let { setDefaultPosition(eventTypeCode.indexOf(it)) }
                setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                setData(eventTypeValue)
                // Only a changed choice refreshes; the list restarts at page one, but counts are
                // not refetched because that request depends only on the zone.
                setOnOptionPickedListener { position, item ->
                    if (exceptionType != eventTypeCode[position]) {
                        exceptionType = eventTypeCode[position]
                        this@ReportListActivity.findViewById<TextView>(R.id.reportList_type).text =
                            item.toString()
                        refreshData(false, true)
                    }
                }
            }.show()
        }
        findViewById<TextView>(R.id.reportList_state).clickNoRepeat {
            OptionPicker(this).apply {
                handleState?.let { setDefaultPosition(handleCode.indexOf(it)) }
                setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                setData(handleValue)
                setOnOptionPickedListener { position, item ->
                    if (handleState != handleCode[position]) {
                        handleState = handleCode[position]
                        this@ReportListActivity.findViewById<TextView>(R.id.reportList_state).text =
                            item.toString()
                        refreshData(false, true)
                    }
                }
            }.show()
        }
        findViewById<TextView>(R.id.reportList_date).clickNoRepeat {
            onCalendarDateRange()
        }
        // Pull-to-refresh refetches counts and page one with isShow false.
        findViewById<SmartRefreshLayout>(R.id.reportList_refreshLayout).setOnRefreshListener {
            refreshData(true, false)
        }

        // The left arrow acts only when a previous zone exists, so at index 0 a tap does nothing;
        // a zone change refetches counts as well as the list.
        findViewById<ImageView>(R.id.imgLeft).clickNoRepeat {
            zoneAreaList?.let {
                if (it.isNotEmpty() && zoneAreaIndex > 0) {
                    zoneAreaIndex--
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = it[zoneAreaIndex].name

                    zoneLevel = it[zoneAreaIndex].zoneLevel//选择的林区信息
                    zoneCode = it[zoneAreaIndex].code//选择的林区信息
                    refreshData(true, true)
                }
            }
        }
        findViewById<ImageView>(R.id.imgRight).clickNoRepeat {
            zoneAreaList?.let {
                if (it.isNotEmpty()) {
                    // With three zones at index 2, the right arrow is ignored.
                    if (zoneAreaIndex < it.size - 1) {
                        zoneAreaIndex++
                        mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                        mDatabind.zoneAreaName = it[zoneAreaIndex].name

                        zoneLevel = it[zoneAreaIndex].zoneLevel//选择的林区信息
                        zoneCode = it[zoneAreaIndex].code//选择的林区信息
                        refreshData(true, true)
                    }
                }
            }
        }

        //事件下拉框
        vm.eventTypeList.observe(this) {
            // Lists are rebuilt on each delivery and null entries are skipped; when nothing usable
            // arrives, the defaults from ReportInfoUtil are used.
            eventTypeValue = ArrayList()
            eventTypeCode = ArrayList()
            if (it != null) {
                for (item in it) {
                    if (item == null) continue
                    eventTypeValue.add(item.name)
                    eventTypeCode.add(item.no)
                }
            }
            if (eventTypeValue.isEmpty()) {
                eventTypeValue = ReportInfoUtil.getEventType()
                eventTypeCode = ReportInfoUtil.getEventTypeCode()
            }
        }

        //数量统计
        vm.reportCountBean.observe(this) {
            // A null result keeps the counts already shown.
            if (it != null) {
                mDatabind.countBean = it
            }
        }

        //数据
        vm.exceptionList.observe(this) {
            // The refresh animation is stopped for every result; a null result also marks the
            // load-more as failed.
            findViewById<SmartRefreshLayout>(R.id.reportList_refreshLayout).finishRefresh()
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (it != null) {
                // Page 1 replaces the list and resets pageNo; any later page is appended.
                if (it.current == 1) {
                    pageNo = 1 //当前页号
                    mItemAdapter?.setList(it.records)
                } else {
                    it.records?.let { mItemAdapter?.addData(it) }
                }
                //总条数正好是10的倍数这个判断无用
                if (it.records.isNullOrEmpty() || it.records!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter?.data.isNullOrEmpty() || mItemAdapter?.data!!.size < 6
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // After page 1 arrives pageNo becomes 2, so the next load-more asks for page 2.
                pageNo++
            }
        }

    }

    /**
     * The next page to request; refreshData sets it back to 1.
     */
    private var pageNo = 1

    private fun initRecyclerView() {
        mItemAdapter = ReportListAdapter()
        findViewById<RecyclerView>(R.id.reportList_rlv).layoutManager = LinearLayoutManager(this)
        val linearItemDecoration: LinearItemDecoration =
            LinearItemDecoration.Builder(this)
                .setSpan(R.dimen.d_dp_05)
                .setLeftPadding(R.dimen.d_dp_11)
                .setRightPadding(R.dimen.d_dp_11)
                .setColorResource(R.color.c_e1e1e1).setShowLastLine(false).build()
        findViewById<RecyclerView>(R.id.reportList_rlv).addItemDecoration(linearItemDecoration)
        findViewById<RecyclerView>(R.id.reportList_rlv).adapter = mItemAdapter

        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more requests the current pageNo without resetting it and without the loading
        // indicator.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(false)
        }
        // Opens the detail screen with the id of the tapped record.
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_DETAIL").withString(
                "id",
                mItemAdapter!!.data[position].id
            ).navigation()
        }
    }


    private fun onCalendarDateRange() {
        CalendarPicker(this).apply {
            val startDate = Date(System.currentTimeMillis())
            setBackgroundResource(R.drawable.bg_btn_8r_white_top)
            //默认选中前后三天
            if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
                // Three days is 3*24*60*60*1000 = 259,200,000 ms on either side of now.
                startTimeInMillis = startDate.time - 3 * 24 * 60 * 60 * 1000L
                endTimeInMillis = startDate.time + 3 * 24 * 60 * 60 * 1000L
            }
            // Always true once seeded, so reopening the picker shows the last chosen range.
            if (startTimeInMillis != 0L && endTimeInMillis != 0L)
                setSelectedDate(
                    startTimeInMillis,
                    endTimeInMillis
                )
            setIntervalNotes("开始", "结束")
            setOnRangeDatePickListener { startDate, endDate ->
                if (queryStartTime.isNotEmpty()) {//已设置过时间且未变化时不刷新
                    if (startTimeInMillis == startDate.time && endTimeInMillis == endDate.time) {
                        return@setOnRangeDatePickListener
                    }
                }
                startTimeInMillis = startDate.time
                endTimeInMillis = endDate.time
                // The label shows both days joined by 至, in the same form that is sent as the
                // query.
                queryStartTime =
                    DateUtil.getStringDayByFormat(startDate).toString()
                queryEndTime = DateUtil.getStringDayByFormat(endDate).toString()
                this@ReportListActivity.findViewById<TextView>(R.id.reportList_date).text =
                    "$queryStartTime 至 $queryEndTime"
                // A new range reloads the list from page one but does not refetch counts.
                refreshData(false, true)
            }

        }.show()
    }

    /**
     * loadCount also refetches the zone counts. Resetting pageNo makes the request ask for page 1,
     * whose result replaces the list in the observer.
     */
    private fun refreshData(loadCount: Boolean, isShow: Boolean) {
        if (loadCount) vm.getCountExceptionByZone(zoneLevel, zoneCode)
        pageNo = 1
        getData(isShow)
    }

    /**
     * Sends every current filter as it stands, including null codes and empty date strings.
     */
    private fun getData(isShow: Boolean) {
        vm.getExceptionList(
            isShow, pageNo, zoneLevel,
            zoneCode, exceptionType, handleState, queryStartTime, queryEndTime
        )
    }

}
