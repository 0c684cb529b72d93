/*
 * Shows yearly fire statistics as a bar chart and a list, with a popup for picking the year.
 * initView builds the year choices, sets up the list, the chart and the year click, then calls
 * refreshData. Picking a year in the popup updates the label and the adapter's selection, closes
 * the popup and calls refreshData again. refreshData hands setChartData an empty list, which draws
 * two grouped bar series spread across twelve month slots.
 */
package com.garmelix.forestranger.module_report.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.utils.MonthAxisValueFormatter
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.ChartMarkerView
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportStatisticsFireAdapter
import com.garmelix.forestranger.module_report.data.ReportStatisticsFireListBean
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_fragment_statistics_fire.*
import java.util.Calendar

class ReportStatisticsFireFragment : BaseFragment<ReportViewModel>(),
    OnChartValueSelectedListener {

    companion object {
        fun newInstance() : ReportStatisticsFireFragment {
            return ReportStatisticsFireFragment()
        }
    }

    override fun layoutId()= R.layout.report_fragment_statistics_fire

    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ReportViewModel::class.java)
    }

    private var mItemAdapter: ReportStatisticsFireAdapter? = null

    /**
     * Filled in initView with every year from 2021 up to the current year inclusive, so a current
     * year three past 2021 gives four entries.
     */
    var years= ArrayList<Int>()
    private var year:Int=0
    private var yearPopWindow:PopupWindow?=null
    private var mYearAdapter:YearAdapter?=null

    override fun initView(savedInstanceState: Bundle?) {
        mYearAdapter= YearAdapter().apply {
            // mYearAdapter is only assigned once apply returns, but this listener runs only on a
            // later click, so the !! finds it set.
            setOnItemClickListener { baseQuickAdapter, view, position ->
                year= mYearAdapter!!.data[position]
                tvYear.text="$year "
                mYearAdapter!!.apply {
                    setChooseYear(year)
                    notifyDataSetChanged()
                }
                // The click comes from inside the popup, and the popup is created in initListener
                // before it is shown, so it is non-null here.
                yearPopWindow!!.dismiss()
                refreshData(true)
            }
        }
        year=Calendar.getInstance().get(Calendar.YEAR)
        tvYear.text="$year "
        // If the device year is earlier than 2021, the range is empty and the popup lists no
        // years.
        for (i in 2021..year){
            years.add(i)
        }
        mYearAdapter!!.setChooseYear(year)
        mYearAdapter!!.setList(years)
        initRecyclerView()
        initChart()
        initListener()
        refreshData(true)
    }

    override fun loadLazyData() {

    }

    private fun initRecyclerView() {
        mItemAdapter = ReportStatisticsFireAdapter()
        rlv.layoutManager = LinearLayoutManager(context)
        rlv.adapter = mItemAdapter
        // The error layout appears whenever the adapter has no items.
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
    }

    private fun initChart() {
        chart.setOnChartValueSelectedListener(this)

        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false

        val mv = ChartMarkerView(context)
        mv.chartView = chart
        chart.marker = mv

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 11f
        // When the fragment has no context, the color is skipped and the chart keeps its default
        // label color.
        context?.apply {
            xAxis.textColor = getColor(R.color.c_8A8F97)
        }
        xAxis.valueFormatter = MonthAxisValueFormatter()

        val axisLeft = chart.axisLeft
        axisLeft.setDrawGridLines(true)
        context?.apply {
            axisLeft.axisLineColor = getColor(R.color.c_EEEEF1)
            axisLeft.gridColor = getColor(R.color.c_EEEEF1)
            axisLeft.textColor = getColor(R.color.c_8A8F97)
        }
        axisLeft.textSize = 11f
        axisLeft.spaceTop = 20f
        // Bars start from zero, and spaceTop leaves 20 percent of headroom above the tallest bar.
        axisLeft.axisMinimum = 0f

        val axisRight = chart.axisRight
        axisRight.isEnabled = false
    }

    private fun refreshData(isShow: Boolean) {
        setChartData(ArrayList())
    }

    private fun initListener(){
        tvYear.clickNoRepeat {
            // The popup is built once and reused for every later click.
            if (yearPopWindow==null){
                yearPopWindow= PopWindowUtil.showChooseYear(it,mYearAdapter)
            }
            yearPopWindow!!.showAsDropDown(it)
        }
    }

    private fun setChartData(data : ArrayList<ReportStatisticsFireListBean>) {
        layoutChartLegend.visibility = View.VISIBLE
        chart.visibility = View.VISIBLE
        // The two lists are filled by nothing here, so both series start empty.
        val yVals1: MutableList<BarEntry> = ArrayList()
        val yVals2: MutableList<BarEntry> = ArrayList()
        // The labels mean real fire and false alarm; set1 takes the yellow gradient and set2 the
        // grey one.
        val set1 = BarDataSet(yVals1, "真实火情")
        val set2 = BarDataSet(yVals2, "误报")
        context?.apply {
            set1.setGradientColor(ContextCompat.getColor(this, R.color.c_FFC02A), ContextCompat.getColor(this, R.color.c_FFCF91))
            set2.setGradientColor(ContextCompat.getColor(this, R.color.c_C5C5C5), ContextCompat.getColor(this, R.color.c_e5e5e5))
        }

        val data = BarData(set1, set2)

        chart.data = data

        chart.data.setDrawValues(false)
        chart.data.barWidth = 0.15f
        // The twelve monthly groups run from x = 1 up to 13, one x unit per group.
        chart.xAxis.axisMinimum = 1f
        chart.xAxis.axisMaximum = 13f
        chart.xAxis.setLabelCount(12,false)
        chart.xAxis.setCenterAxisLabels(true)
        // Group width is 2 × (0.15 bar + 0.02 space) + 0.66 group space = 1.0. That lets each of
        // the 12 groups fill one x unit between 1 and 13, with centered labels under each group.
        chart.groupBars(1f, 0.66f, 0.02f)
        chart.invalidate()
    }

    /**
     * A selected bar's value is shown by the ChartMarkerView set in initChart, so this callback
     * and onNothingSelected do nothing.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }
}
