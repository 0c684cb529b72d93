/*
 * Holds one ArcGIS map for the fire-check screen and adds two TianDiTu base layers to it.
 * initArcGISMap must run before setTianDiTuLayout, which reads the cached map; initLocation
 * separately wraps a MapView in the map helper and caps its zoom.
 */
package com.garmelix.forestranger.module_report.viewmodel

import android.annotation.SuppressLint
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.view.MapView
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.arcgis.maputil.ArcgisMapUtil
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuMapUtil
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.utils.RxUtil
import com.garmelix.forestranger.module_libs.util.LocationUtils
import io.reactivex.Flowable

/**
 * des:火情验证地图
 */

class ReportFireCheckMapViewModel : BaseViewModel() {

    private var mLocationUtils: LocationUtils? = null

    var mArcgisMapUtil: ArcgisMapUtil? = null

    private var map: ArcGISMap? = null

    // 定位
    fun initLocation(mapView:MapView){
        mArcgisMapUtil = ArcgisMapUtil(BaseApplication.getInstance(),mapView)
        // Caps zoom-in at a 1:2000 scale; mapView.map must already be set when this runs.
        mapView.map.maxScale = 2000.0
        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance())

    }

    // 初始化Arcgis 地图
    fun initArcGISMap(): ArcGISMap {
        // Cached, so the layers added later land on the same map this returns.
        if (map == null) {
            map = ArcGISMap()
        }

        return map ?: ArcGISMap()

    }

    @SuppressLint("CheckResult")
    fun setTianDiTuLayout(server: Int, label: Int) {
        Flowable
            .just("加载天地图")
            .map {
                /** 加载天地图  */
                val vec = TianDiTuMapUtil.getVec(server)
                val cva = TianDiTuMapUtil.getCva(label)
                // The local copy allows a smart cast; while the map is still null nothing is
                // added, yet the log below still runs.
                val map = this.map
                if (map == null) {
                    false
                } else {
                    // Added before the getCva layer, so that one draws on top.
                    map.basemap.baseLayers.add(vec)
                    map.basemap.baseLayers.add(cva)
                }
            }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                Logger.e("天地图加载完成")
            }

    }
}
