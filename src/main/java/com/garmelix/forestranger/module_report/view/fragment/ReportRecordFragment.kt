/*
 * Shows a paged list of exception records from ReportViewModel, filtered by exception type and a
 * date range. initView sets up the screen from the type argument, wires the adapter and listeners,
 * loads event types when needed and requests the first page. The eventTypeList observer fills two
 * parallel label/code lists for the type picker. The exceptionList observer either replaces or
 * appends records, sets the load-more state and advances pageNo. Every filter change, the search
 * button, pull-to-refresh and an UpdateNoticeEvent reset pageNo to 1 before querying, so the
 * shared state is pageNo, exceptionType and the two query time strings.
 */
package com.garmelix.forestranger.module_report.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportRecordListAdapter
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.event.UpdateNoticeEvent
import com.garmelix.forestranger.module_report.util.ReportInfoUtil
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import java.util.Date

/**
 * 记录查询
 */
class ReportRecordFragment : BaseFragment<ReportViewModel>() {
    companion object {
        private const val ExceptionType: String = "ExceptionType"

        private const val REQUEST_CODE_CANCEL = 100

        /**
         * When type is null no arguments bundle is attached, so arguments?.getInt in initView
         * yields null and the fragment runs in the non-1 (event type) mode.
         */
        fun newInstance(type: Int?) =
            ReportRecordFragment().apply {
                if (type != null) {
                    arguments = Bundle().apply {
                        putInt(ExceptionType, type)
                    }
                }
            }
    }

    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val vm by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ReportViewModel::class.java]
    }

    private var mItemAdapter: ReportRecordListAdapter? = null

    //起止时间
    private var startTimeInMillis: Long = 0
    /**
     * Both zero means no range has been chosen yet; onCalendarDateRange uses this to seed a
     * default window.
     */
    private var endTimeInMillis: Long = 0

    /**
     * Page to request next; the exceptionList observer increments it after each response and every
     * filter change resets it to 1.
     */
    private var pageNo: Int = 1

    //事件类型
    private val eventTypeValue: ArrayList<String> = arrayListOf()
    /**
     * Kept index-aligned with eventTypeValue: the picker position i maps to the code at index i.
     */
    private val eventTypeCode: ArrayList<Int> = arrayListOf()

    //查询的起止时间
    private var queryStartTime: String = ""
    /**
     * Stay empty, and are sent to getRecordList as empty strings, until a range is picked.
     */
    private var queryEndTime: String = ""

    private var exceptionType: Int? = null
    override fun layoutId(): Int {
        return R.layout.report_fragment_report_records
    }

    override fun initView(savedInstanceState: Bundle?) {
        exceptionType = arguments?.getInt(ExceptionType)
        // Type 1 hides the event-type selector and shows the fire-time row; any other value,
        // including null, does the reverse and relabels tvTeam.
        if (exceptionType == 1) {
            requireView().findViewById<RelativeLayout>(R.id.layoutEvent).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layoutFireTime).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layoutEvent).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.layoutFireTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTeam).text = getString(R.string.report_incident_type)
        }

        initListener()
        mItemAdapter = ReportRecordListAdapter(exceptionType)
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(activity)
        val itemDecoration: RecyclerView.ItemDecoration = LinearItemDecoration.Builder(context).setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11).setRightPadding(R.dimen.d_dp_11).setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false).build()
        requireView().findViewById<RecyclerView>(R.id.rlv).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        val loadMoreModule = mItemAdapter?.loadMoreModule
        loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more requests the current pageNo, which the observer has already advanced past the
        // last page received, and passes false.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(false)
        }

        // Type 1 opens the records detail screen directly; other types open the report detail
        // screen with REQUEST_CODE_CANCEL as the request code.
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            val bean: ExceptionInfoBean = mItemAdapter!!.data[position]
            activity?.let {
                if (exceptionType != null && exceptionType == 1) {
                    ARouterUtils.build(it, "/MODULE_REPORT/REPORT_RECORDS_DETAIL").withString("id", bean.id)
                        .navigation()
                } else {
                    ARouterUtils.build(it, "/MODULE_REPORT/REPORT_DETAIL").withString("id", bean.id)
                        .navigation(REQUEST_CODE_CANCEL)
                }
            }
        }
        // Event types are only fetched when the type selector is visible, i.e. when the type is
        // not 1.
        if (exceptionType == null || exceptionType != 1) {
            vm.getEventTypeList_2()//获取事件类型Code
        }
        pageNo = 1
        getData(true)
    }

    private fun initListener() {
        requireView().findViewById<View>(R.id.layoutTeam).clickNoRepeat {
            showTypeSelect()
        }
        requireView().findViewById<View>(R.id.layoutYear).clickNoRepeat {
            onCalendarDateRange()
        }
        requireView().findViewById<View>(R.id.tvSelectedTime).clickNoRepeat {
            onCalendarDateRange()
        }
        requireView().findViewById<View>(R.id.tvSearch).clickNoRepeat {
            pageNo = 1
            getData(true)
        }

        // Pull-to-refresh restarts at page 1 with false; finishRefresh is called later in the
        // exceptionList observer when data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageNo = 1
            getData(false)
        }
        // Both lists are cleared and rebuilt together so indexes stay aligned; null entries are
        // skipped, and if nothing usable arrives the ReportInfoUtil defaults are used instead.
        vm.eventTypeList.observe(this) {
            eventTypeValue.clear()
            eventTypeCode.clear()
            if (it != null) {
                for (bean in it) {
                    if (bean == null) {
                        continue
                    }
                    eventTypeValue.add(bean.name)
                    eventTypeCode.add(bean.no)
                }
            }
            if (eventTypeValue.isEmpty()) {
                eventTypeValue.addAll(ReportInfoUtil.eventType)
                eventTypeCode.addAll(ReportInfoUtil.eventTypeCode)
            }


        }
        vm.exceptionList.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // A null result marks load-more as failed and skips all paging updates, so pageNo is
            // not advanced.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            it?.let {
                // A response for page 1 replaces the whole list; any later page is appended, and a
                // null records list on a later page adds nothing.
                if (it.current == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.records)
                } else {
                    val records = it.records
                    if (records != null) {
                        mItemAdapter?.addData(records)
                    }
                }
                val list = it.records
                // Fewer than 10 records is treated as the last page. For example, a first page of
                // 4 records leaves 4 items, under 6, so loadMoreEnd(true) is used; 3 more records
                // after 10 gives 13 items, so loadMoreEnd(false).
                if (list == null || list.isEmpty() || list.size < 10) {
                    val module = mItemAdapter?.loadMoreModule
                    if (module != null) {
                        if (mItemAdapter!!.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6) {
                            module.loadMoreEnd(true)
                        } else {
                            module.loadMoreEnd(false)
                        }
                    }
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Runs after every non-null response, so once page 1 arrives the next load-more
                // asks for page 2.
                pageNo++
            }

        }
        // An UpdateNoticeEvent posted elsewhere reloads from page 1 with true; the subscription is
        // registered with this fragment as its owner.
        RxBus.getDefault().addSubscription(
            this, RxBus.getDefault().toDefaultFlowable(UpdateNoticeEvent::class.java) {
                pageNo = 1
                getData(true)
            })
    }

    private fun getData(isBlock: Boolean) {
        vm.getRecordList(isBlock, pageNo, exceptionType, queryStartTime, queryEndTime)
    }

    /**
     * 选择事件类型
     */
    @SuppressLint("SetTextI18n")
    private fun showTypeSelect() {
        val teamPicker: OptionPicker? = activity?.let { OptionPicker(it) }
        if (exceptionType != null && teamPicker != null) {
            // Preselects the current type by finding its code; indexOf returns -1 when the code is
            // not in the loaded list.
            teamPicker.setDefaultPosition(eventTypeCode.indexOf(exceptionType!!))
        }
        teamPicker?.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        teamPicker?.setData(eventTypeValue)
        teamPicker?.setOnOptionPickedListener { position, item ->
            if (exceptionType == null || exceptionType != eventTypeCode[position]) {
                exceptionType = eventTypeCode[position]
                requireView().findViewById<TextView>(R.id.tvTeam).text = item.toString()
                pageNo = 1
                getData(true)
            }
        }
        teamPicker?.show()

    }

    /**
     * 自定义时间
     */
    @SuppressLint("SetTextI18n")
    private fun onCalendarDateRange() {
        val picker = CalendarPicker(activity)
        val now = Date(System.currentTimeMillis())
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        // On first open, seeds a window from three days before now to three days after;
        // 3*24*60*60*1000 is 259,200,000 ms, which fits in an Int before being widened to Long.
        if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
            startTimeInMillis = now.time - 3 * 24 * 60 * 60 * 1000
            endTimeInMillis = now.time + 3 * 24 * 60 * 60 * 1000
        }
        if (startTimeInMillis != 0L && endTimeInMillis != 0L) {
            picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
        }
        picker.setIntervalNotes("开始", "结束")
        picker.setOnRangeDatePickListener { startDate, endDate ->
            if (queryStartTime.isEmpty() || startTimeInMillis != startDate.time || endTimeInMillis != endDate.time) {
                startTimeInMillis = startDate.time
                endTimeInMillis = endDate.time
                // The dates are formatted by DateUtil into the strings sent to the server, and the
                // same text is shown in both tvYear and tvSelectedTime.
                queryStartTime = DateUtil.getStringDayByFormat(startDate).toString()
                queryEndTime = DateUtil.getStringDayByFormat(endDate).toString()
                requireView().findViewById<TextView>(R.id.tvYear).text = "$queryStartTime 至 $queryEndTime"
                requireView().findViewById<TextView>(R.id.tvSelectedTime).text = "$queryStartTime 至 $queryEndTime"
                pageNo = 1
                getData(true)
            }
        }
        picker.show()
    }

}
