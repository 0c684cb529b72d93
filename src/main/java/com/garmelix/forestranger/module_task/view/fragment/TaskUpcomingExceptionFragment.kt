/*
 * Shows a paged list of exception records for the state number passed in the arguments. Pull to
 * refresh, the load-more footer and the first lazy load all go through queryList, which asks the
 * ViewModel for page pageNo. Results come back through the eventList observer. The observer
 * replaces or appends rows, sets the load-more state and advances pageNo, so pageNo is the state
 * that requests and responses share. Tapping a row opens the report detail route with that
 * record's exceptionId.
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
import com.garmelix.forestranger.module_task.adapter.ExceptionListAdapter
import com.garmelix.forestranger.module_task.viewmodel.TaskUpcomingFragmentViewModel
import kotlinx.android.synthetic.main.task_fragment_upcoming_list.*

class TaskUpcomingExceptionFragment : BaseFragment<TaskUpcomingFragmentViewModel>() {
    companion object {
        /**
         * Bundle key that newInstance writes the state under and queryList reads it back from.
         */
        private const val EventState = "eventState"
        fun newInstance(state: Int): TaskUpcomingExceptionFragment {
            val fragment = TaskUpcomingExceptionFragment()
            val args = Bundle()
            args.putInt(EventState, state)
            fragment.arguments = args
            return fragment
        }
    }

    // The ViewModel is scoped to this fragment and is created on first access, which happens in
    // initListener when the observer is registered.
    private val vm: TaskUpcomingFragmentViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(TaskUpcomingFragmentViewModel::class.java) }

    // Page to request next. It goes back to 1 on refresh or when a response reports page 1, and
    // goes up after each non-null response.
    private var pageNo = 1
    private var mItemAdapter: ExceptionListAdapter? = null

    override fun layoutId(): Int = R.layout.task_fragment_upcoming_list

    override fun initView(savedInstanceState: Bundle?) {
        initListener()

        mItemAdapter = ExceptionListAdapter()
        rlv.layoutManager = LinearLayoutManager(activity)
        val itemDecoration = LinearItemDecoration.Builder(context).setSpan(R.dimen.d_dp_05).setLeftPadding(R.dimen.d_dp_15).setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1).setShowLastLine(false).build()
        rlv.addItemDecoration(itemDecoration)
        rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more needs no arithmetic here, because the observer has already advanced pageNo
        // past the last page it received.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryList()
        }
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            activity?.let {
                // The tapped position indexes the adapter data directly, and that record's
                // exceptionId is sent as "id".
                ARouterUtils.build(it, "/MODULE_REPORT/REPORT_DETAIL").withString("id", mItemAdapter!!.data[position].exceptionId).navigation()
            }
        }
    }

    override fun loadLazyData() {
        queryList()
    }

    private fun queryList() {
        // If the key is missing, Bundle.getInt returns 0. If the fragment has no arguments at all,
        // null is passed on.
        val state = arguments?.getInt(EventState)
        vm.getExceptionList(pageNo, state)
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryList()
        }
        vm.eventList.observe(viewLifecycleOwner) {
            refreshLayout.finishRefresh()
            // A null response marks load-more as failed and leaves pageNo unchanged, so a retry
            // asks for the same page again.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            it?.let {
                // Page 1 replaces the whole list. Any later page is appended.
                if (it.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.records)
                } else {
                    it.records?.let { list -> mItemAdapter?.addData(list) }
                }
                // A page with 10 or more records counts as full, so more may follow. For example,
                // 10 records leads to loadMoreComplete, while 7 records leads to loadMoreEnd.
                if (!it.records.isNullOrEmpty() && it.records!!.size >= 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    // The flag is true when the adapter holds fewer than 6 rows in total. For
                    // example, 4 rows gives true and 8 rows gives false.
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6)
                }
                pageNo++
            }
        }
    }
}
