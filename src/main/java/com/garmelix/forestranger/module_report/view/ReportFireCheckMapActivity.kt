/*
 * Shows a map with TianDiTu imagery and Chinese annotation layers in Mercator projection, plus the
 * device location. It adds a fire marker only when both coordinates were passed in. latitude and
 * longitude arrive as strings from the autowired injector and are turned into doubles only after
 * both are found non-empty.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.esri.arcgisruntime.mapping.view.MapView
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arcgis.maputil.ArcgisMapUtil
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuLayerTypes
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.viewmodel.ReportFireCheckMapViewModel

@Route(path = "/MODULE_REPORT/REPORT_FIRE_CHECK_MAP")
class ReportFireCheckMapActivity : BaseActivity<ReportFireCheckMapViewModel>() {
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(ReportFireCheckMapViewModel::class.java)
    }

    @JvmField
    var latitude: String? = null

    @JvmField
    var longitude: String? = null

    override fun layoutId(): Int {
        return R.layout.report_activity_fire_check_map
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.report_fire_check_file_map_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<MapView>(R.id.mapView).map = vm.initArcGISMap()
        findViewById<MapView>(R.id.mapView).isAttributionTextVisible = false
        vm.setTianDiTuLayout(TianDiTuLayerTypes.TIANDITU_IMAGE_MERCATOR, TianDiTuLayerTypes.TIANDITU_IMAGE_ANNOTATION_CHINESE_MERCATOR)
        vm.initLocation(findViewById<MapView>(R.id.mapView))
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val point = CoordinateConvert.lngLatToPointForTDT(latitude!!.toDouble(), longitude!!.toDouble())
            // mArcgisMapUtil is nullable, so nothing is drawn when it has not been set. The call
            // adds an image marker at the point and passes no line or polygon data.
            vm.mArcgisMapUtil?.draw(
                ArcgisMapUtil.DrawType.ADD_IMAGE,  //绘制类型
                point,  //点要素Geometry
                null,  //面/线要素数据
                com.garmelix.forestranger.module_base.R.mipmap.icon_report_location_fire //图片资源
            )
        }
    }
}
