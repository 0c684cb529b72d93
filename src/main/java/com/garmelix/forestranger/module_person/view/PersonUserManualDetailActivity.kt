/*
 * Shows one manual's name and upload time and, when it has a media URL, displays the file in a
 * TbsReaderView added to tbsParent. The URL's query string is dropped, and the file is downloaded
 * into cacheDir unless a file with the same name already exists there. openFile then asks the
 * reader whether it supports the extension before opening it. Progress, failures and unsupported
 * formats are reported in tvInformation. dateBean must be set before initView runs, and the reader
 * view is stopped and removed in onDestroy.
 */
package com.garmelix.forestranger.module_person.view

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_http.download.DownloadProgressHandler
import com.garmelix.forestranger.module_http.download.FileDownloader
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.bean.PersonUserManual
import com.garmelix.forestranger.module_utils.StringUtils
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.android.synthetic.main.person_activity_help_user_manual_detail.*
import java.io.File

@Route(path = "/MODULE_PERSON/USER_MANUAL_DETAIL")
class PersonUserManualDetailActivity : BaseActivity<BaseViewModel>() {
    /**
     * Exposed as a plain field so the injector can assign it directly.
     */
    @JvmField
    var dateBean: PersonUserManual? =null
    var TAG:String="用户手册下载"
    var mTbsReaderView: TbsReaderView? = null
    override fun layoutId(): Int {
        return R.layout.person_activity_help_user_manual_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title=(getString(R.string.person_user_manual_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text=dateBean?.name
        tvTime.text=dateBean?.uploadTime
        if(StringUtils.isNotEmpty(dateBean?.mediaUrl)){
            // Created only when a URL exists; openFile dereferences it with !!, relying on this.
            mTbsReaderView = TbsReaderView(this) { p0, p1, p2 ->  }
            tbsParent.addView(
                mTbsReaderView,
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            val url: String? = dateBean?.mediaUrl
            url?.let {
                Log.e("文件地址", it)
            }
            url?.let {
                // Drops the query part: "dir/a.pdf?t=1" becomes "dir/a.pdf", giving the file name
                // "a.pdf".
                if(it.contains("?")){
                    downloadFile(it.substring(0,it.indexOf("?")))
                }else{
                    downloadFile(it)
                }
            }
        }
    }

    private fun downloadFile(url:String) {
        // The cache key is only the last path segment, so two URLs ending in the same name share
        // one cached file.
        val fileName = File(url).name
        val file = File(cacheDir.absolutePath, fileName)
        if (file.exists()) {
            openFile(file.absolutePath) // 文件已存在，直接打开
            return
        }
        FileDownloader.downloadFile(url,cacheDir.absolutePath,fileName,object :
            DownloadProgressHandler {
            // Makes the label visible and shows the progress value followed by a percent sign.
            override fun onProgress(progress:Int,total:Long,speed:Long) {
                tvInformation.visibility= View.VISIBLE
                tvInformation.text="$progress %"
                Log.e(TAG, "onError:downloadProgress ---$progress %")
            }
            override fun onCompleted(file: File?) {
                Log.e(TAG, "onSuccess: 下载成功")
                tvInformation.visibility= View.GONE
                file?.let {
                    // Opens the file only if the downloaded file is actually on disk.
                    if(it.exists()){
                        openFile(it.absolutePath)
                    }
                }
            }
            override fun onError(e: Throwable?) {
                Log.e(TAG, "onError:downloadProgress ---${e?.message}")
                Log.e(TAG, "onError: 下载失败")
                // 显示错误信息
                tvInformation.visibility = View.VISIBLE
                tvInformation.text = "下载失败"
            }
        })
    }

    private fun openFile(absPath: String) {
        val file = File(absPath)
        if (file.exists()) {
            Log.e("文件路径", absPath)
            val bundle = Bundle()
            bundle.putString("filePath", absPath)
            // The external storage root is passed to the reader under "tempPath".
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().path)
            val format = parseFormat(absPath)
            // preOpen checks whether the reader handles this format; a false result shows the
            // unsupported-format message instead.
            val isSuccess = mTbsReaderView!!.preOpen(format, false)
            Log.e(
                TAG,
                "${file.name}文件格式:" + format + "，预加载结果:" + isSuccess
            )
            if (isSuccess) {
                mTbsReaderView!!.openFile(bundle)
            } else {
                tvInformation.visibility = View.VISIBLE
                tvInformation.text="不支持的文件格式"
            }
        } else {
            tvInformation.visibility = View.VISIBLE
            tvInformation.text="文件不存在"
        }
    }

    private fun parseFormat(fileName: String): String {
        // Takes the text after the last dot, so "a.docx" gives "docx"; with no dot, lastIndexOf
        // returns -1 and the whole path is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reader exists only when the manual had a URL.
        if (mTbsReaderView != null) {
            mTbsReaderView!!.onStop()
            tbsParent.removeView(mTbsReaderView)
        }
    }
}
