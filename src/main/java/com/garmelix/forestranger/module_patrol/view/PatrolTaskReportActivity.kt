/*
 * Screen for writing a patrol task report made of free text, picked media items and, for task type
 * "3", a real or false fire choice. On start it loads any stored report for taskId from
 * TaskReportManager and fills the text, the media grid and the check boxes from it. Tapping the
 * grid's add tile opens a bottom popup that sets image, video or audio mode and launches
 * PictureSelector, and the picker's result in onActivityResult replaces selectList. The title
 * bar's right button runs saveReport, which stores the text, a JSON list of media paths and the
 * fire type, then closes the screen.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.GridImageAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.PictureBottomPopup
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_dao.room.manager.TaskReportManager
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskReportViewModel
import com.garmelix.forestranger.module_utils.GsonUtil
import kotlinx.android.synthetic.main.patrol_activity_task_report_title.*
import java.util.Locale

@Route(path = "/MODULE_PATROL/PATROL_TASK_REPORT")
class PatrolTaskReportActivity : BaseActivity<PatrolTaskReportViewModel>(),
    GridImageAdapter.onAddPicClickListener {
    private var adapter: GridImageAdapter? = null
    /**
     * Current media selection, shared by the grid adapter, the preview click handler, the picker
     * (as its starting selection) and saveReport; it is replaced wholesale on restore and on
     * picker result, so the adapter is handed the new list each time.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Picker limit: 6 for images and 2 for video or audio, set in onAddPicClick before the picker
     * opens; the grid's own limit is set once from the initial 6.
     */
    private var maxSelectNum = 6
    /**
     * 1 means real fire and 0 means false; it stays null unless a check box sets it or saveReport
     * sets it for task type "3".
     */
    private var fireType: Int? = null
    /**
     * 1 image, 2 video, 3 audio; it records only the mode of the last picker launch and decides in
     * saveReport whether compressed paths are used.
     */
    private var mediaType = 1

    /**
     * 任务ID
     */
    @Autowired(name = "taskId")
    @JvmField
    var taskId = -1L

    /**
     * 任务类型  3：巡林火情验证
     */
    @Autowired(name = "taskType")
    @JvmField
    var taskType = "1"

    override fun layoutId(): Int {
        return R.layout.patrol_activity_task_report_title
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.setTitle(getString(R.string.patrol_task_report))
            it.setRightTitle(getString(R.string.patrol_task_report_save))
            it.setRightColor(getColor(R.color.white))
            it.setRightSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                }

                override fun onRightClick(view: View?) {
                    saveReport()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The fire section is shown only for task type "3".
        if (taskType.isNotEmpty() && taskType == "3") {
            relaFire.visibility = View.VISIBLE
        }
        // The isPressed check limits this to user taps, so the programmatic isChecked changes in
        // initData and in the other box's listener do not re-enter; the two boxes are kept
        // mutually exclusive by hand.
        checkReal.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                fireType = 1
                checkFalse.isChecked = false
            }
        }
        checkFalse.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                fireType = 0
                checkReal.isChecked = false
            }
        }
        val manager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        rvPictureSelect.layoutManager = manager
        adapter = GridImageAdapter(this, this)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        // The preview kind comes from the item's mime type, which for restored items is derived
        // from the file extension in initData.
        adapter?.setOnItemClickListener { _, position ->
            if (selectList.isNotEmpty()) {
                val media: LocalMedia = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    2 -> {//视频预览
                        // androidQToPath is used when it is present; otherwise the original path
                        // is used.
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) {
                            media.path
                        } else {
                            media.androidQToPath
                        }
                        QMUIUtil.previewVideo(this, path)
                    }
                    3 -> {//音频预览
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) {
                            media.path
                        } else {
                            media.androidQToPath
                        }
                        QMUIUtil.previewAudio(this, path)
                    }
                    1 -> {//图片预览
                        // Image preview opens the whole selectList, starting at the tapped
                        // position.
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
        rvPictureSelect.adapter = adapter
        // initData runs after the adapter exists so that restored media can be pushed into it.
        initData()
    }

    private fun initData() {
        // With no stored report for this taskId, the screen starts empty.
        val entity = TaskReportManager.getTaskReport(taskId)
        if (entity != null) {
            //数据回显示
            tvContent.setText(entity.content ?: "")
            val mediaUrl = entity.mediaUrl
            if (mediaUrl != null) {
                // mediaUrl holds the JSON string array written by saveReport.
                val imgs = GsonUtil.toList(mediaUrl, String::class.java)
                val list: MutableList<LocalMedia> = ArrayList()
                // Restored items carry only a path, with no compressPath; the mime type comes from the file extension.
                for (item in imgs) {
                    val localMedia = LocalMedia()
                    localMedia.setPath(item)
                    // Example: "/x/a.JPG" gives the extension "jpg" and the mime type
                    // "image/jpeg"; a path without a dot gives "" and a null mime type.
                    localMedia.mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(item.substringAfterLast('.', "").toLowerCase(Locale.ROOT))
                    list.add(localMedia)
                }
                selectList = list
                adapter?.setList(list)
                adapter?.notifyDataSetChanged()
            }
            if (taskType.isNotEmpty() && taskType == "3") {
                //回显火情类型
                if (entity.fireType != null && entity.fireType == 1) {
                    checkReal.isChecked = true
                    checkFalse.isChecked = false
                } else {
                    checkReal.isChecked = false
                    checkFalse.isChecked = true
                }
            }
        }
    }

    private fun saveReport() {
        if (taskType.isNotEmpty() && taskType == "3") {
            //更新火情类型
            fireType = if (checkReal.isChecked) 1 else 0
        }
        val content = tvContent.text.toString().trim()
        // A report that has only a fire type, with no text and no media, is rejected.
        if (content.isEmpty() && selectList.isEmpty()) {
            ToastUtil.showShort("请先填入相关内容")
            return
        }
        val mediaUrls: MutableList<String> = ArrayList()
        for (cyclerItem in selectList) {
            // In image mode the compressed path is used when the picker produced one; otherwise,
            // and in video or audio mode, the original path is used. Restored items carry only a
            // path, so they keep it either way.
            if (mediaType == 1) {
                mediaUrls.add(if (cyclerItem.compressPath.isNullOrEmpty()) cyclerItem.path else cyclerItem.compressPath)
            } else {
                mediaUrls.add(cyclerItem.path)
            }
        }
        val report = TaskReportData(
            taskId,
            ForestRanger.userId
        )
        report.content = content
        // Stored as a JSON string array, the format that initData parses back.
        report.mediaUrl = GsonUtil.toJsonStr(mediaUrls)
        report.fireType = fireType
        TaskReportManager.saveTaskReport(report)
        ToastUtil.showShort("保存成功")
        // The screen closes right after saving.
        this.finish()
    }

    override fun onAddPicClick() {
        //底部弹框
        val popupWindow = XPopup.Builder(this)
            .asCustom(PictureBottomPopup(this) { type ->
                when (type) {
                    // maxSelectNum is set before openImageSelector because the picker reads it at
                    // launch.
                    2 -> {//图片
                        maxSelectNum = 6
                        openImageSelector(PictureMimeType.ofImage())
                        mediaType = 1
                    }
                    3 -> {//视频
                        maxSelectNum = 2
                        openImageSelector(PictureMimeType.ofVideo())
                        mediaType = 2
                    }
                    4 -> {//音频
                        maxSelectNum = 2
                        openImageSelector(PictureMimeType.ofAudio())
                        mediaType = 3
                    }
                }
            })
        popupWindow.show()
    }

    /**
     * Opens multi-select with the current selectList preselected and returns its result to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private fun openImageSelector(selectMode: Int) {
        PictureSelector.create(this)
            .openGallery(selectMode)//.ofImage()、.ofVideo()、.ofAudio()
            .theme(R.style.picture_WeChat_style)//主題樣式設置
            .selectionData(selectList)//傳入已選數據
            .isWithVideoImage(true)
            .maxSelectNum(maxSelectNum)// 最大圖片選擇數量
            .isPreviewImage(true)// 是否可預覽圖片
            .isPreviewVideo(true)//是否可預覽視頻
            .isEnablePreviewAudio(true) //是否可播放音頻
            .imageSpanCount(4)// 每行顯示個數
            .selectionMode(2)// 多選
            .videoMaxSecond(60)
            .isCompress(true)// 是否壓縮
            .minimumCompressSize(100)// 圖片壓縮更小圖片對大小
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //指定屏幕方向
            .recordVideoSecond(30)//視頻秒數錄製
            .imageEngine(GlideEngine.createGlideEngine())
            .videoQuality(1) //視頻質量   0 或 1
            .isCamera(true) //是否顯示拍照按钮
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On cancel the previous selection is kept.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择
                    selectList = PictureSelector.obtainMultipleResult(data)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
