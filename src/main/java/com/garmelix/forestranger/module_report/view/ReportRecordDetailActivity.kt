/*
 * Shows the detail of one exception report. initData asks ReportViewModel for the record whose id
 * was injected into id_2, and the exceptionDetail observer registered in initListener fills the
 * screen when the result arrives. The observer sets the title, binds the record to the layout,
 * fills a linear list with handling entries and turns image, video and audio file names into
 * LocalMedia items for a four-column file grid. The observer reaches both adapters only through
 * nullable fields, so initView must create them before data is delivered or the updates are
 * silently skipped.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportExceptionHandleAdapter
import com.garmelix.forestranger.module_report.databinding.ReportActivityDetailRecordBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

@Route(path = "/MODULE_REPORT/REPORT_RECORDS_DETAIL")
class ReportRecordDetailActivity : BaseDbActivity<ReportViewModel, ReportActivityDetailRecordBinding>() {

    @JvmField var id_2:String?=null

    private var mHandleAdapter: ReportExceptionHandleAdapter? = null
    private var mFileAdpater:FileNetAdapter?=null
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(ReportViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.report_activity_detail_record
    }

    /**
     * The observer is registered before initData sends the request, so it receives the result of
     * that request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        initView()
        initData()
    }

    private fun initListener(){
        // A null result or a missing exceptionInfo falls back to the generic detail title.
        vm.exceptionDetail.observe(this){
            // exception type 1 is a fire report
            it?.exceptionInfo?.let {info->
                if (info.exceptionType == 1){
                    titleBarView?.setTitle(getString(R.string.report_detail_fire))
                }else{
                    titleBarView?.setTitle(getString(R.string.report_detail))
                }
            }?:run {
                titleBarView?.setTitle(getString(R.string.report_detail))
            }
            mDatabind.setDetailData(it)

            // Fire reports (type 1) never call setList, so the handling list keeps its previous
            // content or its empty view; when exceptionInfo is null, handleInfo is still listed.
            it?.exceptionInfo?.let {info->
                if (info.exceptionType != 1){
                    mHandleAdapter?.setList(it.handleInfo)
                }
            }?:kotlin.run {
                mHandleAdapter?.setList(it?.handleInfo)
            }

            // selectList feeds the grid with every file, while images holds only pictures for the
            // adapter's image set; for example, 2 images and 1 video give 3 grid items and 2
            // images.
            val selectList:MutableList<LocalMedia> = ArrayList()
            val images:MutableList<LocalMedia> = ArrayList()
            it?.exceptionInfo?.let {info->
                info.imgList?.apply {
                    if (this.isNotEmpty()){
                        for (img in this){
                            val media = LocalMedia()
                            // Each stored file name is turned into a full preview address by
                            // prefixing the file-preview base URL.
                            media.path = Constants.BASE_URL_API_FILEPREVIEW+img
                            media.mimeType = "image"
                            selectList.add(media)
                            images.add(media)
                        }
                    }
                }
                info.videoList?.apply {
                    if (this.isNotEmpty()){
                        for (img in this){
                            val media = LocalMedia()
                            media.path = Constants.BASE_URL_API_FILEPREVIEW+img
                            media.mimeType = "video"
                            selectList.add(media)
                        }
                    }
                }
                info.audioList?.apply {
                    if (this.isNotEmpty()){
                        for (img in this){
                            val media = LocalMedia()
                            media.path = Constants.BASE_URL_API_FILEPREVIEW+img
                            media.mimeType = "audio"
                            selectList.add(media)
                        }
                    }
                }
            }
            // Both lists are replaced on each emission, so items from an earlier result do not
            // accumulate.
            mFileAdpater?.setSelectedImageList(images)
            mFileAdpater?.setList(selectList)
        }
    }

    private fun initView(){
        mHandleAdapter = ReportExceptionHandleAdapter(this)
        findViewById<RecyclerView>(R.id.rvlHandle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvlHandle).adapter = mHandleAdapter
        // This layout is shown whenever the handling list is empty.
        mHandleAdapter?.setEmptyView(R.layout.view_error_layout)

        findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvPictureSelect).isNestedScrollingEnabled = false
        mFileAdpater = FileNetAdapter(this)
        mFileAdpater?.setEmptyView(R.layout.view_error_layout)
        findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = mFileAdpater
    }

    private fun initData(){
        // Without an id no request is sent, so the observer never receives data and both lists
        // keep their empty views.
        id_2?.let {
            vm.getExceptionDetail(it)
        }
    }

    /**
     * Nothing is configured here; the title is set only when detail data arrives.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
    }
}
