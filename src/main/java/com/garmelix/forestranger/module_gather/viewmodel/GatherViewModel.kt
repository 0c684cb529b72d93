/*
 * Backs an Android map screen for gathering data on map features, using the ArcGIS Runtime map and
 * a Baidu location client. It sets a TianDiTu basemap, adds two filtered feature layers (a zone
 * layer and a figure layer) and zooms to their query extents. On a tap it identifies one feature
 * and selects it. Selection state is shared through selectedLayer, selectedFeatures and
 * mapControlBean, and layer bookkeeping through layerLists. Network calls go through request, and
 * each one posts its result to a LiveData. initMap must run before startLocation, and the map
 * instance is filled by setTianDiTuLayout, loadZoneServer and loadFigureServer.
 */
package com.garmelix.forestranger.module_gather.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.baidu.location.BDLocation
import com.esri.arcgisruntime.data.Feature
import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.layers.KmlLayer
import com.esri.arcgisruntime.layers.Layer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.GeoElement
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleRenderer
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.maputil.ArcgisMapUtil
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_base.utils.RxUtil
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.api.GatherApiServer
import com.garmelix.forestranger.module_gather.bean.GatherDictionarys
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailBean
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean
import com.garmelix.forestranger.module_gather.bean.GatherMapControlBean
import com.garmelix.forestranger.module_gather.bean.GatherMapOperateStatus
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import io.reactivex.Flowable
import java.io.File
import java.util.concurrent.ExecutionException
import kotlin.math.roundToInt

class GatherViewModel : BaseViewModel() {
    /**
     * Built once per ViewModel for the operation base URL. Every request below goes through this
     * proxy and passes CacheUtil.getAuthorization() as its first argument.
     */
    private val netWorkApi = NetWorkApi.instance.getApi(GatherApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    private var mLocationUtils: LocationUtils? = null

    /**
     * Optional mirror of the selection state. identifyResult and clearSelectedFeature write the
     * selected layer, the features and the operate status into it, and those writes are skipped
     * while it is null.
     */
    var mapControlBean: GatherMapControlBean? = null

    var mArcgisMapUtil: ArcgisMapUtil? = null

    /**
     * Created eagerly. The basemap and both operational layers are attached to this one instance,
     * and the layer loaders only add layers while it is non-null.
     */
    var mArcgisMap: ArcGISMap? = ArcGISMap()

    /**
     * Cached after the first loadZoneServer call. While it is non-null, later calls re-filter this
     * layer instead of adding another one to the map.
     */
    private var mZoneFeatureLayer: FeatureLayer? = null

    /**
     * Cached after the first loadFigureServer call, and reused the same way as mZoneFeatureLayer.
     */
    private var mFigureFeatureLayer: FeatureLayer? = null

    /**
     * Time in milliseconds of the last tap the touch listener accepted. A tap less than 500 ms
     * after it is ignored.
     */
    private var clickTime = 0L
    var selectedLayer: FeatureLayer? = null
    var selectedFeatures: MutableList<Feature>? = null

    /**
     * Entries for a layer manager. Basemap entries (layerType 1) sit at indices 0 and 1, and
     * operational layers are appended after them.
     */
    var layerLists: MutableList<LayerManagerLayerBean>? = mutableListOf()

    /**
     * Padding handed to every setViewpointGeometryAsync call, so a queried extent does not touch
     * the view edges.
     */
    val centerPadding: Double = 50.0

    /**
     * Each LiveData below is set from a request callback. On success it gets the response, and on
     * failure it gets null (submitStatus gets false).
     */
    var zoneAreaList = MutableLiveData<ArrayList<UserZoneAreaListBean>>()

    var listData = MutableLiveData<PageRecord<GatherFigureListBean>>()

    var detailBean = MutableLiveData<GatherFigureDetailBean>()

    var submitStatus = MutableLiveData<Boolean>()

    var gatherStatistics = MutableLiveData<GatherStatisticsBean>()

    var gatherDictionarys = MutableLiveData<ArrayList<GatherDictionarys>>()

    var filesList = MutableLiveData<ArrayList<UploadFileBean>>()

    /**
     * Must run before startLocation, which otherwise finds mLocationUtils null and does nothing.
     * It creates the ArcgisMapUtil that the location callback uses to move the map. maxScale 2000
     * stops zooming in past 1:2000.
     */
    fun initMap(mMapView: MapView) {
        mArcgisMapUtil = ArcgisMapUtil(BaseApplication.instance, mMapView)
        mMapView.map.maxScale = 2000.0
        mLocationUtils = LocationUtils.getInstance(BaseApplication.instance)
    }

    /**
     * Registers the location listener and then starts the client. A fix is dropped when its
     * latitude or longitude is exactly 0.0 or the two are equal, so (0.0, 116.4) is ignored while
     * (39.9, 116.4) moves the location marker.
     */
    fun startLocation() {
        mLocationUtils?.apply {
            setListener(object: LocationUtils.GetLocListener{
                override fun handleLocData(bdLocation: BDLocation) {
                    Logger.e("baidu location - ${bdLocation.latitude},${bdLocation.longitude}")
                    if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != bdLocation.longitude) {
                        val point = CoordinateConvert.lngLatToPoint(bdLocation.latitude,bdLocation.longitude)
                        mArcgisMapUtil?.setLocation(point, 0.0, false)
                    }
                }
            })
            startClient(true)
        }
    }

