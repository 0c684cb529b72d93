/*
 * Shows a paged, pull-to-refresh list of patrol tasks for one type, fetched by person through
 * TaskUpcomingFragmentViewModel, and opens the patrol task detail on tap. The type comes from the
 * arguments set by newInstance and is reread on every query. initView registers the refresh and
 * taskList listeners before building the adapter, divider and load-more footer, and loadLazyData
 * starts the first fetch. pageNo is shared by refresh, load-more and the observer, which advances
 * it after every non-null result.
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
import com.garmelix.forestranger.module_task.adapter.TaskPatrolListAdapter
import com.garmelix.forestranger.module_task.viewmodel.TaskUpcomingFragmentViewModel
import kotlinx.android.synthetic.main.task_fragment_upcoming_list.*

class TaskUpcomingPatrolFragment : BaseFragment<TaskUpcomingFragmentViewModel>() {

    private var mItemAdapter: TaskPatrolListAdapter? = null

    override fun layoutId() = R.layout.task_fragment_upcoming_list


    private var pageNo = 1

    // Defaults to 1 and is overwritten from the TYPE argument before each request.
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {

        initListener()

        mItemAdapter = TaskPatrolListAdapter()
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
            queryList()
        }
        // Passes the tapped row's id, and its executeId as personId, to the patrol detail route.
        mItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mItemAdapter!!.data[position]
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PATROL/PATROL_TASK_DETAIL")
                    .withString("id", data.id)
                    .withString("personId", data.executeId)
                    .navigation()
            }
        }

    }

    override fun loadLazyData() {
        queryList()
    }

    private fun queryList() {
        // Falls back to 1 when the bundle has no TYPE entry.
        type = arguments?.getInt(TYPE, 1)!!

        vm.getTaskListByPerson(pageNo, type)
    }

    // Scoped to this fragment and created on first use, which is in initListener.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[TaskUpcomingFragmentViewModel::class.java]
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryList()
        }

        vm.taskList.observe(viewLifecycleOwner, {
            refreshLayout.finishRefresh()
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()

            if (it != null) {
                // current is the reply's page number. A value of 1 replaces the list, including
                // after a refresh, while later pages append their records.
                if (it!!.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.records)

                } else {
                    it.records?.let {
                        mItemAdapter?.addData(it)
                    }
                }

                // A page with fewer than 10 records ends paging. loadMoreEnd gets true when the
                // adapter holds fewer than 6 items, e.g. a first page of 3.
                if (it?.records == null || it?.records!!.isEmpty() || it?.records!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter?.data == null || mItemAdapter?.data!!.isEmpty() || mItemAdapter?.data!!.size < 6
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // E.g. after page 1 arrives, pageNo is 2, so the next load-more requests page 2
                // with the same type.
                pageNo++
            }
        })

    }


    companion object {

        private const val TYPE = "type"

        /**
         * Stores type under TYPE so queryList can read it back from the arguments.
         */
        fun newInstance(type: Int): TaskUpcomingPatrolFragment {
            val fragment = TaskUpcomingPatrolFragment()

            val bundle = Bundle()
            bundle.putInt(TYPE,type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
