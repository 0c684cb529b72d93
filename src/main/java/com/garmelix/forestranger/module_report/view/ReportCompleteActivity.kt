/*
 * Screen where the user types a handling result and attaches pictures or files, then completes the
 * event named by exceptionId and exceptionCode. Picked attachments collect in issueFileList and
 * are shown through IssueFileAdapter: onActivityResult adds entries and deleteCallBack removes
 * them. On confirm, if any attachment resolves to a local path, the files are uploaded first, and
 * the filesList observer then calls completeEvent with the returned names and URLs. Otherwise
 * completeEvent is called at once with no files. The completeStatus observer hides the loading
 * dialog; on success it posts a TypeContentEvent with 4001 and the id, then finishes.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.garmelix.forestranger.module_base.adapter.IssueFileAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.FileListBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.TypeContentEvent
import com.garmelix.forestranger.module_base.listener.FileDeleteListenerCallBack
import com.garmelix.forestranger.module_base.utils.LocalFileUtil
import com.garmelix.forestranger.module_base.utils.PictureUtils
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean
import com.garmelix.forestranger.module_report.databinding.ReportActivityCompleteBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_activity_complete.*

import java.io.File

/**
 * desc   : 事件维护-处置结果详情
 */

@Route(path = "/MODULE_REPORT/REPORT_COMPLETE")
class ReportCompleteActivity : BaseDbActivity<ReportViewModel, ReportActivityCompleteBinding>(),
    FileDeleteListenerCallBack {

    @JvmField
    @Autowired
    var exceptionId //事件id
            : String? = null
    /**
     * Injected the same way from the "exceptionCode" extra, and sent along with exceptionId to
     * completeEvent.
     */
    @JvmField
    @Autowired
    var exceptionCode //事件编码
            : String? = null

    /**
     * Holds the text captured on confirm, which is used when completing without uploads.
     */
    var content:String?= null

    /**
     * Built on first use with the application's AndroidViewModelFactory. A provider scoped to this
     * activity returns the same instance across configuration changes.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            ReportViewModel::class.java
        )
    }

    private var mFileAdpater: IssueFileAdapter? = null

    /**
     * Attachments picked so far. This list feeds both the adapter and the upload step on confirm.
     */
    private val issueFileList = mutableListOf<FileListBean>()


    override fun layoutId(): Int {
        return R.layout.report_activity_complete
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_complete))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Calls the private no-argument overload, not this override, so there is no recursion.
        initView()
        initListener()
    }

    /**
     * view逻辑
     */
    private fun initView() {
        mFileAdpater = IssueFileAdapter(this)
        // Registers this activity so row deletions reach deleteCallBack.
        mFileAdpater?.setMDeleteListener(this)
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = mFileAdpater
    }

    /**
     * 监听事件
     */
    private fun initListener() {

        edContent.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 500: twelve characters gives
                // "12/500", and empty text gives "0/500".
                if(s!=null){
                    if(s.toString().isNotEmpty()){
                        edContentTotal.text = s.toString().length.toString() + "/500"
                    }else{
                        edContentTotal.text = "0/500"
                    }
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        //添加文件
        tvAddFile.clickNoRepeat {
            QMUIUtil.showBottomChooseFile(this)
        }

        //确定
        tvConfirm.clickNoRepeat {
            content = edContent.text.toString()
            // Empty input stops here with a toast, before the loading dialog is shown.
            if(TextUtils.isEmpty(content)){
                ToastUtil.showShort("请输入处置结果")
                return@clickNoRepeat
            }
            showLoading(getString(R.string.base_feedbacking))

            //上传附件
            if(issueFileList.isNotEmpty()){
                // Only attachments whose URI resolves to a path become Files. Entries that resolve
                // to null are left out of the upload.
                val list=ArrayList<File>()
                for(item in issueFileList){
                    val fileUrl=PictureUtils.getUriPath(this, item.fileUrl)
                    if (fileUrl!=null) {
                        list.add(File(fileUrl))
                    }
                }
                // If at least one file resolves, upload and return; completeEvent is then sent
                // from the filesList observer. If none resolve, the code falls through and
                // completes with no attachments.
                if(list.isNotEmpty()){
                    vm.uploadFile("event",list)
                    return@clickNoRepeat
                }
            }
            // Reached when there are no attachments or none resolved to a path.
            vm.completeEvent(exceptionId,exceptionCode,content,null)
        }

        //文件上传返回
        vm.filesList.observe(this) {
            // A null or empty upload result skips completion and only hides the loading dialog.
            if (it != null) {
                if (it.isNotEmpty()) {
                    val fileArr = ArrayList<ReportExceptionHandleFileBean>()
                    for (item in it) {
                        val file =
                            ReportExceptionHandleFileBean(item.name, item.url, null)
                        fileArr.add(file)
                    }
                    // Reads the editor again instead of the content field, so the text present
                    // when the upload returns is what gets sent.
                    val content=edContent.text.toString()
                    vm.completeEvent(exceptionId,exceptionCode,content,fileArr)
                    return@observe
                }
            }
            dismissLoading()
        }

        //处置状态返回
        vm.completeStatus.observe(this) {
            // The dialog is hidden for both outcomes, but only success posts the event and closes
            // the screen.
            dismissLoading()
            if(it){
                // Posts code 4001 with exceptionId over RxBus before finishing.
                RxBus.getDefault().post(
                    TypeContentEvent(
                        4001,
                        exceptionId
                    )
                )
                finish()
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {  //图片
                data?.let {
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    // Only the first item's mimeType is checked; if it is empty, nothing from the
                    // selection is added.
                    if (!selectList.isNullOrEmpty() && selectList[0] != null) {
                        val mimeType = selectList[0].mimeType
                        if (!mimeType.isNullOrEmpty()) {
                            for (picture in selectList) {
                                val itemUrl = PictureUtils.getLocalMediaPath(picture)
                                //已选择的文件过滤掉
                                val isExist =
                                    issueFileList.any { itemUrl != null && it.fileUrl != null && it.fileUrl == itemUrl }
                                if (isExist) {
                                    ToastUtil.showShort("${picture.fileName}文件已选择")
                                    continue
                                }
                                //文件显示
                                val fileModel = FileListBean(
                                    true,
                                    1,
                                    null,
                                    picture.fileName,
                                    itemUrl,
                                    null,
                                    picture
                                )
                                issueFileList.add(fileModel)
                            }

                            //显示到录入界面
                            mFileAdpater?.setList(issueFileList)
                        }
                    }
                }

            } else if (requestCode == LocalFileUtil.CHOOSE_FILE_REQUEST) {  //文件信息
                //得到uri，后面就是将uri转化成file的过程。

                val selectedFilePath = LocalFileUtil.getPath(this, data?.data)
                if (selectedFilePath != null) {

                    val file = File(selectedFilePath)
                    if (file.exists()) {
                        //过滤掉同一文件
                        if (issueFileList.isNotEmpty()) {
                            for (item in issueFileList) {
                                // Unlike the picture branch, a duplicate here leaves the method
                                // right after the toast.
                                if (item.fileUrl != null && item.fileUrl == selectedFilePath) {
                                    ToastUtil.showShort("文件已选择")
                                    return
                                }
                            }
                        }

                        //文件显示
                        val fileModel = FileListBean(
                            true,
                            0,
                            data?.data,
                            file.name,
                            selectedFilePath,
                            selectedFilePath,
                            null
                        )
                        issueFileList.add(fileModel)

                        //显示
                        mFileAdpater?.setList(issueFileList)
                    }
                }
            }
        }
    }

    /**
     * 删除
     */
    override fun deleteCallBack(position: Int, item: FileListBean) {
        // Removes from issueFileList only. An empty list or an out-of-range position leaves it
        // unchanged.
        if (issueFileList.isNotEmpty() && position >= 0 && position < issueFileList.size) {
            issueFileList.removeAt(position)
        }
    }

}
