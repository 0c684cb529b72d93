/*
 * Shows the detail page for one fire report. The fields and media of the routed ReportFireBean are
 * drawn at once, and a detail query by the bean's id later fills a status timeline when the view
 * model publishes its result. initView attaches the observer before it starts the query.
 * initStatusData picks the timeline rows from the bean's status string rather than from the
 * queried data. Media URLs become LocalMedia items in a four-column grid, and tapping an item
 * opens an image, video or audio preview.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.garmelix.forestranger.module_report.data.ReportFireBean
import com.garmelix.forestranger.module_report.data.ReportFireStatusData
import com.garmelix.forestranger.module_report.viewmodel.ReportRecordDetailFireViewModel
import java.io.File

/**
 * Registered under this path so the page can be opened through ARouter by path.
 */
@Route(path = "/MODULE_REPORT/REPORT_RECORDS_DETAIL_FIRE")
class ReportRecordDetailFireActivity : BaseActivity<ReportRecordDetailFireViewModel>() {
    /**
     * Exposed as a plain Java field so the injector below can assign it from the "dateBean" extra.
     * When it is null, every text shows empty, no media is shown and no query is made.
     */
    @JvmField
    var dateBean: ReportFireBean? = null

    /**
     * Filled from the "mType" string extra and shown as the report type in two places.
     */
    @JvmField
    var mType: String? = null

