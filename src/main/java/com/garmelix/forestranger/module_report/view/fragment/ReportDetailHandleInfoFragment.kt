/*
 * Shows a report's handling details, with a recycler view of handle entries and a data-binding
 * handling state, both fed by two public LiveData holders that the fragment's owner fills.
 * initView builds the adapter before it registers the observers, and LiveData delivers its latest
 * value once observation starts.
 */
package com.garmelix.forestranger.module_report.view.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportExceptionHandleAdapter
import com.garmelix.forestranger.module_report.data.HandleInfoBean
import com.garmelix.forestranger.module_report.databinding.ReportFragmentDetailHandleinfoBinding
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import android.os.Bundle
import kotlinx.android.synthetic.main.report_fragment_detail_handleinfo.*

class ReportDetailHandleInfoFragment:BaseDbFragment<ReportViewModel, ReportFragmentDetailHandleinfoBinding>(){

    private var mItemAdapter:ReportExceptionHandleAdapter?=null
    // Scoped to this fragment, so this is a separate instance from any activity-scoped
    // ReportViewModel.
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ReportViewModel::class.java)
    }
    // Each value set here is copied into the binding's handleState variable.
    var handleState = MutableLiveData<Int>()
    // Each emitted list replaces the adapter's whole list.
    var handleList = MutableLiveData<ArrayList<HandleInfoBean>>()

    companion object {
        fun newInstance(): ReportDetailHandleInfoFragment {
            return ReportDetailHandleInfoFragment()
        }
    }

    override fun layoutId(): Int = R.layout.report_fragment_detail_handleinfo

    override fun initView(savedInstanceState: Bundle?) {
        // Stays null when the fragment has no activity, so the safe call in the list observer then
        // drops updates.
        mItemAdapter= activity?.let { ReportExceptionHandleAdapter(it) }
        rvlHandle.layoutManager= LinearLayoutManager(activity)
        rvlHandle.adapter=mItemAdapter

        initListener()
    }

    private fun initListener(){
        handleState.observe(this){
            mDatabind.handleState=it
        }
        handleList.observe(this){
            mItemAdapter?.setList(it)
        }
    }

    // No lazy load; data arrives only through handleState and handleList.
    override fun loadLazyData() {

    }


}
