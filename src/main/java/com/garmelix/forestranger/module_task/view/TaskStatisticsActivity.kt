/*
 * Shows yearly task counts for one zone at a time as two pie charts, one for task execution status
 * and one for review status. initView loads the zones from ForestRanger and selects the first one,
 * builds the year list from 2021 to the current year and wires the title bar's year dropdown,
 * while the arrow buttons step through the zones. Every change of zone or year calls refreshData,
 * which asks the view model for counts. The taskCount observer registered in initListener then
 * fills the data binding and redraws both charts, or shows zeros and hides the charts when the
 * result is null.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.model.GradientColor
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.databinding.TaskActivityStatisticsBinding
import com.garmelix.forestranger.module_task.viewmodel.TaskListViewModel
import kotlinx.android.synthetic.main.task_activity_statistics.*
import java.util.Calendar

/**
 * 任务统计
 */
@Route(path = "/MODULE_TASK/STATISTICS")
class TaskStatisticsActivity : BaseDbActivity<TaskListViewModel, TaskActivityStatisticsBinding>() {
    /**
     * Created on first access, which is the observe call in initListener, using an
     * AndroidViewModelFactory bound to this activity.
     */
    private val vm: TaskListViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TaskListViewModel::class.java)
    }

    var zoneAreaList: List<UserZoneBean>? = null
    /**
     * Stays -1 when there are no zones, so zoneBean stays null and refreshData sends a null zone
     * code.
     */
    var zoneAreaIndex = -1
    var zoneBean: UserZoneBean? = null
    /**
     * Zero until initView sets it to the current calendar year; afterwards only a pick in the year
     * list changes it.
     */
    private var year = 0
    override fun layoutId(): Int = R.layout.task_activity_statistics
    var years = arrayListOf<Int>()
    private var mYearAdapter: YearAdapter? = null
    private var yearPopWindow: PopupWindow? = null
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.task_statistics)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        var init = 0
        zoneAreaList = ForestRanger.getZones()
        // With no zones the binding gets size 0, and the index and zone keep their empty defaults.
        if (zoneAreaList.isNullOrEmpty()) {
            mDatabind.zoneAreaListSize = 0
        } else {
            mDatabind.zoneAreaListSize = zoneAreaList!!.size
            zoneAreaIndex = 0
            mDatabind.zoneAreaChooseIndex = zoneAreaIndex
            mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
            zoneBean = zoneAreaList!![zoneAreaIndex]
        }
        // Registers the taskCount observer before the refreshData call at the end of initView, so
        // the first result is not missed.
        initListener()
        mYearAdapter = YearAdapter()
        // A picked year updates the title text and the highlighted item, closes the popup and
        // reloads the counts for the current zone.
        mYearAdapter?.setOnItemClickListener { _, _, position ->
            year = mYearAdapter!!.data[position]
            titleBarView?.rightTitle = "$year "
            mYearAdapter!!.setChooseYear(year)
            mYearAdapter!!.notifyDataSetChanged()
            yearPopWindow!!.dismiss()
            refreshData()
        }
        // 可选年份从 2021 年到当前年份
        year = Calendar.getInstance().get(Calendar.YEAR)
        // Fills one entry per year inclusive, e.g. a current year of 2024 gives [2021, 2022, 2023,
        // 2024]; a device clock set before 2021 gives an empty list.
        init = 2021
        while (init <= year) {
            years.add(init)
            init++
        }
        mYearAdapter!!.setChooseYear(year)
        mYearAdapter!!.setList(years)
        titleBarView?.let {
            it.rightTitle = "$year "
            it.rightIcon = it.resources.getDrawable(R.drawable.icon_triangle_down_white)
            it.setRightColor(Color.WHITE)
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    onBackPressed()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {
                    // The popup is built on the first tap and reused afterwards, so the adapter
                    // and its chosen year persist between openings.
                    if (yearPopWindow == null) {
                        yearPopWindow = PopWindowUtil.showChooseYear(v, mYearAdapter)
                    }
                    yearPopWindow?.showAsDropDown(v)
                }
            })
        }
        // The chart views must be configured before data arrives, and the color lists below must
        // be filled before refreshData because the observer reads chartColors.
        initChart()
        gradientColors.add(
            GradientColor(
                getColor(R.color.c_FFC02A), getColor(R.color.c_FFCF91)
            )
        )
        gradientColors.add(
            GradientColor(
                getColor(R.color.c_6E86FF), getColor(R.color.c_AAB8FF)
            )
        )
        gradientColors.add(
            GradientColor(
                getColor(R.color.c_FF7070), getColor(R.color.c_FF8788)
            )
        )
        // The three colors are matched by position to the three entries of each pie: first to
        // waiting or pending review, second to executing or failed review, third to finished or
        // passed.
        chartColors.add(
            getColor(R.color.c_FFC02A)
        )
        chartColors.add(

            getColor(R.color.c_6E86FF)
        )
        chartColors.add(

            getColor(R.color.c_FF7070)
        )
        refreshData()
    }


    /**
     * Both charts get identical settings: no description, center text, hole, legend or entry
     * labels, and 5-unit extra offsets on every side.
     */
    private fun initChart() {
        taskStatusChart.getDescription().setEnabled(false)
        taskStatusChart.setDrawCenterText(false)
        taskStatusChart.setDrawHoleEnabled(false)
        taskStatusChart.legend.setEnabled(false)
        taskStatusChart.setExtraOffsets(5f, 5f, 5f, 5f)
        taskStatusChart.setEntryLabelColor(Color.WHITE)
        taskStatusChart.setEntryLabelTextSize(10f)
        taskStatusChart.setDrawEntryLabels(false)
        //初始化审核状态统计图表
        checkStatusChart.getDescription().setEnabled(false)
        checkStatusChart.setDrawCenterText(false)
        checkStatusChart.setDrawHoleEnabled(false)
        checkStatusChart.legend.setEnabled(false)
        checkStatusChart.setExtraOffsets(5f, 5f, 5f, 5f)
        checkStatusChart.setEntryLabelColor(Color.WHITE)
        checkStatusChart.setEntryLabelTextSize(10f)
        checkStatusChart.setDrawEntryLabels(false)
    }

    /**
     * 获取任务统计
     */

    private fun refreshData() {
        // The result is not returned here; it arrives asynchronously through vm.taskCount and is
        // handled by the observer in initListener.
        vm.getTaskCount(zoneBean?.code, year)
    }

    private fun initListener() {
        // Moves to the previous zone only when one exists, e.g. with three zones at index 0 the
        // tap does nothing, while at index 2 it goes to 1 and reloads.
        imgLeft.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                if (zoneAreaIndex > 0) {
                    zoneAreaIndex -= 1
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneBean = zoneAreaList!![zoneAreaIndex]
                    refreshData()
                }
            }
        }
        imgRight.clickNoRepeat {
            if (!zoneAreaList.isNullOrEmpty()) {
                // The upper bound is size - 1, so from the last zone the tap is ignored and no
                // reload happens.
                if (zoneAreaIndex < zoneAreaList!!.size - 1) {
                    zoneAreaIndex += 1
                    mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                    mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                    zoneBean = zoneAreaList!![zoneAreaIndex]
                    refreshData()
                }
            }
        }

        // Runs for every count result, including null, which is treated as no data for the current
        // zone and year.
        vm.taskCount.observe(this, {
            if (it != null) {
                taskStatusChart.visibility = View.VISIBLE
                checkStatusChart.visibility = View.VISIBLE
                mDatabind.countBean = it
                // Counts come as strings and are converted with getFloatNum, so a missing or
                // non-numeric count becomes a zero-size slice instead of throwing.
                var entries = ArrayList<PieEntry>()
                entries.add(PieEntry(getFloatNum(it.waitExecute), "待执行"))
                entries.add(PieEntry(getFloatNum(it.executing), "执行中"))
                entries.add(PieEntry(getFloatNum(it.finish), "已完成"))
                val dataSet = PieDataSet(entries, "任务状态")
                dataSet.setDrawIcons(false)
                dataSet.setDrawValues(false)
                dataSet.colors = chartColors
                val data: PieData = PieData(dataSet)
                taskStatusChart.setData(data)
                // Clears any highlighted slice left from the previous data before invalidate
                // redraws the chart.
                taskStatusChart.highlightValues(null)
                taskStatusChart.invalidate()

                var checkEntries = ArrayList<PieEntry>()
                checkEntries.add(PieEntry(getFloatNum(it.waitCheck), "待审核"))
                checkEntries.add(PieEntry(getFloatNum(it.checkFail), "审核失败"))
                checkEntries.add(PieEntry(getFloatNum(it.checkPass), "审核通过"))
                val checkDataSet = PieDataSet(checkEntries, "审核状态")
                checkDataSet.setDrawIcons(false)
                checkDataSet.setDrawValues(false)
                checkDataSet.colors = chartColors
                val checkData: PieData = PieData(checkDataSet)
                checkStatusChart.setData(checkData)
                checkStatusChart.highlightValues(null)
                checkStatusChart.invalidate()
            } else {
                // Binds a zero-filled bean carrying the current zone code so the text fields show
                // 0, and uses INVISIBLE rather than GONE so the charts keep their layout space.
                mDatabind.countBean = TaskCountBean(
                    zoneBean?.code, "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0"
                )
                taskStatusChart.visibility = View.INVISIBLE
                checkStatusChart.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Null or unparsable text yields 0f, e.g. "12" gives 12f while null or "abc" give 0f.
     */
    private fun getFloatNum(num: String?): Float {
        return num?.toFloatOrNull() ?: 0f
    }

    /**
     * Initialized when the activity is constructed, so both lists already exist when initView adds
     * the colors.
     */
    val gradientColors: MutableList<GradientColor> = ArrayList()
    val chartColors: MutableList<Int> = ArrayList()

}
