/*
 * Runs a started background service that records a patrol track from location fixes arriving every
 * 3 seconds. Each fix is filtered for bad, jumping or unmoved positions before it adds to the
 * distance. Accepted points are stored in the database as polyline JSON, and the stored record is
 * pushed over a WebSocket. A separate one-second timer counts patrol duration, refreshes the
 * foreground notification and posts a point snapshot on RxBus. The location callback and the timer
 * thread share duration, distance and last position through synchronized(this) blocks and
 * @Volatile fields, and onStartCommand reloads duration and distance from an existing track so a
 * restarted service continues it.
 */
package com.garmelix.forestranger.module_patrol.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.esri.arcgisruntime.geometry.PolylineBuilder
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.manage.WebSocketManager
import com.garmelix.forestranger.module_base.utils.NotificationUtils
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData
import com.garmelix.forestranger.module_dao.room.manager.PatrolTrackInfoManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolPointEvent
import com.garmelix.forestranger.module_patrol.data.RoutePointBean
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 巡护定位轨迹服务
 */
class LocationService : Service() {

    /**
     * Assigned by startTime from onCreate and disposed in stopTime, so onDestroy depends on
     * onCreate having run.
     */
    private lateinit var mSubscribe: Disposable
    private var mLocClient: LocationClient? = null

    /**
     * Used as the record key when saveTrackToDB creates a new record, where it is dereferenced
     * with !!, so it must be set before the first save.
     */
    private var trackId: String? = null
    /**
     * -1 means no task was delivered; it is the key for loading and re-reading the stored track.
     */
    private var taskId: Long = -1
    /**
     * Null until the first valid fix; distances are measured from this point, which only moves
     * when a fix is accepted.
     */
    private var mLastLatLng: LatLng? = null
    /**
     * Written only by dataExchange, so the timer reports 0.0 here until the first accepted
     * movement after the initial fix.
     */
    @Volatile
    private var mLastLatitude: Double = 0.0 //上一次纬度
    @Volatile
    private var mLastLongitude: Double = 0.0 //上一次经度
    @Volatile
    private var mAltitude: Double = 0.0 //海拨高度
    @Volatile
    private var mSpeed: Float = 0.0f
    @Volatile
    private var mTotalDistance: Double = 0.0
    @Volatile
    private var mPatrolDuration: Long = 0
    /**
     * Counts consecutive rejected jumps over 100 m; reset to 0 whenever a point is accepted.
     */
    private var numberAbnormal: Int = 0 //异常位移点个数
    /**
     * Holds every point saved by this service instance in WGS84; each save serializes the whole
     * line so far.
     */
    private var polylineBuilder: PolylineBuilder? = null
    private var patrolType: String? = null
    @Volatile
    private var mSatelliteNum: Int = 0// 定位卫星数
    @Volatile
    private var mGpsAccuracyStatus: Int = 0//获取GPS定位状态
    private var mPatrolTrackInfoData: PatrolTrackInfoData? = null
    /**
     * When true, the next save appends a new polyline entry instead of overwriting the last one,
     * so a resumed track keeps its earlier segment.
     */
    private var isAddPoints = false

