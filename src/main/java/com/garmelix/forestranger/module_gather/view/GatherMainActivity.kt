/*
 * Drives a map screen for viewing and editing figure features. It builds an ArcGIS map view with a
 * TianDiTu base layer, loads figure data filtered by district, search text and zone, and shows
 * statistics for the chosen district. Most map work is handed to GatherViewModel, while the
 * activity holds the selection state (district, zone index, layer choice) and passes it to the
 * view model whenever that state changes. One GatherMapControlBean is shared by the view model and
 * the data binding, so tool and selection changes made through either are seen by both. RxBus
 * events reload the figures or swap the base layer.
 */
package com.garmelix.forestranger.module_gather.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.data.Feature
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.LayerManagerBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DialogLayerManager
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.event.LayerManagerEvent
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.bean.GatherMapControlBean
import com.garmelix.forestranger.module_gather.bean.GatherMapTools
import com.garmelix.forestranger.module_gather.databinding.GatherActivityMainBinding
import com.garmelix.forestranger.module_gather.viewmodel.GatherViewModel
import kotlinx.android.synthetic.main.gather_activity_main.*
import kotlinx.android.synthetic.main.layout_tools.*

@Route(path = "/MODULE_GATHER/GATHER_MAIN")
class GatherMainActivity : BaseDbActivity<GatherViewModel, GatherActivityMainBinding>(),
    DismissListener {

    // Created on first access from this activity's ViewModelProvider, so every use inside the
    // activity gets the same instance.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(GatherViewModel::class.java)
    }


    // Shared by reference with the view model and the layout binding in initView. It holds
    // toolsOpen and mapTools, and its selectedFeatures are read by the detail and survey buttons.
    var mapControlBean: GatherMapControlBean? = null

    // Starts from the global region code in initView and afterwards changes only through
    // dismissListener.
    var districtCode: String? = null //行政区划编码

    var districtName: String? = null //行政区划名称

    var zoneAreaList: List<UserZoneBean>? = null //权限区域列表

    // Stays -1 until the role check in initView finds zones. After that, the arrow handlers keep
    // it between 0 and size-1.
    var zoneAreaIndex: Int = -1 //权限区域当前索引
    var zoneLevel: Int? = null //权限区域层级
    var zoneCode: String? = null  ////权限区域编码

    // Created in initView with target "gather". The layer dialog and the LayerManagerEvent handler
    // read its target and currentBaseType.
    var layerManagerBean: LayerManagerBean? = null //图层管理

    // Built on the first region tap and reused afterwards, so later taps show the same dialog
    // instance.
    var distrtictDialog: DistrictDialog? = null


    override fun layoutId(): Int {
        return R.layout.gather_activity_main
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.setTitle(getString(R.string.gather_main))
            it.setRightTitle(getString(R.string.gather_figure_list))
            it.setRightColor(Color.WHITE)
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                }

                // The right title text opens the figure list screen by its ARouter path, and the
                // left button closes this screen.
                override fun onRightClick(view: View?) {
                    ARouterUtils.build(this@GatherMainActivity, "/MODULE_GATHER/GATHER_FIGURE_LIST")
                        .navigation()
                }
            })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mapControlBean = GatherMapControlBean()
        // The same bean instance goes to the view model and to the binding, so both work on one
        // state.
        vm.mapControlBean = mapControlBean
        mDatabind.mapControlBean = mapControlBean
        //权限区域
        var needZone = false
        // Zone mode is turned on only when the roles contain "67" and the zone list is not empty.
        // The first zone is then selected, bound, and its layer loaded right away.
        if (!ForestRanger.roles.isNullOrEmpty()) {
            if (ForestRanger.roles!!.contains("67")) {
                if (!ForestRanger.zones.isNullOrEmpty()) {
                    needZone = true
                    zoneAreaList = ForestRanger.zones!!
                    mDatabind.zoneAreaListSize = zoneAreaList!!.size
                    zoneAreaIndex = 0
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                    zoneCode = zoneAreaList!![zoneAreaIndex].code
                    loadZoneServer()
                }
            }
        }
        // Without zone mode the bound list size is 0.
        if (!needZone) {
            mDatabind.zoneAreaListSize = 0
        }

        // The district starts from the global region. A null or empty name shows the prompt text
        // instead.
        districtCode = ForestRanger.regionCode
        districtName = ForestRanger.region
        tvRegion.text =
            if (districtName.isNullOrEmpty()) ("请选择行政区划") else (districtName)
        // The license is set before the map view receives its map.
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE")
        arcgis_mapview.isAttributionTextVisible = false
        layerManagerBean = LayerManagerBean("gather", 1)
        // The image base layer and its label layer are set before initArcGISMap builds the map.
        // This is the same pair the layer switch handler applies for currentBaseType 1.
        vm.setTianDiTuLayout(
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000,
            TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000_LABLE
        )
        // The map is attached to the view before initMap and initMapTouchListener receive that
        // view. loadData runs only after all listeners are registered.
        arcgis_mapview.map = vm.initArcGISMap()
        vm.initMap(arcgis_mapview)
        initListener()
        vm.initMapTouchListener(this,arcgis_mapview)
        loadData()
        vm.getGatherDictionarys(false)
    }


    // Wires every click handler, the statistics observer and two RxBus subscriptions registered
    // against this activity. It is called once, from initView.
    fun initListener() {
        //工具栏监听器
        initToolsListener()
        //权限区域
        imgLeft.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                // The left arrow steps back one zone and stops at index 0, so with three zones at
                // index 0 nothing happens. Each move rebinds the index and name, updates the level
                // and code, and reloads the zone layer.
                if (zoneAreaIndex > 0) {
                    zoneAreaIndex -= 1
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                    zoneCode = zoneAreaList!![zoneAreaIndex].code
                    loadZoneServer()
                }
            }
        }
        imgRight.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                // The right arrow stops at the last index: with three zones it moves from 0 to 1
                // to 2 and then does nothing.
                if (zoneAreaIndex < zoneAreaList!!.size - 1) {
                    zoneAreaIndex += 1
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneLevel = zoneAreaList!![zoneAreaIndex].zoneLevel
                    zoneCode = zoneAreaList!![zoneAreaIndex].code
                    loadZoneServer()
                }
            }
        }
        //图层管理
        tvLayers.clickNoRepeat {
            // The dialog receives the layer bean and the view model's layer list. A base-layer
            // choice comes back as a LayerManagerEvent, handled below.
            DialogLayerManager(this@GatherMainActivity, layerManagerBean, vm.layerLists).show()
        }
        //位置展示
        img_location.clickNoRepeat {
            vm.startLocation()
        }
        //地图缩放
        img_scale_add.clickNoRepeat {
            // Each tap halves the scale denominator, zooming in, for example from 8000 to 4000 to
            // 2000. At exactly 2000 the tap does nothing.
            var mapScale = arcgis_mapview.mapScale
            if (mapScale != 2000.0) {
                arcgis_mapview.setViewpointScaleAsync(mapScale * 0.5)
            }
        }
        // Zooming out doubles the scale with no limit here, for example from 4000 to 8000.
        img_scale_reduce.clickNoRepeat {
            var mapScale = arcgis_mapview.mapScale
            arcgis_mapview.setViewpointScaleAsync(mapScale * 2)
        }

        //搜索图斑
        tvSearch.clickNoRepeat {
            // Searching reloads the figures using the current text of edit together with the
            // current district and zone.
            loadData()
        }
        //行政区划
        tvRegion.clickNoRepeat {
            if (distrtictDialog == null) {
                distrtictDialog =
                    DistrictDialog(this, districtCode, districtName, this)
            }
            distrtictDialog?.show()
        }

        //统计结果
        vm.gatherStatistics.observe(this) {
            // Statistics requested in loadData are bound to countBean each time the LiveData
            // changes while this activity is at least started.
            mDatabind.countBean = it
        }

        //图斑详情
        tvDetail.clickNoRepeat {
            // Reads OBJECTID from the first selected feature and opens the detail screen with that
            // value as objectId.
            val objId =
                (mapControlBean!!.selectedFeatures[0] as Feature).attributes["OBJECTID"].toString();
            ARouterUtils.build(
                this@GatherMainActivity,
                "/MODULE_GATHER/GATHER_FIGURE_DETAIL"
            ).withString(
                "objectId",
                objId
            ).navigation()
        }

        //图斑调查
        tvSurvey.clickNoRepeat {
            val objId =
                (mapControlBean!!.selectedFeatures[0] as Feature).attributes["OBJECTID"].toString();
            // Opens the same detail screen as tvDetail, but adds editStatus 1.
            ARouterUtils.build(this@GatherMainActivity, "/MODULE_GATHER/GATHER_FIGURE_DETAIL").withString(
                "objectId", objId
            ).withInt("editStatus", 1)
                .navigation()
        }

        //接收图斑通知,刷新图斑数据
        RxBus.getDefault().addSubscription(
            this, RxBus.getDefault()
                .toDefaultFlowable(TypeContentEvent::class.java) {
                    // Only events with non-empty content are handled. Of those, only type 6001
                    // reloads figures and statistics, and other types are ignored.
                    if (!it.content.isNullOrEmpty()) {
                        when (it.type) {
                            6001 -> {
                                loadData()
                            }
                        }
                    }
                })

        //图层切换通知
        RxBus.getDefault().addSubscription(
            this, RxBus.getDefault()
                .toDefaultFlowable(LayerManagerEvent::class.java) {
                    // The event must match this screen's layer target and have type 10000.
                    // currentBaseType 0 selects the vector base and labels, 1 selects the image
                    // base and labels, and any other value changes nothing.
                    if (it.target == layerManagerBean?.target && it.type == 10000) {
                        when (layerManagerBean?.currentBaseType) {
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
                })

    }


    // The map view is paused and resumed together with the activity lifecycle.
    override fun onPause() {
        super.onPause()
        arcgis_mapview.pause()
    }

    override fun onResume() {
        super.onResume()
        arcgis_mapview.resume()
    }

    // Before super.onDestroy, the map view is disposed, the location listener is removed and the
    // view model's map helper reference is cleared.
    override fun onDestroy() {
        arcgis_mapview.dispose()
        vm.removeGetLocListener()
        vm.mArcgisMapUtil = null
        super.onDestroy()
    }

    /**
     *
     * @param dqCode String
     * @param dqName String
     */
    override fun dismissListener(dqCode: String?, dqName: String?) {
        // Reloads only when the chosen code differs from the current one, so two nulls or two
        // equal codes return early. For example, current A with chosen A does nothing. Current A
        // with chosen null clears the district, shows the prompt and reloads. Current null with
        // chosen B sets B and reloads.
        if (dqCode == null && districtCode == null) return
        if (dqCode != null && districtCode != null && dqCode!!.equals(districtCode)) return
        districtCode = dqCode
        districtName = dqName
        tvRegion.text =
            if (districtName.isNullOrEmpty()) ("请选择行政区划") else (districtName)
        loadData()
    }


    // Passes the current zone level and code. Callers update both fields before calling this.
    private fun loadZoneServer() {
        vm.loadZoneServer(this, arcgis_mapview, zoneLevel, zoneCode)
    }

    /**
     * 加载图斑数据
     */
    private fun loadData() {
        //加载地图
        vm.loadFigureServer(
            this,
            Constants.GATHER_FIGURE_SERVER,
            arcgis_mapview,
            districtCode,
            edit.text.toString(),
            zoneCode.isNullOrEmpty()
        )
        // loadData first loads figures from GATHER_FIGURE_SERVER with the district, the search
        // text and a flag that is true when no zone code is set. The statistics then use only the
        // district code.
        vm.getGatherStatistics(districtCode)
    }


    /**
     * 工具栏的监听器
     */
    private fun initToolsListener() {
        //图斑工具
        tvTools.clickNoRepeat {
            // Toggles the tools panel between 1 and 0. Any starting value other than 1 becomes 1.
            if (mapControlBean != null) {
                mapControlBean!!.toolsOpen =
                    if (mapControlBean?.toolsOpen == 1) 0 else 1
            }
        }
        //选择
        tvChoose.clickNoRepeat {
            toolsClick(GatherMapTools.Choose)
        }
        //清空
        tvClear.clickNoRepeat {
            toolsClick(GatherMapTools.Clear)
        }
        //绘制
        tvDraw.clickNoRepeat {
            toolsClick(GatherMapTools.Draw)
        }
        //裁切
        tvCut.clickNoRepeat {
            toolsClick(GatherMapTools.Cut)
        }
        //合并
        tvMerge.clickNoRepeat {
            toolsClick(GatherMapTools.Merge)
        }
        //小块裁切
        tvCutForSmall.clickNoRepeat {
            toolsClick(GatherMapTools.CutForSmall)
        }
        //获取
        tvObtain.clickNoRepeat {
            toolsClick(GatherMapTools.Obtain)
        }
        //叠加
        tvOverlap.clickNoRepeat {
            toolsClick(GatherMapTools.Overlap)
        }
        //删除
        tvDelete.clickNoRepeat {
            toolsClick(GatherMapTools.Delete)
        }
    }

    /**
     * 工具栏功能选择
     * @param clickTool GatherMapTools
     */
    private fun toolsClick(clickTool: GatherMapTools) {
        // Tapping the active tool again sets None, so each tool button works as a toggle.
        // Afterwards the selected states are refreshed and the panel is closed.
        if (mapControlBean?.mapTools == clickTool) {
            mapControlBean?.mapTools = GatherMapTools.None
        } else {
            mapControlBean?.mapTools = clickTool
        }
        refreshToolsView()
        mapControlBean?.toolsOpen = 0
    }

    /**
     * 刷新工具栏
     */
    private fun refreshToolsView() {
        // Marks exactly one button as selected for the current tool. None is marked when mapTools
        // is None or a value not listed here.
        tvChoose.isSelected = mapControlBean?.mapTools == GatherMapTools.Choose
        tvClear.isSelected = mapControlBean?.mapTools == GatherMapTools.Clear
        tvDraw.isSelected = mapControlBean?.mapTools == GatherMapTools.Draw
        tvCut.isSelected = mapControlBean?.mapTools == GatherMapTools.Cut
        tvMerge.isSelected = mapControlBean?.mapTools == GatherMapTools.Merge
        tvCutForSmall.isSelected = mapControlBean?.mapTools == GatherMapTools.CutForSmall
        tvObtain.isSelected = mapControlBean?.mapTools == GatherMapTools.Obtain
        tvOverlap.isSelected = mapControlBean?.mapTools == GatherMapTools.Overlap
        tvDelete.isSelected = mapControlBean?.mapTools == GatherMapTools.Delete
    }

}
