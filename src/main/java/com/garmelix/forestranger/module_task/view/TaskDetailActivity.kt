/*
 * Task detail screen with three tabs backed by three fragments, all fed from one
 * TaskDetailViewModel. initView builds the titles and fragments, then requests the detail for id.
 * Each non-null detail the view model emits is split across the fragments' observable fields. The
 * ViewPager and tab strip are attached only when the first detail arrives, so the tabs appear once
 * data has loaded. RxBus events of type 3001, 3002 or 3003 trigger a reload, and onDestroy drops
 * that subscription.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.view.fragment.TaskDetailInfoFragment
import com.garmelix.forestranger.module_task.view.fragment.TaskDetailReviewInfoFragment
import com.garmelix.forestranger.module_task.view.fragment.TaskDetailSuperviseInfoFragment
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel

@Route(path = "/MODULE_TASK/DETAIL")
class TaskDetailActivity : BaseActivity<TaskDetailViewModel>() {
    override fun layoutId(): Int {
        return R.layout.task_activity_task_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(titleBarView.context.getString(R.string.task_detail))
    }

    /**
     * Set by the injector from the "id" extra. It is passed to the info fragment and to every
     * detail request.
     */
    @JvmField
    var id : String? = null

    // 延迟初始化(懒加载)
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TaskDetailViewModel::class.java)
    }

    /**
     * 标题 adapter
     */
    private var tabTitleAdapter: TabRecyclerAdapter? = null
    /**
     * 标题列表
     */
    private val tabTitleList = ArrayList<String>()
    /**
     * 内容列表
     */
    private val tabFragmentList = ArrayList<Fragment>()

    private var infoFragment: TaskDetailInfoFragment? = null
    private var superviseFragment:TaskDetailSuperviseInfoFragment? = null
    private var reviewFragment: TaskDetailReviewInfoFragment? = null
    /**
     * Stays true until the first non-null detail arrives. It keeps later refreshes from building a
     * second adapter and rebinding the tabs.
     */
    var firstGetDetail = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        // The three titles and the three fragments below are passed together to
        // TabRecyclerAdapter, in matching order.
        tabTitleList.add("\u4efb\u52a1\u8be6\u60c5")
        tabTitleList.add("\u7763\u529e\u8bb0\u5f55")
        tabTitleList.add("\u5ba1\u6838\u8bb0\u5f55")

        // Only the info fragment receives the id. The other two get their data solely through the
        // fields set in the taskDetail observer.
        infoFragment = TaskDetailInfoFragment.newInstance(id)
        superviseFragment = TaskDetailSuperviseInfoFragment.newInstance()
        reviewFragment = TaskDetailReviewInfoFragment.newInstance()
        // The fragments were assigned just above, so these !! cannot throw here.
        tabFragmentList.add(infoFragment!!)
        tabFragmentList.add(superviseFragment!!)
        tabFragmentList.add(reviewFragment!!)
        getTaskDetail()

    }

    /**
     * Called once from initView and again for each matching RxBus event. Each call starts a new
     * request, and its result arrives through taskDetail.
     */
    fun getTaskDetail(){
        vm.getTaskDetail(id)
    }

    private fun initListener() {
        vm.taskDetail.observe(this){
            // Null emissions are ignored, so the tabs stay unbound until a real detail arrives.
            it?.let {
                if (firstGetDetail){
                    tabTitleAdapter = TabRecyclerAdapter(supportFragmentManager, tabFragmentList, tabTitleList)
                    findViewById<ViewPager>(R.id.contentViewPager).adapter = tabTitleAdapter
                    findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setViewPager(findViewById<ViewPager>(R.id.contentViewPager))
                    firstGetDetail = false
                }

                // Each fragment gets its part of the detail: the info fragment the whole bean, the
                // supervise fragment controlTaskRecords, and the review fragment checkRecords and
                // score.
                if (infoFragment != null){
                    infoFragment?.taskDetailBean?.value = it
                }
                if (superviseFragment != null){
                    superviseFragment?.superviseList?.value = it.controlTaskRecords
                }
                if (reviewFragment !=null ){
                    // score is overwritten only when workTaskStatus is present. Otherwise it keeps
                    // the value from an earlier detail.
                    if ( it.workTaskStatus != null){
                        reviewFragment?.score  = it.workTaskStatus?.score
                    }
                    reviewFragment?.reviewList?.value = it.checkRecords
                }
            }
        }
        // The subscription is keyed by this activity, which lets unSubscribe(this) in onDestroy
        // remove it. Other event types are ignored.
        RxBus.getDefault().addSubscription(this, RxBus.getDefault().toDefaultFlowable(TypeEvent::class.java){
            when(it.type){
                3001,
                3002,
                3003 -> {
                    getTaskDetail()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unSubscribe(this)
    }
}
