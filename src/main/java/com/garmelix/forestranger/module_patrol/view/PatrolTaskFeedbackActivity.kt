/*
 * Collects feedback for one patrol task: free text, a choice between two event kinds, and picked
 * images, videos and audio. Tapping the title bar's right button writes all of it into the view
 * model's mPatrolFeedbackInfo LiveData and then finishes. Results from the picker and the camera
 * arrive in onActivityResult and are kept in three separate lists. setAdapterData flattens those
 * lists in image, video, audio order for the grid, and deleteCallBack uses the same order to map a
 * grid position back to its list. The observer set up in initListener fills the form and the lists
 * again from the LiveData.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.adapter.FileAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.listener.LocalMediaDeleteListenerCallBack
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskFeedbackInfo
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskFeedbackBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel

/**
 * Registered with ARouter under this path, so it is opened by route rather than by class; its
 * autowired fields are filled from the intent extras.
 */
@Route(path = "/MODULE_PATROL/PATROL_TASK_FEEDBACK")
class PatrolTaskFeedbackActivity : BaseDbActivity<PatrolTaskViewModel,PatrolActivityTaskFeedbackBinding>(),
    LocalMediaDeleteListenerCallBack {

    /**
     * PatrolTaskViewModel scoped to this activity. Both the save button and the observer in
     * initListener read and write its mPatrolFeedbackInfo.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PatrolTaskViewModel::class.java)
    }

    /**
     * Stays null until initView creates it, which is why every use goes through ?.
     */
    private var mFileAdpater: FileAdapter? = null
    /**
     * Set from the "taskId" extra at injection; "-1" remains when that extra is absent.
     */
    @Autowired(name = "taskId")
    @JvmField var patrolTaskId : String = "-1"
    /**
     * Set from the "taskTypeGrade" extra, defaulting to 0. initView copies it into the data
     * binding.
     */
    @Autowired(name = "taskTypeGrade")
    @JvmField var taskTypeGrade : Int = 0

    /**
     * The picker replaces this list wholesale, and the observer does the same when the LiveData
     * carries non-empty lists; camera results are appended to the image list instead.
     */
    var selectedImage: MutableList<LocalMedia> = arrayListOf()
    var selectedVideo: MutableList<LocalMedia> = arrayListOf()
    var selectedAudio: MutableList<LocalMedia> = arrayListOf()
    /**
     * Null until a radio button is checked or the observed info carries a reserve; it is saved as
     * reserve.
     */
    var reserveChoose : String? = null

    override fun layoutId(): Int {
        return R.layout.patrol_activity_task_feedback
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.patrol_task_feedback))
            setRightTitle(getString(R.string.save))
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                @SuppressLint("WrongViewCast")
                override fun onLeftClick(v: View?) {
                    finish()
                }

                @SuppressLint("WrongViewCast")
                override fun onRightClick(v: View?) {
                   // apply runs only on an existing value; with none, info is null and null is
                   // written back. The lists are stored by reference, not copied.
                   val info = vm.mPatrolFeedbackInfo?.value?.apply {
                       taskId = patrolTaskId
                       content = this@PatrolTaskFeedbackActivity.findViewById<EditText>(R.id.feedback_content).text.toString()
                       imageList = selectedImage
                       videoList = selectedVideo
                       audioList = selectedAudio
                       reserve = reserveChoose
                   }
                    // Setting value notifies the observer in initListener before finish() runs.
                    vm.mPatrolFeedbackInfo?.value = info

                    finish()
                }

                override fun onTitleClick(v: View?) {

                }
            })
        }
    }

    @SuppressLint("CheckResult", "WrongViewCast")
    override fun initView(savedInstanceState: Bundle?) {
        // Binding the grade first, then building the grid, then registering listeners ensures the
        // adapter exists before the observer's first setAdapterData call.
        super.initView(savedInstanceState)
        mDatabind.taskTypeGrade = taskTypeGrade
        initView()
        initListener()
    }

    private fun initView() {
        // Four-column vertical grid for the attachment thumbnails.
        val manager = FullyGridLayoutManager(
            this,
            4, GridLayoutManager.VERTICAL, false
        )
        mDatabind.apply {
            feedbackFileRlv.layoutManager = manager
            feedbackFileRlv.isNestedScrollingEnabled = false

            mFileAdpater = FileAdapter(this@PatrolTaskFeedbackActivity,object : FileAdapter.ChooseFileListener{
                override fun chooseFileCallBack() {
                    // The bottom sheet receives the current lists so it can work from what is
                    // already selected.
                    QMUIUtil.showBottomChooseFileSheet(this@PatrolTaskFeedbackActivity, selectedImage, selectedVideo, selectedAudio)
                }
            })
            mFileAdpater?.setDeleteFileListener(this@PatrolTaskFeedbackActivity)
            feedbackFileRlv.adapter = mFileAdpater
            // The first list is a single blank LocalMedia, the same trailing entry setAdapterData
            // always appends.
            val lists = ArrayList<LocalMedia>()
            lists.add(LocalMedia())
            mFileAdpater?.setList(lists)
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables", "WrongViewCast")
    private fun initListener() {
        // Runs on every change of the feedback info, including the write made by the save button,
        // and rebuilds the grid each time.
        vm.mPatrolFeedbackInfo?.observe(this) {
            it?.apply {
                if (!content.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.feedback_content).setText(content)
                }
                if (!reserve.isNullOrEmpty()) {
                    reserveChoose = reserve
                    // The string compared here is the one the real-event radio listener stores;
                    // any other non-empty reserve checks the misreport button.
                    if (reserve == "真实事件") {
                        findViewById<RadioButton>(R.id.eventCheck_real).isChecked = true
                        findViewById<RadioButton>(R.id.eventCheck_misreport).isChecked = false
                    } else {
                        findViewById<RadioButton>(R.id.eventCheck_real).isChecked = false
                        findViewById<RadioButton>(R.id.eventCheck_misreport).isChecked = true

                    }
                }
                // Null or empty lists leave the current selection untouched; non-empty ones are
                // adopted by reference.
                if (!imageList.isNullOrEmpty()) {
                    selectedImage = imageList!!
                }
                if (!videoList.isNullOrEmpty()) {
                    selectedVideo = videoList!!
                }
                if (!audioList.isNullOrEmpty()) {
                    selectedAudio = audioList!!
                }

                setAdapterData()
            }
        }
        // Any checked id other than the two known buttons leaves reserveChoose unchanged.
        findViewById<RadioGroup>(R.id.eventCheck_typeRg)
            .setOnCheckedChangeListener { _, i ->
                if (i == R.id.eventCheck_real) {
                    reserveChoose = "真实事件"
                }else if(i == R.id.eventCheck_misreport){
                    reserveChoose = "误报"
                }
            }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds the grid only when a list actually changed.
        var isRefresh = false
        // Cancelled results, or results with no data, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (!selectList.isNullOrEmpty() && selectList[0] != null) {
                        val selectResult = selectList[0]
                        if (!selectResult.mimeType.isNullOrEmpty()) {
                            // The first item's MIME type decides which list receives the whole
                            // selection, replacing that list. An unrecognised type changes
                            // nothing.
                            when (PictureMimeType.getMimeType(selectList[0].mimeType)) {
                                PictureConfig.TYPE_IMAGE -> {
                                    // 图片
                                    selectedImage = selectList
                                    isRefresh = true
                                }
                                PictureConfig.TYPE_VIDEO -> {
                                    // 视频
                                    selectedVideo = selectList
                                    isRefresh = true
                                }
                                PictureConfig.TYPE_AUDIO -> {
                                    // 音频
                                    selectedAudio = selectList
                                    isRefresh = true
                                }
                            }
                        }
                    }
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                // Camera shots are always appended to the image list, regardless of their type.
                if (!selectList.isNullOrEmpty()) {
                    selectedImage.addAll(selectList)
                    isRefresh = true
                }
            }
        }
    }
    if (isRefresh) {
        setAdapterData()
    }
}

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapterData() {
        // Order is images, then videos, then audio; deleteCallBack's index arithmetic depends on
        // it.
        val datas: MutableList<LocalMedia> = arrayListOf()
        if (selectedImage.isNotEmpty()) {
            datas.addAll(selectedImage)
        }
        if (selectedVideo.isNotEmpty()) {
            datas.addAll(selectedVideo)
        }
        if (selectedAudio.isNotEmpty()) {
            datas.addAll(selectedAudio)
        }
        // A blank entry is always appended as the last grid item.
        datas.add(LocalMedia())
        mFileAdpater?.apply {
            // The adapter is also given the image list on its own, apart from the combined list.
            this.setSelectedImageList(selectedImage)
            setList(datas)
            notifyDataSetChanged()
        }
    }

    /**
     * Maps a grid position to one of the three lists by subtracting the lengths of the lists
     * before it. With 2 images, 1 video and 3 audio, position 4 fails the image test (4 ≥ 2) and
     * the video test (4 ≥ 1 + 2), then passes the audio test (4 < 3 + 2 + 1), giving audioIndex 4
     * − 2 − 1 = 1, the second audio. Only the lists change here; the grid is not rebuilt in this
     * method.
     */
    override fun deleteCallBack(position: Int, media: LocalMedia) {
        val imageP = if (selectedImage.isNullOrEmpty()) 0 else selectedImage.size
        val videoP = if (selectedVideo.isNullOrEmpty()) 0 else selectedVideo.size
        // Images occupy positions 0 up to size − 1, so the position is used directly as the image
        // index.
        if (!selectedImage.isNullOrEmpty() && position < selectedImage.size) {
            selectedImage.removeAt(position)
            return
        }
        if (!selectedVideo.isNullOrEmpty() && position < selectedVideo.size + imageP) {
            val videoIndex = position - imageP
            if (videoIndex >= 0 && videoIndex < selectedVideo.size) {
                selectedVideo.removeAt(videoIndex)
                return
            }
        }
        if (!selectedAudio.isNullOrEmpty() && position < selectedAudio.size + imageP + videoP) {
            val audioIndex = position - imageP - videoP
            if (audioIndex >= 0 && audioIndex < selectedAudio.size) {
                selectedAudio.removeAt(audioIndex)
            }
        }
    }

}
