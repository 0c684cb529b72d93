/*
 * Runs the patrol screen: it shows an ArcGIS map with Tianditu base layers, starts and stops
 * PatrolService through intents that carry the task fields, and redraws the track and stats from
 * PatrolPointEvent updates posted on RxBus. The patrol state is stored in PatrolInfoManager, keyed
 * by user and taskId. On open, checkTrackIsEnd offers to resume a stored track that has a start
 * time. endPatrol validates the track before saving it and opening the end screen.
 * patrolInfoSetVisible switches the layout between idle and patrolling, and the end button's tag
 * decides whether a tap ends or resumes. PatrolViewModel holds the map helper and the location and
 * task calls, and its LiveData results trigger startPatrol and finish().
 */
package com.garmelix.forestranger.module_patrol.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.mapping.view.MapView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.LayerManagerBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DialogLayerManager
import com.garmelix.forestranger.module_base.event.LayerManagerEvent
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.utils.NotificationUtils
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_dao.room.manager.PatrolInfoManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolPointEvent
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskFeedbackInfo
import com.garmelix.forestranger.module_patrol.data.RoutePointBean
import com.garmelix.forestranger.module_patrol.service.PatrolService
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolViewModel
import com.garmelix.forestranger.module_utils.DateUtil

/**
 * 巡护activity
 */
@Route(path = "/MODULE_PATROL/PATROL_PATROL")
class PatrolActivity : BaseActivity<BaseViewModel>() {

    /**
     * Filled from the "createPatrol" extra. The value 1, with a non-null patrolTaskBean, shows the
     * task-info button and selects the end-screen route that also carries the bean.
     */
    @JvmField
    var createPatrol = 0 // 0 已存在巡护任务 1 创建巡护任务

    @JvmField
    var localPatrol = 0 // 0 普通巡护 1 本地创建task 进入巡护

    /**
     * Stays "-1" unless an extra or a non-empty startTaskBean.taskId replaces it. It keys every
     * PatrolInfoManager lookup and is sent to the service and to the feedback and end screens.
     */
    @JvmField
    var taskId = "-1"

    /**
     * 1 selects the daily strings and shows the incident report button. Any other value hides both
     * report buttons and uses the alternate strings.
     */
    @JvmField
    var patrolType = 1 // 1：自主巡护 2：责任巡护

    /**
     * Only checked against 2, and always together with createPatrol == 1, to show the task header
     * and the address and execute rows.
     */
    @JvmField
    var patrolGradeType = 1 // 1：日常任务 2：任务、护林员在线接单，或后台下达

    /**
     * Read as a parcelable extra, so it is null when the caller sent none. Every use is guarded by
     * a null check first.
     */
    @JvmField
    var patrolTaskBean: PatrolTaskBean? = null

    /**
     * Built on first use, which happens in initListener, before initView assigns vm.patrolType.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(PatrolViewModel::class.java)
    }

    /**
     * Kept in sync with vm.mPatrolFeedbackInfo by an observer. When the title's right button or
     * endPatrol needs it and none exists, one is created with only taskId set.
     */
    var feedbackInfo: PatrolTaskFeedbackInfo? = null
    /**
     * Latest duration received by showTrackInfo. It is written into the stored track as a string
     * during validation, at end and on pause, so a stale value here means a stale stored duration.
     */
    var mPatrolTime: Long = 0
    /**
     * Last drawn or restored track point. null or empty makes checkTrackValid reject the track;
     * otherwise endPatrol passes it to drawEndPatrol.
     */
    private var mLastPoint: Point? = null
    /**
     * Its target is compared with each LayerManagerEvent, so only events aimed at "patrol" change
     * this map's base layers.
     */
    var layerManagerBean: LayerManagerBean? = null

    override fun layoutId(): Int = R.layout.patrol_activity_patrol

