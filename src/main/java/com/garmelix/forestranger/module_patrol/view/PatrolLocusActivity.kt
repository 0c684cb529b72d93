/*
 * Shows one patrol's recorded track on an ArcGIS map view. The injected patrolType chooses the
 * title, and it is bound to the layout together with patrolBean. initView then sets the runtime
 * license, passes the two tiled layer types to the view model and attaches the map the view model
 * builds. It then initializes the map on the view and, when the bean holds points, draws them as
 * the history path.
 */
package com.garmelix.forestranger.module_patrol.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityLocusBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolViewModel
import kotlinx.android.synthetic.main.patrol_activity_locus.*

/**
 * 巡护-历史轨迹
 * */
@Route(path = "/MODULE_PATROL/PATROL_LOCUS")
class PatrolLocusActivity : BaseDbActivity<BaseViewModel, PatrolActivityLocusBinding>() {

    private val vm: PatrolViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolViewModel::class.java)
    }

    @Autowired
    @JvmField
    var patrolType =1

    @Autowired
    @JvmField
    var patrolBean: PatrolBean? = null


    override fun layoutId(): Int {
        return R.layout.patrol_activity_locus
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = if(patrolType==1) getString(R.string.patrol_hly_locus) else getString(R.string.patrol_lz_locus)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.patrolType=patrolType
        mDatabind.infoBean=patrolBean
        // The license is set before the map is created and attached below.
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE_KEY");
        arcgis_mapview.setAttributionTextVisible(false)

        vm.setTianDiTuLayout(
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000,
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000_LABLE
        )

        // The layer types are passed to the view model first; the map it builds is then attached
        // before initMap configures the view.
        arcgis_mapview.map = vm.initArcGISMap()
        vm.initMap(arcgis_mapview,false)

        // Drawing is skipped when patrolBean is null or its pointCollection is null or empty.
        // Otherwise vm.mArcgisMapUtil must already be set at this point, because the !! throws on
        // null.
        patrolBean?.apply {
            if(pointCollection?.isNotEmpty() == true){
                vm.mArcgisMapUtil!!.apply {
                    drawHistoryPath(patrolBean!!.pointCollection!!)
                }
            }
        }

        initListener()
    }

    fun initListener() {

    }
}
