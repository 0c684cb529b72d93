/*
 * Shows a finished patrol's task details, track summary and feedback report, and uploads both the
 * track and the report through PatrolTrackUploadViewModel when the title bar's right button is
 * pressed. initView fills the screen from the routed taskId and dateBean and from the local Room
 * managers, then registers the observers. When media is attached, the report is sent in two steps:
 * the files are uploaded first, and the mediaUrl observer then builds and sends the
 * TaskReportData. Each upload path ends by setting its LiveData status to 100. Whichever status
 * arrives second clears the local track and report for the task, shows a success dialog and closes
 * the page after three seconds.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.GridImageAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.view.PictureBottomPopup
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_dao.room.manager.PatrolTrackInfoManager
import com.garmelix.forestranger.module_dao.room.manager.TaskReportManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTrackUploadViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import com.garmelix.forestranger.module_utils.UriUtil
import java.io.File

/**
 * ARouter opens this page by this path, and the Autowired injector fills taskId and dateBean from
 * the intent extras "taskId" and "dateBean".
 */
@Route(path = "/MODULE_PATROL/PATROL_TRACK_UPLOAD")
class PatrolTrackUploadActivity : BaseActivity<PatrolTrackUploadViewModel>(),
    GridImageAdapter.onAddPicClickListener {

    /**
     * -1L means no task was passed: initTaskData hides the task panel. The same value is still the
     * key for local track and report lookups and clears.
     */
    @Autowired
    @JvmField
    var taskId: Long = -1L

    @Autowired
    @JvmField
    var dateBean: PatrolTaskInfoData? = null

    /**
     * Built on first access; initListener, called from initView, is the first caller.
     */
    private val vm: PatrolTrackUploadViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[PatrolTrackUploadViewModel::class.java]
    }

    /**
     * The stored track loaded for taskId in initPatrolData. If it is null, uploadPatrolData skips
     * the network and marks the track step done.
     */
    private var trackInfo: PatrolTrackInfoData? = null
    /**
     * Media shown in the grid. It is replaced as a whole by picker results or by URLs restored
     * from a saved report, and it is passed back to the picker as the preselection.
     */
    private var selectList: List<LocalMedia> = ArrayList()
    /**
     * Stays null unless a checkbox is pressed or the task type is "3", in which case
     * uploadReportData sets 1 or 0 from checkReal.
     */
    private var fireType: Int? = null
    /**
     * Picker limit: 6 for images and 2 for video or audio. onAddPicClick sets it just before
     * opening the picker, while the grid adapter keeps the initial 6.
     */
    private var maxSelectNum = 6
    /**
     * Defaults to "1", but initTaskData overwrites it with dateBean's type when a task is present,
     * which can make it null.
     */
    private var taskType: String? = "1"
    private var adapter: GridImageAdapter? = null

    /**
     * The last picker kind chosen: 1 image, 2 video, 3 audio, and 0 before any choice. Only 1
     * makes uploadReportData prefer compressed paths.
     */
    private var mediaType = 0
    private var dialog: QMUIDialog? = null

    override fun layoutId(): Int {
        return R.layout.patrol_activity_track_upload
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.rightTitle = getString(R.string.patrol_track_upload_btn_msg)
        titleBarView?.setRightColor(getColor(R.color.white))
        titleBarView?.setRightSize(1, 14f)
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            // Both uploads start together. The order in which they finish does not matter, because
            // each status observer checks the other's status.
            override fun onRightClick(v: View?) {
                uploadPatrolData()
                uploadReportData()
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        initTaskData()
        initPatrolData()
        initReportData()
    }

    private fun initListener() {
        // The local data is cleared and the page closed only once both the track and the report are uploaded
        vm.mUploadTrackStatus.observe(this, {
            // The track is finished. The code goes on only if the report status is already 100;
            // otherwise the report observer does the cleanup when its status arrives.
            if (it != null && it == 100) {
                if (vm.mReportStatus.value == 100) {
                    PatrolTrackInfoManager.clearDataForTaskId(taskId)
                    TaskReportManager.clearDataForTaskId(taskId)
                    showDialog()
                    // The delay leaves the dialog visible for three seconds. The dialog is nulled
                    // before finish.
                    titleBarView?.postDelayed({
                        dialog?.dismiss()
                        dialog = null
                        finish()
                    }, 3000)
                }
            }
        })

        // Mirror of the track observer, so the cleanup runs from whichever status reaches 100
        // second.
        vm.mReportStatus.observe(this, {
            if (it != null && it == 100) {
                if (vm.mUploadTrackStatus.value == 100) {
                    PatrolTrackInfoManager.clearDataForTaskId(taskId)
                    TaskReportManager.clearDataForTaskId(taskId)
                    showDialog()
                    titleBarView?.postDelayed({
                        dialog?.dismiss()
                        dialog = null
                        finish()
                    }, 3000)
                }
            }
        })

        // Fires after uploadReportFiles delivers the uploaded file URLs. The report is built only
        // for a non-empty value, and the content field is read again at that moment.
        vm.mediaUrl.observe(this, {
            if (it.isNotEmpty()) {
                val reportData = TaskReportData(
                    taskId = taskId,
                    feedbackPersonId = ForestRanger.getUserId(),
                    feedbackPersonName = ForestRanger.getUserName(),
                    content = findViewById<EditText>(R.id.tvContent).text.toString().trim(),
                    fireType = fireType,
                    mediaUrl = it
                )
                vm.uploadReportData(reportData)
            }
        })
    }

    private fun initTaskData() {
        // No task: hide the task panel and set the daily patrol title, while taskType keeps its
        // default "1".
        if (taskId == -1L) {
            findViewById<View>(R.id.include_patrol_task_layout).visibility = View.GONE
            if (titleBarView != null) {
                titleBarView?.title = "日常巡护"
            }
            return
        }
        findViewById<TextView>(R.id.tvTaskStartTime).text = dateBean?.startTime
        findViewById<TextView>(R.id.tvTaskEndTime).text = dateBean?.endTime
        findViewById<TextView>(R.id.tvTaskCreator).text = dateBean?.createPersonName
        findViewById<TextView>(R.id.tvTaskTitle).text = dateBean?.title
        findViewById<TextView>(R.id.tvTaskContent).text = dateBean?.content
        findViewById<TextView>(R.id.tvTaskAddress).text = dateBean?.detailAddress
        // Copies the task type so initReportData and uploadReportData can branch on it. Types "1"
        // to "6" set the type label, badge background, address label, icon and page title; any
        // other value leaves the layout defaults.
        taskType = dateBean?.taskType
        when (dateBean?.taskType) {
            "1" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "日常"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "巡护地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
                titleBarView?.title = "日常巡护"
            }
            "2" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "指定"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_zhiding)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "指定地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
                titleBarView?.title = "指定巡护"
            }
            "3" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情核实"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
                titleBarView?.title = "火情核实巡护"
            }
            "4" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "热点"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_hot)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "热点地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_address)
                // Only type "4" reveals the hot area row and fills in its size and wait time.
                findViewById<LinearLayout>(R.id.layoutTaskHot).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTaskHotSize).text = dateBean?.hotArea ?: ""
                findViewById<TextView>(R.id.tvTaskStopTime).text = dateBean?.waitTime ?: ""
                titleBarView?.title = "热点巡护"
            }
            "5" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火情监测"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_lisenter)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
                titleBarView?.title = "火情监测巡护"
            }
            "6" -> {
                findViewById<TextView>(R.id.tvTaskType).text = "火烧迹地"
                findViewById<TextView>(R.id.tvTaskType).setBackgroundResource(R.drawable.patrol_shape_type_bg_fire_slash)
                findViewById<TextView>(R.id.tvTaskAddressType).text = "火情地点："
                findViewById<ImageView>(R.id.tvTaskAddressTypeLogo).setImageResource(R.drawable.ic_patrol_fire)
                titleBarView?.title = "火烧迹地巡护"
            }
        }
    }

    private fun initPatrolData() {
        // Also runs when taskId is -1L, in which case the manager is queried with that key.
        trackInfo = PatrolTrackInfoManager.getTrack(taskId)
        if (trackInfo != null) {
            findViewById<TextView>(R.id.tvStartTimeValue).text = trackInfo?.startTime ?: ""
            findViewById<TextView>(R.id.tvEndTimeValue).text = trackInfo?.endTime ?: ""
            findViewById<TextView>(R.id.tvWaitTimeValue).text = DateUtil.getTime(trackInfo!!.pauseDuration)
            findViewById<TextView>(R.id.tvPatrolTimeValue).text =
                if (!trackInfo!!.duration.isNullOrEmpty()) {
                    DateUtil.getTime(trackInfo!!.duration!!.toLong())
                } else ""
            findViewById<TextView>(R.id.tvPatrolDistanceValue).text =
                if (!trackInfo!!.distance.isNullOrEmpty()) {
                    TDevice.forMatDoubleUnit(trackInfo!!.distance!!.toDouble())
                } else ""
        }
    }

    private fun initReportData() {
        // The fire verdict row is shown only for type "3" tasks.
        if (!taskType.isNullOrEmpty() && taskType == "3") {
            findViewById<RelativeLayout>(R.id.relaFire).visibility = View.VISIBLE
        }
        // The isPressed check ignores programmatic changes, so restoring a saved report below does
        // not set fireType. Pressing one box unchecks the other, so the pair acts like radio
        // buttons.
        findViewById<CheckBox>(R.id.checkReal).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                fireType = 1
                findViewById<CheckBox>(R.id.checkFalse).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.checkFalse).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                fireType = 0
                findViewById<CheckBox>(R.id.checkReal).isChecked = false
            }
        }

        // The media grid has four columns.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = manager
        adapter = GridImageAdapter(this, this)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        // Tapping a grid item previews it by its MIME kind. Video and audio go through QMUIUtil,
        // using androidQToPath when it is present. Images open in PictureSelector's external
        // preview, starting at the tapped position.
        adapter?.setOnItemClickListener { v: View?, position: Int ->
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureMimeType.ofVideo() -> {
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                        QMUIUtil.previewVideo(this, path)
                    }
                    PictureMimeType.ofAudio() -> {
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                        QMUIUtil.previewAudio(this, path)
                    }
                    PictureMimeType.ofImage() -> {
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_WeChat_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = adapter

        // Restores a report saved locally for this task, so the earlier text and media appear
        // again.
        val reportData = TaskReportManager.getTaskReport(taskId)
        if (reportData != null) {
            findViewById<EditText>(R.id.tvContent).setText(reportData.content ?: "")

            if (reportData.mediaUrl != null) {
                val mediaList = mutableListOf<LocalMedia>()
                // mediaUrl holds a JSON list of strings. Each string becomes a LocalMedia with
                // only path set, so these items carry no mimeType and no compress path.
                val netList = GsonUtil.toList(reportData.mediaUrl!!, String::class.java)
                netList.forEach {
                    val media = LocalMedia()
                    media.path = it
                    mediaList.add(media)
                }
                selectList = mediaList
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }

            // For type "3", a saved fireType of 1 checks checkReal, and any other value, including
            // null, checks checkFalse. Setting isChecked here leaves fireType unchanged, because
            // the listeners ignore changes that are not pressed.
            if (!taskType.isNullOrEmpty() && taskType == "3") {
                if (reportData.fireType != null && reportData.fireType == 1) {
                    findViewById<CheckBox>(R.id.checkReal).isChecked = true
                    findViewById<CheckBox>(R.id.checkFalse).isChecked = false
                } else {
                    findViewById<CheckBox>(R.id.checkReal).isChecked = false
                    findViewById<CheckBox>(R.id.checkFalse).isChecked = true
                }
            }

        }
    }

    /**
     * The popup's choice codes are 3 for video, 2 for image and 4 for audio; any other code opens
     * nothing. maxSelectNum is set before the picker opens so the builder reads the new limit,
     * while mediaType is set after.
     */
    override fun onAddPicClick() {
        XPopup.Builder(this).asCustom(PictureBottomPopup(this) {
            when (it) {
                3 -> {
                    maxSelectNum = 2
                    openImageSelector(PictureMimeType.ofVideo())
                    mediaType = 2
                }
                2 -> {
                    maxSelectNum = 6
                    openImageSelector(PictureMimeType.ofImage())
                    mediaType = 1
                }
                4 -> {
                    maxSelectNum = 2
                    openImageSelector(PictureMimeType.ofAudio())
                    mediaType = 3
                }
            }
        }).show()
    }

    private fun openImageSelector(selectMode: Int) {
        // selectionData preselects the current list. The request code must match the case in
        // onActivityResult.
        PictureSelector.create(this)
            .openGallery(selectMode)
            .theme(R.style.picture_WeChat_style)
            .selectionData(selectList)
            .isWithVideoImage(true)// 图片和视频是否可以同选
            .maxSelectNum(maxSelectNum)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)
            .videoMaxSecond(60)
            .isCompress(true)
            .minimumCompressSize(100)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .recordVideoSecond(30)//视频秒数录制

            .imageEngine(GlideEngine.createGlideEngine())
            .videoQuality(1)
            .isCamera(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only a successful result for the picker's request replaces the list, so cancelling keeps the
     * previous selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    selectList = PictureSelector.obtainMultipleResult(data)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun uploadReportData() {
        // For type "3" the checkbox state overrides fireType, so an untouched pair or a restored
        // checkFalse sends 0.
        if (!taskType.isNullOrEmpty() && taskType == "3") {
            fireType = if (findViewById<CheckBox>(R.id.checkReal).isChecked) {
                1
            } else {
                0
            }
        }

        val content = findViewById<EditText>(R.id.tvContent).text.toString().trim()
        // Having nothing to send counts as success, so the track observer can still finish the
        // page.
        if (content.isEmpty() && selectList.isEmpty()) {
            Logger.e("任务反馈内容为空，不上传")
            vm.mReportStatus.value = 100
            return
        }
        val fileLists = ArrayList<File>()
        // Image picks use compressPath when the picker produced one. For other kinds, or for
        // mediaType 0 as after restoring saved URLs, the raw path is resolved through UriUtil.
        selectList.forEach {
            if (mediaType == 1) {
                fileLists.add(File(UriUtil.getPath(this, if (it.compressPath.isNullOrEmpty()) it.path else it.compressPath)))
            } else {
                fileLists.add(File(UriUtil.getPath(this, it.path)))
            }
        }
        // With files, the report is sent later by the mediaUrl observer. Without files, it is sent
        // now with an empty mediaUrl.
        if (fileLists.isNotEmpty()) {
            vm.uploadReportFiles(
                ForestRanger.getUserName(),
                TDevice.filesToMultipartBodyPartsForKey("files", fileLists)
            )
        } else {
            val reportData = TaskReportData(
                taskId = taskId,
                feedbackPersonId = ForestRanger.getUserId(),
                feedbackPersonName = ForestRanger.getUserName(),
                content = content,
                fireType = fireType,
                mediaUrl = ""
            )
            vm.uploadReportData(reportData)
        }
    }

    private fun uploadPatrolData() {
        // With no stored track, nothing is sent and the track is marked done at once.
        if (trackInfo != null) {
            vm.uploadPatrolTrack(trackInfo!!)
        } else {
            vm.mUploadTrackStatus.value = 100
        }
    }

    /**
     * Uses the dialog_password_setup layout for its tvMessage text. Touching outside cannot cancel
     * the dialog, so it stays until the delayed dismiss.
     */
    private fun showDialog() {
        dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_password_setup)
            .setCanceledOnTouchOutside(false)
            .create()
        dialog?.findViewById<TextView>(R.id.tvMessage)?.text = getString(R.string.patrol_track_upload_success)
        dialog?.show()
    }

}
