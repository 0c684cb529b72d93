/*
 * Lets a user compose and issue a department task with a title, a deadline, content and optional
 * attached images or documents. Picked files build up in issueFileList, which IssueFileAdapter
 * displays, and the adapter reports deletions back through deleteCallBack. Pressing the issue
 * button validates the inputs and starts a loading dialog. If any attachment resolves to a local
 * file, the button uploads the files first, and the filesList observer then issues the task with
 * the returned names and URLs. Otherwise it issues the task at once, and the issueTaskStatus
 * observer closes the screen on success.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.adapter.IssueFileAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.FileListBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeEvent
import com.garmelix.forestranger.module_base.listener.FileDeleteListenerCallBack
import com.garmelix.forestranger.module_base.utils.LocalFileUtil
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.FileBean
import com.garmelix.forestranger.module_task.viewmodel.TaskDetailViewModel
import com.garmelix.forestranger.module_utils.DensityUtil
import java.io.File

@Route(path = "/MODULE_TASK/DEPARTMENT/ISSUE")
class TaskDepartmentIssueActivity :
    BaseActivity<TaskDetailViewModel>(), FileDeleteListenerCallBack {

    /**
     * Display adapter for issueFileList; it is created in initView and registers this activity as
     * its delete listener.
     */
    private var mFileAdpater: IssueFileAdapter? = null
    /**
     * Holds both gallery items and document items in the order they were picked; positions here
     * are the positions passed to deleteCallBack.
     */
    private var issueFileList: MutableList<FileListBean> = ArrayList() //文件列表

    /**
     * Kept as fields rather than locals so the filesList observer can reuse the validated title,
     * content and deadline after an upload finishes.
     */
    var taskTitle: String? = null
    var taskContent: String? = null
    /**
     * Null or empty until the picker sets it, which blocks issuing.
     */
    var cutOffTime: String? = null //截止时间 yyyy-MM-dd HH:mm:ss
    /**
     * Last picked deadline, reused as the picker's starting value when it is reopened.
     */
    var dateTimeEntity: DatimeEntity? = null

    /**
     * Obtained from its own ViewModelProvider with an AndroidViewModelFactory; both observers and
     * both network calls go through this instance.
     */
    private val vm: TaskDetailViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            TaskDetailViewModel::class.java
        )
    }


    override fun layoutId(): Int {
        return R.layout.task_activity_task_issue
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.task_issue))

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Must run before any file is picked, because onActivityResult pushes the list into
     * mFileAdpater.
     */
    private fun initView() {
        mFileAdpater = IssueFileAdapter(this)
        mFileAdpater?.setMDeleteListener(this)
        findViewById<RecyclerView>(R.id.issue_file_rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.issue_file_rlv).adapter = mFileAdpater
    }

    private fun initListener() {
        //选择结束时间
        findViewById<TextView>(R.id.issue_endTime).clickNoRepeat {
            onYearMonthDayTime(it)
        }

        findViewById<ImageView>(R.id.img_issue_endTime).clickNoRepeat {
            onYearMonthDayTime(it)
        }

        //确认下发
        findViewById<TextView>(R.id.issue_btn).clickNoRepeat {
            // Checks run in a fixed order (title, deadline, content), and the first failure shows
            // a toast and stops without showing the loading dialog.
            taskTitle = findViewById<EditText>(R.id.issue_title).text.toString()
            if (TextUtils.isEmpty(taskTitle)) {
                ToastUtil.showLong("请输入任务标题")
                return@clickNoRepeat
            }

            if (TextUtils.isEmpty(cutOffTime)) {
                ToastUtil.showLong("请选择截止时间")
                return@clickNoRepeat
            }

            taskContent = findViewById<EditText>(R.id.issue_content).text.toString()
            if (TextUtils.isEmpty(taskContent)) {
                ToastUtil.showLong("请输入任务内容")
                return@clickNoRepeat
            }

            val loadStr = getString(R.string.base_issuing)
            // The loading dialog stays up until an observer dismisses it, either after an empty
            // upload result or after the issue status arrives.
            showLoading(loadStr)

            //local path
            if (issueFileList != null && issueFileList.isNotEmpty()) {
                val imgPath: MutableList<File> = ArrayList()
                for (bean: FileListBean in issueFileList) {
                    // Each stored fileUrl is resolved to a filesystem path, and entries that
                    // resolve to null are skipped silently.
                    val path = PictureUtils.getUriPath(this@TaskDepartmentIssueActivity, bean.fileUrl)
                    if (path != null) {
                        imgPath.add(File(path))
                    }
                }

                if (imgPath.isNotEmpty()) {
                    // Only starts the upload; the task itself is issued later by the filesList
                    // observer.
                    vm.uploadFile("worktask", imgPath)
                } else {
                    // Attachments were listed but none resolved to a path, so the task is issued
                    // without files.
                    vm.issueTask(taskTitle, taskContent, cutOffTime, null)
                }
            } else {
                vm.issueTask(taskTitle, taskContent, cutOffTime, null)
            }
        }

        //选择文件
        findViewById<TextView>(R.id.issue_addFile).clickNoRepeat {
            QMUIUtil.showBottomChooseFile(this@TaskDepartmentIssueActivity)
        }


        //上传文件
        vm.filesList.observe(this, {
            // An upload result of null or empty dismisses the loading dialog and issues nothing,
            // so the user stays on the form.
            if (it != null && it.isNotEmpty()) {
                val fileBeanList: ArrayList<FileBean> = ArrayList()
                for (bean: UploadFileBean in it) {
                    fileBeanList.add(
                        FileBean(
                            bean.name, bean.url, null
                        )
                    )
                }
                vm.issueTask(taskTitle, taskContent, cutOffTime, fileBeanList)
            } else {
                dismissLoading()
            }
        })

        //下发任务
        vm.issueTaskStatus.observe(this, {
            // The dialog is dismissed for either result, but only a true status posts the event
            // and closes the screen.
            dismissLoading()
            if (it) {
                // Posted before finish() so that listeners on RxBus hear about the issued task.
                RxBus.getDefault().post(TypeEvent(3103))
                finish()
            }
        })
    }

    /**
     * 选择文件设置 可能是图片 或者是文件  PictureSelector.obtainMultipleResult(data) 主要处理图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相册选择或者文件上传
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The whole batch is accepted only when the first item has a non-empty
                    // mimeType.
                    if (selectList != null && selectList.isNotEmpty() && selectList[0] != null) {
                        val mimeType = selectList[0].mimeType
                        if (!TextUtils.isEmpty(mimeType)) {
                            //选择本地相册图片
                            for (localMedia: LocalMedia in selectList) {
                                val imageFilePath = PictureUtils.getLocalMediaPath(localMedia)
                                // A pick counts as a duplicate when its resolved path equals the
                                // fileUrl of an entry already in the list, and the toast names the
                                // file.
                                var isHaveAdd = false
                                if (issueFileList != null && issueFileList.isNotEmpty()) {
                                    for (bean: FileListBean in issueFileList) {
                                        //验证文件是否已选
                                        if (imageFilePath != null && bean.fileUrl != null && bean.fileUrl == imageFilePath) {
                                            ToastUtil.showShort(localMedia.fileName + "文件已选择")
                                            isHaveAdd = true
                                            break
                                        }
                                    }
                                }
                                if (!isHaveAdd) {
                                    val fileItem = FileListBean(
                                        true,
                                        1,
                                        null,
                                        localMedia.fileName,
                                        imageFilePath,
                                        null,
                                        localMedia
                                    )
                                    issueFileList.add(fileItem)
                                }
                            }
                            // The adapter is refreshed once after the whole batch, even if every
                            // item was a duplicate.
                            mFileAdpater?.setList(issueFileList)
                        }
                    }
                }
                LocalFileUtil.CHOOSE_FILE_REQUEST -> {
                    // The content URI is converted to a path, and the document is kept only if
                    // that path exists as a file.
                    val uri = data.data
                    val documentFilePath = LocalFileUtil.getPath(
                        this,
                        uri
                    )
                    if (documentFilePath != null) {
                        val file = File(documentFilePath)
                        if (file.exists()) {
                            var isHaveAdd = false
                            if (issueFileList != null && issueFileList.isNotEmpty()) {
                                for (bean: FileListBean in issueFileList) {
                                    //验证文件是否已选
                                    if (bean.fileUrl != null && bean.fileUrl == documentFilePath) {
                                        ToastUtil.showShort("文件已选择")
                                        isHaveAdd = true
                                        break
                                    }
                                }
                            }
                            if (!isHaveAdd) {
                                // Document entries store the URI together with the resolved path,
                                // passed both as fileUrl and as the next argument, whereas gallery
                                // entries store the LocalMedia object instead.
                                val fileItem = FileListBean(
                                    true, 0, uri,
                                    file.name, documentFilePath, documentFilePath, null
                                )
                                issueFileList.add(fileItem)
                                mFileAdpater?.setList(issueFileList)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Positions outside 0 until size are ignored; the list is not pushed back into the adapter
     * here.
     */
    override fun deleteCallBack(position: Int, item: FileListBean) {
        if (issueFileList != null && issueFileList.isNotEmpty() && position < issueFileList.size && position >= 0) {
            issueFileList.removeAt(position)
        }
    }


    /**
     * 选择截止时间
     */
    fun onYearMonthDayTime(view: View) {
        // Each call creates a new picker, and the listener below is the only place that sets
        // cutOffTime.
        val picker = DatimePicker(this)
        val wheelLayout: DatimeWheelLayout = picker.wheelLayout
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            dateTimeEntity = DatimeEntity()
            dateTimeEntity?.setDate(DateEntity.target(year, month, day))
            dateTimeEntity?.setTime(TimeEntity.target(hour, minute, second))
            // Fields are zero-padded, so month 3 becomes "03" and hour 9 becomes "09", which gives
            // the yyyy-MM-dd HH:mm:ss form joined by one space.
            val dateStr = String.format(
                "%04d-%02d-%02d", year, month, day
            )
            val timeStr = String.format("%02d:%02d:%02d", hour, minute, second)
            cutOffTime = "$dateStr $timeStr"
            findViewById<TextView>(R.id.issue_endTime).setText(cutOffTime)
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(1)
        // The selectable bounds come from DatimeEntity.yearOnFuture with offsets -5 and 10.
        wheelLayout.setRange(
            DatimeEntity.yearOnFuture(-5),
            DatimeEntity.yearOnFuture(10)
        )
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        // Sizes are given in sp and converted to pixels, with the selected row set one sp larger
        // than the others.
        wheelLayout.setTextSize(DensityUtil.sp2px(13))
        wheelLayout.setSelectedTextSize((DensityUtil.sp2px(14)))
        // The picker starts at the previously chosen deadline if there is one, otherwise at the
        // current time.
        if (dateTimeEntity != null) {
            wheelLayout.setDefaultValue(dateTimeEntity)

        } else {
            wheelLayout.setDefaultValue(DatimeEntity.now())
        }
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.show()
    }
}
