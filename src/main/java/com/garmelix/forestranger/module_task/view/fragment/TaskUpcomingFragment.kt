/*
 * Hosts the pending-task screen and builds its tabs from the role codes in ForestRanger.roles.
 * Role "67" adds three tabs and role "65" adds one, so a user with both roles gets four. The
 * fragments and titles go into a ViewPager adapter, and the sliding tab strip is bound to that
 * pager. The strip is shown only when there are at least two tabs, and with no tabs an empty
 * layout replaces the content. The fragment is reachable through its route path.
 */
package com.garmelix.forestranger.module_task.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.viewmodel.TaskUpcomingFragmentViewModel

/**
 * 待办任务
 */
@Route(path = "/MODULE_TASK/UPCOMING")
class TaskUpcomingFragment : BaseFragment<TaskUpcomingFragmentViewModel>() {
    private val vm: TaskUpcomingFragmentViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(TaskUpcomingFragmentViewModel::class.java) }

    /**
     * This list runs parallel to tabFragmentList: title i belongs to fragment i, so the two must
     * always be appended in step.
     */
    private var tabTitleList: ArrayList<String> = ArrayList()
    private var tabFragmentList: ArrayList<Fragment> = ArrayList()
    private var tabTitleAdapter: TabRecyclerAdapter? = null

    override fun layoutId(): Int = R.layout.task_fragment_upcoming

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<TitleBar>(R.id.titleBar)?.setTitle(getString(R.string.task_task_upcoming))
        view?.findViewById<TitleBar>(R.id.titleBar)?.leftView?.visibility = View.GONE
        initListener()

        //根据用户角色添加标签页
        if (!ForestRanger.roles.isNullOrEmpty() && ForestRanger.roles!!.contains("67")) {
            // Each tab fragment gets its own state number, here 1 for exceptions and 2 for patrol,
            // which the child reads from its arguments.
            tabFragmentList.add(TaskUpcomingListFragment.newInstance())
            tabFragmentList.add(TaskUpcomingExceptionFragment.newInstance(1))
            tabFragmentList.add(TaskUpcomingPatrolFragment.newInstance(2))
            tabTitleList.add("工作任务")
            tabTitleList.add("林业事件")
            tabTitleList.add("巡林任务")
        }
        if (!ForestRanger.roles.isNullOrEmpty() && ForestRanger.roles!!.contains("65")) {
            // With both roles, the patrol fragment appears twice, first with state 2 and then with
            // state 1.
            tabFragmentList.add(TaskUpcomingPatrolFragment.newInstance(1))
            tabTitleList.add("巡护任务")
        }
        // Exactly one tab hides the strip, two or more show it, and zero tabs also hide it.
        if (tabTitleList.isNotEmpty() && tabTitleList.size < 2) {
            requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).visibility = View.GONE
        } else if (tabTitleList.isNotEmpty()) {
            requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).visibility = View.GONE
        }

        // Content and the empty layout are mutually exclusive, and the choice depends only on
        // whether any role added a tab.
        if (tabTitleList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layoutContent).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layoutEmpty).visibility = View.GONE

            // Uses childFragmentManager because the pages are nested inside this fragment.
            tabTitleAdapter = TabRecyclerAdapter(childFragmentManager, tabFragmentList, tabTitleList)
            requireView().findViewById<ViewPager>(R.id.contentViewPager).adapter = tabTitleAdapter
            requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).apply {
                // The pager already has its adapter at this point, so the strip is bound to a
                // pager that has pages.
                setViewPager(requireView().findViewById<ViewPager>(R.id.contentViewPager))
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutContent).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layoutEmpty).visibility = View.VISIBLE
        }
    }


    private fun initListener() {
    }
}