    /**
     * Detaches the listener so that fixes stop reaching the map.
     */
    fun removeGetLocListener() {
        mLocationUtils?.removeGetLocListener()
    }

    /**
     * Returns the shared map, recreating and storing it if it was cleared. The elvis fallback
     * returns a map that is not stored.
     */
    fun initArcGISMap(): ArcGISMap {
        if (mArcgisMap == null) {
            mArcgisMap = ArcGISMap()
        }
        return mArcgisMap ?: ArcGISMap()
    }

    /**
     * Builds a basemap from two TianDiTu tiled layers, type first and label over it, and replaces
     * the map's basemap with it. It also rewrites the layer list. The work runs in a Flowable map
     * step under RxUtil.rxSchedulerHelper, and the subscriber only logs.
     */
    fun setTianDiTuLayout(type: TianDiTuTiledLayerClass.LayerType,
                          label: TianDiTuTiledLayerClass.LayerType){
        Flowable.just("加载天地图")
            .map {
                val tdtTiledLayer = TianDiTuTiledLayerClass.CreateTianDiTuTiledLayer(type)
                val tdtTiledLayer2 = TianDiTuTiledLayerClass.CreateTianDiTuTiledLayer(label)
                val tianditu = Basemap()
                tianditu.baseLayers.add(tdtTiledLayer)
                tianditu.baseLayers.add(tdtTiledLayer2)
                mArcgisMap?.basemap = tianditu
                if (layerLists.isNullOrEmpty()) {
                    layerLists = mutableListOf()
                }
                // drop the previous base map entries (layer type 1)
                for (i in layerLists!!.size - 1 downTo  0) {
                    if (layerLists!![i].layerType == 1) {
                        layerLists!!.removeAt(i)
                    }
                }
                // Inserting at 0 and then at 1 gives [type, label, ...operational layers], so the
                // basemap entries stay at the head.
                layerLists!!.add(0, LayerManagerLayerBean(
                        1,
                        tdtTiledLayer,
                        TianDiTuTiledLayerClass.getLayerName(type)
                ))
                layerLists!!.add(1, LayerManagerLayerBean(
                        1,
                        tdtTiledLayer2,
                        TianDiTuTiledLayerClass.getLayerName(label)
                ))
            }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                Logger.e("天地图加载完成")
            }
    }

    /**
     * Filters the zone layer to rows where ZRQCODE equals zoneCode. zoneCode is inserted without
     * quotes, so the match is a bare, unquoted comparison. The first call creates and adds the
     * layer, and later calls re-filter the cached one.
     */
    fun loadZoneServer(context: Activity, mapView: MapView, zoneLevel: Int?, zoneCode: String?){
        val sql = "ZRQCODE = $zoneCode"

        // Reuse path: it sets the new filter, reloads the table and, once loading is done, zooms
        // to the extent of the matching rows. A new done-loading listener is attached on each
        // call.
        if (mZoneFeatureLayer != null) {
            (mZoneFeatureLayer!!.featureTable as ServiceFeatureTable).apply {
                definitionExpression = sql
                retryLoadAsync()
                addDoneLoadingListener {
                    val params = QueryParameters()
                    params.whereClause = sql
                    val envelopeBuilderFuture = queryExtentAsync(params)
                    envelopeBuilderFuture.addDoneListener {
                        mapView.setViewpointGeometryAsync(envelopeBuilderFuture.get(), centerPadding)
                    }
                }
            }
            return
        }

        // The service sublayer index comes from the zone level, so zoneLevel 5 reads from
        // ZONE_SERVER + "2".
        val zl = if (zoneLevel == null) null else zoneLevel - 3
        val serverTable = ServiceFeatureTable(Constants.ZONE_SERVER+zl)
        if (sql.isNotEmpty()) {
            serverTable.definitionExpression = sql
        }

        val zoneLayer = FeatureLayer(serverTable)
        // Runs once the layer has loaded. It styles the layer, then zooms to the extent of the
        // filtered rows. A load failure is only logged.
        zoneLayer.addDoneLoadingListener {
            if (zoneLayer.loadStatus == LoadStatus.LOADED) {
                // 设置领地样式
                val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,context.resources.getColor(R.color.c_FB5C3E),2f)
                // A fill colour of 0 is ARGB fully transparent, so only the red solid outline of
                // each zone is drawn.
                val fillSymbol = SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,0,
                        lineSymbol)

                zoneLayer!!.apply {
                    renderer = SimpleRenderer(fillSymbol)
                }

                val params = QueryParameters()
                params.whereClause = sql
                val envelopeBuilderFuture = zoneLayer!!.featureTable.queryExtentAsync(params)
                envelopeBuilderFuture.addDoneListener {
                    mapView.setViewpointGeometryAsync(envelopeBuilderFuture.get(), centerPadding)
                }

                Logger.e("责任区服务加载成功")
            } else {
                Logger.e("责任区服务加载失败" + zoneLayer!!.loadError)
            }
        }

        mArcgisMap?.let {
            // The layer is cached before it is added, so the next call takes the reuse path. Its
            // list entry goes after the basemap entries.
            mZoneFeatureLayer = zoneLayer
            mZoneFeatureLayer!!.name = "责任区"
            it.operationalLayers.add(mZoneFeatureLayer)
            layerLists?.add(LayerManagerLayerBean(mZoneFeatureLayer as Layer))
        }
    }

    /**
     * Builds a where clause from the length of districtCode and optionally from panNoTb, then
     * filters the figure layer the same way loadZoneServer does. It zooms only when needCenter is
     * true. For example, "11" gives SHENG = '11', "1101" gives XIAN like '1101%', "110101" gives
     * XIAN = '110101', and "110101001" gives XIAN = '110101' AND XIANG = '001'. A 12-character
     * code also adds CUN, and any other length adds no district filter.
     */
    fun loadFigureServer(context: Activity,layoutUrl: String,mapView: MapView, districtCode: String?,
                         panNoTb: String?,needCenter: Boolean){
        var sql = ""
        if (!districtCode.isNullOrEmpty()) {
            sql = when (districtCode.length) {
                2 -> "SHENG = ${quoteSqlValue(districtCode)}"
                4 -> "XIAN like ${quoteSqlValue("$districtCode%")}"
                6 -> "XIAN = ${quoteSqlValue(districtCode)}"
                9 -> "XIAN = ${quoteSqlValue(districtCode.subSequence(0,6))} AND XIANG = ${quoteSqlValue(districtCode.subSequence(6, 9))}"
                12 -> "XIAN = ${quoteSqlValue(districtCode.subSequence(0,6))} AND XIANG = ${quoteSqlValue(districtCode.subSequence(6, 9))} AND CUN = ${quoteSqlValue(districtCode.subSequence(9, 12))}"
                else -> ""
            }
        }
        // panNoTb is appended with AND to a district filter, or it stands alone, for example "11"
        // plus "T1" gives SHENG = '11' AND PAN_NO_TB = 'T1'.
        if (!panNoTb.isNullOrEmpty()) {
            sql = if (sql.isNotEmpty()) {
                "$sql AND PAN_NO_TB = ${quoteSqlValue(panNoTb)}"
            } else {
                "PAN_NO_TB = ${quoteSqlValue(panNoTb)}"
            }
        }

        Logger.e("gather figure server sql: $sql")

        // Reuse path: it applies the new filter and reloads, and re-centres only when needCenter
        // is true.
        if (mFigureFeatureLayer != null) {
            (mFigureFeatureLayer!!.featureTable as ServiceFeatureTable).apply {
                definitionExpression = sql
                retryLoadAsync()
                addDoneLoadingListener {
                    if (needCenter) {
                        val params = QueryParameters()
                        params.whereClause = sql
                        val envelopeBuilderFuture = queryExtentAsync(params)
                        envelopeBuilderFuture.addDoneListener {
                            mapView.setViewpointGeometryAsync(envelopeBuilderFuture.get(), centerPadding)
                        }
                    }
                }
            }
            return
        }

        val serverTable = ServiceFeatureTable(layoutUrl)

        if (sql.isNotEmpty()) {
            serverTable.definitionExpression = sql
        }

        val zoneLayer = FeatureLayer(serverTable)

        zoneLayer.addDoneLoadingListener {
            if (zoneLayer.loadStatus == LoadStatus.LOADED) {
                // Figures get a dashed blue outline and a fill colour from R.color.c_442C73FF, so
                // they stand apart from the solid zone outlines.
                val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.DASH,context.resources.getColor(R.color.c_2C73FF),2f)
                val fillSymbol = SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                        context.resources.getColor(R.color.c_442C73FF), lineSymbol)
                zoneLayer!!.apply {
                    renderer = SimpleRenderer(fillSymbol)
                }

                if (needCenter) {
                    val params = QueryParameters()
                    params.whereClause = sql
                    val envelopeBuilderFuture = zoneLayer!!.featureTable.queryExtentAsync(params)
                    envelopeBuilderFuture.addDoneListener {
                        mapView.setViewpointGeometryAsync(envelopeBuilderFuture.get(), centerPadding)
                    }
                }

                Logger.e("图斑服务加载成功")
            } else {
                Logger.e("图斑服务加载失败" + zoneLayer!!.loadError)
            }
        }
        mArcgisMap?.let {
            // Cached before it is added, so later calls only change the filter of this layer.
            mFigureFeatureLayer = zoneLayer
            mFigureFeatureLayer!!.name = "图斑"
            it.operationalLayers.add(mFigureFeatureLayer)
            layerLists?.add(LayerManagerLayerBean(mFigureFeatureLayer as Layer))
        }
    }

    /**
     * Wraps a value in single quotes and doubles any embedded quote, so ab'c becomes 'ab''c' and
     * stays one SQL literal.
     */
    private fun quoteSqlValue(value: CharSequence): String =
        "'" + value.toString().replace("'", "''") + "'"

    /**
     * A tap is handled only if at least 500 ms have passed since the last accepted tap. The
     * handler clears the current selection, records the time and identifies with a 10-pixel
     * tolerance. It returns true in both branches, so the tap is consumed.
     */
    fun initMapTouchListener(context: Activity, mapView: MapView) {
        mapView.setOnTouchListener(object : DefaultMapViewOnTouchListener(context, mapView) {
            override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
                Logger.e("MapView singleTapConfirmed")
                if (System.currentTimeMillis() - clickTime < 500){
                    return true
                }
                clearSelectedFeature()
                clickTime = System.currentTimeMillis()
                identifyResult(mapView, motionEvent, 10)
                return true
            }
        })
    }

    /**
     * Acts only when the GPS provider is off. It then shows a dialog whose first action routes to
     * the patrol home with personType, and whose second action opens the system location settings
     * with request code 0, so the result comes back to the activity's onActivityResult.
     */
    fun openGPS(context: Activity, personType: Int){
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle("GPS未开启")
                .setMessage("为了正常记录轨迹，需要你开启GPS定位功能")
                .addAction("退出"
                ) { dialog, index ->
                    dialog.dismiss()
                    ARouterUtils.build(context,"/MODULE_PATROL/PATROL_PATROL_HOME")
                            .withInt("personType", personType)
                            .navigation()
                }
                .addAction("去开启"
                ) { dialog, index ->
                    dialog.dismiss()
                    val intent2 = Intent()
                    intent2.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    context.startActivityForResult(intent2, 0)
                }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
        }
    }
    /**
     * Identifies up to 10 elements per layer around the tap, without popups only. In the done
     * callback the first FeatureLayer hit becomes the candidate. A later FeatureLayer hit replaces
     * it only when the current feature's geometry contains the later hit, so the innermost nested
     * feature wins. The map then zooms to the feature if it is outside the view, and the feature
     * is selected.
     */
    internal fun identifyResult(mapView: MapView, motionEvent: MotionEvent, tolerance: Int) {
        Logger.e("MapOperateutil identifyResult")
        // call identifyLayersAsync method which retrieves top level result (can contain sublayer results)
        val identifyLayersFuture = mapView
                .identifyLayersAsync(
                        android.graphics.Point(
                                motionEvent.x.roundToInt(),
                                motionEvent.y.roundToInt()
                        ),
                        tolerance.toDouble(),
                        false,
                        10
                )
        identifyLayersFuture.addDoneListener {
            try {
                // call get on the future to get the result
                val layerResultList = identifyLayersFuture
                        .get()
                var feature: Feature? = null
                var featureLayer: FeatureLayer? = null
                if (layerResultList != null && layerResultList.isNotEmpty()) {
                    for (layerResult in layerResultList) {
                        val layerName = layerResult.layerContent.name
                        val geoElements = geoElementsElementsFromResult(layerResult)

                        if (layerResult.layerContent is FeatureLayer) {
                            if (feature != null && featureLayer != null) {
                                // The new hit is projected into the current candidate layer's
                                // spatial reference, so contains compares geometries in the same
                                // reference.
                                val geometry = geoElements[0].geometry
                                val newGeometry = GeometryEngine.project(geometry, featureLayer.spatialReference)
                                val contains = GeometryEngine.contains(feature.geometry, newGeometry)
                                if (contains) {
                                    featureLayer = layerResult.layerContent as FeatureLayer
                                    feature = geoElements[0] as Feature
                                }
                            } else {
                                featureLayer = layerResult.layerContent as FeatureLayer
                                feature = geoElements[0] as Feature
                            }
                        }
                    }
                    // The visible area is projected into the feature layer's reference. If it does
                    // not fully contain the feature, the view jumps to the feature's extent.
                    val viewpoint = mapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY)
                    Logger.e("current viewpoint:" + viewpoint.toJson())

                    val targetGeometry = viewpoint.targetGeometry

                    val boundary = GeometryEngine.project(targetGeometry, featureLayer!!.spatialReference)

                    val contains = GeometryEngine.contains(boundary, feature!!.geometry)
                    if (!contains) {
                        mapView.setViewpointAsync(Viewpoint(feature.geometry.extent))
                    }

                    //选
                    clearSelectedFeature()
                    if (selectedFeatures == null) {
                        selectedFeatures = ArrayList()
                    }
                    selectedFeatures?.add(feature)
                    featureLayer.selectFeature(feature)
                    selectedLayer = featureLayer

                    // Copies the selection into mapControlBean and marks the state
                    // FigureFeatureChoose, so its holder can react to the chosen figure.
                    mapControlBean?.selectedLayer = selectedLayer
                    mapControlBean?.selectedFeatures = selectedFeatures
                    mapControlBean?.mapOperateStatus = GatherMapOperateStatus.FigureFeatureChoose
                }
            } catch (e: InterruptedException) {
                Logger.e("Error identifying results: " + e.message)
            } catch (e: ExecutionException) {
                Logger.e("Error identifying results: " + e.message)
            }
        }
    }
    /**
     * Flattens a result and all nested sublayer results breadth-first. The queue grows while the
     * index walks it, so deeper levels are reached without recursion. For example, a result with 2
     * elements and one sublayer with 3 elements yields 5 elements, parent elements first. The
     * layer type checks only log.
     */
    fun geoElementsElementsFromResult(result: IdentifyLayerResult): List<GeoElement>{
        if (result.layerContent is FeatureLayer) {
            Logger.e("LayerContent instanceof FeatureLayer")
        } else if (result.layerContent is KmlLayer) {
            Logger.e("LayerContent instanceof KmlLayer")
        }
        // list of results to process
        val resultQueue = java.util.ArrayList<IdentifyLayerResult>()
        resultQueue.add(result)
        // list of identified geo elements
        val geoElementList = java.util.ArrayList<GeoElement>()
        // keeps track of results processed
        var processedResultsIndex = 0
        while (processedResultsIndex < resultQueue.size) {
            val eachResult = resultQueue[processedResultsIndex]
            geoElementList.addAll(eachResult.elements)
            if (eachResult.sublayerResults.size > 0) {
                resultQueue.addAll(eachResult.sublayerResults)
            }
            processedResultsIndex++
        }
        return geoElementList
    }

    /**
     * Restores the visibility of the layer's features, clears its selection and drops both
     * references, then resets mapControlBean to None. When nothing is selected, only the
     * mapControlBean writes take effect.
     */
    fun clearSelectedFeature(){
        selectedLayer?.apply {
            resetFeaturesVisible()
            clearSelection()
            selectedLayer = null
        }
        selectedFeatures?.apply {
            clear()
            selectedFeatures = null
        }
        mapControlBean?.selectedLayer = null
        mapControlBean?.selectedFeatures = null
        mapControlBean?.mapOperateStatus = GatherMapOperateStatus.None
    }

    /**
     * On success the zone list is posted. On failure null is posted so that observers can tell the
     * load failed, and isShow is passed through to request.
     */
    fun getUserZoneList(isShow: Boolean) {
        request({ netWorkApi.getUserZoneList(CacheUtil.getAuthorization(),ForestRanger.getUserId()) },
                {
                    zoneAreaList.value = it
                }, {
            zoneAreaList.value = null
        }, isShow, "")
    }

    /**
     * Sends pageNum, a fixed pageSize of 10 and district, whose key is present even when its value
     * is null. panNoTb is added only when it is non-empty. A failure posts null and shows the
     * error message in a toast.
     */
    fun getFigureList(isShow: Boolean,page: Int,district: String?,panNoTb: String?) {
        request({
                    val params = HashMap<String, Any?>()
                    params["pageNum"] = page
                    params["pageSize"] = 10
                    params["district"] = district
                    panNoTb?.let {
                        if (it.isNotEmpty()) {
                            params["panNoTb"] = panNoTb
                        }
                    }
            netWorkApi.getFigureList(CacheUtil.getAuthorization(),params)
                },
                {
                    listData.value = it
                }, {
            listData.value = null
            ToastUtil.showShort(it.errorMsg)
        }, isShow, "")
    }

    /**
     * Posts the figure detail, or null together with a toast when the request fails.
     */
    fun getFigureDetail(id: String?) {
        request({ netWorkApi.getFigureDetail(CacheUtil.getAuthorization(),id) },
                {
                    detailBean.value = it
                }, {
            detailBean.value = null
            ToastUtil.showShort(it.errorMsg)
        }, false, "")
    }

    /**
     * objectid is written into the caller's body map before sending, so the caller's map is
     * changed. submitStatus gets true on success and false on failure.
     */
    fun submitGather(
        objectid: String?,
        body: HashMap<String, String?>
    ) {
        request({
            body["objectid"] = objectid
            netWorkApi.submitGather(CacheUtil.getAuthorization(),body)
        }, {
            submitStatus.value = true
        }, {
            submitStatus.value = false
            ToastUtil.showShort(it.errorMsg)
        }, false, "")
    }

    /**
     * 按区划获取采集统计
     * @param district
     */
    fun getGatherStatistics(district: String?) {
        // Posts the statistics for the district, or null together with a toast when the request
        // fails.
        request({ netWorkApi.gatherStatistics(CacheUtil.getAuthorization(),district) },
            {
                gatherStatistics.value = it
            }, {
                gatherStatistics.value = null
                ToastUtil.showShort(it.errorMsg)
            }, false, "")
    }

    /**
     * 获取图斑参数
     */
    fun getGatherDictionarys(showMsg: Boolean) {
        // A non-empty result is also stored as JSON in MMKV under "array_figure". A null or empty
        // result leaves the stored copy untouched. The toast on failure appears only when showMsg
        // is true.
        request({ netWorkApi.getGatherDictionarys(CacheUtil.getAuthorization()) },
            {
                gatherDictionarys.value = it
                if (!it.isNullOrEmpty()) {
                    CacheUtil.getMMKV().encode("array_figure", GsonUtil.toJsonStr(it))
                }
            }, {
                gatherDictionarys.value = null
                if (showMsg) {
                    ToastUtil.showShort(it.errorMsg)
                }
            }, false, "")
    }

    /**
     * 上传多个文件
     * @param bucketName
     * @param file
     */
    fun uploadFile(bucketName: String, file: ArrayList<File>) {
        // Converts the files into multipart parts under the field name "file" inside the request
        // block, then uploads them to bucketName. The returned file list is posted, and a failure
        // posts null and shows a long toast.
        request({
            val listParts = TDevice.filesToMultipartBodyPartsForKey("file",file)
            netWorkApi.uploadFile(CacheUtil.getAuthorization(),bucketName,listParts)
        }, {
            filesList.value = it
        }, {
            filesList.value = null
            ToastUtil.showLong(it.errorMsg)
        }, false, "上传中...")
    }
}
