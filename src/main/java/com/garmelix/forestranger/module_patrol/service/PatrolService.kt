/*
 * Records a patrol in the background. A location client delivers a fix every 3 s, and the listener
 * discards the first fixes, inaccurate ones, large jumps and tiny moves. Each accepted point is
 * added to a polyline, the track row is saved to the database, and the row is sent over a
 * websocket. A one-second timer counts patrol seconds, posts a snapshot of position, distance and
 * signal on RxBus, and refreshes the foreground notification. onCreate starts location, the
 * websocket and the timer; onStartCommand then reads the task extras, builds the polyline and
 * resumes any started track for the task.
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
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Polyline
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
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_dao.room.manager.PatrolInfoManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolPointEvent
import com.garmelix.forestranger.module_patrol.data.RoutePointBean
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PatrolService : Service() {

    private var mLocClient: LocationClient? = null
    private var mLastLatLng: LatLng? = null
    /**
     * Written by the location callback and read by the timer on its own thread, hence volatile.
     * mLastLatitude and mLastLongitude change only in dataExchange, so they stay 0.0 until the
     * first recorded move after the first fix.
     */
    @Volatile
    private var mLastLatitude = 0.0
    @Volatile
    private var mLastLongitude = 0.0
    @Volatile
    private var mSpeed = 0f
    @Volatile
    private var mAltitude = 0.0
    /**
     * Seconds of patrol. The timer increments it, a restored row sets it and stopTime resets it,
     * each under the service lock; the listener's toasts use it as a clock.
     */
    @Volatile
    private var mPatrolDuration = 0L
    /**
     * Sum in metres of recorded moves, restored from a resumed row; it is only added to under the
     * service lock.
     */
    @Volatile
    private var mTotalDistance = 0.0
    @Volatile
    private var mGpsAccuracyStatus = 0
    @Volatile
    private var mSatelliteNum = 0
    /**
     * Assigned by startTime from onCreate, so it is set before stopTime runs in onDestroy.
     */
    private lateinit var mSubscribe: Disposable
    private var isAddPoints = false

    private var averageSpeed = 0.0
    private var averageSpeedCount = 0
    /**
     * Counts consecutive fixes rejected for jumping more than 300 m. At 5 the jump check is
     * skipped, and it returns to 0 after each recorded move.
     */
    private var numberAbnormal = 0
    /**
     * The first three fixes only raise this count and are otherwise discarded.
     */
    private var parseStartPoint = 0

    /**
     * Null until onStartCommand builds it, so saveTrackToDB stores nothing for fixes that arrive
     * earlier.
     */
    private var polylineBuilder: PolylineBuilder? = null
    /**
     * Track row for the current task; null means the next saved point creates a new row.
     */
    private var mPatrolInfoData: PatrolInfoData? = null

    private var mPatrolType = 1
    private var mPatrolGradeType = 1

    private var mPatrolCreate: Int = 1
    private var mPatrolTaskId: String = "-1" // id
    private var mPatrolTaskTitle: String = ""//  标题

    override fun onCreate() {
        super.onCreate()
        Logger.e("开启服务")
        polylineBuilder = null
        initLocation()

        //连接webSocket
        WebSocketManager.connect(Constants.BASE_URL_WEB_SOCKET + "/" + ForestRanger.userId + "_PHONE_FORESTCHIEF")
        //开始计时
        startTime()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (null != intent) {
            // A non-null intent must carry extras, since each read asserts them. Missing keys fall
            // back to the defaults, such as task id "-1".
            mPatrolCreate = intent.extras!!.getInt("patrolCreate", 1)
            mPatrolType = intent.extras!!.getInt("patrolType", 1)
            mPatrolGradeType = intent.extras!!.getInt("patrolGradeType", 1)
            mPatrolTaskId = intent.extras!!.getString("patrolTaskId", "-1")
            mPatrolTaskTitle = intent.extras!!.getString("patrolTaskTitle", "")
        }
        // A fresh builder on every start command drops the points held in memory; the restore
        // below reloads them from the saved polyline.
        polylineBuilder = PolylineBuilder(SpatialReferences.getWgs84())
        //检测是否恢复数据
        mPatrolInfoData = PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, mPatrolTaskId)
        // Only a saved row with a start time is resumed; otherwise mPatrolInfoData is left null so
        // a new row is created on the next saved point.
        if (null != mPatrolInfoData) {
            if (!mPatrolInfoData?.startTime.isNullOrEmpty()) {
                isAddPoints = true
                synchronized(this) {
                    mPatrolDuration = if (mPatrolInfoData?.duration.isNullOrEmpty()) {
                        0L
                    } else {
                        (mPatrolInfoData?.duration)!!.toLong()
                    }
                    mTotalDistance = if (mPatrolInfoData?.distance.isNullOrEmpty()) {
                        0.0
                    } else {
                        (mPatrolInfoData?.distance)!!.toDouble()
                    }
                }
                // Set to the limit so that a jump over 300 m among the first moves after resuming
                // is recorded, not rejected.
                numberAbnormal = 5
                val json = mPatrolInfoData?.polylineJson
                if (!json.isNullOrEmpty()) {
                    // Points of every part go into one builder, so a multi-part saved line
                    // continues as a single path.
                    val polyline = Geometry.fromJson(json) as Polyline
                    polylineBuilder?.addPoints(polyline.parts.partsAsPoints)
                }
            } else {
                mPatrolInfoData = null
            }
        } else {
            mPatrolInfoData = null
        }

        // After the process is killed the system restarts the service with the last intent, so
        // the task fields above are restored from its extras.
        return START_REDELIVER_INTENT
    }


    /**
     * Requests high-accuracy fixes in gcj02 coordinates every 3000 ms, with altitude and satellite
     * data, and starts the client; results arrive in myListener.
     */
    private fun initLocation() {
        val option = LocationClientOption()
        //可选，设置定位模式，高精度定位模式（GPS优先、网络）、设备定位模式（GPS）、仅网络定位、低功耗设备定位模式（仅网络）
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //可选，设置返回经纬度坐标类型，默认gcj02
        option.setCoorType("gcj02")
        //可选，设置发起定位请求的间隔，默认为0，表示为单次定位
        option.setScanSpan(3000)
        //可选，设置是否使用gps
        option.setOpenGps(true)
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true)
        //可选，返回定位sdk中是否传递设备方向的结果，默认为false
        option.setNeedDeviceDirect(true)
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(false)
        //可选，定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true)
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false)
        //可选，设置是否需要过滤卫星定位仿真结果，默认需要，即参数为false
        option.setEnableSimulateGps(false)
        option.setIsNeedLocationDescribe(true)//可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(false)//可选，设置是否需要POI结果
        option.setIsNeedAltitude(true)//可选，设置定位时是否需要海拔信息
        mLocClient = LocationClient(applicationContext)
        if (null != mLocClient) {
            mLocClient!!.registerLocationListener(myListener)
            mLocClient!!.setLocOption(option)
            mLocClient!!.start()
        }
    }



    /**
     * 定位结果回调
     */
    private val myListener = object : BDAbstractLocationListener() {
        // Updates the signal fields from every fix after the first three, then records only fixes
        // that pass the checks below. Each recorded fix updates the polyline, saves the row and
        // sends it over the websocket.
        override fun onReceiveLocation(bdLocation: BDLocation) {
            //前3个定位结果不处理
            if (parseStartPoint < 3) {
                parseStartPoint++
                return
            }
            mGpsAccuracyStatus = bdLocation.gpsAccuracyStatus
            //速度
            mSpeed = bdLocation.speed
            //卫星数
            mSatelliteNum = bdLocation.getSatelliteNumber()
            //1表示可能在室内
            if (bdLocation.getUserIndoorState() == 1) {
                //每10秒
                if (mPatrolDuration.toInt() % 10 == 0) {
                    ToastUtil.showShort("当前可能在室内，请到空旷处试试")
                }
            }

            //每5分钟检测一次，卫星颗数少于3颗时提示
            if (mPatrolDuration > 0 && mPatrolDuration.toInt() % 300 == 0 && mSatelliteNum < 3) {
                ToastUtil.showShort("当前GPS信号弱")
            }

            val latitude = bdLocation.getLatitude()
            val longtitude = bdLocation.getLongitude()
            //经纬度不为0，且不相等
            if (latitude != 0.0 && longtitude != 0.0 && latitude != longtitude) {
                // The first valid fix skips the accuracy, jump and movement checks. It sets only
                // mLastLatLng, not the coordinates the timer reports.
                if (mLastLatLng == null) {
                    //第一次赋值
                    mLastLatLng = LatLng(latitude, longtitude)
                    saveTrackToDB(latitude, longtitude)
                    //发送webSocket数据
                    sendWebSocketPointTrace()
                } else {
                    val tempLatLng = LatLng(latitude, longtitude)
                    //两点距离
                    val distance = DistanceUtil.getDistance(mLastLatLng, tempLatLng)
                    //精度大于40米，异常点，不记录
                    if (bdLocation.radius > 40) {
                        Logger.e("精度大于40米，异常点，不记录")
                        return
                    }
                    //距离大于300米，异常点，不记录。连续超过5次后不再进行判断。
                    if (distance > 300 && numberAbnormal < 5) {
                        numberAbnormal++
                        Logger.e("距离大于100米，异常点，不记录")
                        return
                    }
                    //上次与当前经纬度相同，没有移动，不做记录
                    if (mLastLatitude == latitude && mLastLongitude == longtitude) {
                        Logger.e("经纬度与上一次定位相同，未移动，不记录")
                        return
                    }
                    //移动大于0.5米才记录
                    if (distance > 0.5) {
                        // Same monitor as the timer, so a snapshot never shows the new distance
                        // with the old position.
                        synchronized(this@PatrolService) {
                            mTotalDistance += distance
                            dataExchange(latitude, longtitude, bdLocation.altitude)
                        }
                        Logger.d("定位信息：" + bdLocation.getAddrStr() + " ；经度(longitude):"
                                + bdLocation.getLongitude() + " ；纬度(latitude):" + bdLocation.getLatitude()
                                + " ；巡护距离：" + mTotalDistance + " ；巡护时间：" + mPatrolDuration + " ；速度：" + mSpeed)
                        numberAbnormal = 0
                        saveTrackToDB(latitude, longtitude)
                        //发送webSocket数据
                        sendWebSocketPointTrace()
                    }
                }
            }
        }
    }

    /**
     * 过滤接近一段时间的平均速度 过快的点
     */
    private fun filterAverageSpeed(latitude: Double, longtitude: Double): Boolean {
        if (mLastLatitude != 0.0 && mLastLongitude != 0.0) {
            val tempLatLng = LatLng(latitude, longtitude)
            val distance = DistanceUtil.getDistance(mLastLatLng, tempLatLng)
            if (averageSpeed > 0.1 && averageSpeedCount < 2 && distance > 1.1 * averageSpeed) {
                averageSpeedCount++
                return true
            } else {
                averageSpeed = distance
            }
        }
        averageSpeedCount = 0

        return false
    }

    /**
     * 发送数据给webSocket
     */
    private fun sendWebSocketPointTrace() {
        // Reads the saved row back and sends it as JSON. While the socket is disconnected the
        // point is neither sent nor queued.
        val patrolInfo = PatrolInfoManager.getTrackForTaskId(ForestRanger.userId, mPatrolTaskId)
        if (WebSocketManager.isConnect()) {
            WebSocketManager.send(GsonUtil.toJsonStr(patrolInfo))
        }
    }

    /**
     * 保存数据到数据库
     */
    private fun saveTrackToDB(lat: Double, lng: Double) {
        // Appends the point and serialises the whole polyline, so each save rewrites every point
        // so far.
        val p = CoordinateConvert.lngLatToPoint(lat, lng)
        val builder = polylineBuilder ?: return
        builder.addPoint(p)
        val json = builder.toGeometry().toJson()
        Logger.e("保存数据到数据库：$json")
        // Creates a row with a new UUID, the current duration, distance and polyline, and the
        // current time as start time. Otherwise it updates those values in the existing row.
        if (null == mPatrolInfoData) {
            //新建轨迹
            mPatrolInfoData = PatrolInfoData(
                    TDevice.getUUID(),
                    mPatrolTaskId,
                    ForestRanger.userId,
                    ForestRanger.userName,
                    mPatrolCreate,
                    mPatrolType,
                    mPatrolTaskTitle,
                    mPatrolGradeType,
                    CacheUtil.getPatrolWay(),
                    mPatrolDuration.toString(),
                    DateUtil.formatAccurateMinute(System.currentTimeMillis()),
                    "",
                    "",
                    0,
                    "",
                    mTotalDistance.toString(),
                    "",
                    json,
                    ""
            )
        } else {
            //更新轨迹
            if (mPatrolInfoData?.startTime.isNullOrEmpty()) {
                // The start time is filled only once for a row.
                mPatrolInfoData?.startTime = DateUtil.formatAccurateMinute(System.currentTimeMillis())
            }

            mPatrolInfoData?.duration = mPatrolDuration.toString()
            mPatrolInfoData?.distance = mTotalDistance.toString()
            mPatrolInfoData?.polylineJson = json
        }
        PatrolInfoManager.saveTrack(mPatrolInfoData)
    }

    /**
     * Moves the reference point for the next distance check and sets the position and altitude the
     * timer reports.
     */
    private fun dataExchange(latitude: Double, longtitude: Double, altitude: Double) {
        mLastLatLng = LatLng(latitude, longtitude)
        mLastLatitude = latitude
        mLastLongitude = longtitude
        mAltitude = altitude
    }

    private fun refreshNotification(duration: Long, distance: Double) {
        val durationStr = String.format("%s:%s", "巡护时间", DateUtil.getTime(duration))
        val distanceStr = String.format("%s:%s", "巡护距离", TDevice.forMatDoubleUnit(distance))

        // The timer calls this every second. It rebuilds the notification with id 1 and keeps the
        // location client running in the foreground with it.
        mLocClient?.enableLocInForeground(
                1,
                NotificationUtils(BaseApplication.instance)
                        .getNotification("正在巡护...", "$durationStr   $distanceStr", R.mipmap.app_logo, false)
        )
    }

    private fun finishNotification() {
        // Passing true also removes the notification.
        mLocClient?.disableLocInForeground(true)
    }

    // 开始计时
    private fun startTime() {
        // onBackpressureDrop discards ticks only when downstream cannot take more, instead of
        // failing with a backpressure error.
        mSubscribe = Flowable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                .onBackpressureDrop()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe {
                    // Incrementing and reading under the lock makes the route point's duration,
                    // distance and position belong to one moment; 102 is the event code
                    // subscribers receive.
                    val routePointBean = synchronized(this@PatrolService) {
                        ++mPatrolDuration
                        //发送当前定位信息
                        RoutePointBean(mPatrolDuration, mLastLatitude, mLastLongitude,
                                mSatelliteNum, mSpeed, mTotalDistance, mAltitude, gpsAccuracyStatus = mGpsAccuracyStatus)
                    }
                    try {
                        refreshNotification(mPatrolDuration, mTotalDistance)
                        RxBus.getDefault().post(PatrolPointEvent(102, routePointBean))
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
    }

    // 停止计时
    private fun stopTime() {
        mSubscribe.dispose()
        // Reset under the same lock used by the timer and the restore.
        synchronized(this) { mPatrolDuration = 0 }
        finishNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e("服务终止")
        // Releases what onCreate started: websocket first, then the timer and notification, the
        // location client, and this service's RxBus registrations.
        WebSocketManager.close()
        stopTime()
        if (null != mLocClient) {
            mLocClient!!.stop()
        }
        RxBus.getDefault().unSubscribe(this)
    }

}
