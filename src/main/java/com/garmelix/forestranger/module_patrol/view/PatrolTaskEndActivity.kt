/*
 * Ends a patrol task: the user writes feedback, picks real event or misreport for grade-7 tasks,
 * attaches images, videos and audio, and submits. Either the title-bar right button or end_upload
 * starts the submit. If any media is selected, uploadFile uploads one category per uploadIndex
 * step (0 images, 1 videos, 2 audio). The filesList observer stores the returned URLs, advances
 * uploadIndex and calls uploadFile again. Past audio, submitTaskFeedback sends the URLs and the
 * track from PatrolInfoData, and a true taskEndStatus posts an event and finishes. uploadIndex and
 * the three URL lists are shared across these calls, so an interrupted run resumes where it
 * stopped.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolBean
import com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskEndBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import java.io.File

@Route(path = "/MODULE_PATROL/PATROL_TASK_END")
class PatrolTaskEndActivity : BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskEndBinding>(),
    LocalMediaDeleteListenerCallBack {

    /**
     * Shows the selected media as one list, images first, then videos, then audio; deleteCallBack
     * relies on that order to map positions.
     */
    private var mFileAdpater: FileAdapter? = null
    override fun layoutId(): Int {
        return R.layout.patrol_activity_task_end
    }

    /**
     * AndroidViewModelFactory is built from the application, so this PatrolTaskViewModel is scoped
     * to the activity.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolTaskViewModel::class.java)
    }

    //taskBean
    @JvmField
    @Autowired
    var patrolTaskBean: PatrolTaskBean? = null

    //巡逻类型
    @JvmField
    @Autowired
    var patrolType = 0

    //任务id
    @JvmField
    @Autowired
    var taskId: String? = null

    //巡逻轨迹信息
    var patrolTrackInfo: PatrolInfoData? = null

    //选中的照片视频
    var selectedImage: MutableList<LocalMedia> = mutableListOf()
    var selectedVideo: MutableList<LocalMedia> = mutableListOf()
    var selectedAudio: MutableList<LocalMedia> = mutableListOf()
    /**
     * Holds "真实事件" or "误报" from the radio group or restored feedback; grade-7 tasks cannot submit
     * while it is null or empty.
     */
    var reserveChoose: String? = null

    //上传到第几个
    var uploadIndex = 0

    /**
     * Holds the server URLs returned per category; submitTaskFeedback sends these lists, not the
     * local media.
     */
    var imgList: MutableList<String> = mutableListOf()
    var videoList: MutableList<String> = mutableListOf()
    var audioList: MutableList<String> = mutableListOf()
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.rightTitle = getString(R.string.patrol_task_report_upload)
        titleBarView?.setRightColor(Color.WHITE)
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            // Applies the same checks and branching as the end_upload click, but shows the loading
            // dialog first; the grade-7 guard returns before the dialog appears.
            override fun onRightClick(view: View?) {
                if (this@PatrolTaskEndActivity.patrolTaskBean != null
                    && patrolTaskBean!!.taskTypeGrade == 7
                ) {
                    if (reserveChoose.isNullOrEmpty()) {
                        ToastUtil.showShort("请确定事件核实反馈")
                        return
                    }
                }
                showLoading(getString(R.string.base_uploading))
                // Lists are cleared only on a fresh run, so a retry after a partial upload keeps
                // the URLs of categories that already finished.
                if (uploadIndex == 0) {
                    imgList.clear()
                    videoList.clear()
                    audioList.clear()
                }
                // With nothing selected, no upload happens and the empty URL lists go straight
                // into the feedback.
                if (selectedImage.isEmpty()
                    && selectedVideo.isEmpty()
                    && selectedAudio.isEmpty()
                ) {
                    submitTaskFeedback()
                } else {
                    uploadFile()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
        val taskBean = this.patrolTaskBean
        //上传任务页面
        if (taskBean != null) {
            // createPatrol 1 marks that a task bean arrived with the intent, and 0 that none did;
            // the layout binding reads it.
            mDatabind.createPatrol = 1
            mDatabind.taskBean = taskBean
        } else {
            mDatabind.createPatrol = 0
        }
        // The task grade picks the title helper and patrolType is passed to it; for example, grade
        // 3 uses taskTypeHotSpot(patrolType). A null bean or any grade outside 2–7 falls back to
        // taskTypeDaily.
        when (taskBean?.taskTypeGrade) {
            2 -> {
                titleBarView?.title = CommonType.taskTypeAssign(patrolType)
            }
            3 -> {
                titleBarView?.title = CommonType.taskTypeHotSpot(patrolType)
            }
            4 -> {
                titleBarView?.title = CommonType.taskTypeFireCheck(patrolType)
            }
            5 -> {
                titleBarView?.title = CommonType.taskTypeFireMonitor(patrolType)
            }
            6 -> {
                titleBarView?.title = CommonType.taskTypeFireTrack(patrolType)
            }
            7 -> {
                titleBarView?.title = CommonType.taskTypeEventCheck(patrolType)
            }
            else ->
                titleBarView?.title = CommonType.taskTypeDaily(patrolType)
        }
        mDatabind.patrolDetailType = patrolType
    }


    private fun initView() {
        // Lays the media out in a four-column vertical grid; nested scrolling is off so the list
        // scrolls with its parent.
        val gridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.end_fileRlv).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.end_fileRlv).isNestedScrollingEnabled = false
        // The adapter's choose callback opens the bottom sheet and passes it the current selection
        // lists.
        mFileAdpater = FileAdapter(this, object : FileAdapter.ChooseFileListener {
            override fun chooseFileCallBack() {
                QMUIUtil.showBottomChooseFileSheet(
                    this@PatrolTaskEndActivity,
                    selectedImage,
                    selectedVideo,
                    selectedAudio
                )
            }
        })
        mFileAdpater!!.deleteFileListener = this
        findViewById<RecyclerView>(R.id.end_fileRlv).adapter = mFileAdpater
        setAdapterData()
    }

    private fun initListener() {
        //获取巡逻轨迹数据
        vm.mPatrolTrackInfo?.observe(this) {
            if (it != null) {
                patrolTrackInfo = it
                mDatabind.patrolTrack = it
            }
        }
        // Restores saved feedback. Any reserve other than "真实事件" checks the misreport button.
        vm.mPatrolFeedbackInfo?.observe(this) {
            if (it != null) {
                if (!it.content.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.end_content).setText(it.content)
                }
                if (!it.reserve.isNullOrEmpty()) {
                    reserveChoose = it.reserve
                    if (it.reserve == "真实事件") {
                        findViewById<RadioButton>(R.id.eventCheck_real).isChecked = true
                        findViewById<RadioButton>(R.id.eventCheck_misreport).isChecked = false
                    } else {
                        findViewById<RadioButton>(R.id.eventCheck_real).isChecked = false
                        findViewById<RadioButton>(R.id.eventCheck_misreport).isChecked = true

                    }
                }
                if (!it.imageList.isNullOrEmpty()) {
                    // Saved lists replace the current selection only when non-empty.
                    selectedImage = it.imageList!!
                }
                if (!it.videoList.isNullOrEmpty()) {
                    selectedVideo = it.videoList!!
                }
                if (!it.audioList.isNullOrEmpty()) {
                    selectedAudio = it.audioList!!
                }

                // Rebuilds the grid from whatever selection lists are now current, restored or
                // not.
                setAdapterData()
            }
        }
        //上传服务回调
        vm.filesList.observe(this) {
            // uploadIndex tells which category this result belongs to, and files without a URL are
            // skipped. For example, at index 1 with two URLs returned, videoList grows by two, the
            // index becomes 2 and audio is next. A null or empty result only dismisses loading, so
            // the next submit retries the same category.
            if (!it.isNullOrEmpty()) {
                when (uploadIndex) {
                    0 -> {
                        it.forEach { file ->
                            file.url?.let { url ->
                                imgList.add(url)
                            }
                        }
                    }
                    1 -> {
                        it.forEach { file ->
                            file.url?.let { url ->
                                videoList.add(url)
                            }
                        }
                    }
                    2 -> {
                        it.forEach { file ->
                            file.url?.let { url ->
                                audioList.add(url)
                            }
                        }
                    }
                }
                uploadIndex++
                uploadFile()
            } else {
                dismissLoading()
            }
        }
        //提交服务回调
        vm.taskEndStatus.observe(this) {
            dismissLoading()
            if (it) {
                RxBus.default.post(TypeEvent(2110))
                finish()
            }
        }

        //总提交的点击事件
        findViewById<TextView>(R.id.end_upload).clickNoRepeat {
            if (patrolTaskBean != null && patrolTaskBean!!.taskTypeGrade == 7
                && reserveChoose.isNullOrEmpty()
            ) {
                ToastUtil.showShort("请确定事件核实反馈")
                return@clickNoRepeat
            }
            if (uploadIndex == 0) {
                imgList.clear()
                videoList.clear()
                audioList.clear()
            }
            // An empty selection sends the feedback without uploading; otherwise the upload chain
            // starts, or resumes, at uploadIndex.
            if (selectedImage.isNullOrEmpty()
                && selectedVideo.isNullOrEmpty()
                && selectedAudio.isNullOrEmpty()
            ) {
                submitTaskFeedback()

            } else {
                uploadFile()
            }
        }
        //真实事件和误报
        val eventRb = findViewById<RadioGroup>(R.id.eventCheck_typeRg)
        // Checked-button ids map to the two fixed reserve strings; any other id leaves
        // reserveChoose unchanged.
        eventRb.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.eventCheck_real -> {
                    reserveChoose = "真实事件"
                }
                R.id.eventCheck_misreport -> {
                    reserveChoose = "误报"
                }
            }
        }
    }


    /**
     * Gallery results replace one whole category, while camera results are appended to the images.
     * Either way, a real change resets the upload cursor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var hasChoose = false
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val localMediaList = PictureSelector.obtainMultipleResult(data)
                    // The first item's mime type decides the category for the entire returned
                    // list, so the method stops if that item or its type is missing.
                    if (localMediaList.isNullOrEmpty() || localMediaList[0] == null || localMediaList[0].mimeType.isNullOrEmpty()) {
                        return
                    }
                    // PictureMimeType.getMimeType returns 1 for images, 2 for videos and 3 for
                    // audio, as the branch comments say; any other value changes nothing.
                    when (PictureMimeType.getMimeType(localMediaList[0].mimeType)) {
                        1 -> {//图片
                            selectedImage = localMediaList
                            hasChoose = true
                        }
                        2 -> {//视频
                            selectedVideo = localMediaList
                            hasChoose = true
                        }
                        3 -> {//音频
                            selectedAudio = localMediaList
                            hasChoose = true
                        }
                        else -> {
                        }
                    }
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val localMediaList = PictureSelector.obtainMultipleResult(data)
                    if (localMediaList.isNullOrEmpty()) {
                        return
                    }
                    if (selectedImage == null) {
                        selectedImage = ArrayList<LocalMedia>()
                    }
                    selectedImage.addAll(localMediaList)
                    hasChoose = true
                }
                else -> {
                }
            }
            // After a change, the next submit must upload every category again, so the cursor goes
            // back to images.
            if (hasChoose) {
                uploadIndex = 0
                setAdapterData()
            }
        }
    }

    private fun setAdapterData() {
        // Builds the list the adapter shows: images, then videos, then audio, plus one blank
        // LocalMedia at the end.
        val localMedias: MutableList<LocalMedia> = mutableListOf()
        if (!selectedImage.isNullOrEmpty()) {
            localMedias.addAll(selectedImage)
        }
        if (!selectedVideo.isNullOrEmpty()) {
            localMedias.addAll(selectedVideo)
        }
        if (!selectedAudio.isNullOrEmpty()) {
            localMedias.addAll(selectedAudio)
        }
        localMedias.add(LocalMedia())
        mFileAdpater?.apply {
            // The adapter is also given selectedImage separately, as well as the combined list.
            setSelectedImageList(selectedImage)
            setList(localMedias)
            notifyDataSetChanged()
        }
    }

    /**
     * 上传文件
     * uploadIndex=0是图片，=1是视频，=2是音频
     */
    private fun uploadFile() {

        // Media whose path PictureUtils cannot resolve are skipped without notice.
        val fileList = arrayListOf<File>()
        when (uploadIndex) {
            0 -> {
                selectedImage.forEach {
                    PictureUtils.getUriPath(this,PictureUtils.getLocalMediaPath(it))?.let { localMediaPath ->
                       fileList.add(File(localMediaPath))
                    }
                }
            }
            1 -> {
                selectedVideo.forEach {
                    PictureUtils.getUriPath(this,PictureUtils.getLocalMediaPath(it))?.let { localMediaPath ->
                        fileList.add(File(localMediaPath))
                    }
                }
            }
            2 -> {
                selectedAudio.forEach {
                    PictureUtils.getUriPath(this,PictureUtils.getLocalMediaPath(it))?.let { localMediaPath ->
                       fileList.add(File(localMediaPath))
                    }
                }
            }
        }
        // A category with no files is skipped by calling again with the next index. For example,
        // with only audio selected, indexes 0 and 1 are empty and recurse, audio uploads at 2, the
        // observer moves the index to 3, and this call finds nothing and submits.
        if (fileList.isNotEmpty()) {
            vm.uploadFile("patrol", fileList)
        } else {
            if (uploadIndex >= 2) {
                submitTaskFeedback()
            } else {
                uploadIndex++
                uploadFile()
            }
        }

    }

    /**
     * 提交反馈信息
     */
    private fun submitTaskFeedback() {
        // Without the track, submitting is aborted: loading is dismissed and a toast is shown, and
        // uploadIndex and the URLs are left as they are for a retry.
        if (patrolTrackInfo == null) {
            dismissLoading()
            ToastUtil.showShort("巡逻轨迹信息未加载")
            return
        }

        // The timestamp is taken at submit time, to the minute, and the content is read straight
        // from the text field.
        val feedbackForm = PatrolFeedbackBean(
            DateUtil.formatAccurateMinute(System.currentTimeMillis()),
            findViewById<EditText>(R.id.end_content).text.toString(),
            reserveChoose,
            imgList,
            videoList,
            audioList
        )
        // Start, end, distance, duration and polyline all come from the observed track. The patrol
        // way comes from the cache, and the user comes from the global ForestRanger values.
        val commitForm = PatrolBean(
            null,
            ForestRanger.userName,
            ForestRanger.userId,
            patrolType,
            CacheUtil.getPatrolWay(),
            patrolTrackInfo!!.startTime,
            patrolTrackInfo!!.endTime,
            patrolTrackInfo!!.distance,
            patrolTrackInfo!!.duration,
            patrolTrackInfo!!.polylineJson
        )
        vm.submitTaskFeedback(taskId, commitForm, feedbackForm)
    }

    /**
     * 删除文件
     */
    override fun deleteCallBack(position: Int, media: LocalMedia) {
        // Any deletion invalidates earlier uploads, so the next submit starts again from images.
        uploadIndex = 0
        if (!selectedImage.isNullOrEmpty() && position < selectedImage.size) {
            selectedImage.removeAt(position)
            mFileAdpater?.setSelectedImageList(selectedImage)
            return
        }
        var ammount = 0
        if (!selectedImage.isNullOrEmpty()) {
            ammount = selectedImage.size
        }
        // ammount is 0 when there are no images, so video positions start at 0.
        if (!selectedVideo.isNullOrEmpty() && position < selectedVideo.size + ammount) {
            val index = position - ammount
            if (index >= 0 && index < selectedVideo.size) {
                selectedVideo.removeAt(index)
                return
            }
        }
        var ammount1 = 0
        if (!selectedVideo.isNullOrEmpty()) {
            ammount1 = selectedVideo.size
        }
        // Both earlier sizes are subtracted; an index that falls outside the audio list removes
        // nothing.
        if (!selectedAudio.isNullOrEmpty() && position < selectedAudio.size + ammount + ammount1) {
            val index = position - ammount - ammount1
            if (index >= 0 && index < selectedAudio.size) {
                selectedAudio.removeAt(index)
            }
        }
    }
}
