/*
 * Shows a paged task list for one selected zone, narrowed by a task status, a check status and a
 * search keyword, along with task counts for that zone. initView selects the first zone, builds
 * the list and registers listeners and observers, then calls refreshData. refreshData resets
 * pageNo to 1 and asks vm for the list, and optionally the counts. Results come back through
 * LiveData observers that replace or extend the adapter's data and advance pageNo. The zone
 * arrows, the two pickers, search and pull-to-refresh all change state and then reload through
 * refreshData.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskListAdapter
import com.garmelix.forestranger.module_task.databinding.TaskActivityTaskListBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskListViewModel
import kotlinx.android.synthetic.main.task_activity_task_list.*

@Route(path = "/MODULE_TASK/LIST")
class TaskListActivity : BaseDbActivity<TaskListViewModel,
        TaskActivityTaskListBinding>() {
    // Built with an AndroidViewModelFactory scoped to this activity; lazy, so it is created on
    // first use in initView or initListener.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[TaskListViewModel::class.java]
    }
    // zoneAreaIndex -1 means no zone is selected; zoneId and zoneCode copy the selected entry,
    // with zoneId sent to the list request and zoneCode to the count request.
    var zoneAreaList: List<UserZoneBean>? = null
    private var mItemAdapter: TaskListAdapter? = null
    // Page number for the next list request; refreshData resets it to 1 and each non-null list
    // result increments it.
    private var pageNo = 1
    var zoneId: String? = null
    var zoneCode: String? = null
    // Holds the picker index as is, so the first option gives 0.
    private var taskStatus: Int = 0
    // Holds the picker index minus one, so the first option gives -1 and the fifth gives 3.
    private var checkStatus: Int = -1

    var zoneAreaIndex = -1
    override fun layoutId(): Int = R.layout.task_activity_task_list
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_list))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        zoneAreaList = ForestRanger.getZones();

        // Users with role "67" and no zones only see the empty layout
        if(ForestRanger.getRoles()?.isNotEmpty() == true && ForestRanger.getRoles()?.contains("67") == true) {
            if (zoneAreaList.isNullOrEmpty()) {
                this.contentLayout.visibility = View.GONE
                this.emptyLayout.visibility = View.VISIBLE
                // Returning here skips initRecyclerView and initListener, so no observers or click
                // handlers exist and nothing is loaded.
                return;
            }
        }
        this.contentLayout.visibility = View.VISIBLE
        this.emptyLayout.visibility = View.GONE

        // These initial labels match the first entry of each picker's data.
        mDatabind.taskStatusName = "任务状态"
        mDatabind.checkStatusName = "审核状态"
        initRecyclerView()
        initListener()
        // An empty zone list leaves zoneIndex at -1 and zoneId and zoneCode null, so the first
        // requests carry no zone.
        if (!zoneAreaList.isNullOrEmpty()) {
            mDatabind.zoneAreaListSize = zoneAreaList!!.size
            zoneAreaIndex = 0
            mDatabind.zoneAreaChooseIndex = zoneAreaIndex
            mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
            zoneId = zoneAreaList!![zoneAreaIndex].zoneId
            zoneCode = zoneAreaList!![zoneAreaIndex].code
        } else {
            mDatabind.zoneAreaListSize = 0
        }
        // Runs after initListener, so the observers already exist when the first results arrive.
        refreshData(true, true)
    }

    private fun initRecyclerView() {
        mItemAdapter = TaskListAdapter()
        taskList_rlv.layoutManager = LinearLayoutManager(this)
        val decoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1).setShowLastLine(false).build()
        taskList_rlv.addItemDecoration(decoration)
        taskList_rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more uses pageNo as the last result left it and does not reset it.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getTaskList(false)
        }
        // i is the position in the adapter's data, whose id is passed to the detail route.
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            ARouterUtils.build(this, "/MODULE_TASK/DETAIL")
                .withString("id", mItemAdapter!!.data[i].id).navigation()
        }
    }

    // Zone changes and pull-to-refresh also reload counts; filter and search changes pass false
    // because the count request takes only zoneCode.
    private fun refreshData(refreshCount: Boolean, isShow: Boolean) {
        if (refreshCount) {
            vm.getTaskCount(zoneCode, null)
        }
        pageNo = 1
        getTaskList(isShow);
    }

    private fun getTaskList(isShow: Boolean) {
        // The keyword is read at request time, so load-more uses whatever text the field holds
        // now.
        var keyValue = taskList_titleEd.text.toString()
        vm.getTaskList(isShow, pageNo, zoneId, taskStatus, checkStatus, keyValue)
    }

    private fun initListener() {
        imgLeft.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                // The arrows stop at index 0 and at size - 1; they never wrap around.
                if (zoneAreaIndex > 0) {
                    zoneAreaIndex--
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneId = zoneAreaList!![zoneAreaIndex].zoneId
                    zoneCode = zoneAreaList!![zoneAreaIndex].code
                    refreshData(true, true)
                }
            }

        }
        imgRight.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                if (zoneAreaIndex < zoneAreaList!!.size - 1) {
                    zoneAreaIndex++
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneId = zoneAreaList!![zoneAreaIndex].zoneId
                    zoneCode = zoneAreaList!![zoneAreaIndex].code
                    refreshData(true, true)
                }
            }
        }
        taskList_taskStatus.clickNoRepeat {
            val picker = OptionPicker(this)
            picker.defaultPosition = taskStatus
            picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
            picker.setData("任务状态", "待执行", "执行中", "已完成")
            picker.setOnOptionPickedListener { index, item ->
                taskStatus = index
                mDatabind.taskStatusName = item.toString()
                refreshData(false, true)
            }
            picker.show()
        }
        taskList_checkStatus.clickNoRepeat {
            val picker = OptionPicker(this)
            // Converts the stored value back to a picker index, e.g. -1 becomes 0.
            picker.defaultPosition = checkStatus + 1
            picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
            picker.setData("审核状态", "未开始", "待审核", "不通过", "通过")
            picker.setOnOptionPickedListener { index, item ->
                checkStatus = index - 1
                mDatabind.checkStatusName = item.toString()
                refreshData(false, true)

            }
            picker.show()
        }
        taskList_search.clickNoRepeat {
            refreshData(false, true)
        }
        taskList_refreshLayout.setOnRefreshListener { refreshData(true, false) }
        vm.taskCount.observe(this) {
            if (it != null) {
                mDatabind.taskCount = it
            } else {
                // A null count result is replaced by an all-"0" bean for the current zoneCode
                // instead of keeping old values.
                mDatabind.taskCount = TaskCountBean(zoneCode, "0", "0", "0", "0", "0", "0", "0", "0")
            }
        }
        vm.taskList.observe(this) {
            // Called for every result, including load-more replies and failures.
            taskList_refreshLayout.finishRefresh()
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (it != null) {
                // A page-1 reply replaces the data; later pages are appended, and a null list on a
                // later page leaves the data unchanged.
                if (it.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.list)
                } else {
                    val list = it.list
                    if (list != null) {
                        mItemAdapter?.addData(list)
                    }
                }

                // A page with fewer than 10 items is treated as the last one, e.g. 7 items ends
                // loading; the flag passed is true when the adapter then holds fewer than 6 rows
                // in total.
                if (it.list.isNullOrEmpty() || it.list!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter!!.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // After page 1 arrives, pageNo goes from 1 to 2, so the next load-more asks for
                // page 2.
                pageNo++
            }
        }

        taskList_statistics.clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_TASK/STATISTICS").navigation()
        }
    }
}
