/*
 * Shows an event and its feedback as two independent parts, each fed by its own public LiveData
 * and each with its own three-column media grid. Observers registered in initView bind each record
 * to the layout. They then build a LocalMedia list from the record's image, video and audio paths,
 * in that order, with each path prefixed by the file-preview base URL. Images also go into a
 * separate image-only list that is handed to the adapter as its selected images, while videos and
 * audio appear only in the full list.
 */
package com.garmelix.forestranger.module_report.view.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.data.FeedbackInfo
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailEventinfoBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

class ReportDetailEventInfoFragment : BaseDbFragment<ReportViewModel, ReportFragmentDetailEventinfoBinding>() {

    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ReportViewModel::class.java]
    }

    /**
     * Callers set the event record here, and it fills the upper part and the rvPictureSelect grid.
     */
    var eventInfo: MutableLiveData<ExceptionInfoBean> = MutableLiveData()
    /**
     * Callers set the feedback record here, and it fills the taskFeedbackRlv grid independently of
     * eventInfo.
     */
    var feedbackInfo: MutableLiveData<FeedbackInfo> = MutableLiveData()

    /**
     * Each adapter owns one grid, and each is null if the fragment has no activity when initView
     * runs.
     */
    private var mFileAdpater: FileNetAdapter? = null
    private var mFeedbackFileAdpater: FileNetAdapter? = null

    override fun layoutId(): Int {
        return R.layout.report_fragment_detail_eventinfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvPictureSelect).layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvPictureSelect).isNestedScrollingEnabled = false
        mFileAdpater = activity?.let { FileNetAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.rvPictureSelect).adapter = mFileAdpater
        // The feedback grid is configured exactly like the event grid, with three vertical columns
        // and nested scrolling off.
        requireView().findViewById<RecyclerView>(R.id.taskFeedbackRlv).layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.taskFeedbackRlv).isNestedScrollingEnabled = false
        mFeedbackFileAdpater = activity?.let { FileNetAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.taskFeedbackRlv).adapter = mFeedbackFileAdpater
        initListener()
    }

    override fun loadLazyData() {

    }

    private fun initListener() {
        eventInfo.observe(this) {
            // A null value is ignored, so the binding and the grid keep whatever they showed
            // before.
            if (it != null) {
                mDatabind.eventInfo = it
                // For example, 2 images and 1 video give selectList 3 items (image, image, video)
                // and imgListSelectList 2 items.
                val selectList = arrayListOf<LocalMedia>()
                val imgListSelectList = arrayListOf<LocalMedia>()
                if (!it.imgList.isNullOrEmpty()) {
                    it.imgList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "image"
                        selectList.add(localMedia)
                        // The same LocalMedia instance is placed in both lists, not a copy.
                        imgListSelectList.add(localMedia)
                    }
                }
                if (!it.videoList.isNullOrEmpty()) {
                    it.videoList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "video"
                        selectList.add(localMedia)
                    }
                }
                if (!it.audioList.isNullOrEmpty()) {
                    it.audioList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "audio"
                        selectList.add(localMedia)
                    }
                }
                // The adapter is updated even when all three path lists are null or empty, so a
                // new record without media clears the previous items.
                mFileAdpater?.setSelectedImageList(imgListSelectList)
                mFileAdpater?.setList(selectList)

            }
        }
        // This block mirrors the event block step for step but writes to feedbackInfo and the
        // feedback adapter, so a change to one usually belongs in both.
        feedbackInfo.observe(this) {
            if (it != null) {
                mDatabind.feedbackInfo = it
                val selectList = arrayListOf<LocalMedia>()
                val imgListSelectList = arrayListOf<LocalMedia>()
                if (!it.imgList.isNullOrEmpty()) {
                    it.imgList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "image"
                        selectList.add(localMedia)
                        imgListSelectList.add(localMedia)
                    }
                }
                if (!it.videoList.isNullOrEmpty()) {
                    it.videoList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "video"
                        selectList.add(localMedia)
                    }
                }
                if (!it.audioList.isNullOrEmpty()) {
                    it.audioList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "audio"
                        selectList.add(localMedia)
                    }
                }
                // The image-only list goes in as the selected images, and the mixed list becomes
                // the grid content.
                mFeedbackFileAdpater?.setSelectedImageList(imgListSelectList)
                mFeedbackFileAdpater?.setList(selectList)

            }
        }
    }

    companion object {
        /**
         * No arguments are taken, and both records arrive only through the LiveData fields after
         * creation.
         */
        fun newInstance(): ReportDetailEventInfoFragment {
            return ReportDetailEventInfoFragment()
        }
    }
}
