/*
 * Drives a patrol map screen: it gives the ArcGIS map two tiled base layers, centres it on Baidu
 * location fixes, overlays a server feature layer of rangers drawn by online state, and draws
 * fence polygons fetched from the server. Each network method goes through request and puts its
 * result into a LiveData field that the screen observes. layerLists is shared by several methods:
 * setTianDiTuLayout keeps its two base entries at the head, while showMapServer and
 * getPatrolFenceList append to it. Call initMap before anything that moves or draws on the map,
 * and call showMapServer before taps are handled, because identifyPixel needs mFeatureLayer.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.provider.Settings
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.LogUtils
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.data.Feature
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryType
import com.esri.arcgisruntime.geometry.Point as EsriPoint
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.layers.WebTiledLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.GeoElement
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.UniqueValueRenderer
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.maputil.ArcgisMapUtil
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_base.bus.LiveDataBus
import com.garmelix.forestranger.module_base.utils.RxUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.api.PatrolTaskApiServer
import com.garmelix.forestranger.module_patrol.data.PatrolFenceBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskFeedbackInfo
import com.garmelix.forestranger.module_patrol.data.PatrolTaskStartBean
import com.garmelix.forestranger.module_patrol.widget.PatrolViewPopup
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import io.reactivex.Flowable
import kotlin.math.roundToInt

class PatrolViewModel : BaseViewModel() {
    /**
     * Service built for the operation base URL; every request below passes
     * CacheUtil.getAuthorization() as its first argument.
     */
    val netWorkApi: PatrolTaskApiServer = NetWorkApi.getInstance().getApi(
        PatrolTaskApiServer::class.java,
        Constants.BASE_URL_PORT_OPERATION
    )

    /**
     * Map that receives the basemap in setTianDiTuLayout and the ranger layer in showMapServer;
     * nothing here attaches it to a MapView, so the screen must set it on its view, for example
     * through initArcGISMap.
     */
    var mArcgisMap: ArcGISMap? = ArcGISMap()

    /**
     * Both fields are set only by showMapServer; identifyPixel dereferences mFeatureLayer with !!,
     * so a tap identified before showMapServer has run throws.
     */
    private var mServiceFeatureTable: ServiceFeatureTable? = null
    private var mFeatureLayer: FeatureLayer? = null

    /**
     * Set only when initMap runs with isFixedMapLevel true; otherwise startLocation and
     * removeGetLocListener do nothing.
     */
    private var mLocationUtils: LocationUtils? = null

    var mArcgisMapUtil: ArcgisMapUtil? = null

    /**
     * Becomes true when terminationTask succeeds and false when it fails.
     */
    var terminationIsSuc: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Passed unchanged to PatrolViewPopup when a ranger is tapped.
     */
    var patrolType: Int = 1

    /**
     * Entries for the layer manager; setTianDiTuLayout replaces this with a new list when it is
     * null or empty.
     */
    var layerLists: MutableList<LayerManagerLayerBean>? = mutableListOf()

    //任务反馈的消息通知
    var mPatrolFeedbackInfo: LiveDataBus.BusMutableLiveData<PatrolTaskFeedbackInfo> =
        LiveDataBus.getInstance()
            .with("patrolTaskFeedbackInfo", PatrolTaskFeedbackInfo::class.java)

    //轨迹采集的消息通知
    var mPatrolTrackInfo: LiveDataBus.BusMutableLiveData<PatrolInfoData> =
        LiveDataBus.getInstance().with("patrolTaskTrackInfo", PatrolInfoData::class.java)

    //巡护地图初始化通知任务开始
    var startTaskBean: MutableLiveData<PatrolTaskStartBean?> =
        MutableLiveData<PatrolTaskStartBean?>()

    //用户所在区域管理区的数据
    var zoneAreaList: MutableLiveData<ArrayList<UserZoneAreaListBean>> = MutableLiveData()


    //所在管护区域人巡护任务开始之前获取需要完成的任务
    var taskCount: MutableLiveData<PatrolTaskCountBean> = MutableLiveData()

    //获取本地区域人员数量
    var personCountBean: MutableLiveData<PersonCountBean> = MutableLiveData()

    //获取后台下发的巡护员可以巡护的范围
    var patrolFenceList: MutableLiveData<ArrayList<PatrolFenceBean?>> = MutableLiveData()


    /**
     * Same as initMap(mMapView, true), so location tracking starts as well.
     */
    fun initMap(mMapView: MapView) {
        initMap(mMapView, true)
    }


    //定位使用
    fun initMap(mMapView: MapView, isFixedMapLevel: Boolean) {
        //构造arcgis地图工具
        mArcgisMapUtil = ArcgisMapUtil(BaseApplication.getInstance(), mMapView)
        //地图最大显示比例尺
        mMapView.map.maxScale = 2000.0

        // When this is false, no location client is created and the map is never centred on the
        // device.
        if (isFixedMapLevel) {
            mLocationUtils =
                LocationUtils.getInstance(BaseApplication.getInstance())
            startLocation()
        }
    }

    //开启定位
    fun startLocation() {
        // Does nothing unless initMap has created mLocationUtils.
        if (mLocationUtils != null) {
            mLocationUtils!!.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(loc: BDLocation) {
                    Logger.e("baidu location - " + loc.latitude + "," + loc.longitude)
                    // Drops fixes with a zero coordinate or equal latitude and longitude; for
                    // example (0.0, 116.4) is ignored, so the map does not jump to an empty
                    // position.
                    if (loc.latitude != 0.0 && loc.longitude != 0.0 && loc.latitude != loc.longitude) {
                        //经纬度转地图点
                        val point: EsriPoint =
                            CoordinateConvert.lngLatToPoint(loc.latitude, loc.longitude)


                        //在地图上定位
                        mArcgisMapUtil?.setLocation(point, 0.0, false)
                    }
                }
            })

            //开始定位
            mLocationUtils!!.startClient(true)
        }

    }

    //根据区域获取对应的数据
    fun showMapServer(
        context: Activity,
        layoutUrl: String,
        mapView: MapView,
        type: String,
        State: Int,
        areaCode: String,
        zoneCode: String?
    ) {
        // createAsync(...).get() blocks the calling thread until the symbol is built; a missing
        // drawable fails at !!, and the resource must be a BitmapDrawable for the cast to succeed.
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_map_online)
        val onlineSymbol: PictureMarkerSymbol =
            PictureMarkerSymbol.createAsync((drawable as BitmapDrawable?)!!)
                .get() as PictureMarkerSymbol
        // Online and offline markers share the same 26 by 35 size, so only the image shows a
        // ranger's state.
        onlineSymbol.width = 26f
        onlineSymbol.height = 35f

        val drawable2: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_map_offline)
        val offlineSymbol: PictureMarkerSymbol =
            PictureMarkerSymbol.createAsync((drawable2 as BitmapDrawable?)!!)
                .get() as PictureMarkerSymbol
        offlineSymbol.width = 26f
        offlineSymbol.height = 35f


        mServiceFeatureTable = ServiceFeatureTable(layoutUrl)
        // The filter is plain concatenation with no quoting added: type "1" and areaCode "X" give
        // "TYPE = 1 AND AREACODE LIKE X", so callers must supply any quotes or wildcards
        // themselves.
        if (zoneCode.isNullOrEmpty()) {
            mServiceFeatureTable!!.definitionExpression =
                "TYPE = " + type + " AND AREACODE LIKE " + areaCode
        } else {
            mServiceFeatureTable!!.definitionExpression =
                "TYPE = " + type + " AND AREACODE LIKE " + areaCode + " AND ZONECODE LIKE " + zoneCode
        }
        mFeatureLayer = FeatureLayer(mServiceFeatureTable)
        // The layer queries the service again every 10000 ms, so state changes appear without a
        // manual reload.
        mFeatureLayer!!.setRefreshInterval(10000)
        mFeatureLayer!!.setName("在线人员") // LayerName
        // Each call appends another entry, so calling showMapServer twice lists the layer twice.
        if (layerLists != null) {
            layerLists!!.add(LayerManagerLayerBean(mFeatureLayer!!))
        }

        val featureLayer = mFeatureLayer!!
        // Runs after loadAsync below has finished; the renderer and the zoom are applied only when
        // loading succeeds.
        featureLayer.addDoneLoadingListener {
            if (featureLayer.loadStatus === LoadStatus.LOADED) {

                val usv = UniqueValueRenderer()

                // Picks the symbol from the STATE field: 1 gives the online marker and 2 gives the
                // offline marker; no default symbol is set for any other value.
                usv.fieldNames.add("STATE")
                val state1: MutableList<Any> =
                    ArrayList()
                state1.add(1)
                usv.uniqueValues.add(
                    UniqueValueRenderer.UniqueValue(
                        "状态",
                        "在线",
                        onlineSymbol,
                        state1
                    )
                )

                val state2: MutableList<Any> =
                    ArrayList()
                state2.add(2)
                usv.uniqueValues.add(
                    UniqueValueRenderer.UniqueValue(
                        "状态",
                        "离线",
                        offlineSymbol,
                        state2
                    )
                )

                featureLayer.renderer = usv


                // Zooms to the full extent of the features that pass the definition expression.
                val viewpoint = featureLayer.fullExtent
                mapView.setViewpointGeometryAsync(viewpoint as Geometry)

                Logger.e("专地图加载成功")
            } else {
                Logger.e("专地图加载失败")
            }
        }

        mFeatureLayer!!.loadAsync()
        // The layer is added to the map whether or not it loads; when loading fails it simply
        // stays empty.
        mArcgisMap?.operationalLayers?.add(mFeatureLayer)
    }

    //地图的触屏点击监听器
    fun onTouchListener(mapView: MapView, context: Activity) {
        // Replaces any earlier touch listener on this view; each single tap clears the old
        // selection and then identifies at the tapped pixel.
        mapView.setOnTouchListener(object : DefaultMapViewOnTouchListener(context, mapView) {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (mFeatureLayer != null) {
                    //清除已选择的
                    mFeatureLayer!!.clearSelection()
                }

                // Screen coordinates are rounded to whole pixels; for example a tap at (120.6,
                // 40.2) becomes (121, 40).
                val tappedPoint = Point(
                    e.x.roundToInt(),
                    e.y.roundToInt()
                )

                identifyPixel(tappedPoint, mapView, context)

                // Calling super keeps the default gesture handling of the map view.
                return super.onSingleTapUp(e)
            }
        })
    }

    //判断点击位置的属性值
    private fun identifyPixel(tappedPoint: Point, mapView: MapView, context: Activity) {
        // Searches only mFeatureLayer within a 25-unit tolerance around the pixel and asks for
        // geo-elements rather than popups only.
        val identifyResultFuture: ListenableFuture<IdentifyLayerResult> =
            mapView.identifyLayerAsync(mFeatureLayer!!, tappedPoint, 25.0, false, -1)
        identifyResultFuture.addDoneListener {
            var features: MutableList<Feature>
            try {
                // call get on the future to get the result
                val identifyLayerResult: IdentifyLayerResult = identifyResultFuture.get()
                val elementResults: MutableList<GeoElement> = identifyLayerResult.elements

                // Keeps only Feature results; other geo-element types are skipped.
                features = java.util.ArrayList()
                for (obj in elementResults) {
                    if (obj is Feature) {
                        features.add(obj)
                    }
                }


                // Every identified feature is highlighted, although only the first one opens a
                // popup below.
                mFeatureLayer!!.selectFeatures(features)

                LogUtils.e(features.size.toString() + " features selected")
                //获取返回点击之后数据的属性值
                if (features.isEmpty()) {
                    // When nothing is hit, the selection cleared on tap stays empty and no popup
                    // opens.
                    return@addDoneListener
                }
            } catch (e: java.lang.Exception) {
                LogUtils.e("Select feature failed: " + e.message)
                return@addDoneListener
            }

            try {
                // The first hit is taken and its attributes are scanned for the USERID key.
                val feature: Feature = features.get(0)
                val map: Map<String, Any?> = feature.attributes
                for ((key, value) in map) {
                    // The thrown Exception ends the scan after the first USERID and is caught by
                    // the empty handler; that handler also catches any exception raised while the
                    // popup is built.
                    if (key == "USERID") {
                        LogUtils.e("护林员id为：$value")
                        if (value != null) {
                            // Only the text before the first dot is kept, so an attribute read as
                            // 1234.0 yields "1234".
                            val userId = value.toString().split(".")
                            XPopup.Builder(context)
                                .asCustom(PatrolViewPopup(context, userId[0], patrolType))
                                .show()
                        }
                        // 找到后跳出遍历
                        throw Exception()
                    }

                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Stops location updates from reaching the listener that startLocation set; it does nothing
     * when no location client exists.
     */
    fun removeGetLocListener() {
        if (mLocationUtils != null) {
            mLocationUtils!!.removeGetLocListener()
        }
    }

    /**
     * Returns the shared map and creates a new one first if the field was cleared.
     */
    fun initArcGISMap(): ArcGISMap? {
        if (mArcgisMap == null) {
            mArcgisMap = ArcGISMap()
        }
        return mArcgisMap ?: ArcGISMap()
    }

    //GPS未开启弹出窗
    fun openGPS(context: Activity, personType: Int) {
        // 弹出对话框
        val manager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; when it is already on, no dialog is shown.
        val openGPS: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!openGPS) {
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle("GPS未开启")
                .setMessage("为了正常记录轨迹，需要你开启GPS定位功能")
                .addAction(
                    "退出"
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Leaving sends the user to the patrol home route and passes personType along.
                    ARouterUtils.build(
                        context,
                        "/MODULE_PATROL/PATROL_PATROL_HOME"
                    ).withInt("personType", personType).navigation()
                }
                .addAction(
                    "去开启",
                ) { dialog, _ ->
                    dialog.dismiss()
                    val intent =
                        Intent()
                    //跳转GPS设置界面
                    intent.action =
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // Uses request code 0, so the calling Activity receives the result when the
                    // user returns from the location settings.
                    context.startActivityForResult(intent, 0)
                }
                .create(
                    com.qmuiteam.qmui.R.style.QMUI_Dialog
                ).show()
        }
    }

    fun setTianDiTuLayout(
        type: TianDiTuTiledLayerClass.LayerType,
        label: TianDiTuTiledLayerClass.LayerType
    ) {
        // Builds both tiled layers inside map, then uses the shared scheduler helper from RxUtil;
        // the subscriber only logs.
        Flowable.just("加载天地图")
            .map { result ->
                val mTianDiTuTiledLayer =
                    TianDiTuTiledLayerClass.CreateTianDiTuTiledLayer(type)
                val mTianDiTuTiledLabelLayer: WebTiledLayer = TianDiTuTiledLayerClass.CreateTianDiTuTiledLayer(label)
                val basemap = Basemap()
                basemap.baseLayers.add(mTianDiTuTiledLayer)
                basemap.baseLayers.add(mTianDiTuTiledLabelLayer)
                mArcgisMap?.basemap = basemap

                //添加图例
                if (layerLists.isNullOrEmpty()) {
                    layerLists = ArrayList()
                }
                // Walks backwards so removeAt does not shift entries not yet checked; for types
                // [1, 1, 0] it removes index 1 and then index 0, and only the last entry remains.
                var i = layerLists!!.size - 1
                while (i >= 0) {
                    if (layerLists!!.get(i).layerType == 1) {
                        //清除之前的天地图图层实例，重新添加
                        layerLists!!.removeAt(i)
                    }
                    i--
                }
                // Base layer at index 0 and label layer at index 1, so the legend starts with the
                // current tiled layers and earlier ones are not kept.
                layerLists!!.add(0, LayerManagerLayerBean(1, mTianDiTuTiledLayer, TianDiTuTiledLayerClass.getLayerName(type)))
                layerLists!!.add(1, LayerManagerLayerBean(1, mTianDiTuTiledLabelLayer, TianDiTuTiledLayerClass.getLayerName(label)))
            }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe { result ->
                Logger.e("天地图加载完成")
            }
    }


    /**
     * 巡护巡逻任务开始前进行管护区和任务类型的选择
     */

    fun startTask(createPatrol: Int, taskId: String?, taskType: Int) {
        request({
            val map = HashMap<String, Any?>()
            // The flag is inverted: createPatrol 0 sends dailyTask 1, and any other value sends 0.
            map["dailyTask"] = if (createPatrol == 0) 1 else 0
            map["startTime"] = DateUtil.formatAccurateMinute(System.currentTimeMillis())
            // taskId is left out when it is null, empty or "-1".
            if (!taskId.isNullOrEmpty() && taskId != "-1") {
                map["taskId"] = taskId
            }
            map["taskType"] = taskType
            netWorkApi.startTask(
                CacheUtil.getAuthorization(),
                map
            )
        }, {
            // Failure sets null, so observers can tell a failed start from a successful one.
            startTaskBean.value = it
        }, {
            startTaskBean.value = null
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    //根据用户获取区域的信息
    fun getUserZoneList() {
        request({
            netWorkApi.getUserZoneList(
                CacheUtil.getAuthorization(),
                ForestRanger.getUserId()
            )
        },
            {
                // The user id comes from ForestRanger, and the result list replaces the previous
                // one.
                zoneAreaList.value = it
            },
            {
                // Failure sets null and shows no message.
                zoneAreaList.value = null
            }, false, "")
    }


    //获取用户巡护任务完成率需要数据接口
    fun getTaskCountForZoneArea(taskType: Int?, zoneCode: String?) {
        request({
            val map = HashMap<String, Any?>()
            map["taskType"] = taskType
            // District always comes from the stored region code; zoneCode is sent only when it is
            // non-empty.
            map["district"] = ForestRanger.getRegionCode()
            if (!zoneCode.isNullOrEmpty()) {
                map["zoneCode"] = zoneCode
            }

            netWorkApi.getCountForTask(
                CacheUtil.getAuthorization(),
                map
            )
        }, {
            // Failure is ignored, so taskCount keeps its previous value.
            taskCount.value = it
        }, { }, false, "")
    }


    fun terminationTask(taskId: String) {
        // Uses the default trailing arguments of request, unlike the other calls here.
        request({
            netWorkApi.terminationTask(
                CacheUtil.getAuthorization(),
                taskId
            )
        },
            {
                terminationIsSuc.value = true
            },
            {
                terminationIsSuc.value = false
                // A failed termination is only logged; the user sees nothing beyond the false
                // value.
                LogUtils.e(it.errorMsg)
            })
    }


    /**
     * 获取地区巡护员数量
     */
    fun getPersonCount(personType: Int, zoneCode: String?) {
        request({
            val map = HashMap<String, Any?>()
            // Same district and zoneCode rules as getTaskCountForZoneArea, plus the requested
            // personType.
            map["district"] = ForestRanger.getRegionCode()
            map["personType"] = personType
            if (!zoneCode.isNullOrEmpty()) {
                map["zoneCode"] = zoneCode
            }

            netWorkApi.getPersonCount(
                CacheUtil.getAuthorization(),
                map
            )
        }, {
            personCountBean.value = it
        }, {
            // Failure sets null and shows the error message briefly.
            personCountBean.value = null
            ToastUtil.showShort(it.errorMsg)
        }, false, "")
    }


    //获取管制的围栏信息
    fun getPatrolFenceList(context: Activity) {
        request({
            netWorkApi.getPatrolFenceList(
                CacheUtil.getAuthorization()
            )
        }, {
            // The raw list is published before drawing; clearFences runs only when the list is
            // non-empty, so an empty reply leaves the earlier fences on the map.
            patrolFenceList.value = it
            if (!it.isNullOrEmpty()) {
                mArcgisMapUtil?.clearFences()
                for (zone in it) {
                    if (zone?.pointCollection.isNullOrEmpty()) {
                        continue
                    }
                    // pointCollection is JSON of coordinate pairs:
                    // "[[120.1,30.2],[120.3,30.2],[120.3,30.4]]" gives three vertices with x taken
                    // from index 0 and y from index 1.
                    val point = GsonUtil.gson
                        .fromJson(zone?.pointCollection, Array<Array<Double>>::class.java)
                        .toMutableList()

                    if (point.isNullOrEmpty()) {
                        continue
                    }
                    //构建PointCollection类对象
                    val pointCollection = PointCollection(SpatialReferences.getWgs84())
                    for (point in point) {
                        pointCollection.add(point[0], point[1])
                    }
                    //自定义多边形
                    val customPolygon = Polygon(pointCollection)
                    mArcgisMapUtil?.loadFences(customPolygon)
                }

                // One fence entry pointing at the shared fence overlay is appended on each
                // non-empty fetch, so repeated fetches add repeated entries.
                if (layerLists != null) {
                    layerLists!!.add(
                        LayerManagerLayerBean(
                            "围栏",
                            mArcgisMapUtil?.mFenceGraphicsOverlay,
                            GeometryType.POLYGON
                        )
                    )
                }
            }
        }, {
            // Failure sets null and shows the error message; fences already drawn stay on the map.
            patrolFenceList.value = null
            ToastUtil.showShort(it.errorMsg)
        }, false, "")
    }

}
