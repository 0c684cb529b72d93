/*
 * Shows a paged, filterable list of patrol tasks, with a task-count header for the selected zone.
 * Launch extras fill taskType, personId and listType, and initView uses them to choose the grade
 * options and the first zone before calling refreshData. refreshData resets pageNo and asks
 * PatrolTaskViewModel for the count and the first page. Results come back through the taskCount
 * and taskList observers registered in initListener, which fill the binding and the adapter and
 * advance pageNo. The zone arrows, grade picker, date range picker, pull-to-refresh and load-more
 * all change the shared filter fields and then call refreshData or getTaskList again.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolTaskListAdapter
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskListBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import java.util.Date

/**
 * 任务列表
 * */
@Route(path = "/MODULE_PATROL/PATROL_TASK_LIST")
class PatrolTaskListActivity :
    BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskListBinding>() {
    /**
     * Built with AndroidViewModelFactory against this activity, so the observers and every query
     * share one view model instance.
     */
    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                application
            )
        )[PatrolTaskViewModel::class.java]
    }
    private var mItemAdapter: PatrolTaskListAdapter? = null
    /**
     * One-based page number for the next getTaskList call: refreshData resets it to 1, and each
     * delivered page moves it forward so load-more asks for the following page.
     */
    private var pageNo = 1

    /**
     * A value of 1 selects the Hly grade lists and any other value selects the Lz lists; it is
     * also sent with every count and list query.
     */
    @JvmField var taskType = 1
    @JvmField var personId: String? = null
    /**
     * A value of 1 gives the track-task title, and 1 or 2 skips zone selection, which leaves
     * zoneLevel and zoneCode null in the queries.
     */
    @JvmField var listType = 0

    /**
     * -1 means no zone is selected; otherwise it indexes zoneAreaList, and that entry's level and
     * code are copied into zoneLevel and zoneCode.
     */
    var zoneAreaIndex = -1
    var zoneAreaList: List<UserZoneBean>? = null
    var zoneLevel: Int? = null
    var zoneCode: String? = null
    /**
     * Null means no grade filter; only the option picker sets it.
     */
    var taskTypeGrade: Int? = null
    /**
     * Parallel lists: the label at position i belongs to the code at position i, so picker
     * positions map to codes by index.
     */
    private var taskTypeGradeValue: List<String> = ArrayList()
    private var taskTypeGradeCode: List<Int> = ArrayList()
    /**
     * These stay empty until a date range is applied; the date listener uses the empty start
     * string to tell that no range has been applied yet.
     */
    private var queryStartTime = ""
    private var queryEndTime = ""
    /**
     * Both at 0 means no stored range, so the first opening of the calendar seeds a default
     * window.
     */
    private var startTimeInMillis: Long = 0L
    private var endTimeInMillis: Long = 0L

    override fun layoutId(): Int {
        return R.layout.patrol_activity_task_list
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        if (listType == 1) {
            titleBarView?.setTitle(getString(R.string.patrol_track_task))
        } else {
            titleBarView?.setTitle(CommonType.taskTypeList(taskType))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()

        if (taskType == 1) {
            taskTypeGradeValue = CommonType.getPatrolHlySecondTypeValue()
            taskTypeGradeCode = CommonType.getPatrolHlySecondType()
        } else {
            taskTypeGradeValue = CommonType.getPatrolLzSecondTypeValue()
            taskTypeGradeCode = CommonType.getPatrolLzSecondType()
        }

        // Zone paging applies only to list types other than 1 and 2; an empty zone list sets the
        // size to 0 and leaves the index at -1.
        if (listType != 1 && listType != 2) {
            zoneAreaList = ForestRanger.getZones()
            if (!zoneAreaList.isNullOrEmpty()) {
                mDatabind.zoneAreaListSize = zoneAreaList!!.size

                zoneAreaIndex = 0
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                zoneCode = zoneAreaList!![zoneAreaIndex].code
            } else {
                mDatabind.zoneAreaListSize = 0
            }
        }

        // Initial load: fetches the count and page 1 with the loading indicator shown.
        refreshData(true, true)
    }

    private fun initRecyclerView() {
        mItemAdapter = PatrolTaskListAdapter()
        mItemAdapter?.listType = listType

        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.taskList_rlv).layoutManager =
            layoutManager

        val modDecoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false).build()
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.taskList_rlv).addItemDecoration(
            modDecoration
        )
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.taskList_rlv).adapter =
            mItemAdapter

        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more keeps the current pageNo, so the next page is appended rather than replacing
        // the list.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener { getTaskList(false) }

        // Any isSingle value other than 1 opens the multi-task detail by taskId; a value of 1
        // opens the single detail and passes executeId as personId.
        mItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mItemAdapter!!.data[position]
            if (data.isSingle != 1) {
                ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_MULTIDETAIl")
                    .withString("taskId", data.id).navigation()
            } else {
                ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_DETAIL")
                    .withString("id", data.id).withString("personId", data.executeId).navigation()
            }
        }
    }

    private fun getCountForTask() {
        vm.getCountForTask(taskType, zoneLevel, zoneCode, listType, personId)
    }

    private fun getTaskList(isShow: Boolean) {
        vm.getTaskList(
            isShow,
            pageNo,
            taskType,
            taskTypeGrade,
            zoneLevel,
            zoneCode,
            queryStartTime,
            queryEndTime,
            listType,
            personId
        )
    }

    /**
     * Grade and date changes pass false for refrshCount because the count query takes neither
     * filter; zone changes and the initial load pass true. Pull-to-refresh passes true with isShow
     * false.
     */
    private fun refreshData(refrshCount: Boolean, isShow: Boolean) {
        if (refrshCount) {
            getCountForTask()
        }
        pageNo = 1
        getTaskList(isShow)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.taskList_typeGrade).clickNoRepeat {
            val picker = OptionPicker(this@PatrolTaskListActivity)
            if (taskTypeGrade != null)
                picker.setDefaultPosition(taskTypeGradeCode.indexOf(taskTypeGrade))
            picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
            picker.setData(taskTypeGradeValue)
            picker.setOnOptionPickedListener { position: Int, item: Any ->
                val oldTaskType = taskTypeGrade
                val newTaskType = taskTypeGradeCode[position]
                // Picking the grade that is already selected does nothing, so no reload is
                // triggered.
                if (oldTaskType == null || oldTaskType != newTaskType) {
                    taskTypeGrade = taskTypeGradeCode[position]
                    findViewById<TextView>(R.id.taskList_typeGrade).text = item.toString()
                    refreshData(false, true)
                }
            }
            picker.show()
        }

        findViewById<TextView>(R.id.taskList_date).clickNoRepeat {
            onCalendarDateRange()
        }

        findViewById<SmartRefreshLayout>(R.id.taskList_refreshLayout).setOnRefreshListener {
            refreshData(true, false)
        }

        findViewById<ImageView>(R.id.imgLeft).clickNoRepeat {
            // The left arrow stops at index 0 and the right arrow at size - 1. Each move copies
            // the new zone into the binding and filters, then reloads both count and list.
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex > 0) {
                zoneAreaIndex -= 1
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                zoneCode = zoneAreaList!![zoneAreaIndex].code
                refreshData(true, true)
            }
        }

        findViewById<ImageView>(R.id.imgRight).clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex < zoneAreaList!!.size - 1) {
                zoneAreaIndex += 1
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                zoneCode = zoneAreaList!![zoneAreaIndex].code
                refreshData(true, true)
            }
        }

        // Null counts are ignored, so the header keeps its last value.
        vm.taskCount.observe(this) { data ->
            if (data != null) {
                mDatabind.taskType = taskType
                mDatabind.taskCount = data
            }
        }

        // finishRefresh runs on every delivery, so the pull-to-refresh indicator also stops when a
        // load fails. A null result marks load-more as failed.
        vm.taskList.observe(this) { data ->
            findViewById<SmartRefreshLayout>(R.id.taskList_refreshLayout).finishRefresh()
            if (data == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (data != null) {

                if (data.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(data.records)
                } else {
                    data.records?.let { mItemAdapter?.addData(it) }
                }

                // Fewer than 10 records means this is the last page. For example, 4 records on
                // page 1 leave 4 items in the adapter, so loadMoreEnd gets true because there are
                // fewer than 6.
                if (data.records.isNullOrEmpty() || data.records!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter!!.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6)
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // For example, after page 3 is appended pageNo becomes 4, which the next load-more
                // requests.
                pageNo = pageNo.plus(1)
            }
        }
    }

    private fun onCalendarDateRange() {
        val picker = CalendarPicker(this@PatrolTaskListActivity)
        val nowTime = Date(System.currentTimeMillis())
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
            // The default window runs from 3 days before now to 3 days after, since 3 * 24 * 60 *
            // 60 * 1000 = 259,200,000 ms.
            startTimeInMillis = nowTime.time - 3 * 24 * 60 * 60 * 1000L// 3天时间
            endTimeInMillis = nowTime.time + 3 * 24 * 60 * 60 * 1000L// 3天时间
        }
        if (startTimeInMillis != 0L && endTimeInMillis != 0L) {
            picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
        }
        picker.setIntervalNotes("开始", "结束")
        // Re-picking the exact range already applied returns early, so no reload happens.
        picker.setOnRangeDatePickListener { startDate, endDate ->
            if (queryStartTime.isNotEmpty()
                && startTimeInMillis == startDate.time
                && endTimeInMillis == endDate.time
            ) {
                return@setOnRangeDatePickListener
            }
            startTimeInMillis = startDate.time
            endTimeInMillis = endDate.time
            // DateUtil formats the query strings, and the same strings are shown as the button
            // label.
            queryStartTime = DateUtil.getStringDayByFormat(startDate).toString()
            queryEndTime = DateUtil.getStringDayByFormat(endDate).toString()
            findViewById<TextView>(R.id.taskList_date).text = "$queryStartTime 至 $queryEndTime"
            refreshData(false, true)
        }
        picker.show()
    }

}
