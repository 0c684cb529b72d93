/*
 * Shows a map of patrol points for a responsibility area together with person and task counts, and
 * switches labels, visible panels and navigation targets by patrolType (1 for the ranger view, any
 * other value for the other view). initView sets up the labels, the ArcGIS map view and the
 * listeners, then calls getData. getData asks PatrolViewModel for map points, person counts and
 * task counts for the current zoneBean code, and the view model's LiveData fills the count texts
 * through the observers. The zone arrows move zoneAreaIndex and reload data, basemap changes
 * arrive as LayerManagerEvent over RxBus, and onDestroy releases the map view and the
 * subscription.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.mapping.Viewpoint
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass.LayerType.TIANDITU_IMAGE_2000_LABLE
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass.LayerType.TIANDITU_VECTOR_2000
import com.garmelix.forestranger.module_base.arcgis.tianditu.TianDiTuTiledLayerClass.LayerType.TIANDITU_VECTOR_2000_LABLE
import com.garmelix.forestranger.module_base.arouter.ARouterUtils.Companion.build
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.LayerManagerBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DialogLayerManager
import com.garmelix.forestranger.module_base.event.LayerManagerEvent
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolViewModel
import kotlinx.android.synthetic.main.patrol_activity_area.*

@Route(path = "/MODULE_PATROL/PATROL_RESPONSIBILITYAREA")
class PatrolAreaActivity : BaseActivity<PatrolViewModel>() {
    /**
     * 巡护区域对应的类型（1护林员 2林长）
     */
    @JvmField
    var patrolType: Int = 1


    // Zones the arrows step through; the arrow handlers act only when it is non-null and
    // non-empty, and zoneAreaSize must not exceed its size, or refreshZoneView's name lookup
    // fails.
    var zoneAreaList:MutableList<UserZoneBean>? =null
    var zoneAreaSize:Int=0
    // -1 means no zone is selected, so refreshZoneView sets no name.
    var zoneAreaIndex=-1
    // Zone whose code filters every getData request; null requests data without a zone code.
    var zoneBean:UserZoneBean? = null

    // Created on first use with an AndroidViewModelFactory, so every access in this class shares
    // one activity-scoped PatrolViewModel; it is first touched in initView.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolViewModel::class.java)
    }
    // Identifies this screen's layers to DialogLayerManager and to RxBus events: only events whose
    // target equals its target are handled, and its currentBaseType picks the basemap.
    var layerManagerBean: LayerManagerBean? = null

    override fun layoutId(): Int {
        return R.layout.patrol_activity_area
    }

    // The title depends on whether ForestRanger has zones and on patrolType; only patrolType 1
    // gets the right statistics button and a listener, which opens statistics with statisticsType
    // 0.
    override fun setupTitleBar(titleBarView: TitleBar?) {
        if (titleBarView != null) {
            if (ForestRanger.getZones().isNullOrEmpty()){
                titleBarView.setTitle(if (patrolType == 1) getString(R.string.patrol_hly) else getString(R.string.patrol_lz))
            }else{
                titleBarView.setTitle(if (patrolType == 1) getString(R.string.patrol_zone_hly) else getString(R.string.patrol_zone_lz))
            }
            if (patrolType==1){
                titleBarView.setRightTitle(getString(R.string.patrol_statistics))
                titleBarView.setRightColor(Color.WHITE)
                titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(view: View?) {
                        onBackPressed()
                    }

                    override fun onRightClick(view: View?) {
                        build(this@PatrolAreaActivity, "/MODULE_PATROL/PATROL_STATISTICS")
                            .withInt("patrolType", patrolType)
                            .withInt("statisticsType", 0)
                            .navigation()
                    }

                    override fun onTitleClick(view: View?) {
                    }
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Copied before any map or data call below, so the view model holds the same type as the
        // activity.
        vm.patrolType = patrolType

        // Type 1 shows the statistics strip and the task buttons; other types show the text
        // statistics link and the forest-chief home icon instead.
        if (patrolType==1){
            tv_patrol_person.text = getString(R.string.patrol_person_hly)
            tv_patrol_person_online.text = getString(R.string.patrol_person_hly_online)
            tv_patrol_person_task.text = getString(R.string.patrol_person_hly_task)

            lineStatistics.visibility = View.VISIBLE
            patrolTaskStatistics.visibility = View.VISIBLE
            // 护林员才能发布任务
            layoutHlyOperate.visibility = View.VISIBLE
            tvLzStatistics.visibility=View.GONE
            img_patrolForest.visibility = View.GONE
        }else{
            tv_patrol_person.text = getString(R.string.patrol_person_lz)
            tv_patrol_person_online.text = getString(R.string.patrol_person_lz_online)
            tv_patrol_person_task.text = getString(R.string.patrol_person_lz_task)

            lineStatistics.visibility = View.GONE
            patrolTaskStatistics.visibility = View.GONE
            layoutHlyOperate.visibility = View.GONE
            tvLzStatistics.visibility=View.VISIBLE
            img_patrolForest.visibility = View.VISIBLE
        }

        // Start with no zone: the zone bar is hidden and zoneAreaSize is 0, so refreshZoneView
        // with index -1 sets no name, keeps the left arrow visible, and hides the right arrow
        // because -1 equals 0 - 1.
        zoneBean=null
        zoneAreaSize=0
        layout_zone.visibility=View.GONE
        lineZone.visibility=View.GONE
        refreshZoneView()

        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY")
        arcgis_mapview.isAttributionTextVisible = false
        // Target "patrolArea" with base type 1 matches the image basemap set just below; the layer
        // event handler maps 1 to image and 0 to vector.
        layerManagerBean = LayerManagerBean("patrolArea", 1)

        vm.setTianDiTuLayout(
            TIANDITU_IMAGE_2000,
            TIANDITU_IMAGE_2000_LABLE
        )

        // The basemap is chosen before the map is built and attached, and getData runs last, after
        // the observers in initListener are registered, so its results reach them.
        arcgis_mapview.map = vm.initArcGISMap()
        arcgis_mapview.setViewpoint(Viewpoint(31.834897, 117.150804, 10000.0))

        vm.initMap(arcgis_mapview)
        vm.onTouchListener(arcgis_mapview, this)
        initListener()
        getData()
    }

    /**
     *刷新界面显示
     */
    private fun refreshZoneView(){
        // A name is set only for an in-range index; the arrows hide at the ends, e.g. with 3
        // zones, index 0 hides the left arrow and index 2 hides the right one.
        if(zoneAreaIndex>=0 && zoneAreaIndex<zoneAreaSize){
            layoutZone_tvName.text=zoneAreaList!![zoneAreaIndex].name
        }

        layoutZone_imgLeft.visibility=if (zoneAreaIndex==0) View.INVISIBLE else View.VISIBLE
        layoutZone_imgRight.visibility=if (zoneAreaIndex==zoneAreaSize-1) View.INVISIBLE else View.VISIBLE
    }


    fun initListener() {
        imgExpandPersons.clickNoRepeat {
            // Collapses the persons panel by scaling it to zero rather than changing visibility,
            // and the arrow turns 180 degrees; scaleX serves as the state flag.
            if (layout_persons.scaleX == 1.0F) {
                layout_persons.scaleX = 0F
                layout_persons.scaleY = 0F
                imgExpandPersons.rotation = 180F
            } else {
                layout_persons.scaleX = 1.0F
                layout_persons.scaleY = 1.0F
                imgExpandPersons.rotation = 360F
            }
        }
        layoutZone_imgLeft.clickNoRepeat {
            // Moving to a neighbouring zone updates the label, selects that zone and reloads all
            // three data sets filtered by its code.
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex>0){
                zoneAreaIndex--
                refreshZoneView()
                zoneBean=zoneAreaList?.get(zoneAreaIndex)
                getData()
            }
        }
        layoutZone_imgRight.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex<zoneAreaList!!.size-1){
                zoneAreaIndex++
                refreshZoneView()
                zoneBean=zoneAreaList?.get(zoneAreaIndex)
                getData()
            }
        }
        //图层管理
        img_layers.clickNoRepeat {
            // The dialog gets the shared layerManagerBean and the view model's layers; the basemap
            // choice comes back through the RxBus subscription below.
            val dialog = DialogLayerManager(this, layerManagerBean, vm.layerLists)
            dialog.show()
        }
        //当前位置
        img_location.clickNoRepeat {
            vm.startLocation()
        }
        //放大
        img_scale_add.clickNoRepeat {
            // Zoom in halves the scale value (e.g. 4000 to 2000) unless it is exactly 1000; zoom
            // out doubles it with no limit.
            val mapScale = arcgis_mapview.mapScale
            if (mapScale != 1000.0)
                arcgis_mapview.setViewpointScaleAsync(mapScale * 0.5)
        }
        //缩小
        img_scale_reduce.clickNoRepeat {
            val mapScale = arcgis_mapview.mapScale
            arcgis_mapview.setViewpointScaleAsync(mapScale * 2)
        }
        //点击林长统计
        tvLzStatistics.clickNoRepeat {
            build(this, "/MODULE_PATROL/PATROL_STATISTICS")
                .withInt("patrolType", patrolType)
                .withInt("statisticsType", 0)
                .navigation()
        }
        //护林长首页
        img_patrolForest.clickNoRepeat {
            build(this, "/MODULE_PATROL/PATROL_PATROL_HOME").withInt(
                "personType",
                2
            ).navigation()
        }
        //发布任务
        btn_issue.clickNoRepeat {
            build(this, "/MODULE_PATROL/PATROL_TASK_ISSUE").withInt("patrolType", patrolType)
                .navigation()
        }
        //我的巡护
        btn_track.clickNoRepeat {
            build(this, "/MODULE_PATROL/PATROL_TASK_LIST")
                .withInt("listType", 1)
                .withString("personId", ForestRanger.getUserId())
                .withInt("taskType", patrolType)
                .navigation()
        }
        /**
         * 人员数据更新
         */
        vm.personCountBean.observe(this) {
            // Counts are shown with a 人 suffix; onlineRate is shown as given.
            it?.let {
                tv_patrol_person_num.text = "${it.total}人"
                tv_patrol_person_online_num.text = "${it.onlineNum}人"
                tv_patrol_person_online_percent.text = it.onlineRate
            }
        }
        /**
         * 任务数据更新
         */
        vm.taskCount.observe(this) {
            it?.let {
                tv_patrol_person_task_num.text = "${it.taskNum}个"
                tv_patrol_person_task_waitnum.text = "${it.toExecuteNum}"
                tv_patrol_person_task_executenum.text = "${it.inExecuteNum}"
                tv_patrol_person_task_completenum.text = "${it.completedNum}"
            }
        }
        //订阅图层的切换事件
        RxBus.getDefault().addSubscription(this,
            RxBus.getDefault().toDefaultFlowable(LayerManagerEvent::class.java,
                { layerManagerEvent ->
                    val target = layerManagerEvent.target
                    if (target == layerManagerBean?.target) {
                        val type = layerManagerEvent.type
                        val currentBaseType = layerManagerBean?.currentBaseType
                        // 10000：切换底图
                        if (type == 10000) {
                            when (currentBaseType) {
                                0 ->
                                    vm.setTianDiTuLayout(
                                        TIANDITU_VECTOR_2000,
                                        TIANDITU_VECTOR_2000_LABLE
                                    )
                                1 ->
                                    vm.setTianDiTuLayout(
                                        TIANDITU_IMAGE_2000,
                                        TIANDITU_IMAGE_2000_LABLE
                                    )
                            }
                        }
                    }
                })
        )
    }

    // Runs three view-model requests with the same patrolType and zone code, which is null when no
    // zone is selected; the map query also passes the fixed 2 and ForestRanger's region code as
    // text.
    private fun getData() {
        vm.showMapServer(
            this@PatrolAreaActivity,
            Constants.PATROL_POINT_SERVER,
            arcgis_mapview,
            patrolType.toString(),
            2,
            "${ForestRanger.regionCode}",
            zoneBean?.code
        )
        vm.getPersonCount(patrolType,zoneBean?.code)
        vm.getTaskCountForZoneArea(patrolType,zoneBean?.code)
    }

    override fun onPause() {
        super.onPause()
        arcgis_mapview.pause()
    }

    override fun onResume() {
        super.onResume()
        arcgis_mapview.resume()
    }

    // Disposes the map view, then drops the RxBus subscription, the location listener and the map
    // utility reference before the base class finishes destruction.
    override fun onDestroy() {
        arcgis_mapview.dispose()
        RxBus.getDefault().unSubscribe(this)
        vm.removeGetLocListener()
        vm.mArcgisMapUtil = null
        super.onDestroy()
    }
}
