/*
 * Lists the user's patrol tasks, filtered by a status tab and a search box. Four triggers all call
 * `queryByCondition`, which asks the view model for tasks: initial setup, a tab change,
 * pull-to-refresh and a search click. Each request uses the current `taskStatus` and search text.
 * Results come back through `patrolTaskList` into `setDate`, which stops the refresh spinner,
 * replaces the adapter rows and passes the search text to the adapter. The observer is registered
 * before the first query is sent.
 */
package com.garmelix.forestranger.module_task.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.adapter.TaskIndexAdapter
import com.garmelix.forestranger.module_task.bean.TaskIndex
import com.garmelix.forestranger.module_task.viewmodel.TaskFragmentViewModel

/**
 * 我的任务
 */
@Route(path = "/MODULE_TASK/MAIN")
class TaskFragment : BaseFragment<TaskFragmentViewModel>() {

    /**
     * Assigned in `initView`; `setDate` reaches it with `?.`.
     */
    private var mAdapter: TaskIndexAdapter? = null

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(TaskFragmentViewModel::class.java)
    }

    /**
     * Handed to the adapter's constructor as its initial backing list; later results arrive
     * through `setList` instead.
     */
    private val mList: MutableList<TaskIndex> = mutableListOf()

    /**
     * Comma-separated status codes sent with every query; the default matches the first tab, which
     * lists all three statuses.
     */
    private var taskStatus: String = "1,2,3"

    override fun layoutId() = R.layout.task_fragment_index

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar)?.setTitle(getString(R.string.task_task))
        requireView().findViewById<TitleBar>(R.id.titleBar)?.leftView?.visibility = View.GONE
        // Runs before the adapter exists, but only registers listeners and the observer; the first
        // query is sent at the end of `initView`.
        initListener()
        mAdapter = TaskIndexAdapter(mList)
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mAdapter
        // The adapter shows this layout whenever it has no rows.
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.setOnItemClickListener { _, _, _ ->
            activity
        }
        // The tab order fixes the positions used in `onTabSelected`: 0 all, 1 "1", 2 "2", 3 "3".
        // The listener is attached after the tabs, so the first tab's automatic selection triggers
        // no query.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText("全部"))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText("待办"))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText("跟踪"))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText("已办"))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or another position leaves `taskStatus` unchanged, but the query
                // still runs.
                when (tab?.position) {
                    0 -> taskStatus = "1,2,3"
                    1 -> taskStatus = "1"
                    2 -> taskStatus = "2"
                    3 -> taskStatus = "3"
                }
                queryByCondition()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tapping the current tab again sends no new query.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The initial load uses status "1,2,3" and whatever text the search field holds.
        queryByCondition()
    }

    private fun initListener() {
        // Refresh repeats the current filter; `setDate` ends the spinner.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            queryByCondition()
        }


        requireView().findViewById<View>(R.id.tvSearch).clickNoRepeat {
            search()
        }

        vm.patrolTaskList.observe(this) {
            setDate(it)
        }
    }


    private fun queryByCondition() {
        // The search text is read when the query is sent, so a tab change or refresh also applies
        // typed but unsubmitted text.
        vm.getPatrolTaskList(ForestRanger.userId, taskStatus, requireView().findViewById<EditText>(R.id.etSearch).text.toString())
    }


    private fun setDate(otcPageBeanPageRecord: List<TaskIndex>) {
        // Runs for every result, not only pulled refreshes.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        mAdapter?.setList(otcPageBeanPageRecord)
        // The text is read again on arrival, so it may differ from the text the query used if the
        // user kept typing.
        mAdapter?.updateSearchContent(requireView().findViewById<EditText>(R.id.etSearch).text.toString())
    }

    private fun search() {
        // The keyboard is hidden before the query.
        hideSoftKeyboard(activity)
        queryByCondition()
    }


}
