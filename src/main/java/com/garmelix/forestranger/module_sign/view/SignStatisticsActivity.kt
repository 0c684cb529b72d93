/*
 * Shows one year's sign-in statistics as a total, a two-column list and a bar chart, and reloads
 * them when the user picks another year. initView sets up the list, the year picker and the chart,
 * then sets the current year and requests data. The view model's statistics LiveData drives the
 * observer in initListener, which sums the counts, fills the list and hands the beans to
 * setChartData. The year field is shared state: the picker writes it and refreshData reads it.
 */
package com.garmelix.forestranger.module_sign.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_base.utils.MonthAxisValueFormatter
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.ChartMarkerView
import com.garmelix.forestranger.module_sign.R
import com.garmelix.forestranger.module_sign.adapter.SignStatisticsListAdapter
import com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean
import com.garmelix.forestranger.module_sign.databinding.ActivitySignStatisticsBinding
import com.garmelix.forestranger.module_sign.viewmodel.SignViewModel
import kotlinx.android.synthetic.main.activity_sign_statistics.*
import java.util.Calendar

@Route(path = "/MODULE_SIGN/SIGN_STATISTICS")
class SignStatisticsActivity :
    BaseDbActivity<SignViewModel, ActivitySignStatisticsBinding>()
    , OnChartValueSelectedListener {
    /**
     * Created on first use through an AndroidViewModelFactory scoped to this activity, so
     * initListener and refreshData share one instance.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(SignViewModel::class.java)
    }
    /**
     * Stays 0 until initView sets it to the current calendar year; the picker overwrites it
     * afterwards.
     */
    private var year: Int = 0
    /**
     * Holds 2021 through the current year inclusive; in 2024 that is 2021, 2022, 2023 and 2024. A
     * device clock set before 2021 leaves it empty.
     */
    var years = ArrayList<Int>()
    /**
     * Built on the first tap of tvYear and reused for every later tap.
     */
    private var yearPopWindow: PopupWindow? = null

    //签到统计列表
    private var mItemAdapter: SignStatisticsListAdapter? = null

    private var mYearAdapter: YearAdapter? = null

    override fun layoutId(): Int = R.layout.activity_sign_statistics

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.sign_statistics)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        mYearAdapter = YearAdapter()
        // Picking a year stores it, marks it as chosen, redraws the list, closes the popup and
        // requests that year's data.
        mYearAdapter?.setOnItemClickListener { adapter, view, position ->
            year = mYearAdapter?.data?.get(position)!!
            tvYear.text = "$year "
            mYearAdapter?.setChooseYear(year)
            mYearAdapter?.notifyDataSetChanged()
            yearPopWindow!!.dismiss()
            refreshData()
        }
        year = Calendar.getInstance().get(Calendar.YEAR)
        tvYear.text = "$year "
        for (y in 2021..year) {
            years.add(y)
        }
        mYearAdapter!!.setChooseYear(year)
        mYearAdapter!!.setList(years)
        // The chart is styled before refreshData so the axis setup is in place when data first
        // arrives.
        initChart()
        refreshData()
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mItemAdapter = SignStatisticsListAdapter()
        // Lays the statistics items out in two vertical columns.
        val manager = FullyGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        rlv.layoutManager = manager
        rlv.adapter = mItemAdapter
        // Shown when the observer sets the list to null on an empty result.
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
    }

    private fun initChart() {
        chart.setOnChartValueSelectedListener(this)
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false
        val mv = ChartMarkerView(this)
        // The marker reads the chart's bounds to keep itself on screen.
        mv.chartView = chart // For bounds control
        chart.marker = mv
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // A granularity of 1 gives at most one x label per whole unit, which matches one group per
        // month slot.
        xAxis.granularity = 1f
        xAxis.textColor = getColor(R.color.c_8A8F97)
        xAxis.textSize = 11f
        xAxis.valueFormatter = MonthAxisValueFormatter()
        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.axisLineColor = getColor(R.color.c_EEEEF1)
        leftAxis.gridColor = getColor(R.color.c_EEEEF1)
        leftAxis.textColor = getColor(R.color.c_8A8F97)
        leftAxis.textSize = 11f
        leftAxis.spaceTop = 20f
        // Pins the value axis at zero so bar heights are read from a zero baseline.
        leftAxis.axisMinimum = 0.0f
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }

    private fun refreshData() {
        vm.getSignByYear(year)
    }

    /**
     * 事件监听
     */
    private fun initListener() {
        // Only the first tap creates the popup; later taps reopen the same window under tvYear.
        tvYear.clickNoRepeat {
            if (yearPopWindow == null) {
                yearPopWindow = PopWindowUtil.showChooseYear(it, mYearAdapter)
            }
            yearPopWindow!!.showAsDropDown(it)
        }
        vm.getSignStatisticsBean().observe(this@SignStatisticsActivity) {
            // Beans with a null count are skipped, so counts 3, null and 5 give a total of 8.
            var mTotal = 0
            if (it != null && !it.isEmpty()) {
                it.forEach {
                    if (it.count != null) {
                        mTotal += it.count!!
                    }
                }
                mDatabind.totalNum = mTotal.toString()
                mItemAdapter?.setList(it)
                setChartData(it)
            } else {
                // A null or empty result zeroes the total, empties the list and hides the chart.
                mDatabind.totalNum = mTotal.toString()
                mItemAdapter?.setList(null)
                chart.visibility = View.GONE
            }
        }
    }

    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    /**
     * Each bean becomes one bar, paired with a zero-height bar from a second set, so groupBars has
     * two sets to place side by side.
     */
    private fun setChartData(data: ArrayList<SignStatisticsListBean>) {
        // Undoes the GONE set by the observer after an earlier empty result.
        chart.visibility = View.VISIBLE
        val totalValues = ArrayList<BarEntry>()
        val tempValues = ArrayList<BarEntry>()
        data.forEachIndexed { index, signStatisticsListBean ->
            val totalNum = signStatisticsListBean.count?.toFloat() ?: 0.0f
            // This x value is replaced by groupBars, which repositions entries by their order.
            totalValues.add(BarEntry(index.toFloat(), totalNum))
            tempValues.add(BarEntry(index.toFloat(), 0.0f))
        }
        val set1 = BarDataSet(totalValues, "签到数量")
        // The zero-height set draws nothing but takes a bar slot in each group.
        val set2 = BarDataSet(tempValues, "")
        set1.setGradientColor(
            ContextCompat.getColor(this, R.color.c_36D785),
            ContextCompat.getColor(this, R.color.c_92F1B6)
        )
        val barData = BarData(set1, set2)
        chart.data = barData
        chart.data.setDrawValues(false)
        chart.data.barWidth = 0.25f
        // Spans 12 unit-wide slots, from 1 to 13, one per group.
        chart.xAxis.axisMinimum = 1f
        chart.xAxis.axisMaximum = 13f
        chart.xAxis.setLabelCount(12, false)
        chart.xAxis.setCenterAxisLabels(true)
        // Group width is 0.46 + 2 × (0.25 + 0.02) = 1.0, so starting at 1 the twelve groups fill 1
        // to 13 exactly. Centered labels then sit in the middle of each slot.
        chart.groupBars(1f, 0.46f, 0.02f)
        chart.invalidate()
    }

}
