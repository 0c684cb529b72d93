/*
 * Shows a paged, pull-to-refresh task list from TaskListViewModel and opens a task's detail screen
 * on tap. initView registers the refresh and taskList listeners, then sets up the adapter, divider
 * and load-more footer. loadLazyData starts the first fetch. pageNo is shared by the refresh,
 * load-more and observer paths, and every non-null result advances it.
 */
package com.garmelix.forestranger.module_task.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskUpcomingListAdapter
import com.garmelix.forestranger.module_task.viewmodel.TaskListViewModel
import kotlinx.android.synthetic.main.task_fragment_upcoming_list.*

class TaskUpcomingListFragment : BaseFragment<TaskListViewModel>() {

    private var mItemAdapter: TaskUpcomingListAdapter? = null

    override fun layoutId() = R.layout.task_fragment_upcoming_list


    // Next page to request. It is reset to 1 on refresh and on any reply whose pageNum is 1.
    private var pageNo = 1

    override fun initView(savedInstanceState: Bundle?) {

        // Runs before the adapter exists; the observer's safe calls on mItemAdapter tolerate that.
        initListener()

        mItemAdapter = TaskUpcomingListAdapter()
        rlv.layoutManager = LinearLayoutManager(activity)

        val itemDecoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        rlv.addItemDecoration(itemDecoration)
        rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Unlike the lazy first load, this passes false for isShow.
            queryList(false)
        }
        mItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mItemAdapter!!.data[position]
            activity?.let {
                ARouterUtils.build(it, "/MODULE_TASK/DETAIL")
                    .withString("id", data.id)
                    .navigation()
            }
        }

    }

    override fun loadLazyData() {
        queryList(true)
    }

    private fun queryList(isShow: Boolean) {
        vm.getTaskList(isShow, pageNo, null, 1, -1, null)
    }

    // Scoped to this fragment and built on first use, which is in initListener. requireActivity
    // needs the fragment to be attached at that point.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[TaskListViewModel::class.java]
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryList(false)
        }

        vm.taskList.observe(viewLifecycleOwner, {
            refreshLayout.finishRefresh()
            // A null result only marks the load-more as failed; the list and pageNo stay as they
            // are.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()

            if (it != null) {
                if (it.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.list)

                } else {
                    it.list?.let {
                        mItemAdapter?.addData(it)
                    }
                }

                // A page with fewer than 10 items ends paging. loadMoreEnd gets true when the
                // adapter then holds fewer than 6 items, e.g. a single page of 4 tasks.
                if (it?.list == null || it?.list!!.isEmpty() || it?.list!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter?.data == null || mItemAdapter?.data!!.isEmpty() || mItemAdapter?.data!!.size < 6
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // E.g. the first load asks for page 1, its reply replaces the list, and pageNo
                // becomes 2 for the next load-more.
                pageNo++
            }
        })

    }


    companion object {
        fun newInstance(): TaskUpcomingListFragment {
            return TaskUpcomingListFragment()
        }
    }
}