    override fun setupTitleBar(titleBarView: TitleBar?) {

        titleBarView?.titleView?.let {
            CommonType.taskGradeTypeSmall(it, patrolType, patrolGradeType, "")
        }

        titleBarView?.apply {
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    onBackPressed()
                }

                override fun onTitleClick(view: View) {

                }

                // The right title text is only set while patrolling. The feedback object is
                // published to the view model before navigating, with the task id and grade type
                // as extras.
                override fun onRightClick(view: View) {
                    if (feedbackInfo == null) {
                        feedbackInfo = PatrolTaskFeedbackInfo(taskId, null, null, null, null, null)
                    }
                    vm.mPatrolFeedbackInfo?.value = feedbackInfo

                    ARouterUtils.build(this@PatrolActivity, "/MODULE_PATROL/PATROL_TASK_FEEDBACK")
                        .withString("taskId", taskId)
                        .withInt("taskTypeGrade", patrolGradeType)
                        .navigation()
                }
            })
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        vm.patrolType = patrolType

        // The task header appears only for created grade-2 tasks that have a bean. The !! below is
        // reached only after that null check.
        if (createPatrol == 1 && patrolGradeType == 2 && patrolTaskBean != null) {

            findViewById<RelativeLayout>(R.id.layout_taskinfo_topinfo).visibility = View.VISIBLE
            findViewById<View>(R.id.view_24).visibility = View.GONE
            findViewById<TextView>(R.id.tv_taskinfo_address).text =
                patrolTaskBean?.appointVo?.address
            findViewById<TextView>(R.id.tv_taskinfo_time).text =
                "任务截止时间：" + patrolTaskBean!!.cutOffTime
            // Only beOverdue == 1 shows the overdue icon; null or any other value shows the
            // not-overdue icon.
            if (patrolTaskBean!!.beOverdue != null && patrolTaskBean!!.beOverdue == 1) {
                //逾期
                findViewById<ImageView>(R.id.img_taskinfo_overdue).setImageResource(R.drawable.icon_taskinfo_overdue)
            } else {
                //未逾期
                findViewById<ImageView>(R.id.img_taskinfo_overdue).setImageResource(R.drawable.icon_taskinfo_unoverdue)
            }
        } else {
            findViewById<RelativeLayout>(R.id.layout_taskinfo_topinfo).visibility = View.GONE
            findViewById<View>(R.id.view_24).visibility = View.VISIBLE
        }
        if (createPatrol == 1 && patrolTaskBean != null) {
            findViewById<ImageView>(R.id.img_taskInfo).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_taskInfo).visibility = View.GONE
        }

        if (patrolType == 1) {//自主巡护
            findViewById<TextView>(R.id.tv_duration_title).text =
                getString(R.string.patrol_hly_daily_duration)
            findViewById<TextView>(R.id.tv_distance_title).text =
                getString(R.string.patrol_hly_daily_distance)
            findViewById<TextView>(R.id.tv_report).visibility = View.VISIBLE
            // If FIRE_SWITCH_STATUS is neither OPEN nor CLOSE, the fire button keeps whatever
            // visibility the layout gave it.
            when (Constants.FIRE_SWITCH_STATUS) {
                Constants.FIRE_SWITCH_MODE.OPEN -> findViewById<TextView>(R.id.tv_report_fire).visibility =
                    View.VISIBLE
                Constants.FIRE_SWITCH_MODE.CLOSE -> findViewById<TextView>(R.id.tv_report_fire).visibility =
                    View.INVISIBLE
                else -> {
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_duration_title).text =
                getString(R.string.patrol_lz_daily_duration)
            findViewById<TextView>(R.id.tv_distance_title).text =
                getString(R.string.patrol_lz_daily_distance)
            findViewById<TextView>(R.id.tv_report).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_report_fire).visibility = View.INVISIBLE
        }

        //设置ArcGIS相关
        ArcGISRuntimeEnvironment.setLicense("ARCGIS_RUNTIME_LICENSE_PLACEHOLDER")
        //去掉ArcGIS底部水印
        findViewById<MapView>(R.id.arcgis_mapview).isAttributionTextVisible = false

        // Base type 1 matches the image layer pair set just below. subscribeEvent maps 1 to the
        // same pair and 0 to the vector pair.
        layerManagerBean = LayerManagerBean("patrol", 1)
        vm.setTianDiTuLayout(
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000,
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000_LABLE
        )
        // The map is assigned to the view before initMap receives that view.
        findViewById<MapView>(R.id.arcgis_mapview).map = vm.initArcGISMap()
        vm.initMap(findViewById(R.id.arcgis_mapview))

        // A service still running from earlier is stopped so the screen starts idle.
        // checkTrackIsEnd then decides whether to restart it for a stored track.
        if (TDevice.isServiceWork(
                BaseApplication.getInstance(),
                "com.garmelix.forestranger.module_patrol.service.PatrolService"
            )
        ) {
            closePatrolServer()
        }

        // Starts in the idle layout; choosing "继续" in checkTrackIsEnd switches it to the
        // patrolling layout.
        patrolInfoSetVisible(0)

        checkTrackIsEnd()

        vm.getPatrolFenceList(this)

    }

    /**
     * Requests GPS, a battery-optimisation exemption and notification permission, subscribes to
     * bus events, then binds every button and the view-model observers.
     */
    fun initListener() {
        vm.openGPS(this, patrolType)
        ignoreBatteryOption(this)
        NotificationUtils(BaseApplication.getInstance()).checkNotificationEnabled()
        subscribeEvent()
        /**
         * 图层管理
         */
        findViewById<ImageView>(R.id.img_layers).clickNoRepeat {
            DialogLayerManager(this, layerManagerBean, vm.layerLists).show()
        }
        /**
         * 定位
         */
        findViewById<ImageView>(R.id.img_location).clickNoRepeat {
            vm.startLocation()
        }
        /**
         * 地图放大
         */
        findViewById<ImageView>(R.id.img_scale_add).clickNoRepeat {
            // Halves the scale value to zoom in, e.g. 8000 becomes 4000. Only a scale of exactly
            // 2000.0 blocks the step.
            val mapScale = findViewById<MapView>(R.id.arcgis_mapview).mapScale
            if (mapScale != 2000.0)
                findViewById<MapView>(R.id.arcgis_mapview).setViewpointScaleAsync(mapScale * 0.5)
        }
        /**
         * 地图缩小
         */
        findViewById<ImageView>(R.id.img_scale_reduce).clickNoRepeat {
            val mapScale = findViewById<MapView>(R.id.arcgis_mapview).mapScale
            // Doubles the scale value to zoom out, e.g. 4000 becomes 8000, with no bound.
            findViewById<MapView>(R.id.arcgis_mapview).setViewpointScaleAsync(mapScale * 2)
        }
        /**
         * 巡护计划任务详情
         */
        findViewById<ImageView>(R.id.img_taskInfo).clickNoRepeat {
            if (patrolTaskBean != null) {
                ARouterUtils.build(this@PatrolActivity, "/MODULE_PATROL/PATROL_TASK_DETAIL_INFO")
                    .withParcelable("patrolTaskBean", patrolTaskBean!!).navigation()
            }
        }
        /**
         * 开始巡护按钮
         */
        findViewById<TextView>(R.id.btn_start).clickNoRepeat {
            // The result comes back through the startTaskBean observer, which then calls
            // startPatrol.
            vm.startTask(createPatrol, taskId, patrolType)
        }
        /**
         * 灾害上报
         */
        findViewById<TextView>(R.id.tv_report).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_INCIDENT").navigation()
        }

        /**
         * 火情上报
         */
        findViewById<TextView>(R.id.tv_report_fire).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_FIRE").navigation()
        }
        /**
         * 结束巡护按钮
         */
        findViewById<TextView>(R.id.btn_endPatrol).clickNoRepeat {

            // endPatrol sets the tag to 1 after opening the end screen, so the next tap resumes. A
            // tag of 0 or null ends the patrol.
            if (findViewById<TextView>(R.id.btn_endPatrol).tag != null && findViewById<TextView>(R.id.btn_endPatrol).tag == 1) {
                //继续巡护
                val trackInfo: PatrolInfoData? =
                    PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, taskId)
                // If a pause end time is stored, pauseDuration becomes the gap from it to now, at
                // minute precision, and the track is saved before the map is redrawn.
                trackInfo?.let {
                    if (!it.pauseEndTime.isNullOrEmpty()) {
                        it.pauseDuration = DateUtil.dateDifferent(
                            it.pauseEndTime!!,
                            DateUtil.formatAccurateMinute(System.currentTimeMillis())
                        )
                        PatrolInfoManager.saveTrack(it)
                    }
                    // Clears the map, then redraws the stored polyline so only the resumed track
                    // shows.
                    val mArcgisMapUtil = vm.mArcgisMapUtil
                    mArcgisMapUtil?.let { its ->
                        its.trackClear()
                        it.polylineJson?.let { tracks ->
                            its.drawUnFinishedPatrol(tracks)
                        }
                    }
                    // The service restarts only when a stored track exists. The tag and text below
                    // are reset either way.
                    openPatrolServer()
                }
                findViewById<TextView>(R.id.btn_endPatrol).tag = 0
                findViewById<TextView>(R.id.btn_endPatrol).text =
                    getString(R.string.patroling_end)
            } else {
                endPatrol()
            }
        }


        // Returning true consumes the long press, so the click handler does not also fire. Local
        // data is cleared at once, whatever terminationTask returns later.
        findViewById<TextView>(R.id.btn_endPatrol).setOnLongClickListener {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("终止巡护")
                .setMessage("终止巡护后本次记录将被丢弃，是否终止巡护？")
                .addAction("终止巡护") { dialog, _ ->
                    vm.terminationTask(taskId)
                    closePatrolServer()
                    patrolInfoSetVisible(0)
                    PatrolInfoManager.clearDataForTaskId(taskId)

                    dialog.dismiss()
                }.addAction("继续巡护") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
            true
        }


        // Keeps the current taskId when the result is null or has an empty id. startPatrol runs in
        // every case.
        vm.startTaskBean.observe(this) {
            if (it != null && !it.taskId.isNullOrEmpty()) {
                taskId = it.taskId!!
            }

            startPatrol()
        }
        // mPatrolFeedbackInfo is nullable, so this observer is attached only when it exists.
        vm.mPatrolFeedbackInfo?.observe(this) {
            feedbackInfo = it
        }
        // On success, TypeEvent 2110 is posted. This activity's own subscription receives it too,
        // clears the task's data and finishes.
        vm.terminationIsSuc.observe(this) {
            ToastUtil.showShort("任务终止：${if (it) "成功" else "失败"}")
            if (it) {
                RxBus.getDefault().post(TypeEvent(2110))
                finish()
            }
        }
    }

    /**
     * 1 shows the patrolling layout: stats, GPS icon, end button reset to tag 0 and the feedback
     * title. Any other value shows the idle layout, whose start text depends on patrolType. For
     * created grade-2 tasks, patrolling shows the execute row, and idle shows the address row only
     * when the bean has appointVo.
     */
    private fun patrolInfoSetVisible(start: Int) {
        if (start == 1) {
            titleBarView?.setRightTitle(getString(R.string.patrol_task_report))
            findViewById<TextView>(R.id.btn_start).visibility = View.GONE
            findViewById<TextView>(R.id.btn_endPatrol).tag = 0
            findViewById<TextView>(R.id.btn_endPatrol).text =
                getString(R.string.patroling_end)
            findViewById<View>(R.id.view_17).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_patroling).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_patroling).visibility = View.VISIBLE
            findViewById<TextView>(R.id.img_satellite).visibility = View.VISIBLE

            if (createPatrol == 1 && patrolGradeType == 2) {
                findViewById<LinearLayout>(R.id.layout_taskinfo_address).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.layout_taskinfo_execute).visibility =
                    View.VISIBLE
            }


        } else {
            titleBarView?.setRightTitle("")
            when (patrolType) {
                1 -> findViewById<TextView>(R.id.btn_start).text =
                    getString(R.string.patrol_hly_daily_start)
                else -> findViewById<TextView>(R.id.btn_start).text =
                    getString(R.string.patrol_lz_daily_start)
            }
            findViewById<TextView>(R.id.btn_start).visibility = View.VISIBLE
            findViewById<View>(R.id.view_17).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_patroling).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_patroling).visibility = View.GONE
            findViewById<TextView>(R.id.img_satellite).visibility = View.GONE
            if (createPatrol == 1 && patrolGradeType == 2) {
                if (patrolTaskBean != null && patrolTaskBean!!.appointVo != null) {
                    findViewById<LinearLayout>(R.id.layout_taskinfo_address).visibility =
                        View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.layout_taskinfo_address).visibility =
                        View.GONE
                }
                findViewById<LinearLayout>(R.id.layout_taskinfo_execute).visibility =
                    View.GONE
            }
        }
    }

    /**
     * 订阅event
     */
    private fun subscribeEvent() {
        //轨迹变更监听
        RxBus.getDefault().addSubscription(
            this, RxBus.getDefault()
                .toDefaultFlowable(PatrolPointEvent::class.java) { event ->
                    if (event.type == 102) {
                        // Only PatrolPointEvent of type 102 reaches drawTrack; other types are
                        // ignored.
                        drawTrack(event.routePoint)
                    }
                })

        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(TypeEvent::class.java) { event ->
                if (event.type == 2110) {
                    // Runs for the 2110 event posted after termination succeeds, removing this
                    // task's stored data before the screen closes.
                    PatrolInfoManager.clearDataForTaskId(taskId)
                    finish()
                }
            })

        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(LayerManagerEvent::class.java) { event ->
                if (event.target == layerManagerBean?.target) {
                    if (event.type == 10000) {
                        //天地图图层变化
                        val currentType = layerManagerBean?.currentBaseType
                        // Base type 0 selects the vector layers and 1 the image layers; other
                        // values leave the map unchanged.
                        when (currentType) {
                            0 -> {
                                vm.setTianDiTuLayout(
                                    TianDiTuTiledLayerClass.LayerType.TIANDITU_VECTOR_2000,
                                    TianDiTuTiledLayerClass.LayerType.TIANDITU_VECTOR_2000_LABLE
                                )
                            }
                            1 -> {
                                vm.setTianDiTuLayout(
                                    TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000,
                                    TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000_LABLE
                                )
                            }
                        }
                    }

                }

            })
    }

    /**
     * 判断上次巡护有没有完成
     */
    private fun checkTrackIsEnd() {
        val trackInfo: PatrolInfoData? =
            PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, taskId)
        // A stored track with a non-empty start time counts as unfinished. The service is stopped
        // while the dialog, which cannot be dismissed any other way, waits. "取消" deletes the
        // patrol info; "继续" resumes.
        if (trackInfo != null && !trackInfo.startTime.isNullOrEmpty()) {
            closePatrolServer()
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("巡护信息")
                .setMessage("您有一次巡检任务正在进行，是否继续？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    PatrolInfoManager.clearPatrolInfoForTaskId(ForestRanger.userId, taskId)
                }.addAction("继续") { dialog, _ ->
                    dialog.dismiss()
                    continueLastfinishPatrol(trackInfo)
                }
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
        }
    }

    /**
     * 继续上次未完成的巡护
     */
    private fun continueLastfinishPatrol(trackInfo: PatrolInfoData) {
        patrolInfoSetVisible(1)
        // Same pause handling as the resume button: the gap from the stored pause end to now
        // becomes pauseDuration.
        if (!trackInfo.pauseEndTime.isNullOrEmpty()) {
            trackInfo.pauseDuration = DateUtil.dateDifferent(
                trackInfo.pauseEndTime!!,
                DateUtil.formatAccurateMinute(System.currentTimeMillis())
            )
            PatrolInfoManager.saveTrack(trackInfo)
        }
        val polylineJson = trackInfo.polylineJson
        if (!polylineJson.isNullOrEmpty()) {
            // The stored JSON must describe a polyline, or this cast throws.
            val polyline = Geometry.fromJson(polylineJson) as Polyline
            if (!polyline.isEmpty) {
                // The last point across all parts becomes mLastPoint, so validation and
                // drawEndPatrol continue from where the stored track stopped.
                val allPoints: Iterable<Point> = polyline.parts.partsAsPoints
                mLastPoint = allPoints.lastOrNull()
            }
        }
        polylineJson?.let {
            vm.mArcgisMapUtil?.drawUnFinishedPatrol(it)
        }
        // Restores the stored duration and distance, which also sets mPatrolTime. Values that fail
        // to parse leave their fields unchanged.
        showTrackInfo(trackInfo.duration, trackInfo.distance)
        openPatrolServer()

    }

    /**
     * 开始巡护
     */
    private fun startPatrol() {
        // Clears any previous track before the layout switches and the service starts recording.
        vm.mArcgisMapUtil?.trackClear()
        patrolInfoSetVisible(1)
        openPatrolServer()
    }

    /**
     * 结束巡护
     */
    private fun endPatrol() {
        // An invalid track stops the service, resets the idle layout and deletes the stored info.
        // No end screen opens and the button keeps its end role.
        if (!checkTrackValid()) {
            closePatrolServer()
            patrolInfoSetVisible(0)
            mLastPoint = null
            PatrolInfoManager.clearPatrolInfoForTaskId(ForestRanger.userId, taskId)
            vm.mArcgisMapUtil?.trackClear()
            return
        }

        // The service is stopped before the stored track gets its final duration. The same
        // minute-precision time is written as both pauseEndTime and endTime.
        closePatrolServer()
        val trackInfo: PatrolInfoData? =
            PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, taskId)
        trackInfo?.duration = mPatrolTime.toString()

        // mLastPoint is non-null here, because checkTrackValid returned true only after checking
        // it.
        vm.mArcgisMapUtil?.drawEndPatrol(mLastPoint!!)
        trackInfo?.pauseEndTime = DateUtil.formatAccurateMinute(System.currentTimeMillis())
        trackInfo?.endTime =
            DateUtil.formatAccurateMinute(System.currentTimeMillis())
        //保存数据
        PatrolInfoManager.saveTrack(trackInfo)

        if (feedbackInfo == null) {
            feedbackInfo = PatrolTaskFeedbackInfo(taskId, null, null, null, null, null)
        }
        // Feedback and track are both published to the view model before the end screen opens.
        vm.mPatrolFeedbackInfo?.value = feedbackInfo
        vm.mPatrolTrackInfo?.value = trackInfo

        //跳转 结束巡护界面
        if (createPatrol == 1 && patrolTaskBean != null) {
            ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_END")
                .withString("taskId", taskId)
                .withInt("patrolType", patrolType)
                .withParcelable("patrolTaskBean", patrolTaskBean!!)
                .navigation()
        } else {
            ARouterUtils.build(this, "/MODULE_PATROL/PATROL_TASK_END")
                .withString("taskId", taskId)
                .withInt("patrolType", patrolType)
                .navigation()
        }
        //巡护完成，显示继续按钮
        findViewById<TextView>(R.id.btn_endPatrol).tag = 1
        // Tag 1 makes the next tap on this button resume the patrol instead of ending it.
        findViewById<TextView>(R.id.btn_endPatrol).text =
            getString(R.string.patroling_continue)
    }

    /**
     * 判断巡护轨迹是否有效
     * @return true有效false无效
     */
    private fun checkTrackValid(): Boolean {
        // The checks run in order and stop at the first failure, each with its own toast: no last
        // point, no stored track, duration under 120 (two minutes per the message), then distance
        // under 200 (metres per the message). E.g. mPatrolTime 90 fails on duration; 150 s with
        // distance "180.0" fails on distance.
        if (mLastPoint == null || mLastPoint!!.isEmpty) {
            ToastUtil.showShort("无效轨迹")
            return false
        }
        val trackInfo: PatrolInfoData? =
            PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, taskId)
        if (trackInfo == null) {
            ToastUtil.showShort("无效轨迹")
            return false
        }
        // Written into the loaded object but not saved here; endPatrol loads and saves its own
        // copy.
        trackInfo.duration = mPatrolTime.toString()
        //巡护时间小于2分钟，算无效
        if (trackInfo.duration.isNullOrEmpty() || trackInfo.duration!!.toLong() < 120) {
            ToastUtil.showShort("无效轨迹，巡护时间小于2分钟")
            return false
        }
        //巡护距离小于200米，算无效
        if (trackInfo.distance.isNullOrEmpty() || trackInfo.distance!!.toDouble() < 200) {
            ToastUtil.showShort("无效轨迹，巡护距离小于200米")
            return false
        }
        return true
    }


    /**
     * All task fields travel as extras. The title falls back to "日常巡护" when there is no bean.
     */
    private fun openPatrolServer() {
        val intent = Intent(this, PatrolService::class.java)
        intent.putExtra("patrolCreate", createPatrol)
        intent.putExtra("patrolType", patrolType)
        intent.putExtra("patrolGradeType", patrolGradeType)
        intent.putExtra("patrolTaskId", taskId)
        intent.putExtra("patrolTaskTitle",if(patrolTaskBean != null) patrolTaskBean!!.taskTitle else "日常巡护")
        startService(intent)


    }

    private fun closePatrolServer() {
        val intent = Intent(this, PatrolService::class.java)
        stopService(intent)
    }

    /**
     * 绘制轨迹
     */
    private fun drawTrack(routePoint: RoutePointBean) {
        // A point with a latitude or longitude of exactly 0.0 is not drawn and does not update
        // mLastPoint. Its stats are still shown below.
        if (routePoint.latitude != 0.0 && routePoint.longitude != 0.0) {
            val mArcgisMapUtil = vm.mArcgisMapUtil
            mArcgisMapUtil?.let { its ->
                val point = CoordinateConvert.lngLatToPoint(routePoint.latitude, routePoint.longitude)
                its.startPatrol(point, true)
                its.setLocation(point, 0.0, false, true)
                mLastPoint = point
            }
        }


        // runOnUiThread runs the block at once on the main thread and posts it otherwise.
        runOnUiThread {
            // The icon is rebuilt only when the status differs from the last one shown.
            if (routePoint.gpsAccuracyStatus != _gpsAccuracyStatus)
                refreshGpsSignalAndTips(routePoint.gpsAccuracyStatus)
            showTrackInfo(
                routePoint.patrolTime,
                routePoint.distance,
                routePoint.altitude,
                routePoint.speed
            )
        }
    }

    /**
     * Starts at -1 so the first reported status always refreshes the icon.
     */
    private var _gpsAccuracyStatus = -1
    private fun refreshGpsSignalAndTips(gpsAccuracyStatus: Int) {
        _gpsAccuracyStatus = gpsAccuracyStatus
        // Statuses 0 to 3 each set their own mipmap as the top drawable. Any other value is
        // recorded but leaves the icon as is.
        when (gpsAccuracyStatus) {
            0 -> {
                //全无信号
                val drawable = resources.getDrawable(R.mipmap.gps_signal_0)
                // setCompoundDrawables draws nothing without bounds, so each drawable is sized to
                // its minimum width and height first.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.img_satellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            1 -> {
                //1格
                val drawable = resources.getDrawable(R.mipmap.gps_signal_3)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.img_satellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }

            2 -> {
                //2格
                val drawable = resources.getDrawable(R.mipmap.gps_signal_2)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.img_satellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }

            3 -> {
                //3格
                val drawable = resources.getDrawable(R.mipmap.gps_signal_1)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.img_satellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }

        }


    }

    private fun showTrackInfo(
        duration: String?,
        distance: String?
    ) {

        showTrackInfo(
            duration?.toLongOrNull(),
            distance?.toDoubleOrNull(),
            null,
            null
        )
    }

    /**
     * patrolTime 巡护时长
     * distance 距离
     * altitude 海拔
     * speed 速度
     */
    private fun showTrackInfo(
        patrolTime: Long?,
        distance: Double?,
        altitude: Double?,
        speed: Float?
    ) {
        // Each non-null value updates only its own field. patrolTime also refreshes mPatrolTime,
        // which validation and saving read.
        patrolTime?.let {
            mPatrolTime = patrolTime
            findViewById<TextView>(R.id.tv_duration).text = DateUtil.getTime(patrolTime)
        }
        altitude?.let {
            findViewById<TextView>(R.id.tv_altitude).text = altitude.toString()
        }
        distance?.let {
            // Element 0 is the number text and element 1 the unit text.
            val distanceTmp = TDevice.forMatDoubleUnitArray(distance)
            findViewById<TextView>(R.id.tv_distance).text = distanceTmp[0]
            findViewById<TextView>(R.id.tv_distance_unit).text = distanceTmp[1]
        }
        speed?.let {
            // Speed is shown with one decimal place.
            findViewById<TextView>(R.id.tv_speed).text = TDevice.double2String(it.toDouble(), 1)
        }
    }

    /**
     * 忽略电池优化
     */
    private fun ignoreBatteryOption(context: Activity) {
        // Applies on API 23 and up, and prompts only when the app is not already exempt. Any
        // exception, such as no activity to handle the settings intent, is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent()
                val packageName = context.packageName
                val pm =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        val trackInfo = PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, taskId)
        // A confirmation appears only while patrolling and when a stored track exists. Confirming
        // saves the duration and pause end time that resuming later reads. onDestroy then stops
        // the service.
        if (findViewById<LinearLayout>(R.id.layout_patroling).visibility == View.VISIBLE && trackInfo != null) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("暂停巡护")
                .setMessage("确定后返回上级页面，巡护将停止， 下次进入后继续巡护")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    trackInfo?.let {
                        it.duration = mPatrolTime.toString()

                        it.pauseEndTime =
                            DateUtil.formatAccurateMinute(System.currentTimeMillis())

                        PatrolInfoManager.saveTrack(it)
                    }

                    super.onBackPressed()
                }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
        } else {
            super.onBackPressed()
        }


    }

    /**
     * The MapView is paused and resumed with the activity.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.arcgis_mapview).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.arcgis_mapview).resume()
    }

    /**
     * Disposes the map, stops the service, drops bus subscriptions and the location listener, and
     * clears the map helper before super.onDestroy.
     */
    override fun onDestroy() {
        findViewById<MapView>(R.id.arcgis_mapview).dispose()
        closePatrolServer()
        RxBus.getDefault().unSubscribe(this)
        vm.removeGetLocListener()
        vm.mArcgisMapUtil = null
        super.onDestroy()
    }
}
