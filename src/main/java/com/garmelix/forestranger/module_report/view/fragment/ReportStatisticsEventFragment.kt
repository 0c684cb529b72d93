/*
 * Shows yearly event statistics for the current user as total and per-status counts, a list, and a
 * grouped bar chart with three bars per list entry. initView builds the year choices, sets up the
 * list, chart and observers, then requests the event type list and calls refreshData. refreshData
 * sends two ViewModel requests filtered by the shared year and eventTypeIndex. The LiveData
 * observers registered in initListener receive the results and fill the text views, list and
 * chart. Choosing a year in the popup or a type in the picker updates that shared state and calls
 * refreshData again.
 */
package com.garmelix.forestranger.module_report.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.utils.MonthAxisValueFormatter
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.ChartMarkerView
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportStatisticsEventAdapter
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import com.garmelix.forestranger.module_report.util.ReportInfoUtil
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_fragment_statistics_event.*
import java.util.ArrayList
import java.util.Calendar

/**
 * 上报统计 - 事件查询 fragment
 *
 */
class ReportStatisticsEventFragment : BaseFragment<ReportViewModel>(),
    OnChartValueSelectedListener {

    /**
     * Scoped to this fragment as owner and created on first access through an
     * AndroidViewModelFactory, so requireActivity() must succeed at that moment.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ReportViewModel::class.java)
    }

    companion object {

        fun newInstance(): ReportStatisticsEventFragment {
            return ReportStatisticsEventFragment()
        }
    }

    override fun layoutId(): Int = R.layout.report_fragment_statistics_event

    private var mYearAdapter: YearAdapter? = null

    private var yearPopWindow: PopupWindow? = null

    private var mItemAdapter: ReportStatisticsEventAdapter? = null

    /**
     * Index into both eventTypeValue and eventTypeCode; 0 is the placeholder entry whose code is
     * null, meaning no type filter.
     */
    private var eventTypeIndex: Int = 0

    /**
     * Stays 0 until initView sets it to the calendar's current year.
     */
    private var year = 0

    var years = ArrayList<Int>()

    /**
     * Parallel lists: the name at index i belongs to the code at index i, so both must always be
     * changed together.
     */
    private val eventTypeValue = mutableListOf<String>()

    private val eventTypeCode = mutableListOf<Int?>()

    override fun initView(savedInstanceState: Bundle?) {
        mYearAdapter = YearAdapter().apply {
            // Marks the picked year in the adapter, redraws the rows, closes the popup and reloads
            // data for that year.
            setOnItemClickListener { adapter, _, position ->
                year = data[position]
                tvYear.text = "$year "
                setChooseYear(year)
                notifyDataSetChanged()
                yearPopWindow!!.dismiss()
                refreshData()
            }
        }
        year = Calendar.getInstance().get(Calendar.YEAR)
        tvYear.text = "$year "
        val start = 2021
        val end = year
        // If the device clock reports a year before 2021, the range is skipped and the year list
        // stays empty.
        if (start <= end) {
            for (i in start..end) {
                years.add(i)
            }
        }
        mYearAdapter!!.setChooseYear(year)
        mYearAdapter!!.setList(years)
        initRecyclerView()
        initChart()
        initListener()
        // The first refreshData does not need this result, because eventTypeIndex is still 0 and
        // never reads eventTypeCode.
        vm.getEventTypeList_2()
        refreshData()
    }

    private fun initRecyclerView() {
        mItemAdapter = ReportStatisticsEventAdapter()
        rlv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mItemAdapter
        }
        // Shown by the adapter whenever its list is set to null or empty.
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
    }

    private fun initChart() {
        chart.apply {
            // The fragment is the listener, but its selection callbacks are empty, so tapping a
            // bar changes no state here.
            setOnChartValueSelectedListener(this@ReportStatisticsEventFragment)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            legend.isEnabled = false
        }
        val mv = ChartMarkerView(context) // 设置mv
        mv.setChartView(chart)
        chart.marker = mv
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 11f
        xAxis.valueFormatter = MonthAxisValueFormatter()
        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        // Colors are only applied while the fragment has a context; otherwise the chart library
        // defaults remain.
        context?.let {
            xAxis.textColor = it.getColor(R.color.c_8A8F97)
            leftAxis.axisLineColor = it.getColor(R.color.c_EEEEF1)
            leftAxis.gridColor = it.getColor(R.color.c_EEEEF1)
            leftAxis.textColor = it.getColor(R.color.c_8A8F97)
        }
        leftAxis.textSize = 11f
        // The library reads spaceTop as a percentage, so this leaves 20% headroom above the
        // tallest bar, and axisMinimum pins the baseline at zero.
        leftAxis.spaceTop = 20f
        leftAxis.axisMinimum = 0f
        chart.axisRight.isEnabled = false
    }

    private fun refreshData() {
        // Both requests share the same filters: index 0 sends null for all types, and any other
        // index sends that entry's code, which may itself be null.
        vm.getCountExceptionStatistics(
            userId = ForestRanger.getUserId(),
            exceptionType = if (eventTypeIndex > 0) eventTypeCode[eventTypeIndex] else null,
            zoneLevel = null,
            zoneCode = null,
            year = year
        )
        vm.getExceptionStatisticsForMonth(
            userId = ForestRanger.getUserId(),
            exceptionType = if (eventTypeIndex > 0) eventTypeCode[eventTypeIndex] else null,
            zoneLevel = null,
            zoneCode = null,
            year = year,
        )
    }

    private fun initListener() {
        tvYear.clickNoRepeat {
            // The popup is built once on first tap and reused afterwards.
            if (yearPopWindow == null) {
                yearPopWindow = PopWindowUtil.showChooseYear(it, mYearAdapter)
            }
            yearPopWindow!!.showAsDropDown(it)
        }
        tvType.clickNoRepeat {
            showTypeSelect()
        }

        // Rebuilds both lists from the server result and skips null entries. If nothing usable
        // arrives, the ReportInfoUtil defaults are used. The placeholder is then inserted at index
        // 0 so picker positions line up with eventTypeCode.
        vm.eventTypeList.observe(this) {
            eventTypeValue.clear()
            eventTypeCode.clear()
            it?.forEach { data ->
                if (data == null) return@forEach
                eventTypeValue.add(data.name)
                eventTypeCode.add(data.no)
            }
            if (eventTypeValue.isEmpty()) {
                eventTypeValue.addAll(ReportInfoUtil.eventType)
                eventTypeCode.addAll(ReportInfoUtil.eventTypeCode)
            }
            eventTypeValue.add(0, "事件类型")
            eventTypeCode.add(0, null)
        }

        // A null bean leaves the previous numbers on screen; only the total gets a unit suffix.
        vm.eventStatisticsCountBean.observe(this) { it ->
            if (it != null) {
                tvTotalNum.text = "${it.totalNum}个"
                tvWaitNum.text = it.toExecuteNum
                tvExecuteNum.text = it.inExecuteNum
                tvCompleteNum.text = it.completedNum
            }
        }

        vm.eventStatisticsList.observe(this) {
            // Null or empty results empty the list and hide the chart and its legend. setChartData
            // shows them again when data arrives.
            if (it.isNullOrEmpty()) {
                mItemAdapter?.setList(null)
                layoutChartLegend.visibility = View.GONE
                chart.visibility = View.GONE
            } else {
                mItemAdapter?.setList(it)
                setChartData(it)
            }
        }

    }

    /**
     * Entry i of data becomes x = i in each of the three data sets, in the order to-execute,
     * in-execute, completed. groupBars later moves these bars into their final x positions.
     */
    private fun setChartData(data: ArrayList<ReportStatisticsListBean>) {
        layoutChartLegend.visibility = View.VISIBLE
        chart.visibility = View.VISIBLE
        val yValsBarToExecute: MutableList<BarEntry> = ArrayList()
        val yValsBarInExecute: MutableList<BarEntry> = ArrayList()
        val yValsBarCompleted: MutableList<BarEntry> = ArrayList()

        data.forEachIndexed { index, bean ->
            yValsBarToExecute.add(BarEntry(index.toFloat(), getFloatNum(bean.toExecuteNum)))
            yValsBarInExecute.add(BarEntry(index.toFloat(), getFloatNum(bean.inExecuteNum)))
            yValsBarCompleted.add(BarEntry(index.toFloat(), getFloatNum(bean.completedNum)))
        }
        val barDateSetToExecute = BarDataSet(yValsBarToExecute, "待处置")
        val barDateSetInExecute = BarDataSet(yValsBarInExecute, "处置中")
        val barDateSetCompleted = BarDataSet(yValsBarCompleted, "已处置")
        context?.let {
            barDateSetToExecute.setGradientColor(
                ContextCompat.getColor(it, R.color.c_FFC02A),
                ContextCompat.getColor(it, R.color.c_FFCF91)
            )
            barDateSetInExecute.setGradientColor(
                ContextCompat.getColor(it, R.color.c_6E86FF),
                ContextCompat.getColor(it, R.color.c_AAB8FF)
            )
            barDateSetCompleted.setGradientColor(
                ContextCompat.getColor(it, R.color.c_FF7070),
                ContextCompat.getColor(it, R.color.c_FF8788)
            )
        }

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(barDateSetToExecute)
        dataSets.add(barDateSetInExecute)
        dataSets.add(barDateSetCompleted)
        val barData = BarData(dataSets)
        chart.data = barData
        // Hides the numbers drawn above each bar.
        chart.data.setDrawValues(false)

        // With barWidth 0.15, barSpace 0.02 and groupSpace 0.49, one group is 3 × (0.15 + 0.02) +
        // 0.49 = 1.0 wide. Groups starting at x = 1 therefore fill one unit each, and twelve
        // entries span exactly 1 to 13.
        chart.data.barWidth = 0.15f
        chart.xAxis.axisMinimum = 1f
        chart.xAxis.axisMaximum = 13f
        // Twelve labels are centered between grid positions, so each one sits under its group
        // instead of on a group boundary.
        chart.xAxis.setLabelCount(12, false)
        chart.xAxis.setCenterAxisLabels(true)
        chart.groupBars(1f, 0.49f, 0.02f)
        // Forces a redraw with the new data and axis settings.
        chart.invalidate()
    }

    private fun showTypeSelect() {
        // Returns without showing anything when the fragment is not attached to an activity.
        val picker = activity?.let { OptionPicker(it) } ?: return
        // The placeholder position 0 is left to the picker's own default.
        if (eventTypeIndex > 0) picker.setDefaultPosition(eventTypeIndex)
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.setData(eventTypeValue)
        // The picked position indexes eventTypeValue, and refreshData reuses it to look up the
        // matching code.
        picker.setOnOptionPickedListener { position: Int, item: Any ->
            eventTypeIndex = position
            tvType.text = item.toString()
            refreshData()
        }
        picker.show()
    }

    /**
     * Left empty; all initial loading happens in initView.
     */
    override fun loadLazyData() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Turns a count string into a bar height: "7" gives 7f, while null or a non-numeric string
     * such as "n/a" gives 0f, so a bad value draws an empty bar.
     */
    private fun getFloatNum(num: String?): Float {
        return num?.toFloatOrNull() ?: 0f
    }

}
