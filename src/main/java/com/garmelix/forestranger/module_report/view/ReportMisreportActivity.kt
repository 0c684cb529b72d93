/*
 * Lets a user mark an exception event as a misreport by typing an explanation and attaching one
 * piece of evidence, then submits both through ReportViewModel. Picked images or files arrive in
 * onActivityResult, are checked for duplicates by path, stored in issueFileList and shown by
 * IssueFileAdapter, whose delete callback removes them again. Confirm first uploads the
 * attachments; the filesList observer then sends the misreport with the first uploaded file's name
 * and URL, and the confirmMisreportStatus observer closes the screen and posts event 4001 on
 * success. The loading dialog opened on confirm is dismissed by whichever step ends the chain.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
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
import com.garmelix.forestranger.module_report.databinding.ReportActivityMisreportBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

import java.io.File

@Route(path = "/MODULE_REPORT/REPORT_MISREPORT")
class ReportMisreportActivity :BaseDbActivity<ReportViewModel, ReportActivityMisreportBinding>(), FileDeleteListenerCallBack{
    /**
     * Created on first access through an AndroidViewModelFactory and scoped to this activity, so
     * it outlives configuration changes.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                application
            )
        ).get(ReportViewModel::class.java)
    }

    /**
     * Set by the injector; passed to confirmMisreport and posted with event 4001 after a
     * successful confirm.
     */
    @JvmField
    var exceptionId: String? = null

    /**
     * Passed through unchanged to confirmMisreport.
     */
    @JvmField
    var exceptionCode: String? = null


    /**
     * Snapshot of the explanation taken on confirm, used only for the empty check; the filesList
     * observer reads the EditText again.
     */
    var content: String? = null
    /**
     * Attachments in the order they were picked; deleteCallBack removes by adapter position, which
     * assumes the adapter shows them in this order.
     */
    private var issueFileList: MutableList<FileListBean> =
        mutableListOf()

    private var mFileAdpater: IssueFileAdapter? = null

    override fun layoutId(): Int {
        return R.layout.report_activity_misreport
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_misreport))
    }

    /**
     * Builds the attachment list first, then wires the input, buttons and view model observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initView()

        initListener()
    }

    private fun initView() {
        mFileAdpater = IssueFileAdapter(this)
        // Registers this activity so deleteCallBack hears removals from the list.
        mFileAdpater!!.setMDeleteListener(this)
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).adapter = mFileAdpater
    }

    private fun initListener() {
        findViewById<EditText>(R.id.edContent).addTextChangedListener(object : TextWatcher {
            // The counter shows "length/500", e.g. 12 characters gives 12/500; an empty field
            // gives 0/500. The watcher itself does not cut text at 500.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.toString().isEmpty()) {
                        findViewById<TextView>(R.id.edContentTotal).text = "0/500"
                    } else {
                        findViewById<TextView>(R.id.edContentTotal).text =
                            "${s.toString().length}/500"
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //选择文件
        findViewById<TextView>(R.id.tvAddFile).clickNoRepeat {
            // With one attachment already present the chooser is not opened.
            if (issueFileList.isNotEmpty() && issueFileList.size == 1) {//只能上传一份佐证材料
                ToastUtil.showShort("只能上传一份佐证材料")
            } else {
                QMUIUtil.showBottomChooseFile(this)
            }
        }
        //确定
        findViewById<TextView>(R.id.tvConfirm).clickNoRepeat {
            content = findViewById<EditText>(R.id.edContent).text.toString()
            // Checks run in order, explanation then attachment; only when both pass does the
            // loading dialog open.
            if (TextUtils.isEmpty(content)){
                ToastUtil.showShort("请输入误报说明")
            } else if (issueFileList.isEmpty()){
                ToastUtil.showShort("请上传佐证材料")
            } else {
                val progressTip: String = getString(R.string.base_feedbacking)
                showLoading(progressTip)

                // Attachments whose path cannot be resolved are dropped; if none resolve, the
                // dialog is closed and nothing is uploaded.
                val resultList: ArrayList<File> = arrayListOf()
                issueFileList.forEach {
                    val path = PictureUtils.getUriPath(this, it.fileUrl)
                    if (path != null) {
                        resultList.add(File(path))
                    }
                }

                if (resultList.isEmpty()) {
                    dismissLoading()
                    ToastUtil.showShort("佐证材料不支持，请重新选择")
                } else {
                    // The upload result comes back through filesList, which continues the submit.
                    vm?.uploadFile("event", resultList)
                }
            }
        }

        // Only the first uploaded file is sent; a null or empty result ends the submit by closing
        // the loading dialog.
        vm?.filesList?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Reads the EditText again rather than the content field, so whatever text is
                // there when the upload returns is what gets submitted.
                val content = findViewById<EditText>(R.id.edContent).text.toString()
                vm?.confirmMisreport(
                    exceptionId,
                    exceptionCode,
                    content,
                    it[0].name,
                    it[0].url
                )
            } else {
                dismissLoading()
            }
        }

        //确认误报回调
        vm?.confirmMisreportStatus?.observe(this) {
            // Loading closes on either outcome; on false the screen stays open for another try.
            dismissLoading()
            if (it) {
                // Subscribers on RxBus receive exceptionId under code 4001 before this screen
                // finishes.
                RxBus.default.post(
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
        // Cancelled results and null data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // Only the first item's mimeType is checked, and it gates the whole batch;
                    // every item is then processed.
                    if (!result.isNullOrEmpty() && result[0] != null) {
                        val mimeType = result[0].mimeType
                        if (!mimeType.isNullOrEmpty()) {
                            // Each picked media is compared by path with the current attachments;
                            // a duplicate shows a toast and is skipped, any other is appended.
                            result.forEach { media ->
                                val path = PictureUtils.getLocalMediaPath(media)
                                //判断是否有重复文件
                                var fileRechoose = false
                                if (issueFileList.isNotEmpty()) {
                                    for (file in issueFileList) {
                                        // A null path never matches, so such items are always
                                        // added.
                                        if (path != null && file.fileUrl != null && file.fileUrl == path) {//如果已被选择，则不添加任何文件
                                            ToastUtil.showShort("${media.fileName}文件已选择")
                                            fileRechoose = true
                                            break
                                        }
                                    }
                                }
                                if (!fileRechoose) {
                                    // Second argument is 1 here and 0 for chooser files; the media
                                    // object is kept, with no URI.
                                    val item = FileListBean(
                                        true,
                                        1,
                                        null,
                                        media.fileName,
                                        path,
                                        null,
                                        media
                                    )
                                    issueFileList.add(item)
                                }
                            }
                            // The adapter is refreshed once after the whole batch.
                            mFileAdpater?.setList(issueFileList)
                        }
                    }
                }
                // A document picked from the file chooser is turned into a filesystem path, and
                // only a file that exists on disk is added.
                LocalFileUtil.CHOOSE_FILE_REQUEST -> {
                    val uri: Uri? = data.data
                    val path = LocalFileUtil.getPath(this, uri)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            //判断是否有重复文件
                            var fileRechoose = false
                            if (issueFileList.isNotEmpty()) {
                                for (file in issueFileList) {
                                    // Same duplicate rule as for images, comparing stored fileUrl
                                    // with the resolved path.
                                    if (file.fileUrl != null && file.fileUrl == path) {//如果已被选择，则不添加任何文件
                                        ToastUtil.showShort("文件已选择")
                                        fileRechoose = true
                                        break
                                    }
                                }
                            }
                            if (!fileRechoose) {
                                // Stored with its URI and with the path in two fields, and with no
                                // media object, unlike picked images.
                                val item = FileListBean(
                                    true,
                                    0,
                                    uri,
                                    file.name,
                                    path,
                                    path,
                                    null
                                )
                                issueFileList.add(item)
                                mFileAdpater?.setList(issueFileList)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter when an item is deleted; out-of-range positions are ignored, and this
     * method changes only the list, not the adapter.
     */
    override fun deleteCallBack(position: Int, item: FileListBean) {
        if (issueFileList.isNotEmpty() && position >= 0 && position < issueFileList.size) {
            issueFileList.removeAt(position)
        }
    }
}
