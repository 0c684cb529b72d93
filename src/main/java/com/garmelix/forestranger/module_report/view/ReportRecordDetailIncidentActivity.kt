/*
 * Shows the details of one reported incident as a read-only screen. The type label and the
 * incident record arrive as fields injected from the intent. initView fills the text views from
 * them through initTaskData. initReportData then turns the record's web image links into
 * LocalMedia items, and showMedia lays them out in a four-column grid whose taps open image, video
 * or audio previews.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.adapter.GridImageAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_base.utils.QMUIUtil
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportEventBean
import com.garmelix.forestranger.module_report.viewmodel.ReportRecordDetailIncidentViewModel
import kotlinx.android.synthetic.main.report_activity_detail_incident.*
import java.io.File

@Route(path = "/MODULE_REPORT/REPORT_RECORDS_DETAIL_INCIDENT")
class ReportRecordDetailIncidentActivity : BaseActivity<ReportRecordDetailIncidentViewModel>() {


    // Filled from the intent extras by ReportRecordDetailIncidentActivity$$ARouter$$Autowired
    @JvmField var mType: String? = null

    /**
     * Incident record that feeds every text view and the picture grid. When it is null, each view
     * shows empty text and the picture section stays hidden.
     */
    @JvmField var dateBean: ReportEventBean? = null


    override fun layoutId(): Int {
        return R.layout.report_activity_detail_incident
    }

    /**
     * Built on first access with the application-scoped AndroidViewModelFactory, keyed to this
     * activity's ViewModelStore.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ReportRecordDetailIncidentViewModel::class.java]
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle("事件详情")

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initData()
    }

    private fun initData() {
        initTaskData()
        initReportData()
    }

    @SuppressLint("SetTextI18n")
    private fun initTaskData() {
        tvReportType.text = mType
        tvReportTime.text = dateBean?.findTime
        // Copies the text already set, so a null mType shows as empty in both views.
        tvReportType2.text = tvReportType.text.toString()

        tvTaskCreator.text = dateBean?.finderName
        tvArea.text = dateBean?.districtName
        tvAddress.text = dateBean?.detailAddress
        tvContent.text = dateBean?.content
        // Status codes "1", "2" and "3" map to three fixed labels; any other code, or a null
        // record, leaves the status blank.
        tvReportStatus.text = when (dateBean?.status) {
            "1" -> {
                "待接收"
            }
            "2" -> {
                "待处置"
            }
            "3" -> {
                "已处置"
            }
            else -> {
                ""
            }
        }
        tvReceiveTime.text = dateBean?.receiveTime
        tvReceiver.text = dateBean?.receiverId
        tvDealTime.text = dateBean?.handleTime
        tvDealor.text = dateBean?.handleId
        tvResult.text = dateBean?.handleContent
    }

    private fun initReportData() {
        // Hidden up front so that a missing image list leaves the section hidden; only showMedia
        // makes it visible again.
        relaPicture.visibility = View.GONE
        val strs = dateBean?.imageUrl ?: return
        val urls: ArrayList<LocalMedia> = ArrayList()
        for (str in strs) {
            // Null entries in the image list are skipped.
            str ?: continue
            if (str.contains("http")) {
                val urlStr = str.split("?")[0]

                val localMedia = LocalMedia()

                localMedia.path = urlStr
                localMedia.mimeType = TDevice.fileToType(File(urlStr))
                urls.add(localMedia)
            }
        }
        showMedia(urls)
    }

    private fun showMedia(fileUrlList: ArrayList<LocalMedia>) {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        rvPictureSelect.layoutManager = manager
        val adapter = GridImageAdapter(this, null)
        adapter.setList(fileUrlList)
        // The selection limit equals the number of items, and only-show mode is set because
        // nothing can be added here.
        adapter.setSelectMax(fileUrlList.size)
        adapter.setOnlyShow(true)
        adapter.setOnItemClickListener { _, position ->
            if (fileUrlList.isNotEmpty()) {
                // The position indexes fileUrlList, the same list given to the adapter, so the
                // tapped cell and the media match; the empty check guards the lookup.
                val media = fileUrlList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureMimeType.ofImage() -> {
                        // Images open the external preview at the tapped position over the whole
                        // list, with isNotPreviewDownload set. Video and audio play from their
                        // path, and any other type does nothing.
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_WeChat_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, fileUrlList)
                    }
                    PictureMimeType.ofVideo() -> {
                        QMUIUtil.previewVideo(this, media.path)
                    }
                    PictureMimeType.ofAudio() -> {
                        QMUIUtil.previewAudio(this, media.path)
                    }
                }
            }

        }
        rvPictureSelect.adapter = adapter
        relaPicture.visibility = View.VISIBLE
    }
}
