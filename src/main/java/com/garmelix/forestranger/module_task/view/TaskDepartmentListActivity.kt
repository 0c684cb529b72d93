/*
 * Shows a paged, searchable list of department tasks and opens the detail or issue screen from it.
 * Every load goes through getDepartmentTaskList, which sends the current pageNo and the title
 * filter to the view model. The departmentTaskList observer then replaces or appends adapter rows
 * and advances pageNo. Startup, search, pull-to-refresh and bus event type 3103 all restart from
 * page 1.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskDepartmentListAdapter
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean
import com.garmelix.forestranger.module_task.databinding.TaskActivityTaskDepartmentListBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskListViewModel

@Route(path = "/MODULE_TASK/DEPARTMENT/LIST")
class TaskDepartmentListActivity:BaseDbActivity<TaskListViewModel,TaskActivityTaskDepartmentListBinding>() {
    /**
     * Created through an AndroidViewModelFactory scoped to this activity; every request and the
     * observed list go through this one instance.
     */
    private val vm: TaskListViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[TaskListViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.task_activity_task_department_list

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_list))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        // The first load starts at page 1 with isShow true, after the list and listeners are set
        // up.
        refreshData(true)
    }
    private var mItemAdapter: TaskDepartmentListAdapter?=null
    /**
     * The next page to request. refreshData resets it to 1, and the observer increments it after
     * each delivered page.
     */
    private var pageNo=1

    private fun initRecyclerView(){
        mItemAdapter= TaskDepartmentListAdapter()
        mDatabind.rlv.layoutManager= LinearLayoutManager(this)
        val decoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        mDatabind.rlv.addItemDecoration(decoration)
        mDatabind.rlv.adapter=mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView= RvLoadMoreView()
        // Load-more asks for the pageNo the observer has already advanced, with isShow false.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener { getDepartmentTaskList(false) }
        // Finds the tapped row by position and opens the detail screen, passing the row's id as
        // the "id" extra.
        mItemAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean=mItemAdapter?.data?.get(i) as TaskDepartmentBean
            ARouterUtils.build(this,"/MODULE_TASK/DEPARTMENT/DETAIL")
                .withString("id",bean.id)
                .navigation()
        }
    }

    private fun getDepartmentTaskList(isShow:Boolean){
        // The title box is read on every request, so load-more pages use the text that is there
        // now, even if it changed since the last search.
        val title=mDatabind.titleEd.text.toString()
        vm.getDepartmentTaskList(isShow, pageNo, title)
    }

    private fun refreshData(isShow:Boolean){
        pageNo=1
        getDepartmentTaskList(isShow)
    }

    private fun initListener(){
        mDatabind.search.clickNoRepeat {
            refreshData(true)
        }

        // Pull-to-refresh reloads page 1 with isShow false.
        mDatabind.refreshLayout.setOnRefreshListener {
            refreshData(false)
        }

        mDatabind.btnIssue.clickNoRepeat {
            ARouterUtils.build(this,"/MODULE_TASK/DEPARTMENT/ISSUE")
                .navigation()
        }
        // 添加订阅
        vm.departmentTaskList.observe(this){record ->
            mDatabind.refreshLayout.finishRefresh()
            // A null record is treated as a failed load and marks load-more failed; the refresh
            // indicator has already been stopped either way.
            if (record == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            record?.let {
                /**
                 * Page 1 replaces all rows, so a refresh or new search drops the old results; any
                 * other page appends.
                 */
                if (record.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(record.list)
                } else {
                    record.list?.let { mItemAdapter?.addData(it) }
                }
                /**
                 * A page with 10 or more rows keeps load-more armed. For example, 10 rows call
                 * loadMoreComplete, while 7 rows or a null list call loadMoreEnd.
                 */
                if (record.list != null && record.list!!.size >= 10)  {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    // The flag is true when the adapter holds no rows or fewer than 6 in total.
                    // For example, 4 rows give true and 15 rows give false.
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        if (mItemAdapter?.data != null && mItemAdapter?.data?.size!! > 0) mItemAdapter?.data?.size!! < 6 else true)
                }
                /**
                 * After page 1 arrives, pageNo becomes 2, so the next load-more asks for page 2.
                 */
                pageNo++
            }
        }
        RxBus.getDefault().addSubscription(this,
            RxBus.getDefault().toDefaultFlowable(TypeEvent::class.java){
                // Only TypeEvent type 3103 triggers a reload from page 1; other types are ignored.
                if(it.type==3103)
                    refreshData(true)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bus subscription that initListener registered under this activity.
        RxBus.getDefault().unSubscribe(this)
    }
}
