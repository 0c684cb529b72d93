/*
 * Shows the detail of one patrol task or one patrol record, chosen by detailType, using data the
 * view model loads. The id, personId and detailType fields are filled from the launching intent.
 * initView then prepares the attachment grid, registers the detail observer and the patrol button,
 * and subscribes to the event bus, and only after that requests the detail. Each detail that
 * arrives is bound to the layout and sets the title bar. It also fills the attachment grid and is
 * kept in detailData for the patrol button.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskDetailBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel

/**
 * 任务巡护详情
 */
@Route(path = "/MODULE_PATROL/PATROL_TASK_DETAIL")
class PatrolTaskDetailActivity : BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskDetailBinding>() {

    /**
     * Created on first use and scoped to this activity, so the observer and the request calls
     * below all go through the same instance.
     */
    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PatrolTaskViewModel::class.java]
    }

    @Autowired(name = "id")
    @JvmField
    var id: String? = null

    @Autowired(name = "personId")
    @JvmField
    var personId: String? = null

    /**
     * Defaults to 0, so any value other than 1 takes the task branch both in initView and in the
     * observer.
     */
    @Autowired(name = "detailType")
    @JvmField
    var detailType = 0 // 0 巡护任务 1 巡护记录
    /**
     * Holds the last non-null detail from the observer and stays null until one arrives, so the
     * patrol button does nothing before the first load.
     */
    var detailData: PatrolTaskDetailBean? = null

    override fun setupTitleBar(titleBarView: TitleBar?) {
    }

    override fun layoutId(): Int = R.layout.patrol_activity_task_detail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Must run before initListener so mFileAdpater exists when the first detail fills it;
        // otherwise the null-checked adapter calls would skip the attachments.
        initView()

        initListener()

        subscribeEvent()

        // 请求数据
        if (detailType == 1) {
            // 巡护记录
            id?.let {
                // A record needs only id; with a null id no request is sent.
                vm.getRecordDetail(it)
            }
        } else {
            // 默认 巡护任务
            id?.let {
                // A task needs both id and personId; if either is null nothing is requested.
                personId?.let { pid ->
                    vm.getTaskDetail(it, pid)
                }
            }
        }
    }

    private var mFileAdpater: FileNetAdapter? = null
    private fun initView() {
        mDatabind.loginId = ForestRanger.userId
        mDatabind.detailType = detailType
        // Four columns per row, so six attachments lay out as one row of four and one of two.
        val selectGridLayoutManager: FullyGridLayoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDatabind.detailFeedbackInfo.taskFeedbackRlv.layoutManager = selectGridLayoutManager
        // Keeps the grid from running its own nested scroll inside the page.
        mDatabind.detailFeedbackInfo.taskFeedbackRlv.isNestedScrollingEnabled = false
        mFileAdpater = FileNetAdapter(this)
        // Shown while the list is empty, which includes a detail with no feedbackVo, since setList
        // is then never called.
        mFileAdpater?.setEmptyView(R.layout.view_error_layout)
        mDatabind.detailFeedbackInfo.taskFeedbackRlv.adapter = mFileAdpater
    }

    private fun initListener() {
        // 任务详情
        vm.taskDetail.observe(this) { bean ->
            mDatabind.taskDetail = bean
            // A null detail still reaches the binding above but leaves detailData, the title and
            // the attachments unchanged.
            bean?.let { d ->
                detailData = d
                // The title is picked from taskType: records use the records title, tasks with
                // grade 7 the event-check title, and all other tasks the task title.
                if (detailType == 1) {
                    // 巡护记录
                    titleBarView?.title = CommonType.taskTypeRecordsTitle(bean.taskInfo?.taskType!!)
                } else {
                    // 默认 巡护任务
                    if (bean.taskInfo?.taskTypeGrade == 7) {
                        // 事件待核
                        titleBarView?.title = CommonType.taskTypeEventCheck(bean.taskInfo?.taskType!!)
                    } else {
                        titleBarView?.title = CommonType.taskTypeTitle(bean.taskInfo?.taskType!!)
                    }
                }
                // 有巡护轨迹
                if (bean.taskInfo?.state == 3) {
                    // 确定轨迹路线名称
                    titleBarView?.rightTitle = CommonType.taskTypeLocus(bean.taskInfo?.taskType!!)
                    titleBarView?.setRightColor(Color.WHITE)
                    // The title bar listener is replaced only when state is 3; the left click then
                    // goes back and the right click opens the track page.
                    titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
                        override fun onLeftClick(view: View?) {
                            onBackPressed()
                        }

                        override fun onTitleClick(view: View?) {
                        }

                        override fun onRightClick(view: View?) {
                            // Nothing opens when the detail has no patrolInfoVo.
                            bean.patrolInfoVo?.let {
                                ARouterUtils.build(this@PatrolTaskDetailActivity, "/MODULE_PATROL/PATROL_LOCUS")
                                    .withInt("patrolType", bean.taskInfo?.taskType)
                                    .withParcelable("patrolBean", it)
                                    .navigation()
                            }
                        }
                    })
                }
                // 巡护反馈信息
                bean.feedbackVo?.let { feedbackVo ->
                    val selectList: MutableList<LocalMedia> = ArrayList()
                    // Only images go into imageList, which the adapter receives separately, while
                    // selectList holds images, then videos, then audio. With two images and one
                    // video, imageList has 2 entries and selectList has 3.
                    val imageList: MutableList<LocalMedia> = ArrayList()
                    feedbackVo.imgList?.forEach { imgUrl ->
                        val media = LocalMedia()
                        // Each file path from the server becomes a full preview URL by prefixing
                        // the file preview base.
                        media.path = Constants.BASE_URL_API_FILEPREVIEW + imgUrl
                        media.mimeType = "image"
                        selectList.add(media)
                        imageList.add(media)
                    }
                    feedbackVo.videoList?.forEach { videoUrl ->
                        val media = LocalMedia()
                        media.path = Constants.BASE_URL_API_FILEPREVIEW + videoUrl
                        media.mimeType = "video"
                        selectList.add(media)
                    }
                    feedbackVo.audioList?.forEach { audioUrl ->
                        val media = LocalMedia()
                        media.path = Constants.BASE_URL_API_FILEPREVIEW + audioUrl
                        media.mimeType = "audio"
                        selectList.add(media)
                    }
                    // The image subset is handed over before the full list is set.
                    mFileAdpater?.setSelectedImageList(imageList)
                    mFileAdpater?.setList(selectList)
                }
            }
        }

        // The handler reads detailData at click time, so it always acts on the latest loaded
        // detail.
        val btnToPatrol = findViewById<TextView>(R.id.btn_toPatrol)
        btnToPatrol.clickNoRepeat {
            // 跳转巡护
            detailData?.taskInfo?.let { task ->
                if (task.state == 1 || task.state == 2) {
                    // Only states 1 and 2 open the patrol page, passing the task's id, type and
                    // grade and the task itself as a parcelable.
                    ARouterUtils.build(this@PatrolTaskDetailActivity, "/MODULE_PATROL/PATROL_PATROL")
                        .withInt("createPatrol", 1)
                        .withString("taskId", task.id)
                        .withInt("patrolType", task.taskType)
                        .withInt("patrolGradeType", task.taskTypeGrade, 1)
                        .withParcelable("patrolTaskBean", task)
                        .navigation()
                }
            }
        }
    }

    /**
     * The subscription is keyed by this activity so that onDestroy can remove it.
     */
    private fun subscribeEvent() {
        // 收到类型为 2110 的事件时关闭页面
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(
                TypeEvent::class.java
            ) { event ->
                if (event.type == 2110) {
                    finish()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's subscription so a later event cannot call finish on a destroyed
        // page.
        RxBus.getDefault().unSubscribe(this)
    }
}