    /**
     * Built on first access with the application-backed factory, so it is scoped to this activity
     * and shared by initListener and initData.
     */
    private val vm: ReportRecordDetailFireViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(ReportRecordDetailFireViewModel::class.java)
    }

    override fun layoutId() = R.layout.report_activity_detail_fire

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = "火情详情"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The observer is attached before initData issues the query, so the result of
        // queryDetailById has a subscriber.
        initListener()
        initData()
    }

    private fun initData() {
        initTaskData()
        initReportData()
        // The timeline depends on the queried answer, so it is requested only when the bean
        // carries an id. Without one, the status rows stay as the layout defines them.
        dateBean?.id?.let {
            vm.queryDetailById(it)
        }
    }

    private fun initTaskData() {
        findViewById<TextView>(R.id.tvReportType).text = mType
        findViewById<TextView>(R.id.tvReportTime).text = dateBean?.findTime
        // Copies the text just set on tvReportType instead of reading mType again, so a null mType
        // shows as an empty string in both places.
        findViewById<TextView>(R.id.tvReportType2).text =
            findViewById<TextView>(R.id.tvReportType).text.toString()
        findViewById<TextView>(R.id.tvArea).text = dateBean?.districtName
        findViewById<TextView>(R.id.tvAddress).text = dateBean?.detailAddress
        findViewById<TextView>(R.id.tvContent).text = dateBean?.content
    }

    /**
     * 报警内容,图片展示
     */
    private fun initReportData() {
        // Hidden first and shown again only by showMedia, so the section stays hidden when the
        // bean has no media list. An empty but non-null list still reveals it, with an empty grid.
        findViewById<RelativeLayout>(R.id.relaPicture).visibility = View.GONE
        dateBean?.mediaUrlList?.let { mediaUrlList ->
            val fileUrlList = ArrayList<LocalMedia>()
            for (url in mediaUrlList) {
                url?.let {
                    // Null entries and entries without "http" are dropped, so grid positions count
                    // only the kept URLs.
                    if (it.contains("http")) {
                        val media = LocalMedia()
                        media.path = url.split("?")[0]
                        media.mimeType = TDevice.fileToType(File(media.path))
                        fileUrlList.add(media)
                    }
                }
            }
            showMedia(fileUrlList)
        }
    }

    private fun showMedia(fileUrlList: List<LocalMedia>) {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = manager
        val adapter = GridImageAdapter(this, null)
        // The adapter gets the same list that the click handler indexes, so a click position maps
        // directly onto fileUrlList.
        adapter.setList(fileUrlList)
        adapter.selectMax = fileUrlList.size
        adapter.isOnlyShow = true
        adapter.setOnItemClickListener { _, position ->
            fileUrlList.let {
                if (fileUrlList.isNotEmpty()) {
                    // The position is valid here because the adapter and this lookup share one
                    // list.
                    val media = fileUrlList[position]
                    // 1: image, 2: video, 3: audio
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        1 -> {
                            // Images open in the external previewer at the tapped item, with the
                            // whole kept list passed in.
                            PictureSelector.create(this)
                                .themeStyle(R.style.picture_WeChat_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, fileUrlList)
                        }
                        2 -> {
                            // Video and audio open by path, which is the remote URL without its
                            // query string.
                            QMUIUtil.previewVideo(this@ReportRecordDetailFireActivity, media.path)
                        }
                        3 -> {
                            QMUIUtil.previewAudio(this@ReportRecordDetailFireActivity, media.path)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = adapter
        // Made visible only after the adapter is attached.
        findViewById<RelativeLayout>(R.id.relaPicture).visibility = View.VISIBLE
    }

    private fun initListener() {
        // A null value from the view model leaves the timeline as it was.
        vm.queryByConditionResult.observe(this) {
            if (it != null) {
                initStatusData(it)
            }
        }
    }

    private fun initStatusData(it: ReportFireStatusData) {
        // Which rows appear depends on the passed bean's status, while their times and names come
        // from the queried data. Statuses "1" to "5" reveal rows 1 up to that number cumulatively.
        // Status "6" reveals rows 1, 2 and 6. Any other value, or a null bean, reveals nothing.
        // For example, status "3" shows rows 1, 2 and 3 with the report time, the receiver and the
        // confirmer.
        when (dateBean?.status) {
            "1" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                // Row 1 carries only a time, while every later row also names a person.
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime
            }
            "2" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime

                findViewById<LinearLayout>(R.id.layoutStatus2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus2Time).text = it.pendingVerify?.receiveTime
                findViewById<TextView>(R.id.tvStatus2Person).text = it.pendingVerify?.receiveName
            }
            "3" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime

                findViewById<LinearLayout>(R.id.layoutStatus2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus2Time).text = it.pendingVerify?.receiveTime
                findViewById<TextView>(R.id.tvStatus2Person).text = it.pendingVerify?.receiveName

                findViewById<LinearLayout>(R.id.layoutStatus3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus3Time).text = it.pendingDispose?.confirmFireTime
                findViewById<TextView>(R.id.tvStatus3Person).text = it.pendingDispose?.confirmName
            }
            "4" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime

                findViewById<LinearLayout>(R.id.layoutStatus2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus2Time).text = it.pendingVerify?.receiveTime
                findViewById<TextView>(R.id.tvStatus2Person).text = it.pendingVerify?.receiveName

                findViewById<LinearLayout>(R.id.layoutStatus3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus3Time).text = it.pendingDispose?.confirmFireTime
                findViewById<TextView>(R.id.tvStatus3Person).text = it.pendingDispose?.confirmName

                findViewById<LinearLayout>(R.id.layoutStatus4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus4Time).text = it.underDispose?.confirmDisposeTime
                findViewById<TextView>(R.id.tvStatus4Person).text = it.underDispose?.confirmDisposeName
            }
            "5" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime

                findViewById<LinearLayout>(R.id.layoutStatus2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus2Time).text = it.pendingVerify?.receiveTime
                findViewById<TextView>(R.id.tvStatus2Person).text = it.pendingVerify?.receiveName

                findViewById<LinearLayout>(R.id.layoutStatus3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus3Time).text = it.pendingDispose?.confirmFireTime
                findViewById<TextView>(R.id.tvStatus3Person).text = it.pendingDispose?.confirmName

                findViewById<LinearLayout>(R.id.layoutStatus4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus4Time).text = it.underDispose?.confirmDisposeTime
                findViewById<TextView>(R.id.tvStatus4Person).text = it.underDispose?.confirmDisposeName

                findViewById<LinearLayout>(R.id.layoutStatus5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus5Time).text = it.hasDispose?.finishTime
                findViewById<TextView>(R.id.tvStatus5Person).text = it.hasDispose?.finishName
            }
            "6" -> {
                findViewById<LinearLayout>(R.id.layoutStatus1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus1Time).text = it.pendingReceiveAlarm?.reportTime

                findViewById<LinearLayout>(R.id.layoutStatus2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus2Time).text = it.pendingVerify?.receiveTime
                findViewById<TextView>(R.id.tvStatus2Person).text = it.pendingVerify?.receiveName

                findViewById<LinearLayout>(R.id.layoutStatus6).visibility = View.VISIBLE
                // In this branch row 6 takes its time and person from fakeFire, and rows 3 to 5
                // are skipped.
                findViewById<TextView>(R.id.tvStatus6Time).text = it.fakeFire?.comfirmFakeTime
                findViewById<TextView>(R.id.tvStatus6Person).text = it.fakeFire?.comfirmFakePerson
            }
        }
    }
}
