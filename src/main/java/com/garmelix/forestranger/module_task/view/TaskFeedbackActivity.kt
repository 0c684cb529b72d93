/*
 * Collects text feedback and optional image or file attachments for a task, then submits them
 * through TaskDetailViewModel. Picked media and files arrive in onActivityResult and are appended
 * to issueFileList, which the adapter displays and deleteCallBack trims. On confirm, attachments
 * that resolve to local paths are uploaded first, and the filesList observer then turns the upload
 * result into FileBean entries and sends the feedback. With no usable attachment the feedback is
 * sent directly. The feedbackTaskStatus observer ends the loading state and, on success, posts
 * event 3002 and closes the screen.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.adapter.IssueFileAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bean.FileListBean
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
import java.io.File

@Route(path = "/MODULE_TASK/FEEDBACK")
class TaskFeedbackActivity : BaseActivity<TaskDetailViewModel>(),FileDeleteListenerCallBack {

    // 由 TaskFeedbackActivity$$ARouter$$Autowired 注入
    @JvmField
    var id_2: String? = null

    /**
     * Filled from the "resubmit" extra; in this class it only selects which title string is shown.
     */
    @JvmField
    var resubmit: Boolean = false

    //文件列表适配器
    private var mFileAdpater: IssueFileAdapter? = null
    /**
     * Created on first access and scoped to this activity, so both observers and the submit
     * handler share one instance.
     */
    private val vm by lazy {
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(TaskDetailViewModel::class.java)
    }

    //文件集合
    private var issueFileList: MutableList<FileListBean> = mutableListOf()
    override fun layoutId(): Int = R.layout.task_activity_task_feedback

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            // resubmit true shows task_resubmit, otherwise task_feedback.
            setTitle(if(resubmit) this.context.getString(R.string.task_resubmit) else this.context.getString(R.string.task_feedback))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mFileAdpater = IssueFileAdapter(this)
        // Lets the adapter report deletions back through deleteCallBack, which removes the entry
        // from issueFileList.
        mFileAdpater!!.mDeleteListener = this
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).adapter = mFileAdpater
        initListener()
    }

    private fun initListener() {
            /**
             * 添加文件
             */
            findViewById<TextView>(R.id.tv_addFile).clickNoRepeat{
                // The chosen media or file comes back through onActivityResult.
                QMUIUtil.showBottomChooseFile(this)
            }

        /**
         * 确定
         */
        findViewById<TextView>(R.id.tv_determine).clickNoRepeat {
            val feedback: EditText = findViewById<EditText>(R.id.ed_content)
            val reason = feedback.text.toString()
            // Only a zero-length text is rejected; whitespace-only text passes this check.
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showLong("反馈内容不能为空");
                return@clickNoRepeat
            }
            // The loading state is shown before branching and is dismissed only by the two
            // observers below.
            showLoading(getString(R.string.base_feedbacking))
            if (issueFileList.isNotEmpty()) {
                var fileList: MutableList<File> = ArrayList<File>()
                for (item in issueFileList) {
                    // Entries whose path cannot be resolved are skipped rather than failing the
                    // submit.
                    val path = PictureUtils.getUriPath(this, item!!.fileUrl)
                    path?.let {
                        fileList.add(File(it))
                    }
                }
                // If no attachment resolved to a path, the feedback is sent without files.
                if (fileList.isNotEmpty()) {
                    // Submission continues in the filesList observer once the upload result
                    // arrives.
                    vm.uploadFile("worktask", fileList)
                } else {
                    vm.feedbackTask(id_2, reason, null)
                }
            } else {
                vm.feedbackTask(id_2, reason, null)
            }
        }

        // An empty or null upload result only dismisses loading; no feedback is sent in that case.
        vm.filesList.observe(this) {
            if (!it.isNullOrEmpty()) {
                val filterData: MutableList<FileBean> = mutableListOf()
                for(item in it){
                    filterData.add(FileBean(item.name,item.url,null))
                }
                //提交任务反馈
                val feedback: EditText = findViewById<EditText>(R.id.ed_content)
                // The text is read again here, so edits made while the upload ran are the ones
                // submitted.
                val reason = feedback.text.toString()
                vm.feedbackTask(id_2, reason, filterData)
            } else {
                dismissLoading()
            }
        }

        vm.feedbackTaskStatus.observe(this) {
            // Loading is dismissed for both outcomes; on false the screen stays open so the user
            // can retry.
            dismissLoading()
           if(it){
               RxBus.getDefault().post(TypeEvent(3002))
               finish()
           }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                val selectList: MutableList<LocalMedia?>? = PictureSelector.obtainMultipleResult(data)
                // Only the first item's mimeType is checked before the whole selection is
                // processed.
                if(!selectList.isNullOrEmpty() && selectList[0]!=null && !selectList[0]!!.mimeType.isNullOrEmpty()){
                    var pictures = selectList as List<LocalMedia?>
                    for (picture in pictures) {
                        val localMedia: LocalMedia = picture!!
                        val path = PictureUtils.getLocalMediaPath(localMedia)
                        // A duplicate is an existing entry with the same non-null path; a null
                        // path never matches, so such media is always added.
                        val tmp = issueFileList.firstOrNull { path!=null && it!!.fileUrl!=null && it.fileUrl==path }
                        if (tmp!=null) {
                            ToastUtil.showShort("${localMedia.fileName}文件已选择")
                        } else {
                            // Media entries use 1 as the second argument and keep the LocalMedia,
                            // while picked files use 0 and keep the Uri.
                            val bean = FileListBean(true,1,null,localMedia.fileName,path,null,localMedia)
                            issueFileList!!.add(bean)
                        }
                    }
                    // The adapter receives the same list object that deleteCallBack later
                    // modifies.
                    mFileAdpater?.setList(issueFileList)
                }
            } else if (requestCode == LocalFileUtil.CHOOSE_FILE_REQUEST) {
                //文件选择结果回调
                val uri = data.data
                //获取文件绝对路径
                val path = LocalFileUtil.getPath(this, uri)?:""
                //添加文件信息到集合
                val file = File(path)
                if (file != null && file.exists()) {
                    if (issueFileList!!.isNotEmpty()) {
                        for (item in issueFileList!!) {
                            if (item!!.fileUrl!=null && item.fileUrl == path) {
                                ToastUtil.showShort("文件已选择")
                                // Returning here skips adding the file and leaves the adapter list
                                // unchanged.
                                return
                            }
                        }
                    }

                    // The resolved path is passed twice, and it is the value the duplicate check
                    // above compares against.
                    val bean = FileListBean(true,0,uri,file.name,path,path,null)
                    //添加文件至列表
                    issueFileList!!.add(bean)
                    mFileAdpater?.setList(issueFileList)
                }

            }
        }
    }

    override fun deleteCallBack(position: Int, item: FileListBean) {
        // Out-of-range positions are ignored, so a stale callback cannot throw here.
        if (issueFileList!!.isNotEmpty() && position>= 0 && position < (issueFileList!!.size)) {
            issueFileList!!.removeAt(position)
        }
    }
}
