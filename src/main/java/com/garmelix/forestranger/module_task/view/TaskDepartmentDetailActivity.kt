/*
 * Shows one department task in two tabs, task details and execution records, for the id taken from
 * the intent extra. initView registers the observer, builds both fragments with that id and then
 * asks the view model for the detail. Each non-null detail is pushed into the fragments' own
 * LiveData and fields, so the fragments render from what this activity hands them. The pager
 * adapter and tab strip are attached only on the first non-null emission, so the tabs appear once
 * data exists, and any later emission only refreshes the fragments.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.viewpager.widget.ViewPager
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.view.fragment.TaskDepartmentDetailExecuteInfoFragment
import com.garmelix.forestranger.module_task.view.fragment.TaskDepartmentDetailInfoFragment
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

@Route(path = "/MODULE_TASK/DEPARTMENT/DETAIL")
class TaskDepartmentDetailActivity : BaseActivity<TaskDetailViewModel>() {

    // filled from the intent extra "id"
    @JvmField
    var id: String? = null

    /**
     * Created on first use with an application-backed factory; getTaskDetail and the observer both
     * use this same instance, so a request made here is answered through taskDepartmentDetail.
     */
    private val vm by lazy { ViewModelProvider(this, AndroidViewModelFactory(this.application)).get(TaskDetailViewModel::class.java) }

    private var tabTitleAdapter: TabRecyclerAdapter? = null
    private var tabTitleList: ArrayList<String> = ArrayList()
    private var tabFragmentList: ArrayList<Fragment> = ArrayList()
    private var infoFragment: TaskDepartmentDetailInfoFragment? = null

    private var executeFragment: TaskDepartmentDetailExecuteInfoFragment? = null

    override fun layoutId(): Int {
        return R.layout.task_activity_task_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_department_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        tabTitleList.add("任务详情")
        tabTitleList.add("执行记录")
        // The observer dereferences both fragments with !!, so they must exist before the first
        // detail is emitted; they are built here, ahead of the getTaskDetail call.
        infoFragment = TaskDepartmentDetailInfoFragment.newInstance(id)
        executeFragment = TaskDepartmentDetailExecuteInfoFragment.newInstance(id)
        tabFragmentList.add(infoFragment!!)
        tabFragmentList.add(executeFragment!!)
        getTaskDetail()
    }

    /**
     * Guards the one-time adapter setup; it stays true until the first non-null detail arrives,
     * and a null emission leaves it unchanged.
     */
    var firstGetDetail = true
    fun getTaskDetail() {
        vm.getTaskDepartmentDetail(id)
    }

    private fun initListener() {
        vm.taskDepartmentDetail.observe(this, {
            it?.let {
                if (firstGetDetail) {
                    tabTitleAdapter = TabRecyclerAdapter(
                        supportFragmentManager,
                        tabFragmentList,
                        tabTitleList
                    )
                    findViewById<ViewPager>(R.id.contentViewPager).adapter = tabTitleAdapter
                    findViewById<SlidingTabLayout>(R.id.slidingTabLayout)
                        .setViewPager(findViewById<ViewPager>(R.id.contentViewPager))
                    firstGetDetail = false
                }
                // A null tsWorkTaskInfo is still passed on to the info tab, which then receives
                // null.
                infoFragment!!.infoDetail.value = it.tsWorkTaskInfo
                if (it.tsWorkTaskInfo != null) {
                    // When tsWorkTaskInfo is null, the execute tab keeps whatever title it had
                    // before.
                    executeFragment!!.taskTitle = it.tsWorkTaskInfo!!.title
                }
                executeFragment!!.executeList.value = it.workTaskStatuses
            }
        })
    }
}
