/*
 * Shows one year of patrol statistics as a monthly list and a grouped bar chart. Filters are the
 * task type, the year and, unless statisticsType is 2, a zone chosen from ForestRanger.zones. The
 * filter state lives in taskTypeGrade, year and zoneBean. Each picker or arrow handler updates
 * that state and calls refreshData, which passes all of it, plus patrolType, personId and
 * statisticsType, to the view model's getStatistics. The statisticsBean observer then fills the
 * list and redraws the chart, or hides the chart when no monthly data came back.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.CommonType
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.utils.MonthAxisValueFormatter
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.ChartMarkerView
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolStatisticsListAdapter
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsListBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityStatisticsBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 *@description：巡护统计信息
 */
@Route(path = "/MODULE_PATROL/PATROL_STATISTICS")
class PatrolStatisticsActivity :
    BaseDbActivity<PatrolTaskViewModel, PatrolActivityStatisticsBinding>(),
    OnChartValueSelectedListener {
    /**
     * When this is 2 no zone is loaded, so zoneBean stays null and a null zone level and code are
     * sent; the value is also passed to getStatistics as the permission argument.
     */
    @Autowired(name = "statisticsType")
    @JvmField
    var statisticsType: Int = 0

    /**
     * Passed unchanged to getStatistics; it stays null when the launch extra is absent.
     */
    @Autowired(name = "personId")
    @JvmField
    var personId: String? = null

    /**
     * Null means all task types; otherwise it holds a code taken from taskTypeGradeCode, never
     * allTypeGrade.
     */
    var taskTypeGrade: Int? = null

    /**
     * A value of 1 selects the Hly second-level types and any other value the Lz types; it also
     * sets the title, the binding and the list adapter.
     */
    @Autowired(name = "patrolType")
    @JvmField
    var patrolType: Int = 1

    /**
     * Built on first use, so refreshData and the statisticsBean observer share one instance.
     */
    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        )[PatrolTaskViewModel::class.java]
    }
    var zoneAreaList: List<UserZoneBean>? = null
    var zoneBean: UserZoneBean? = null
    /**
     * Stays -1 when no zone list is loaded; otherwise it runs from 0 to size - 1, and zoneBean is
     * always the element at this index.
     */
    var zoneAreaIndex = -1//保护区行政区域位置

    private var mItemAdapter: PatrolStatisticsListAdapter? = null
    /**
     * Labels and codes are parallel lists: the same index gives a label and its code.
     */
    private var taskTypeGradeValue = mutableListOf<String>()//任务分级和类型分级
    private var taskTypeGradeCode = mutableListOf<Int>()
    /**
     * Sentinel code for the "all types" row; the picker maps it to a null taskTypeGrade before any
     * request.
     */
    val allTypeGrade = -101
    override fun layoutId(): Int = R.layout.patrol_activity_statistics

    override fun setupTitleBar(barView: TitleBar?) {
        barView?.setTitle(CommonType.taskTypeStatisticsTitle(patrolType))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.patrolType = patrolType
        initRecyclerView()
        initListener()
        if (patrolType == 1) {
            taskTypeGradeValue = CommonType.getPatrolHlySecondTypeValue().toMutableList()
            taskTypeGradeCode = CommonType.getPatrolHlySecondType().toMutableList()
        } else {
            taskTypeGradeValue = CommonType.getPatrolLzSecondTypeValue().toMutableList()
            taskTypeGradeCode = CommonType.getPatrolLzSecondType().toMutableList()
        }
        // Inserting at index 0 in both lists keeps them aligned: codes [3, 4] become [-101, 3, 4]
        // and the labels shift by one as well.
        taskTypeGradeValue.add(0, "任务类型")
        taskTypeGradeCode.add(0, allTypeGrade)
        // When this branch is skipped zoneAreaList stays null, so the left and right arrow
        // handlers do nothing.
        if (statisticsType != 2) {
            zoneAreaList = ForestRanger.zones
            if (!zoneAreaList.isNullOrEmpty()) {
                mDatabind.zoneAreaListSize = zoneAreaList!!.size
                zoneAreaIndex = 0
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneBean = zoneAreaList!![zoneAreaIndex]
            } else {
                mDatabind.zoneAreaListSize = 0
            }
        }
        //初始化年份列表下拉框
        mYearAdapter = YearAdapter()
        // Picking a year updates the label and the adapter's highlighted year, closes the popup
        // and reloads the statistics for that year.
        mYearAdapter.setOnItemClickListener { _, _, position ->
            year = mYearAdapter.data[position]
            findViewById<TextView>(R.id.tvYear).text = "$year "
            mYearAdapter.setChooseYear(year)
            mYearAdapter.notifyDataSetChanged()
            yearPopWindow!!.dismiss()
            refreshData()
        }
        // The list runs from 2021 up to the current year inclusive, so a current year of 2023
        // gives 2021, 2022, 2023.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        year = currentYear
        findViewById<TextView>(R.id.tvYear).text = "$year "
        var i = 2021
        while (i <= currentYear) {
            years.add(i)
            i++
        }
        mYearAdapter.setChooseYear(year)
        mYearAdapter.setList(years)
        // The chart's axes and marker are configured before the first request, so the observer's
        // first setChartData call draws into a prepared chart.
        initChart()
        refreshData()
    }

    /**初始化适配器*/
    private fun initRecyclerView() {
        mItemAdapter = PatrolStatisticsListAdapter(patrolType)
        findViewById<RecyclerView>(R.id.rlv).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        // The adapter shows this empty view when the observer sets the list to null.
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
    }

    /**
     * Only static styling is set here; the x range, bar width and grouping depend on the data and
     * are set in setChartData.
     */
    private fun initChart() {
        findViewById<BarChart>(R.id.chart).setOnChartValueSelectedListener(this)
        findViewById<BarChart>(R.id.chart).description.isEnabled = false
        // scaling can now only be done on x- and y-axis separately
        findViewById<BarChart>(R.id.chart).setPinchZoom(false)
        findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        findViewById<BarChart>(R.id.chart).legend.isEnabled = false
        findViewById<BarChart>(R.id.chart).marker =
            ChartMarkerView(this).also { it.chartView = findViewById<BarChart>(R.id.chart) }
        //轴设置
        val xAxis: XAxis = findViewById<BarChart>(R.id.chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // vertical grid lines
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = getColor(R.color.c_8A8F97)
        xAxis.textSize = 11f
        xAxis.valueFormatter = MonthAxisValueFormatter()
        val leftAxis = findViewById<BarChart>(R.id.chart).axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.axisLineColor = getColor(R.color.c_EEEEF1)
        leftAxis.gridColor = getColor(R.color.c_EEEEF1)
        leftAxis.textColor = getColor(R.color.c_8A8F97)
        leftAxis.textSize = 11f
        // spaceTop is a percentage, so the tallest bar leaves 20% headroom, and an axis minimum of
        // 0 keeps every bar rising from zero.
        leftAxis.spaceTop = 20f
        leftAxis.axisMinimum = 0f
        findViewById<BarChart>(R.id.chart).axisRight.isEnabled = false
    }

    /**
     * Each call sends the whole current filter state. The zone level and code are null when no
     * zone is chosen, and a null taskTypeGrade asks for all types.
     */
    private fun refreshData() {
        vm.getStatistics(
            patrolType,//巡护类型
            taskTypeGrade,//任务分级（防护类型）
            year,//年
            zoneBean?.zoneLevel,//管控区级别
            zoneBean?.code,//管控区编码
            personId,//巡护人员或者班长ID
            statisticsType//用户权限
        )
    }

    private fun initListener() {
        //任务分级监听
        findViewById<TextView>(R.id.tvType).clickNoRepeat {
            val optionPicker = OptionPicker(this)
            if (taskTypeGrade != null) {
                // taskTypeGrade only ever holds a code from this list, so indexOf finds it and the
                // picker opens on the current choice.
                optionPicker.setDefaultPosition(taskTypeGradeCode.indexOf(taskTypeGrade))
            }
            optionPicker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
            optionPicker.setData(taskTypeGradeValue)
            optionPicker.setOnOptionPickedListener(OnOptionPickedListener { position, item ->
                if (taskTypeGrade == null || taskTypeGrade != taskTypeGradeCode[position]) {
                    taskTypeGrade =
                        if (taskTypeGradeCode[position] == allTypeGrade) null else taskTypeGradeCode[position]
                    findViewById<TextView>(R.id.tvType).text = item.toString()
                    refreshData()
                }
            })
            optionPicker.show()
        }
        //年份监听
        findViewById<TextView>(R.id.tvYear).clickNoRepeat {
            // The popup is created on the first click and reused afterwards.
            if (yearPopWindow == null) {
                yearPopWindow = PopWindowUtil.showChooseYear(it, mYearAdapter)
            }

            yearPopWindow!!.showAsDropDown(it)
        }
        //行政区域左键监听
        findViewById<ImageView>(R.id.imgLeft).clickNoRepeat {
            if (zoneAreaList != null && zoneAreaList!!.isNotEmpty()) {
                // The index stops at 0, so with three zones it stays within 0 to 2 in step with
                // the right-arrow check.
                if (zoneAreaIndex > 0) {
                    zoneAreaIndex--
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneBean = zoneAreaList!![zoneAreaIndex]
                    refreshData()
                }
            }
        }
        //行政区域右键监听
        findViewById<ImageView>(R.id.imgRight).clickNoRepeat {
            if (zoneAreaList != null && zoneAreaList!!.isNotEmpty()) {
                if (zoneAreaIndex < zoneAreaList!!.size - 1) {
                    zoneAreaIndex++
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneBean = zoneAreaList!![zoneAreaIndex]
                    refreshData()
                }
            }
        }

        //观察数据变化
        vm.statisticsBean.observe(this) {
            // A null emission is ignored, so the previous counts, list and chart stay on screen.
            if (it != null) {
                mDatabind.countBean = it
                //统计列表
                if (it.monthCensus.isNullOrEmpty()) {
                    mItemAdapter?.setList(null)
                    findViewById<LinearLayout>(R.id.layoutChartLegend).visibility = View.GONE
                    findViewById<BarChart>(R.id.chart).visibility = View.GONE
                } else {
                    mItemAdapter?.setList(it.monthCensus)
                    //图表制作
                    setChartData(it.monthCensus!!)
                }
            }
        }
    }

    /**
     * Each list entry i becomes x = i in three data sets (task count, duration and distance).
     * groupBars then moves them so each month forms one group. With a bar width of 0.15, a bar
     * space of 0.02 and a group space of 0.49, one group is 0.49 + 3 × (0.15 + 0.02) = 1.0 wide.
     * Starting at 1, twelve groups therefore end at 13.
     */
    private fun setChartData(data: ArrayList<PatrolStatisticsListBean>) {
        findViewById<LinearLayout>(R.id.layoutChartLegend).visibility = View.VISIBLE
        findViewById<BarChart>(R.id.chart).visibility = View.VISIBLE
        val count = data.size
        val taskCount = java.util.ArrayList<BarEntry>()
        val timeCount = java.util.ArrayList<BarEntry>()
        val distanceCount = java.util.ArrayList<BarEntry>()
        for (i in 0 until count) {
            // The counts arrive as strings; getFloatNum turns null or non-numeric text into a
            // zero-height bar.
            taskCount.add(BarEntry(i.toFloat(), getFloatNum(data[i].taskNum)))
            timeCount.add(BarEntry(i.toFloat(), getFloatNum(data[i].patrolDuration)))
            distanceCount.add(BarEntry(i.toFloat(), getFloatNum(data[i].patrolDistance)))
        }
        // 定义BarDataSet
        val taskSet: BarDataSet = run {
            BarDataSet(taskCount, "任务数量").apply {
                setGradientColor(
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_FFC02A),
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_FFCF91)
                )
            }
        }
        val timeSet: BarDataSet = run {
            BarDataSet(timeCount, "时长").apply {
                setGradientColor(
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_6E86FF),
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_AAB8FF)
                )
            }
        }
        val distanceSet: BarDataSet = run {
            BarDataSet(distanceCount, "距离").apply {
                setGradientColor(
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_36D785),
                    ContextCompat.getColor(this@PatrolStatisticsActivity, R.color.c_92F1B6)
                )
            }
        }
        val barData = BarData(taskSet, timeSet, distanceSet)
        findViewById<BarChart>(R.id.chart).setData(barData)
        findViewById<BarChart>(R.id.chart).data.setDrawValues(false);
        findViewById<BarChart>(R.id.chart).data.barWidth = 0.15f;
        // x-axis limit stuff
        findViewById<BarChart>(R.id.chart).xAxis.axisMinimum = 1f
        findViewById<BarChart>(R.id.chart).xAxis.axisMaximum = 13f
        findViewById<BarChart>(R.id.chart).xAxis.setLabelCount(12, false);
        findViewById<BarChart>(R.id.chart).xAxis.isCenterAxisLabels = true;

        // group the three data sets per month: start x, group space, bar space
        findViewById<BarChart>(R.id.chart).groupBars(1f, 0.49f, 0.02f);
        findViewById<BarChart>(R.id.chart).invalidate()
    }

    /**
     * "12.5" gives 12.5f, while null or "abc" gives 0f.
     */
    private fun getFloatNum(num: String?): Float {
        return num?.toFloatOrNull() ?: 0f
    }

    /**
     * Selecting a bar triggers no action in this class beyond the chart's own highlight and
     * marker.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Stays null until the year label is first clicked.
     */
    private var yearPopWindow: PopupWindow? = null//时间选择弹窗

    /**
     * Assigned in initView before any year click can reach it.
     */
    private lateinit var mYearAdapter: YearAdapter

    var years: ArrayList<Int> = arrayListOf()

    /**
     * Holds 0 until initView sets it to the current year; it is sent to getStatistics as the year
     * filter.
     */
    private var year = 0//默认当前年
}
