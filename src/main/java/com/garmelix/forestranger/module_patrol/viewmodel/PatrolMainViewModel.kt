/*
 * Backs a patrol map screen: it keeps one ArcGIS map and its MapView, moves the map to each usable
 * Baidu location fix, adds Tianditu base layers, draws report markers and village hot-patrol
 * shapes, and sends the start, end and detail requests of a patrol. The map comes from
 * initArcGISMap and the view and drawing helper from initLocation; the drawing methods do nothing
 * until those are set, because they go through the nullable map and mArcgisMapUtil. Request
 * results reach the screen through the LiveData fields, where 100 marks a successful start or end
 * call.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.baidu.location.BDLocation
import com.esri.arcgisruntime.data.Feature
import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.view.MapView
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.arcgis.maputil.ArcgisMapUtil
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuMapUtil
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.utils.RxUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_patrol.api.PatrolApiServer
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import io.reactivex.Flowable

class PatrolMainViewModel : BaseViewModel()  {
    /**
     * Created lazily by initArcGISMap and reused, so Tianditu layers and drawing target the same
     * map instance.
     */
    private var map: com.esri.arcgisruntime.mapping.ArcGISMap? = null
    private var mapView: com.esri.arcgisruntime.mapping.view.MapView? = null
    var mArcgisMapUtil: ArcgisMapUtil? = null
    private var mLocationUtils: LocationUtils? = null    //百度定位

    /**
     * 网络请求对象
     */
    private val netWorkApi = NetWorkApi.getInstance()
        .getApi(PatrolApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    /**
     * 记录详情
     */
    var patrolTaskInfo=MutableLiveData<PatrolTaskInfoData>()

    /**
     * 记录开始巡检api是否调用成功
     */
    var mStartPatrolApiStatus= IntLiveData()

    /**
     *  记录结束巡检api是否调用成功
     */
    var mEndPatrolApiStatus= IntLiveData()



    /**
     * 初始化地图
     */
    fun initLocation(mapView: com.esri.arcgisruntime.mapping.view.MapView) {
        // The helper must exist before startLocation, since the location listener draws through it
        // and drops fixes while it is null.
        this.mArcgisMapUtil = ArcgisMapUtil(BaseApplication.getInstance(), mapView)
        this.mapView = mapView
        // Reads mapView.map directly, so the view must already hold a map (for example the one
        // from initArcGISMap) before this call.
        mapView.map.maxScale = 2000.0

        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance())

        startLocation()
    }

    fun startLocation() {
        mLocationUtils?.let {
            it.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(bdLocation: BDLocation) {
                    Logger.e("baidu location - ${bdLocation.latitude},${bdLocation.longitude}")
                    // Skips fixes with a zero coordinate, for example (0.0, 118.6), and fixes
                    // whose two values are equal, such as (31.5, 31.5).
                    if (bdLocation.latitude == 0.0 || bdLocation.longitude == 0.0)
                        return
                    if(bdLocation.latitude == bdLocation.longitude)
                        return

                    val beijingPoint = CoordinateConvert.lngLatToPoint(
                        bdLocation.latitude,
                        bdLocation.longitude
                    )

                    // Moves the map to each accepted fix; the 0.0 and false are passed to
                    // setLocation as they stand.
                    mArcgisMapUtil?.setLocation(beijingPoint, 0.0,false)

                }
            })
            it.startClient(true)
        }
    }

    /**
     * Detaches the listener set by startLocation, so later fixes no longer reach the map.
     */
    fun removeGetLocListener() {
        mLocationUtils?.removeGetLocListener()
    }

    /**
     * 初始化地图对象
     */
    fun initArcGISMap(): ArcGISMap {
        if (map==null) {
            map = com.esri.arcgisruntime.mapping.ArcGISMap()
        }
        // After the null check the cached map is returned, so repeated calls give the same
        // instance.
        return map ?: ArcGISMap()
    }

    /**
     * 加载天地图
     * @param tdtLocalIndex Int
     * @param tdtBackIndex Int
     */
    fun setTianDiTuLayout(tdtLocalIndex: Int, tdtBackIndex: Int) {
        // The work runs inside an Rx chain; rxSchedulerHelper sets which threads the map step and
        // the subscriber use.
        Flowable.just("加载天地图")
            .map {
                val tdtVecTiledLayer = TianDiTuMapUtil.getVec(tdtLocalIndex)
                val tdtCvaTiledLayer= TianDiTuMapUtil.getCva(tdtBackIndex)
                // Layers are added only when initArcGISMap has already run; otherwise the step
                // yields false and nothing is added, while the subscriber still logs.
                map?.let { arcGISMap ->
                    arcGISMap.basemap.baseLayers.add(tdtVecTiledLayer)
                    arcGISMap.basemap.baseLayers.add(tdtCvaTiledLayer)
                } ?: false
            }.compose(RxUtil.rxSchedulerHelper()).subscribe {
                Logger.e("天地图加载完成")
            }
    }



    /**
     * 检测GPS是否开启
     */
     fun openGPS(context: Activity, personType:Int?) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; when it is on, no dialog is shown.
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps) // 未开启状态
        {
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle("GPS未开启")
                .setMessage("为了正常记录轨迹，需要你开启GPS定位功能")
                .addAction("退出") { dialog, index ->
                    dialog.dismiss()
                    // Leaving sends the user to the patrol home route and carries personType.
                    ARouterUtils.build(
                        context,
                        "/MODULE_PATROL/PATROL_PATROL_HOME"
                    ).withInt("personType", personType, 1).navigation()
                }
                .addAction("去开启") { dialog, index ->
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // Request code 0 means the result comes back to the given Activity's
                    // onActivityResult.
                    context.startActivityForResult(intent, 0)
                }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()

        }
    }

    /**
     * 添加图片图层
     * @param latitude String?
     * @param longitude String?
     */
    fun showFireImageOnMap(latitude: String?, longitude: String?,isFire:Boolean=false) {
        // Returns quietly while any input is null or before the map and helper exist.
        if(latitude == null || longitude == null || null==map || null==mArcgisMapUtil)
            return
        val point = CoordinateConvert.lngLatToPointForTDT(latitude.toDouble(), longitude.toDouble())
        // Fire reports use the fire icon; otherwise draw uses its default image.
        if(isFire)
            this.mArcgisMapUtil?.draw(
                ArcgisMapUtil.DrawType.ADD_IMAGE, point, null,
                R.mipmap.icon_report_location_fire
            )
        else
            this.mArcgisMapUtil?.draw(ArcgisMapUtil.DrawType.ADD_IMAGE, point)

    }

    /**
     * 加载热点巡护地址列表服务
     */
    fun showHotPatrolMapServerByCun(cun:String){
        //荀渡热点地址
        val mapImageLayer = ArcGISMapImageLayer("https://gis-server.example:6443/arcgis/rest/services/Nanjing/PukouZDHQ1/MapServer")
        // Loading is asynchronous; the listener runs once loading ends, whether it succeeded or
        // failed.
        mapImageLayer.loadAsync()
        mapImageLayer.addDoneLoadingListener {
            // Only the first sublayer is used: an id of 0 gives a table URL ending in MapServer/0.
            if (mapImageLayer.loadStatus == LoadStatus.LOADED && mapImageLayer.sublayers.size > 0) {
                val subLayer=mapImageLayer.sublayers[0]
                val layerId = (subLayer as ArcGISMapImageSublayer).id
                val loadUrl = "https://gis-server.example:6443/arcgis/rest/services/Nanjing/PukouZDHQ1/MapServer/$layerId"
                loadHotPatrolLayer(loadUrl,cun)
            }
        }
    }

    /**
     * 加载热点巡护的图层
     */
    private fun loadHotPatrolLayer(layoutUrl:String,cun:String) {
        // The feature table loads first, and the layer built on it is used to check that loading
        // worked before the query runs.
        val featureTable = ServiceFeatureTable(layoutUrl)
        featureTable.loadAsync()

        featureTable.addDoneLoadingListener(Runnable {
            val featureLayer = FeatureLayer(featureTable)
            featureLayer.addDoneLoadingListener({
                if (featureLayer.loadStatus == LoadStatus.LOADED) {
                    val query = QueryParameters()
                    query.whereClause = "1=1"
                    // 单引号转义，避免拼接出错误的查询条件
                    query.whereClause = "cun='${cun.replace("'", "''")}'"
                    // Geometry must be returned, since each feature's shape is what gets drawn.
                    query.setReturnGeometry(true)
                    val future = featureTable.queryFeaturesAsync(
                        query,
                        ServiceFeatureTable.QueryFeatureFields.LOAD_ALL
                    )
                    if (future != null) {
                        future.addDoneListener({
                            try {
                                // get() is called inside the done listener, so it does not wait;
                                // query errors surface here as an exception and are only logged.
                                val result = future.get()
                                val iterator: Iterator<*> =
                                    result.iterator()
                                while (iterator.hasNext()) {
                                    val feature = iterator.next() as Feature
                                    val geometry: Geometry? = feature.getGeometry()
                                    // Features without geometry are skipped; each remaining one is
                                    // drawn separately, so a village with several shapes draws
                                    // several outlines.
                                    if (geometry != null) {
                                        // 绘制
                                        mArcgisMapUtil?.showHotPatrol(geometry)
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.e("Select feature failed: " + e.message)

                            }
                        })
                    }
                }
            })
        })
    }

    /**
     * 开始巡检
     */
    fun startPatrolApi(forestkeeperId:String,taskType:String,taskId:String,trackId:String){
        // request runs the first block as the API call, passes its result to the second and errors
        // to the third; the trailing true and "" are given as they stand.
        request({
            val map= HashMap<String,String>()
            map["forestkeeperId"]=forestkeeperId
            map["taskType"]=taskType
            map["taskId"]=taskId
            map["trackId"]=trackId

            netWorkApi.starPatrolApi(map)
        },{
            // Observers treat 100 as a successful start; setting value requires the main thread.
            this.mStartPatrolApiStatus.value=100
        }, {
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }


    /**
     * The daily variant sends no task id, and the task type goes under the key "type" instead of
     * "taskType".
     */
    fun startPatrolApiForDaily(forestkeeperId:String,taskType:String,trackId:String){
        request({
            val map= HashMap<String,String>()
            map["forestkeeperId"]=forestkeeperId
            map["type"]=taskType
            map["trackId"]=trackId

            netWorkApi.starPatrolApiForDaily(map)
        },{
            // Shares mStartPatrolApiStatus with startPatrolApi, so observers cannot tell which
            // start call succeeded.
            this.mStartPatrolApiStatus.value=100
        }, {
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }


    /**
     * 结束巡检
     */
    fun endPatrolApi(forestkeeperId:String,taskId:String){
        request({
            val map= HashMap<String,String>()
            map["forestkeeperId"]=forestkeeperId
            map["taskId"]=taskId

            netWorkApi.endPatrolApi(map)
        },{
            // Set to 100 when ending succeeds; failures only show a toast and leave the value as
            // it was.
            this.mEndPatrolApiStatus.value=100
        }, {
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }

    /**
     * 巡护记录数据详情
     */
    fun queryRecordsDetail(taskMain:Long,forestkeeperId:String){
        request({
            netWorkApi.queryPatrolRecordDetailApi(taskMain,forestkeeperId)
        },{
            // The returned record detail replaces the previous value and notifies observers of
            // patrolTaskInfo.
            this.patrolTaskInfo.value=it
        }, {
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }
}
