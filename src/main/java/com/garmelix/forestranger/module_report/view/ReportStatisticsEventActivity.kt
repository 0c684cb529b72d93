/*
 * Shows yearly event statistics for a zone: a total-and-status summary, a per-month list and a
 * grouped bar chart with three status bars per month. The zone, the year and the event type are
 * chosen through arrow buttons, a year popup and an option picker. Each change updates a field and
 * calls refreshData, which sends two ViewModel queries with the same filters. Observers set up in
 * initListener fill the event-type lists, the summary labels, the list adapter and the chart when
 * results arrive.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.utils.MonthAxisValueFormatter
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.BoldTextView
import com.garmelix.forestranger.module_base.view.ChartMarkerView
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportStatisticsEventAdapter
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import com.garmelix.forestranger.module_report.databinding.ReportActivityStatisticsEventBinding
import com.garmelix.forestranger.module_report.util.ReportInfoUtil
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import java.util.Calendar

@Route(path = "/MODULE_REPORT/REPORT_STATISTICS_EVENT")
class ReportStatisticsEventActivity :
    BaseDbActivity<ReportViewModel, ReportActivityStatisticsEventBinding>(),
    OnChartValueSelectedListener {
    override fun layoutId(): Int {
        return R.layout.report_activity_statistics_event
    }

    // 事件列表适配器
    private var mItemAdapter: ReportStatisticsEventAdapter? = null
    private var mYearAdapter: YearAdapter? = null


    /**
     * Built through an AndroidViewModelFactory on first use, so every query and observer in this
     * screen shares one ReportViewModel instance.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ReportViewModel::class.java]
    }
    var zoneBean: UserZoneBean? = null
    var zoneAreaList: List<UserZoneBean>? = null
    /**
     * Position in zoneAreaList of the zone shown; stays -1 when no zones exist, and zoneBean then
     * stays null.
     */
    var zoneAreaIndex = -1

    /**
     * Years offered in the popup, filled once in initView from 2021 to the current year.
     */
    var years = arrayListOf<Int>()
    private var yearPopWindow: PopupWindow? = null
    private var year = 0
    /**
     * Names and codes are kept as parallel lists: position i of one matches position i of the
     * other, and position 0 is a placeholder whose code is null.
     */
    private val eventTypeValue: MutableList<String> = ArrayList()
    private val eventTypeCode: MutableList<Int?> = ArrayList()
    /**
     * Index into eventTypeValue/eventTypeCode; 0 means no event-type filter.
     */
    private var eventTypeIndex: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        vm.getEventTypeList_2()
        zoneAreaList = ForestRanger.getZones()
        if (zoneAreaList.isNullOrEmpty()) {
            mDatabind.zoneAreaListSize = 0
        } else {
            mDatabind.zoneAreaListSize = zoneAreaList!!.size
            zoneAreaIndex = 0
            mDatabind.zoneAreaChooseIndex = zoneAreaIndex
            mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
            zoneBean = zoneAreaList!![zoneAreaIndex]
        }
        //弹窗年份选择
        mYearAdapter = YearAdapter()
        // Runs when a year in the popup is tapped: it stores the year, updates the label and the
        // highlighted row, closes the popup and queries again.
        mYearAdapter!!.setOnItemClickListener { _, view, position ->
            mYearAdapter?.let {
                year = mYearAdapter!!.data[position]
                findViewById<TextView>(R.id.tvYear).text = "$year "
                mYearAdapter!!.setChooseYear(year)
                mYearAdapter!!.notifyDataSetChanged()
                yearPopWindow!!.dismiss()
                refreshData()
            }
        }
        // The list runs from 2021 to the current year, so for 2025 it holds 2021..2025 (five
        // entries); if the device clock is before 2021 the guard leaves it empty.
        year = Calendar.getInstance().get(Calendar.YEAR)
        findViewById<TextView>(R.id.tvYear).text = "$year "
        if (2021 <= year) {
            for (i in 2021..year) {
                years.add(i)
            }
        }
        mYearAdapter!!.setChooseYear(year)
        mYearAdapter!!.setList(years)
        // The chart is configured before the first query is sent.
        initChart()
        refreshData()
    }

    private fun initRecyclerView() {
        mItemAdapter = ReportStatisticsEventAdapter()
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        // Shown by the adapter whenever its list is set to null or empty, as the statistics
        // observer does when no rows come back.
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
    }

    private fun initChart() {
        findViewById<BarChart>(R.id.chart).setOnChartValueSelectedListener(this)
        findViewById<BarChart>(R.id.chart).description.isEnabled = false
        // scaling can now only be done on x- and y-axis separately
        findViewById<BarChart>(R.id.chart).setPinchZoom(false)
        findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        // 表内的legend不显示，使用单独的布局
        findViewById<BarChart>(R.id.chart).legend.isEnabled = false

        val mv = ChartMarkerView(this)
        mv.chartView = findViewById<BarChart>(R.id.chart)
        findViewById<BarChart>(R.id.chart).marker = mv

        val xAxis = findViewById<BarChart>(R.id.chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = getColor(R.color.c_8A8F97)
        xAxis.textSize = 11f
        xAxis.valueFormatter = MonthAxisValueFormatter()

        val  leftAxis = findViewById<BarChart>(R.id.chart).axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.axisLineColor = getColor(R.color.c_EEEEF1)
        leftAxis.gridColor = getColor(R.color.c_EEEEF1)
        leftAxis.textColor = getColor(R.color.c_8A8F97)
        leftAxis.textSize = 11f
        leftAxis.spaceTop = 20f
        leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)

        findViewById<BarChart>(R.id.chart).axisRight.isEnabled = false
    }


    /**
     * Both queries take the same filters; the first argument is always null, and a null type code
     * or zone field means that filter is not applied. The type code is only passed when a real
     * type (index above 0) is selected.
     */
    private fun refreshData() {
        vm.getCountExceptionStatistics(
            null,
            if (eventTypeIndex > 0) eventTypeCode[eventTypeIndex] else null,
            zoneBean?.zoneLevel,
            zoneBean?.code,
            year
        )
        vm.getExceptionStatisticsForMonth(
            null,
            if (eventTypeIndex > 0) eventTypeCode[eventTypeIndex] else null,
            zoneBean?.zoneLevel,
            zoneBean?.code,
            year
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvYear).clickNoRepeat {
            // The popup is created on the first tap and reused afterwards, so it keeps the same
            // YearAdapter whose chosen year is updated on selection.
            if (yearPopWindow == null) {
                yearPopWindow = PopWindowUtil.showChooseYear(it, mYearAdapter)
            }
            yearPopWindow!!.showAsDropDown(it)
        }
        findViewById<TextView>(R.id.tvType).clickNoRepeat {
            showTypeSelect()
        }
        findViewById<ImageView>(R.id.imgLeft).clickNoRepeat {
            // The arrows step through zones only inside 0..size-1; at either end, or with no
            // zones, a tap does nothing and no query is sent.
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex > 0) {
                zoneAreaIndex--
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneBean = zoneAreaList!![zoneAreaIndex]
                refreshData()
            }
        }
        findViewById<ImageView>(R.id.imgRight).clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty() && zoneAreaIndex < zoneAreaList!!.size - 1) {
                zoneAreaIndex++
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneBean = zoneAreaList!![zoneAreaIndex]
                refreshData()
            }
        }

        // Rebuilds both lists on each emission, skipping null items. If none remain, the local
        // defaults from ReportInfoUtil are used. The placeholder and its null code are then
        // inserted at position 0 of both lists, which keeps them aligned.
        vm.eventTypeList.observe(this) { data ->
            eventTypeValue.clear()
            eventTypeCode.clear()
            if (data != null) {
                data.forEach { item ->
                    if (null != item) {
                        eventTypeValue.add(item.name)
                        eventTypeCode.add(item.no)
                    }
                }
            }
            if (eventTypeValue.isEmpty()) {
                eventTypeValue.addAll(ReportInfoUtil.getEventType())
                eventTypeCode.addAll(ReportInfoUtil.getEventTypeCode())
            }
            eventTypeValue.add(0, "事件类型")
            eventTypeCode.add(0, null)
        }

        // The total count gets a unit suffix, while the three status counts are shown as they
        // arrive.
        vm.eventStatisticsCountBean.observe(this) { data ->
            data?.let {
                findViewById<BoldTextView>(R.id.tvTotalNum).text = "${it.totalNum}个"
                findViewById<TextView>(R.id.tvWaitNum).text = it.toExecuteNum
                findViewById<TextView>(R.id.tvExecuteNum).text = it.inExecuteNum
                findViewById<TextView>(R.id.tvCompleteNum).text = it.completedNum
            }
        }
        // An empty or null result clears the list and hides the chart and its legend; setChartData
        // makes them visible again on the next non-empty result.
        vm.eventStatisticsList.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                mItemAdapter?.setList(data)
                setChartData(data)
            } else {
                mItemAdapter?.setList(null)
                findViewById<LinearLayout>(R.id.layoutChartLegend).visibility = View.GONE
                findViewById<BarChart>(R.id.chart).visibility = View.GONE
            }
        }
    }


    /**
     * Each row becomes one x slot holding three entries (waiting, in progress, completed), indexed
     * 0..n-1 in list order. Counts are parsed with getFloatNum, so an unparsable count draws as a
     * zero-height bar.
     */
    private fun setChartData(data: ArrayList<ReportStatisticsListBean>) {
        findViewById<LinearLayout>(R.id.layoutChartLegend).visibility = View.VISIBLE
        findViewById<BarChart>(R.id.chart).visibility = View.VISIBLE
        val waitEntries = ArrayList<BarEntry>()
        val exeEntries = ArrayList<BarEntry>()
        val completeEntries = ArrayList<BarEntry>()
        var xIndex = 0
        data.forEach {
            waitEntries.add(BarEntry(xIndex.toFloat(), getFloatNum(it.toExecuteNum)))
            exeEntries.add(BarEntry(xIndex.toFloat(), getFloatNum(it.inExecuteNum)))
            completeEntries.add(BarEntry(xIndex.toFloat(), getFloatNum(it.completedNum)))
            xIndex++
        }

        val waitSet = BarDataSet(waitEntries, "待处置")
        waitSet.setGradientColor(
            ContextCompat.getColor(this, R.color.c_FFC02A),
            ContextCompat.getColor(this, R.color.c_FFCF91)
        )
        val exeSet = BarDataSet(exeEntries, "处置中")
        exeSet.setGradientColor(
            ContextCompat.getColor(this, R.color.c_6E86FF),
            ContextCompat.getColor(this, R.color.c_AAB8FF)
        )
        val completeSet = BarDataSet(completeEntries, "已处置")
        completeSet.setGradientColor(
            ContextCompat.getColor(this, R.color.c_FF7070),
            ContextCompat.getColor(this, R.color.c_FF8788)
        )

        val barData = BarData(waitSet, exeSet, completeSet)
        findViewById<BarChart>(R.id.chart).data = barData
        //设置是否显示数据条数据
        findViewById<BarChart>(R.id.chart).data.setDrawValues(false)
        // The bar width works with groupBars below: one group spans 0.49 + 3 × (0.15 + 0.02) = 1.0
        // x unit, so the 12 groups starting at x = 1 fill the axis range 1 to 13 exactly.
        findViewById<BarChart>(R.id.chart).data.barWidth = 0.15f

        // 设置起始坐标点
        findViewById<BarChart>(R.id.chart).xAxis.axisMinimum = 1f
        //设置最大坐标点
        findViewById<BarChart>(R.id.chart).xAxis.setAxisMaximum(13f);
        findViewById<BarChart>(R.id.chart).xAxis.labelCount = 12
        findViewById<BarChart>(R.id.chart).xAxis.centerAxisLabels = true //设置标签居中
        // groupBars moves the entries from x = 0..n-1 so that group i starts at 1 + i; centered
        // labels then sit in the middle of each group.
        findViewById<BarChart>(R.id.chart).groupBars(1f, 0.49f, 0.02f);

        findViewById<BarChart>(R.id.chart).invalidate()
    }

    /**
     * The picker opens on the current type only when a real type is selected; otherwise it keeps
     * its own default. Picking the placeholder sets eventTypeIndex to 0, which removes the type
     * filter on refresh.
     */
    private fun showTypeSelect() {
        val picker =  OptionPicker(this)
        if (eventTypeIndex > 0) {
            picker.defaultPosition = eventTypeIndex
        }
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.setData(eventTypeValue)
        picker.setOnOptionPickedListener { position, item ->
            eventTypeIndex = position
            findViewById<TextView>(R.id.tvType).text = item.toString()
            refreshData()
        }
        picker.show()
    }

    /**
     * Required by OnChartValueSelectedListener; tapping a bar only shows the marker view set in
     * initChart.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_statistics))
    }

    /**
     * Returns 0f for null or non-numeric text, e.g. "12" gives 12f and "abc" gives 0f.
     */
    private fun getFloatNum(num: String?): Float {
        return num?.toFloatOrNull() ?: 0f
    }
}
