/*
 * Runs the patrol map screen: it builds an ArcGIS map with TianDiTu layers through
 * PatrolMainViewModel, loads task details when a task id is given, and lets the user start and end
 * a patrol. Pressing start calls a view model API, and when mStartPatrolApiStatus reports 100 the
 * activity starts LocationService. Type-102 PatrolPointEvents arriving over RxBus are drawn on the
 * map and shown as live stats. Pressing end checks the stored track in PatrolTrackInfoManager: a
 * too-short track is discarded with status 101, otherwise the end API runs and a status of 100
 * opens the upload screen. The visibility of linePatrol acts as the shared "patrol in progress"
 * flag, which onBackPressed reads.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.MapView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuLayerTypes
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.utils.NotificationUtils
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.manager.PatrolTrackInfoManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolPointEvent
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import com.garmelix.forestranger.module_patrol.data.RoutePointBean
import com.garmelix.forestranger.module_patrol.service.LocationService
import com.garmelix.forestranger.module_patrol.util.PatrolTaskUtil
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolMainViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil

@Route(path = "/MODULE_PATROL/PATROL_MAIN")
class PatrolMainActivity : BaseActivity<PatrolMainViewModel>() {
    /**
     * Scoped to this activity through AndroidViewModelFactory, and created lazily on first use in
     * initView.
     */
    private val vm: PatrolMainViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolMainViewModel::class.java)
    }
    /**
     * Last GPS accuracy status shown. Its start value of -1 differs from statuses 0–3, so the
     * first event carrying one of them sets the icon.
     */
    private var _gpsAccuracyStatus = -1
    /**
     * Last point drawn on the map. Null means nothing has been drawn since the screen opened or
     * the last patrol ended, and the end button then treats the track as invalid.
     */
    private var mLastPoint: Point? = null
    /**
     * Events whose latitude equals this value are not redrawn. It is reset to 0.0 when a patrol
     * ends, so the next patrol's first point is drawn.
     */
    private var mLastLatitude = 0.0
    private var mLastLongitude = 0.0

    /**
     * -1 marks a daily patrol with no assigned task: the task panel is hidden and the daily start
     * API is used. The value is also the key for every PatrolTrackInfoManager lookup here.
     */
    @JvmField
    var taskId: Long = -1L

    /**
     * Sent to the detail query, and to the start and end APIs as its toString().
     */
    @JvmField
    var taskIdMain: Long? = 0L

    @JvmField
    var patrolType: String? = null

    /**
     * "2" shows the hot-area time line. The value also picks the title text and is forwarded to
     * the task report screen and the start APIs.
     */
    @JvmField
    var taskType: String? = "1"

    /**
     * Filled from the patrolTaskInfo LiveData. Until the query returns, every UI step that reads
     * it skips.
     */
    var dateBean: PatrolTaskInfoData? = null

    /**
     * A new UUID is created on each start press. It is passed to the start API and to
     * LocationService.
     */
    private var trackId: String? = null

    override fun layoutId(): Int = R.layout.patrol_activity_patrol_main
    /**
     * The right-hand button opens the task report with taskId and taskType. It starts hidden and
     * is shown only by patrolInfoSetVisible(true).
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.title = PatrolTaskUtil.getCodeOrText(taskType)
            it.rightTitle = getString(R.string.patrol_task_report)
            it.rightColor = getColor(R.color.white)
            it.setRightSize(1, 14F)
            titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    onBackPressed()
                }

                override fun onTitleClick(view: View) {

                }

                override fun onRightClick(view: View) {
                    ARouterUtils.build(
                        this@PatrolMainActivity,
                        "/MODULE_PATROL/PATROL_TASK_REPORT"
                    ).withLong("taskId", taskId)
                        .withString("taskType", taskType)
                        .navigation()
                }
            })
            it.rightView.visibility = View.GONE
        }
    }

    /**
     * Observers are registered in initListener before the detail query is sent, and the map is
     * built in initData first. The stored-track check runs last, so its resume dialog can reuse
     * the map and the task fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        initData()
        // Only assigned tasks are queried; a null taskIdMain skips the query.
        if (taskId != -1L && taskIdMain != null) {
            vm.queryRecordsDetail(taskIdMain!!, ForestRanger.userId)
        }
        checkTrackIsEnd()
    }

    private fun initData() {
        findViewById<MapView>(R.id.mapView).map = vm.initArcGISMap()
        findViewById<MapView>(R.id.mapView).isAttributionTextVisible = false
        vm.setTianDiTuLayout(
            TianDiTuLayerTypes.TIANDITU_IMAGE_MERCATOR,
            TianDiTuLayerTypes.TIANDITU_IMAGE_ANNOTATION_CHINESE_MERCATOR
        )
        vm.initLocation(findViewById(R.id.mapView))
        // A daily patrol has no task info icon and no task content panel.
        if (taskId == -1L) {
            findViewById<ImageView>(R.id.ivTaskInfo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relaContent).visibility = View.GONE
        }
        //如果是巡检任务，需要显示热区内的时长
        when (taskType) {
            // A null taskType leaves tvHotArea as the layout sets it.
            null -> {}
            "2" -> {
                findViewById<TextView>(R.id.tvHotArea).visibility = View.VISIBLE
            }
            else -> {
                findViewById<TextView>(R.id.tvHotArea).visibility = View.GONE
            }
        }
        //判断服务有没有在运行，如果有要显示巡检的所有进度
        if (TDevice.isServiceWork(BaseApplication.instance, LocationService::class.java.name)) {
            patrolInfoSetVisible(true)
        }
    }

    private fun initListener() {
        // patrolType is passed as an Int; a missing or non-numeric value becomes null.
        vm.openGPS(this@PatrolMainActivity, patrolType?.toIntOrNull())
        ignoreBatteryOption(this@PatrolMainActivity)

        //判断通知栏权限，没有可以去开启
        val notificationUtils = NotificationUtils(BaseApplication.instance)
        notificationUtils.checkNotificationEnabled()

        subscribeEvent()

        // Each press halves the scale, for example 8000 → 4000 → 2000. Only a scale of exactly
        // 2000.0 stops zooming with a toast; a scale that never lands on 2000 keeps halving.
        findViewById<ImageButton>(R.id.mapZoomAddBtn).setOnClickListener {
            val mapScale = findViewById<MapView>(R.id.mapView).mapScale
            if (mapScale == 2000.0) {
                ToastUtil.showLong("以放大至最高级别")
            } else {
                findViewById<MapView>(R.id.mapView).setViewpointScaleAsync(mapScale * 0.5)
            }
        }
        // Zooming out doubles the scale with no limit.
        findViewById<ImageButton>(R.id.mapZoomReduceBtn).setOnClickListener {
            val mapScale = findViewById<MapView>(R.id.mapView).mapScale
            findViewById<MapView>(R.id.mapView).setViewpointScaleAsync(mapScale * 2)
        }
        findViewById<ImageButton>(R.id.locationBtn).setOnClickListener {
            vm.startLocation()
        }
        findViewById<TextView>(R.id.tvReportIncident).clickNoRepeat {
            ARouterUtils.build(
                this@PatrolMainActivity,
                "/MODULE_REPORT/REPORT_INCIDENT"
            ).navigation()
        }
        findViewById<TextView>(R.id.tvReportFire).clickNoRepeat {
            ARouterUtils.build(
                this@PatrolMainActivity,
                "/MODULE_REPORT/REPORT_FIRE"
            ).navigation()
        }
        // The info page receives dateBean, which may still be null if the query has not returned.
        findViewById<ImageView>(R.id.ivTaskInfo).clickNoRepeat {
            ARouterUtils.build(
                this@PatrolMainActivity,
                "/MODULE_PATROL/PATROL_TASK_INFO"
            ).withSerializable("dateBean", dateBean)
                .navigation()
        }
        //开始巡检
        findViewById<TextView>(R.id.tvPatrolStart).clickNoRepeat {
            // The trackId is set before the API call, so the API and the service started later on
            // a 100 status both get the same id.
            trackId = TDevice.getUUID()
            if (taskId == -1L) {
                //日常巡护任务ID在调了接口之后现在获取
                vm.startPatrolApiForDaily(
                    ForestRanger.userId,
                    taskType ?: "",
                    trackId!!
                )
            } else {
                vm.startPatrolApi(
                    ForestRanger.userId,
                    taskType ?: "",
                    taskIdMain.toString(),
                    trackId!!
                )
            }
        }
        //撤出巡护
        findViewById<TextView>(R.id.tvPatrolEnd).clickNoRepeat {
            // With no point drawn in this session, the stored track for taskId is discarded.
            // Status 101 then lets the observer stop the service and reset the panel.
            if (mLastPoint != null) {
                // If no track is stored, the press does nothing: no API call and no status change.
                val bean = PatrolTrackInfoManager.getTrack(taskId)
                if (bean != null) {
                    //行驶时长小于2分钟为无效轨迹
                    if (!bean.duration.isNullOrEmpty() && bean.duration!!.toLong() < 2 * 60) {
                        ToastUtil.showShort("无效轨迹，巡护时间小于2分钟")
                        // Status 101 makes the observer below stop the service and hide the patrol
                        // panel; the stored track is cleared as well.
                        vm.mEndPatrolApiStatus.value = 101
                        PatrolTrackInfoManager.clearDataForTaskId(bean.taskId)
                        return@clickNoRepeat
                    }
                    // For example, a distance of "150.5" is under 200 and is rejected. A null or
                    // empty distance skips this check.
                    if (!bean.distance.isNullOrEmpty() && bean.distance!!.toDouble() < 200) {
                        ToastUtil.showShort("无效轨迹，巡护距离小于200米")
                        vm.mEndPatrolApiStatus.value = 101
                        PatrolTrackInfoManager.clearDataForTaskId(bean.taskId)
                        return@clickNoRepeat
                    }
                    // Only a track that passes both checks reaches the end API; a status of 100
                    // from it leads to endPatrol.
                    vm.endPatrolApi(ForestRanger.userId, taskIdMain.toString())
                }
            } else {
                ToastUtil.showShort("无效轨迹")
                vm.mEndPatrolApiStatus.value = 101
                PatrolTrackInfoManager.clearDataForTaskId(taskId)
            }
        }
        // Only 100 starts the patrol; any other status is ignored.
        vm.mStartPatrolApiStatus.observe(this@PatrolMainActivity, {
            if (it == 100) {
                startPatrol()
            }
        })
        vm.mEndPatrolApiStatus.observe(this@PatrolMainActivity, {
            if (it == 100) {//只有巡检成功，才去执行后续操作
                endPatrol()
            } else if (it == 101) {//无效轨迹，不会上传到服务器上，直接关闭服务即可
                closePatrolServer()
                patrolInfoSetVisible(false)
                mLastLatitude = 0.0
                mLastPoint = null
            }
        })
        // Null results are ignored. A non-null result replaces dateBean and refills the task
        // panel.
        vm.patrolTaskInfo.observe(this@PatrolMainActivity, {
            if (it != null) {
                dateBean = it
                initTaskInfo()
            }
        })
    }

    /**
     * 任务基础信息
     */
    private fun initTaskInfo() {
        if (dateBean != null) {
            val detailBean = dateBean!!
            findViewById<TextView>(R.id.tvTaskLocation).text = detailBean.detailAddress //加载任务位置信息
            findViewById<TextView>(R.id.tvTaskTimeDesc).text =
                "任务截止时间：" + dateBean?.endTime//加载任务时间信息
            // A null hotPortNumber is sent as an empty string.
            vm.showHotPatrolMapServerByCun(detailBean.hotPortNumber ?: "")//加载当前任务重点门牌信息
            // Type "2" calls showFireImageOnMap without the extra flag, types "3", "5" and "6"
            // pass true, and every other type draws nothing.
            when (detailBean.taskType) {
                "2" -> {
                    vm.showFireImageOnMap(
                        detailBean.latitude,
                        detailBean.longitude
                    )//加载火点坐标
                }
                "3", "5", "6" -> {
                    vm.showFireImageOnMap(
                        detailBean.latitude,
                        detailBean.longitude,
                        true
                    )//加载火点坐标
                }
                else -> {}
            }
        }
    }

    /**
     * 检查是否有未结束的轨迹，有则询问是否继续
     */
    private fun checkTrackIsEnd() {
        // A stored track for taskId means an earlier patrol never ended. Cancel deletes that
        // track; continue shows the panel, updates the pause time, restarts the service if it is
        // not running, and redraws the saved points.
        val bean = PatrolTrackInfoManager.getTrack(taskId)
        if (bean != null) {
            val pointsStr = GsonUtil.toList(bean.pointCollection ?: "", String::class.java)
            // The service is stopped before the dialog appears, so no points are collected while
            // the user decides. The "continue" choice restarts it through the check below.
            closePatrolServer()
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("巡护信息")
                .setMessage("您有一次巡检任务正在进行，是否继续？")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    PatrolTrackInfoManager.clearDataForTaskId(taskId)
                    closePatrolServer()
                }
                .addAction("继续") { dialog, index ->
                    dialog.dismiss()
                    patrolInfoSetVisible(true)
                    // pauseEndTime is written by onBackPressed. On resume, pauseDuration is set to
                    // the gap between that stamp and now, both at minute precision, and replaces
                    // any earlier value.
                    if (!bean.pauseEndTime.isNullOrEmpty()) {
                        bean.pauseDuration = DateUtil.dateDifferent(
                            bean.pauseEndTime!!,
                            DateUtil.formatAccurateMinute(System.currentTimeMillis())
                        )
                        //保存到数据库，记录暂停时长
                        PatrolTrackInfoManager.saveTrack(bean)
                    }
                    if (!TDevice.isServiceWork(
                            BaseApplication.instance,
                            LocationService::class.java.name
                        )
                    ) {
                        //开启服务收集数据
                        openPatrolServer()
                    }
                    // The saved points are redrawn one at a time; nothing is drawn if the map util
                    // is null.
                    vm.mArcgisMapUtil?.let {
                        Logger.d("历史轨迹数据：${pointsStr.size}")
                        for (i in pointsStr.indices) {
                            it.drawUnFinishedPatrol(pointsStr[i])
                        }
                    }
                }
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
                .show()
        }
    }

    /**
     * Old track graphics are cleared before the panel is shown and the service is started.
     */
    private fun startPatrol() {
        vm.mArcgisMapUtil?.trackClear()
        patrolInfoSetVisible(true)
        openPatrolServer()
    }

    /**
     * The service is stopped first so no new points arrive while the track is closed. mLastPoint
     * must be non-null here; the end button only calls the API when it is. The end time is stamped
     * and saved, the upload screen opens with taskId, and the state is reset for a new patrol.
     */
    private fun endPatrol() {
        closePatrolServer()
        val bean = PatrolTrackInfoManager.getTrack(taskId)
        vm.mArcgisMapUtil?.drawEndPatrol(mLastPoint!!)
        bean?.endTime = DateUtil.formatAccurateMinute(System.currentTimeMillis())
        PatrolTrackInfoManager.saveTrack(bean)
        ARouterUtils.build(this@PatrolMainActivity, "/MODULE_PATROL/PATROL_TRACK_UPLOAD")
            .withLong("taskId", taskId)
            .navigation()
        patrolInfoSetVisible(false)
        mLastLatitude = 0.0
        mLastPoint = null
    }

    /**
     * true shows the in-progress layout and false shows the idle layout. onBackPressed reads
     * linePatrol's visibility to decide whether to ask before leaving.
     */
    private fun patrolInfoSetVisible(bo: Boolean) {
        //如果开始开始巡护了，就显示巡检信息，隐藏开始巡护按钮
        if (bo) {
            findViewById<FrameLayout>(R.id.linePatrol).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lineStatus).visibility = View.VISIBLE
            getTitleBar()?.rightView?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPatrolStart).visibility = View.GONE
            findViewById<TextView>(R.id.tvTaskLocation).visibility = View.INVISIBLE
            dateBean?.let {
                // waitTime is parsed as a Long and formatted by DateUtil.getTime into the hot-area
                // template.
                if (!it.waitTime.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvHotArea).text =
                        String.format(getString(R.string.patrol_main_hot_area_time),
                        DateUtil.getTime(it.waitTime!!.toLong()))
                }
            }
            findViewById<TextView>(R.id.tvTaskTimeDesc).visibility = View.VISIBLE
            dateBean?.let {
                //正常添加两个图标（一个巡检正常，一个巡检超时）图标切换
                if (it.endTime != null) {
                    // If now is past the task's end time, the overdue icon is shown; otherwise the
                    // not-overdue icon is shown. Both are given their own minimum size as bounds.
                    val endTime = DateUtil.toLong(it.endTime!!)
                    if (System.currentTimeMillis() > endTime) {
                        val drawable = ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.ic_patrol_time_overdue,
                            null
                        )
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        findViewById<TextView>(R.id.tvTaskTimeDesc).setCompoundDrawables(
                            null,
                            null,
                            drawable,
                            null
                        )
                    } else {
                        val drawable = ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.ic_patrol_time_not_overdue,
                            null
                        )
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        findViewById<TextView>(R.id.tvTaskTimeDesc).setCompoundDrawables(
                            null,
                            null,
                            drawable,
                            null
                        )
                    }
                }
            }
        } else {
            findViewById<FrameLayout>(R.id.linePatrol).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lineStatus).visibility = View.GONE
            getTitleBar()?.rightView?.visibility = View.GONE
            findViewById<TextView>(R.id.tvPatrolStart).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTaskLocation).visibility = View.VISIBLE
            //如果没有开始巡护，就显示开始巡护，关闭现实巡检信息
            findViewById<TextView>(R.id.tvTaskTimeDesc).visibility = View.GONE
            // In the idle state the hot-area line shows hotArea instead of the wait time.
            dateBean?.let {
                if (!it.hotArea.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvHotArea).text =
                        String.format(
                            getString(R.string.patrol_main_hot_area),
                            it.hotArea
                        )
                }
            }
        }

    }

    /**
     * 监听巡检实时点，并绘制
     */
    private fun subscribeEvent() {
        // The subscription is keyed to this activity and removed in onDestroy. Only events of type
        // 102 are drawn.
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(PatrolPointEvent::class.java) {
                if (it.type == 102) {
                    drawTrack(it.routePoint)
                }
            })
    }

    private fun openPatrolServer() {
        // Passes the task id, patrol type and trackId under the extra keys "TaskId", "PatrolType"
        // and "TrackId".
        val intentLocation = Intent(this, LocationService::class.java)
        intentLocation.putExtra("TaskId", taskId)
        intentLocation.putExtra("PatrolType", patrolType)
        intentLocation.putExtra("TrackId", trackId)
        startService(intentLocation)
    }

    private fun closePatrolServer() {
        stopService(Intent(this, LocationService::class.java))
    }

    private fun drawTrack(routePoint: RoutePointBean) {
        // A zero latitude or longitude is skipped. A new point is drawn only when the latitude
        // changes, so a move that keeps the same latitude, for example due east, is not drawn.
        if (routePoint.latitude != 0.0 && routePoint.longitude != 0.0) {
            //纬度有变化才绘制新的轨迹点
            if (mLastLatitude != routePoint.latitude) {
                mLastLatitude = routePoint.latitude
                mLastLongitude = routePoint.longitude
                vm.mArcgisMapUtil?.let {
                    val point = CoordinateConvert.lngLatToPoint(
                        routePoint.latitude,
                        routePoint.longitude
                    )
                    // mLastPoint is updated only when the map util exists, so with no map util the
                    // end button sees no drawn point.
                    it.startPatrol(point, true)
                    it.setLocation(point, 0.0, false)
                    mLastPoint = point
                }
            }
        }
        // The text views are updated through runOnUiThread whatever thread delivers the event. The
        // stats are refreshed even for points that were not drawn.
        runOnUiThread {
            //信号强度
            if (routePoint.gpsAccuracyStatus != _gpsAccuracyStatus) {
                refreshGpsSignalAndTips(routePoint.gpsAccuracyStatus)
            }

            //显示轨迹
            showTrackInfo(
                routePoint.patrolTime,
                routePoint.distance,
                routePoint.altitude,
                routePoint.speed
            )
        }
    }

    /**
     * The status is stored first, so repeated events skip the refresh. The icons run in reverse
     * order: 0 → gps_signal_0, 1 → gps_signal_3, 2 → gps_signal_2, 3 → gps_signal_1. Any other
     * value is stored but leaves the icon unchanged.
     */
    private fun refreshGpsSignalAndTips(gpsAccuracyStatus: Int) {
        _gpsAccuracyStatus = gpsAccuracyStatus

        //gps信号强度
        when (gpsAccuracyStatus) {
            0 -> {
                val drawable = resources.getDrawable(R.mipmap.gps_signal_0)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tvSatellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            1 -> {
                val drawable = resources.getDrawable(R.mipmap.gps_signal_3)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tvSatellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            2 -> {
                val drawable = resources.getDrawable(R.mipmap.gps_signal_2)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tvSatellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            3 -> {
                val drawable = resources.getDrawable(R.mipmap.gps_signal_1)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.tvSatellite).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
        }
    }

    private fun showTrackInfo(
        patrolTime: Long,
        distance: Double,
        altitude: Double,
        speed: Float
    ) {
        // Speed is shown with one decimal place, duration through DateUtil.getTime, distance with
        // a unit chosen by TDevice, and altitude as its raw toString().
        findViewById<TextView>(R.id.tvSpeed)?.text =
            TDevice.double2String(speed.toDouble(), 1) //速度
        findViewById<TextView>(R.id.tvDuration)?.text = DateUtil.getTime(patrolTime)//巡护时长
        findViewById<TextView>(R.id.tvDistance)?.text =
            TDevice.forMatDoubleUnit(distance) //距离米,公里
        findViewById<TextView>(R.id.tvAltitude)?.text = altitude.toString()//海拔
    }

    /**
     * 忽略电池优化
     */
    private fun ignoreBatteryOption(context: Activity) {
        // On API 23 and above, if the app is not yet exempt from battery optimization, the system
        // request screen opens. Exceptions, such as an ActivityNotFoundException when no screen
        // handles the intent, are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent()
                val packageName = context.packageName
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val isIgnoring = pm.isIgnoringBatteryOptimizations(packageName)
                if (!isIgnoring) {
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    context.startActivity(intent)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // A visible linePatrol means a patrol is running, so leaving is confirmed first.
        // Confirming saves pauseEndTime for the resume dialog; onDestroy then stops the service.
        // Cancel stays on the screen.
        if (findViewById<FrameLayout>(R.id.linePatrol).visibility == View.VISIBLE) {
            QMUIDialog.MessageDialogBuilder(this@PatrolMainActivity)
                .setTitle("暂停巡护")
                .setMessage("确定后返回上级页面，巡护将停止， 下次进入后继续巡护")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    //如果此时确定暂停的话，需要记录此时时间
                    val bean = PatrolTrackInfoManager.getTrack(taskId)
                    if (bean != null) {
                        bean.pauseEndTime =
                            DateUtil.formatAccurateMinute(System.currentTimeMillis())
                        //保存到数据库，以便恢复此时此刻的数据
                        PatrolTrackInfoManager.saveTrack(bean)
                    }
                    super.onBackPressed()
                }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The MapView is paused and resumed along with the activity lifecycle.
        findViewById<MapView>(R.id.mapView).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).resume()
    }

    /**
     * Leaving the screen stops LocationService, so location collection ends with the activity.
     * mArcgisMapUtil is set to null, so later ?. calls on it are skipped.
     */
    override fun onDestroy() {
        findViewById<MapView>(R.id.mapView).dispose()
        closePatrolServer()
        RxBus.getDefault().unSubscribe(this)
        vm.removeGetLocListener()
        vm.mArcgisMapUtil = null
        super.onDestroy()
    }
}
