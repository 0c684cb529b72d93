/*
 * Shows one department task execution in three tabs: completion info, supervision records and
 * review records, for the id and task title taken from the intent. initView first sets up the
 * observer and an RxBus subscription, then builds the fragments and requests the detail through
 * the view model. Each non-null detail fills the fragments' LiveData and the review score, and the
 * pager adapter is attached only on the first such emission. A TypeEvent of type 3101 or 3102
 * triggers a fresh request that arrives through the same observer. The subscription is dropped in
 * onDestroy.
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
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.view.fragment.TaskDepartmentDetailWorkInfoFragment
import com.garmelix.forestranger.module_task.view.fragment.TaskDetailReviewInfoFragment
import com.garmelix.forestranger.module_task.view.fragment.TaskDetailSuperviseInfoFragment
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

@Route(path = "/MODULE_TASK/DEPARTMENT/EXECUTE/DETAIL")
class TaskDepartmentExecuteDetailActivity : BaseActivity<TaskDetailViewModel>() {


    // filled from the intent extras "taskTitle", "taskId" and "id"
    @JvmField
    var taskTitle: String? = null
    @JvmField
    var taskId: String? = null
    @JvmField
    var id: String? = null

    /**
     * Created on first use; getDetail and the observer share this instance, so each request comes
     * back through taskDepartmentExecuteDetail.
     */
    private val vm by lazy { ViewModelProvider(this, AndroidViewModelFactory(this.application)).get(TaskDetailViewModel::class.java) }

    private var tabTitleAdapter: TabRecyclerAdapter? = null
    private var tabTitleList: ArrayList<String> = ArrayList()
    private var tabFragmentList: ArrayList<Fragment> = ArrayList()
    private var infoFragment: TaskDepartmentDetailWorkInfoFragment? = null
    private var superviseFragment: TaskDetailSuperviseInfoFragment? = null
    private var reviewFragment: TaskDetailReviewInfoFragment? = null

    override fun layoutId(): Int {
        return R.layout.task_activity_task_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_department_execute_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        tabTitleList.add("完成信息")
        tabTitleList.add("督办记录")
        tabTitleList.add("审核记录")
        infoFragment = TaskDepartmentDetailWorkInfoFragment.newInstance(id)
        // Only the info tab receives the title, and it is set directly on the fragment instead of
        // being passed to newInstance.
        infoFragment!!.taskTitle = taskTitle
        // These two fragments get no id; their data comes only from this activity's observer.
        superviseFragment = TaskDetailSuperviseInfoFragment.newInstance()
        reviewFragment = TaskDetailReviewInfoFragment.newInstance()
        tabFragmentList.add(infoFragment!!)
        tabFragmentList.add(superviseFragment!!)
        tabFragmentList.add(reviewFragment!!)
        getDetail()
    }

    /**
     * Set to false after the first non-null detail, so reloads from RxBus events refresh the
     * fragments without building a new adapter.
     */
    var firstGetDetail = true
    fun getDetail() {
        vm.getTaskDepartmentExecuteDetail(id)
    }

    private fun initListener() {
        vm.taskDepartmentExecuteDetail.observe(this, {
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
                // The info tab gets the whole detail object, while the other two tabs get only
                // their record lists.
                infoFragment!!.taskDetailBean.value = it
                superviseFragment!!.superviseList.value = it.controlTaskRecords
                // Without a workTaskStatus, the review fragment keeps its previous score.
                if (it.workTaskStatus != null) {
                    reviewFragment!!.score = it.workTaskStatus!!.score
                }
                reviewFragment!!.reviewList.value = it.checkRecords
            }
        })
        // reload the detail when one of these event types arrives
        RxBus.getDefault()
            .addSubscription(this, RxBus.getDefault().toDefaultFlowable(TypeEvent::class.java, {
                when (it.type) {
                    // Every other event type is ignored.
                    3101, 3102 -> {
                        getDetail()
                    }
                }
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriptions registered with this activity as key, so events can no longer
        // call getDetail once the activity is destroyed.
        RxBus.getDefault().unSubscribe(this)
    }


}
