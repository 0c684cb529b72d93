/*
 * Shows an evaluation record that a caller pushes into the public evaluateInfo LiveData. The
 * observer registered in initView binds the record to the data-binding layout and switches between
 * the evaluation panel and an empty view. It also turns the record's image paths into LocalMedia
 * items for a three-column grid adapter. LiveData keeps its latest value, so a record set before
 * initView is still delivered once the observer is attached and the fragment is started.
 */
package com.garmelix.forestranger.module_report.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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
import com.garmelix.forestranger.module_report.data.EvaluateInfo
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailEvaluateinfoBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel

class ReportDetailEvaluateInfoFragment : BaseDbFragment<ReportViewModel, ReportFragmentDetailEvaluateinfoBinding>() {

    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ReportViewModel::class.java]
    }

    /**
     * Callers set the record here, and the observer reacts on the fragment's lifecycle, so values
     * are applied only while the fragment is at least started.
     */
    var evaluateInfo: MutableLiveData<EvaluateInfo> = MutableLiveData()

    // 适配器
    private var mFileAdpater: FileNetAdapter? = null

    override fun layoutId(): Int {
        return R.layout.report_fragment_detail_evaluateinfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The empty view gets an icon and message here and is shown whenever the record lacks
        // points.
        setEmptyView(requireView().findViewById(R.id.view_empty), R.drawable.icon_empty_menu, getString(R.string.empty_evaluate))
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // The adapter stays null if the fragment has no activity yet, and every later adapter call
        // uses ?. so it silently does nothing in that case.
        mFileAdpater = activity?.let { FileNetAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mFileAdpater
        initListener()
    }

    override fun loadLazyData() {

    }

    private fun initListener() {
        evaluateInfo.observe(this) {
            // A record counts as present only when points is non-null, so both a null record and a
            // record with null points fall through to the empty view.
            if (it?.points != null) {
                mDatabind.evaluateInfo = it
                requireView().findViewById<LinearLayout>(R.id.layout_evaluate).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
                if (!it.imgList.isNullOrEmpty()) {
                    val selectList = arrayListOf<LocalMedia>()
                    it.imgList!!.forEach { path ->
                        val localMedia = LocalMedia()
                        // Each server path is prefixed with the file-preview base URL, so a path p
                        // becomes BASE_URL_API_FILEPREVIEW + p.
                        localMedia.path = Constants.BASE_URL_API_FILEPREVIEW + path
                        localMedia.mimeType = "image"
                        selectList.add(localMedia)
                    }
                    // The same list is passed both as the selected image list and as the displayed
                    // list, because this grid holds only images.
                    mFileAdpater?.setSelectedImageList(selectList)
                    mFileAdpater?.setList(selectList)
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_evaluate).visibility = View.GONE
                requireView().findViewById<View>(R.id.view_empty).visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * No arguments are taken, and data arrives only through evaluateInfo after creation.
         */
        fun newInstance(): ReportDetailEvaluateInfoFragment {
            return ReportDetailEvaluateInfoFragment()
        }
    }
}