    override fun onCreate() {
        super.onCreate()
        Logger.e("开启服务")
        // Forces the first save of this instance to start a fresh polyline.
        polylineBuilder = null
        initLocation()
        // The socket path is per user; sends are skipped while it is not connected.
        WebSocketManager.connect(Constants.BASE_URL_WEB_SOCKET + "/fireproof/" + ForestRanger.userId + "_phone")
        startTime()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            taskId = intent.extras?.getLong("TaskId", -1) ?: -1
            patrolType = intent.extras?.getString("PatrolType", "")
            trackId = intent.extras?.getString("TrackId", "")
        }
        // After the process is killed the system restarts the service with the last intent, so
        // taskId is restored from its extras.
        mPatrolTrackInfoData = PatrolTrackInfoManager.getTrack(taskId)
        // An existing stored track means this is a resume, so the totals continue from the saved
        // values rather than from zero.
        if (null != mPatrolTrackInfoData) {
            isAddPoints = true//需要添加点
            synchronized(this) {
                // Duration and distance are stored as strings, and an empty value maps to 0; the
                // lock keeps the timer thread from incrementing duration mid-update.
                mPatrolDuration=
                    if (mPatrolTrackInfoData?.duration.isNullOrEmpty()) 0 else mPatrolTrackInfoData?.duration!!.toLong()
                mTotalDistance = if (mPatrolTrackInfoData?.distance.isNullOrEmpty()) 0.0
                else
                    mPatrolTrackInfoData?.distance!!.toDouble()
            }
            // Setting the counter to its limit lets the next jump over 100 m through instead of
            // being rejected as abnormal.
            numberAbnormal = 5
        }
        return START_REDELIVER_INTENT
    }

    private fun initLocation() {
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("gcj02") //可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setScanSpan(3000) //可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.isOpenGps = true //可选，设置是否使用gps，默认false，使用gps之后会增加图标和gps消耗
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(true) //可选，设置是否需要设备方向结果
        option.setLocationNotify(false)
        option.setIgnoreKillProcess(true) //可选，定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true) //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(false) //可选，默认false
        option.SetIgnoreCacheException(false) //可选，默认false，设置是否收集Crash信息，默认收集，即参数为false
        option.setIsNeedAltitude(true) //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        option.setEnableSimulateGps(false) //可选，设置是否开启模拟定位检测，默认不开启。


        // The listener must be registered and options set before start(), or the first fixes would
        // arrive unconfigured or unheard.
        mLocClient = LocationClient(applicationContext)
        if (null != mLocClient) {
            (mLocClient as LocationClient).registerLocationListener(myListener)
            (mLocClient as LocationClient).setLocOption(option)
            (mLocClient as LocationClient).start()
        }
    }

    /**
     * Initialized during construction, before onCreate calls initLocation, so the listener is
     * non-null when registered.
     */
    private val myListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            mGpsAccuracyStatus = bdLocation.gpsAccuracyStatus
            mSpeed = bdLocation.speed
            mSatelliteNum = bdLocation.satelliteNumber
            val userIndoorState = bdLocation.userIndoorState//室内外判断
            // Tied to the timer's seconds, so the hint appears only when a fix lands on a multiple
            // of 10 s (including 0); with 3 s fixes that is occasional, not every 10 s.
            if (userIndoorState == 1 && mPatrolDuration.toInt() % 10 == 0) {
                ToastUtil.showShort("当前可能在室内，请到空旷处试试")
            }
            // Weak-signal warning fires only on fixes landing on a 300 s multiple, such as 300 or
            // 600, with fewer than 3 satellites.
            if (mPatrolDuration > 0L && mPatrolDuration.toInt() % 300 == 0 && mSatelliteNum < 3) {
                ToastUtil.showShort("当前GPS信号弱")
            }
            // Zero coordinates or equal latitude and longitude are treated as no fix and dropped
            // before any state changes.
            if (bdLocation.latitude == 0.0 || bdLocation.longitude == 0.0 || bdLocation.latitude == bdLocation.longitude)
                return
            // The first valid fix is saved without the accuracy or distance checks and adds no
            // distance.
            if (mLastLatLng == null) {
                mLastLatLng = LatLng(bdLocation.latitude, bdLocation.longitude)
                saveTrackToDB(bdLocation.latitude, bdLocation.longitude)
                sendWebSocketPointTrace()
                return
            }
            val currentLatLng = LatLng(bdLocation.latitude, bdLocation.longitude)
            // Distance in metres from the last accepted point, not from the previous raw fix.
            val distance = DistanceUtil.getDistance(mLastLatLng, currentLatLng)
            // Fixes with an accuracy radius above 40 m are discarded even if the distance looks
            // normal.
            if (bdLocation.radius > 40) {
                Logger.e("精度大于40米，异常点，不记录")
                return
            }
            // Up to five jumps in a row are rejected; for example, after five rejected jumps the
            // sixth jump over 100 m is accepted and its full distance is added.
            if (distance > 100) {
                if (numberAbnormal < 5) {
                    numberAbnormal += 1
                    Logger.e("距离大于100米，异常点，不记录")
                    return
                }
            }
            // Compares against the last accepted movement, not the previous raw fix.
            if (mLastLatitude == bdLocation.latitude && mLastLongitude == bdLocation.longitude) {
                Logger.e("经纬度与上一次定位相同，未移动，不记录")
                return
            }
            // Moves of 0.5 m or less neither add distance nor move the reference point, so slow
            // drift builds up against the same point until it passes 0.5 m.
            if (distance > 0.5) {
                // Same lock as the timer, so a snapshot never pairs a new distance with an old
                // position.
                synchronized(this@LocationService) {
                    mTotalDistance += distance
                    dataExchange(bdLocation.latitude, bdLocation.longitude, bdLocation.altitude)
                }
                Logger.d(
                    "定位信息：" + bdLocation.addrStr + " ；经度(longitude):" + bdLocation.longitude
                            + " ；纬度(latitude):" + bdLocation.latitude + " ；巡护距离：" + mTotalDistance +
                            " ；巡护时间：" + mPatrolDuration + " ；速度：" + mSpeed
                )
                numberAbnormal = 0
                saveTrackToDB(bdLocation.latitude, bdLocation.longitude)
                sendWebSocketPointTrace()
            }
        }
    }

    /**
     * Re-reads the saved record from the database and sends the whole track as JSON; nothing is
     * queued if the socket is down.
     */
    private fun sendWebSocketPointTrace() {
        val patrolTrackInfoData = PatrolTrackInfoManager.getTrack(taskId)
        if (WebSocketManager.isConnect()) {
            WebSocketManager.send(GsonUtil.toJsonStr(patrolTrackInfoData))
        }
    }

    /**
     * 保存路线到数据库
     */
    private fun saveTrackToDB(latitude: Double, longitude: Double) {
        val latLng2Point = CoordinateConvert.lngLatToPoint(latitude, longitude)
        if (polylineBuilder == null) {
            val wgs84 = SpatialReferences.getWgs84()
            polylineBuilder = PolylineBuilder(wgs84)
        }
        // toGeometry covers every point added so far, so each stored entry is the full segment,
        // not a single point.
        polylineBuilder?.run {
            addPoint(latLng2Point)
            val geometry = toGeometry()
            val polylineToJson = geometry.toJson()
            Logger.e("保存数据到数据库：$polylineToJson")
            val currentTime = System.currentTimeMillis()
            // A new record starts with a one-entry point list encoded as a JSON array string, and
            // the current time formatted as its start time.
            if (null == mPatrolTrackInfoData) {
                val pointCollection = ArrayList<String>()
                pointCollection.add(polylineToJson)
                mPatrolTrackInfoData = PatrolTrackInfoData(
                    trackId!!,
                    taskId,
                    trackId,
                    mPatrolDuration.toString(),
                    DateUtil.formatAccurateMinute(currentTime),
                    "",
                    "",
                    0L,
                    mTotalDistance.toString(),
                    "",
                    "",
                    ForestRanger.userId,
                    GsonUtil.toJsonStr(pointCollection),
                    patrolType,
                    ""
                )
            } else {
                mPatrolTrackInfoData?.apply {
                    duration = mPatrolDuration.toString()
                    distance = mTotalDistance.toString()//更新数据库中对应的数据
                    val pointCollectionList =
                        GsonUtil.toList(pointCollection ?: "", String::class.java).toMutableList()
                    // An empty or missing stored collection gets no new entry and is written back
                    // empty.
                    if (pointCollectionList.isNotEmpty()) {
                        if (pointCollectionList.size > 0) {
                            // After a resume, the first save appends and later saves overwrite
                            // that entry; for example, stored [A] becomes [A, B1] and then [A,
                            // B2].
                            if (isAddPoints) {
                                pointCollectionList.add(polylineToJson)
                                isAddPoints = false
                            } else {
                                pointCollectionList[pointCollectionList.size - 1] = polylineToJson
                            }
                        }
                    }
                    pointCollection = GsonUtil.toJsonStr(pointCollectionList)
                }
            }
            // Both the new and the updated record are written on every accepted point.
            PatrolTrackInfoManager.saveTrack(mPatrolTrackInfoData)
        }
    }

    /**
     * Called only inside the synchronized block, so the reference point and the totals change
     * together.
     */
    private fun dataExchange(latitude: Double, longitude: Double, altitude: Double) {
        mLastLatLng = LatLng(latitude, longitude)
        mLastLatitude = latitude
        mLastLongitude = longitude
        mAltitude = altitude
    }

    /**
     * 开启一个通知显示巡护时间和距离
     */
    private fun refreshNotification(duration: Long, distance: Double) {
        // strIsStart carries the duration text and strTime carries the distance text.
        val strIsStart = String.format("%s:%s", "巡护时间", DateUtil.getTime(duration))
        val strTime = String.format("%s:%s", "巡护距离", TDevice.forMatDoubleUnit(distance))
        // Called every second with the same id 1, which reposts the notification with fresh text
        // and keeps the service in the foreground.
        mLocClient?.enableLocInForeground(
            1,
            NotificationUtils(BaseApplication.getInstance()).getNotification(
                "正在巡护...",
                "$strIsStart   $strTime",
                R.mipmap.app_logo,
                false
            )
        )
    }

    /**
     * 取消巡护通知
     */
    private fun finishNotification() {
        // true also removes the notification.
        mLocClient?.disableLocInForeground(true)
    }

    private fun startTime() {
        // Each tick increments duration and copies the shared fields inside one lock, giving a
        // consistent snapshot.
        mSubscribe = Flowable.interval(1, TimeUnit.SECONDS)//每秒计时一次
            .onBackpressureDrop()//丢弃的处理
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe {
                val point = synchronized(this@LocationService) {
                    mPatrolDuration += 1
                    RoutePointBean(
                        mPatrolDuration,
                        mLastLatitude,
                        mLastLongitude,
                        mSatelliteNum,
                        mSpeed,
                        mTotalDistance,
                        mAltitude,
                        gpsAccuracyStatus = mGpsAccuracyStatus
                    )
                }
                // Notification and event posting run outside the lock so the location thread is
                // not blocked; 102 is the event code subscribers receive.
                try {
                    refreshNotification(mPatrolDuration, mTotalDistance)
                    RxBus.getDefault().post(PatrolPointEvent(102, point))
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Resetting duration to 0 happens after disposal, so no tick can increment it again.
     */
    private fun stopTime() {
        mSubscribe.dispose()
        synchronized(this) { mPatrolDuration = 0 }
        finishNotification()
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Shutdown closes the socket, stops the timer and notification, stops location updates and
     * then unsubscribes from RxBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.e("服务终止")
        WebSocketManager.close()
        stopTime()
        mLocClient?.let {
            it.stop()
        }
        RxBus.getDefault().unSubscribe(this)
    }

}
