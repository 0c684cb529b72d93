/*
 * Patrol home screen with two parts: a card for the user's daily patrol and a paged list of tasks
 * loaded through PatrolTaskViewModel. onResume refreshes the card every time, but resets and
 * reloads the list only on the first resume. Pull-to-refresh, load-more and the RxBus event with
 * type 2110 trigger the list query again. Every result arrives through the taskList observer,
 * which replaces or appends rows and advances pageNo. The personType value, injected from the
 * route, chooses the title, images and empty text, and is passed on to queries and other screens.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_dao.room.manager.PatrolInfoManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolTaskWaitListAdapter
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel
import kotlinx.android.synthetic.main.patrol_activity_patrol_home.*

@Route(path = "/MODULE_PATROL/PATROL_PATROL_HOME")
class PatrolHomeActivity: BaseActivity<PatrolTaskViewModel>() {
    // Built lazily with AndroidViewModelFactory on first use. initListener observes its taskList.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PatrolTaskViewModel::class.java]
    }
    private var taskAdapter: PatrolTaskWaitListAdapter?=null
    // Next page to request. It is set to 1 before a full reload and incremented after each
    // non-null response.
    private var pageNo = 1
    // Exposed as a plain field so the route injector can assign it directly. The value 2 selects
    // the "lz" images and text; any other value selects "hly".
    @JvmField
    var personType: Int = 1
    // The user's stored daily patrol track, or null when there is none. It is reloaded by initData
    // and read by the card click.
    private var trackInfo:PatrolInfoData?=null
    // Lets only the first onResume reload the list.
    var isFirst = true

    override fun layoutId(): Int = R.layout.patrol_activity_patrol_home

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            titleBarView.setTitle(CommonType.personTypePatrol(personType))
            titleBarView.setRightTitle(CommonType.personTypePatrolRecods(personType))
            it.setRightColor(getColor(R.color.white))
            it.setRightSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                }

                // Opens the history list for the current user and this personType.
                override fun onRightClick(view: View?) {
                    //历史记录
                    ARouterUtils.build(
                        this@PatrolHomeActivity,
                        "/MODULE_PATROL/PATROL_INFO_LIST"
                    )
                        .withString("protectorId", ForestRanger.userId)
                        .withInt("personType",personType)
                        .navigation()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rlv.layoutManager = LinearLayoutManager(this)
        val itemDecoration = LinearItemDecoration.Builder(this)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        rlv.addItemDecoration(itemDecoration)
        taskAdapter= PatrolTaskWaitListAdapter()
        rlv.adapter = taskAdapter
        taskAdapter?.setEmptyView(loadImageEmpty(R.drawable.icon_empty_menu,if (personType==2) getString(R.string.patrol_empty_lz) else getString(R.string.patrol_empty_hly)))
        taskAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Requests pageNo, which the observer has already advanced past the last loaded page.
        taskAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryList()
        }
        initListener()
        subscribeEvent()
    }

    override fun onResume() {
        super.onResume()
        // First resume: isFirst is true, so the list reloads from page 1. Later resumes refresh
        // only the card, for example after returning from a patrol.
        initData(isFirst)
        isFirst = false
    }

    @SuppressLint("SetTextI18n")
    private fun initData(isReset: Boolean) {
        // Queried again on every call so the card reflects a patrol started or ended elsewhere.
        trackInfo = PatrolInfoManager.getTrackForAssignPatrol(ForestRanger.userId,0,personType)
        if(trackInfo==null){
            if(personType==2){
                ivDaily.setImageResource(R.drawable.icon_patrol_daily_lz_bg)
            }else{
                ivDaily.setImageResource(R.drawable.icon_patrol_daily_hly_bg)
            }
            // With no track, the idle image is shown and the start time is cleared.
            tvDailyTime.text = ""
        }else{
            if(personType==2) {
                ivDaily.setImageResource(R.drawable.icon_patrol_daily_lz_bg_ing)
            }else{
                ivDaily.setImageResource(R.drawable.icon_patrol_daily_hly_bg_ing)
            }
            tvDailyTime.text = trackInfo!!.startTime
        }
        if(isReset){
            pageNo = 1
            queryList()
        }
    }

    private fun initListener() {
        relDaily.clickNoRepeat {
            // With an existing track, opens the patrol screen with localPatrol=1 and the track's
            // taskId to continue it. Otherwise localPatrol=0 and taskId "-1" are passed.
            if(trackInfo!=null){
                ARouterUtils.build(
                    this@PatrolHomeActivity,
                    "/MODULE_PATROL/PATROL_PATROL"
                )
                    .withInt("createPatrol",0)
                    .withInt("localPatrol",1)
                    .withString("taskId",trackInfo!!.taskId)
                    .withInt("patrolType",personType)
                    .withInt("patrolGradeType", 1)
                    .navigation()
            }else{
                //创建新日常巡护
                ARouterUtils.build(
                    this@PatrolHomeActivity,
                    "/MODULE_PATROL/PATROL_PATROL"
                )
                    .withInt("createPatrol",0)
                    .withInt("localPatrol",0)
                    .withString("taskId","-1")
                    .withInt("patrolType",personType)
                    .withInt("patrolGradeType", 1)
                    .navigation()
            }
        }

        taskAdapter?.setOnItemClickListener{adapter,view,position->
            val item = taskAdapter!!.data[position]
            ARouterUtils.build(this,"/MODULE_PATROL/PATROL_TASK_DETAIL")
                .withString("id",item.id)
                .withString("personId",item.executeId)
                .navigation()
        }

        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryList()
        }
        vm.taskList.observe(this){res->
            refreshLayout.finishRefresh()
            if (res == null) taskAdapter?.loadMoreModule?.loadMoreFail()
            if(res!=null){
                tvTaskNum.text = "("+res.total+")"
                // A first-page result replaces the list and resets pageNo, so after the increment
                // below the next request is page 2.
                if(res.current ==1){
                    pageNo = 1
                    taskAdapter?.setList(res.records)
                }else{
                    res.records?.let { taskAdapter?.addData(it) }
                }
                // A page with fewer than 10 records is treated as the last page. For example, a
                // first page of 4 rows ends loading, and since 4 < 6 it passes true to
                // loadMoreEnd. A full page of 10 completes loading so more can be requested.
                if(res.records.isNullOrEmpty()||res.records!!.size < 10){
                    taskAdapter?.loadMoreModule?.loadMoreEnd(taskAdapter?.data.isNullOrEmpty() || taskAdapter!!.data.size < 6)
                }else{
                    taskAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Runs after both replace and append. For example, a response for page 3 leaves
                // pageNo at 4.
                pageNo++
            }
        }
    }

    private fun queryList() {
        // Only starts the request; results come back through vm.taskList.
        vm.getTaskListByPerson(pageNo, personType)
    }

    private fun subscribeEvent() {
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(TypeEvent::class.java) {
                // Type 2110 reloads the card and restarts the list from page 1.
                if (it.type == 2110) {
                    initData(true)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriptions registered under this activity in subscribeEvent.
        RxBus.getDefault().unSubscribe(this)
    }
}
