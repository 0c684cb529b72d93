/*
 * Shows one patrol record as a read-only detail screen. When the screen sets up its views, it
 * first registers an observer on the view model's patrolTaskInfo LiveData and then asks the view
 * model to load the record for taskIdMain and the current user. Each non-null result is stored in
 * recordsDetailInfo and then fills three sections in order: the task header, the patrol timing and
 * distance, and the first feedback entry with its fire verdict and media grid. The layout is
 * shared with the track upload screen, so its input parts are disabled or hidden here.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.GridImageAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolRecordsDetailViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import java.io.File

/**
 * Navigating to this route path opens this activity; ARouter's generated injector then fills
 * taskIdMain from the intent extras.
 */
@Route(path = "/MODULE_PATROL/PATROL_RECORDS_DETAIL")
class PatrolRecordsDetailActivity: BaseActivity<BaseViewModel>(){

    // Filled from the "taskIdMain" intent extra by the ARouter syringe
    @JvmField
    var taskIdMain: Long? = 0

    /**
     * Created lazily on first use in initListener. The AndroidViewModelFactory gives the view
     * model the application, and the instance is kept apart from the BaseViewModel type argument
     * of the base class.
     */
    private val vm: PatrolRecordsDetailViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(
            PatrolRecordsDetailViewModel::class.java
        )
    }

    /**
     * Null until the first non-null LiveData value arrives; every init* method reads it through
     * safe calls.
     */
    private var recordsDetailInfo : PatrolTaskInfoData? = null

    override fun layoutId(): Int {
        // Reuses the track upload layout; initReportData makes its feedback input read-only and
        // hides picture picking.
        return R.layout.patrol_activity_track_upload
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.patrol_records_detail))
        }
    }

    /**
     * The observer is registered before the query is issued, so the result of the load is handled
     * by initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initListener()
        queryRecordsDetail()
    }

    private fun initListener() {

        // The observer is bound to this activity's lifecycle. Null values are ignored and the last
        // display stays, while each non-null value refills every section.
        vm.patrolTaskInfo.observe(this) {
            if(it != null){
                recordsDetailInfo = it
                initData()
            }
        }

    }

    private fun initData(){
        initTaskData()
        initPatrolData()
        initReportData()
    }

    private fun initTaskData(){
        findViewById<TextView>(R.id.tvTaskStartTime).text = recordsDetailInfo?.startTime
        findViewById<TextView>(R.id.tvTaskEndTime).text = recordsDetailInfo?.endTime
        findViewById<TextView>(R.id.tvTaskCreator).text = recordsDetailInfo?.createPersonName
        findViewById<TextView>(R.id.tvTaskTitle).text = recordsDetailInfo?.title
        findViewById<TextView>(R.id.tvTaskContent).text = recordsDetailInfo?.content
        findViewById<TextView>(R.id.tvTaskAddress).text = recordsDetailInfo?.detailAddress
        // The string code "1" to "6" picks the type label, badge background, address caption and
        // icon. Codes "1" and "2" share a badge and icon; "3", "5" and "6" use the fire icon. Only
        // "4" reveals the hot-spot row with hotArea and waitTime. A null or unknown code leaves
        // these views as the layout defines them.
        when(recordsDetailInfo?.taskType){
            "1" ->{
                findViewById<TextView>(R.id.tvTaskType).text = "日常"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "巡护地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
            }
            "2" ->{
                findViewById<TextView>(R.id.tvTaskType).text = "指定"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "指定地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
            }
            "3" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情核实"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
            }
            "4" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "热点"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_hot)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "热点地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
                findViewById<LinearLayout>(R.id.layoutTaskHot).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTaskHotSize).text = recordsDetailInfo?.hotArea
                findViewById<TextView>(R.id.tvTaskStopTime).text = recordsDetailInfo?.waitTime
            }
            "5" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情监测"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_lisenter)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
            }
            "6" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火烧迹地"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_slash)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
            }
        }
    }

    private fun initPatrolData(){
        recordsDetailInfo?.apply {
            // Missing start or end times are shown as empty text, not as the string "null".
            findViewById<TextView>(R.id.tvStartTimeValue).text = taskStartTime ?: ""
            findViewById<TextView>(R.id.tvEndTimeValue).text = taskEndTime ?: ""
            // pauseDuration goes straight to DateUtil.getTime, while duration is stored as text
            // and is converted with toLong only when it is non-empty. For example, "3600" becomes
            // 3600L before formatting.
            findViewById<TextView>(R.id.tvWaitTimeValue).text = DateUtil.getTime(pauseDuration)
            findViewById<TextView>(R.id.tvPatrolTimeValue).text = if(!duration.isNullOrEmpty()) DateUtil.getTime(duration!!.toLong()) else ""
            // distance is text that is parsed to a Double and formatted with a unit by
            // TDevice.forMatDoubleUnit. Null or empty text leaves the field blank.
            findViewById<TextView>(R.id.tvPatrolDistanceValue).text = if(!distance.isNullOrEmpty()) TDevice.forMatDoubleUnit(distance!!.toDouble()) else ""
        }
    }

    private fun initReportData(){
        // These views are disabled and hidden before the feedback check, so the screen is
        // read-only whether or not feedback exists. The picture section returns only when
        // showMedia runs.
        findViewById<EditText>(R.id.tvContent).isEnabled  = false
        findViewById<TextView>(R.id.tvPictureTip).visibility  = View.GONE
        findViewById<RelativeLayout>(R.id.relaPicture).visibility  = View.GONE
        if(!recordsDetailInfo?.taskFeedBackList.isNullOrEmpty() && recordsDetailInfo?.taskFeedBackList!!.size > 0){
            // Only the first feedback entry is displayed; any later entries are not shown.
            val info: TaskReportData? = recordsDetailInfo?.taskFeedBackList!![0]
            info?.apply {
                // A null feedback content shows the same placeholder text used when there is no
                // feedback at all.
                findViewById<EditText>(R.id.tvContent).setText(content ?: "无反馈内容")
                // A fireType of 1 ticks checkReal and a fireType of 0 ticks checkFalse, and both
                // values make relaFire visible. Any other value, or null, leaves relaFire as the
                // layout sets it.
                if(fireType  != null){
                    when(fireType){
                        1 ->{
                            findViewById<RelativeLayout>(R.id.relaFire).visibility = View.VISIBLE
                            findViewById<CheckBox>(R.id.checkReal).isChecked = true
                            findViewById<CheckBox>(R.id.checkFalse).isChecked = false
                        }
                        0 ->{
                            findViewById<RelativeLayout>(R.id.relaFire).visibility = View.VISIBLE
                            findViewById<CheckBox>(R.id.checkReal).isChecked = false
                            findViewById<CheckBox>(R.id.checkFalse).isChecked = true
                        }
                    }
                }

                if(mediaList != null){
                    val localList = ArrayList<LocalMedia>()
                    mediaList!!.forEach {
                        if(it != null){
                            if(it.contains("http")){
                                val localMedia = LocalMedia().apply {
                                    path = it.split("?")[0]
                                    mimeType = TDevice.fileToType(File(path))
                                }
                                localList.add(localMedia)
                            }
                        }
                    }
                    showMedia(localList)
                }
            }
        } else{
            findViewById<EditText>(R.id.tvContent).setText("无反馈内容")
        }
    }

    private fun showMedia(fileUrlList: MutableList<LocalMedia>){
        // A vertical grid with four columns.
        val manager = FullyGridLayoutManager(
            this,
            4, GridLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = manager
        val adapter =
            GridImageAdapter(this, null)
        adapter.setList(fileUrlList)
        // The selection limit is set to the number of items, and the only-show flag is set on the
        // adapter.
        adapter.setSelectMax(fileUrlList.size)
        adapter.setOnlyShow(true)
        adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // The click position indexes fileUrlList directly, and the clicked item's mime
                // type picks the viewer. Images open PictureSelector's external preview at that
                // position over the whole list, with downloading disabled. Video and audio are
                // handed to QMUIUtil with the item path, and any other type does nothing.
                if (fileUrlList.isNotEmpty()) {
                    val selector: LocalMedia = fileUrlList[position]
                    when (PictureMimeType.getMimeType(selector.mimeType)) {
                        PictureConfig.TYPE_IMAGE ->                             // 预览图片
                            PictureSelector.create(this@PatrolRecordsDetailActivity)
                                .themeStyle(R.style.picture_WeChat_style) // xml设置主题
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, fileUrlList)
                        PictureConfig.TYPE_VIDEO ->                             // 预览视频
                            QMUIUtil.previewVideo(this@PatrolRecordsDetailActivity, selector.path)
                        PictureConfig.TYPE_AUDIO -> QMUIUtil.previewAudio(
                            this@PatrolRecordsDetailActivity,
                            selector.path
                        )
                        else -> {}
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = adapter
        // The section is made visible only after the adapter is attached.
        findViewById<RelativeLayout>(R.id.relaPicture).visibility = View.VISIBLE
    }

    private fun queryRecordsDetail() {
        // The id is passed together with the global ForestRanger.userId; nothing is loaded when
        // the id is null.
        if(taskIdMain != null){
            vm.queryRecordsDetail(taskIdMain!!, ForestRanger.userId)
        }

    }
}
