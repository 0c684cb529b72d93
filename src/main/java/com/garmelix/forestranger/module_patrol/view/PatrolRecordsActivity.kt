/*
 * Lists the current user's patrol tasks and lets the user narrow them by status tab, task type and
 * date range. Each filter control writes one of the four nullable filter fields and then calls
 * initData, which sends all current filters to the view model. The view model's patrolTaskList
 * LiveData, observed in initListener, refills the adapter. Tapping a row opens the record detail
 * route with that task's id. initView must create the adapter before initListener runs, because
 * the adapter calls there are null-safe and would silently register nothing.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.ext.view.visible
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.adapter.PatrolTaskAdapter
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import com.garmelix.forestranger.module_patrol.util.PatrolTaskUtil
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolRecordsViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import kotlinx.android.synthetic.main.patrol_activity_patrol_records.*
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/MODULE_PATROL/PATROL_RECORDS")
class PatrolRecordsActivity : BaseActivity<PatrolRecordsViewModel>() {

    /**
     * Null until a tab is selected; initData then sends "2,3", the same value tab 0 sets.
     */
    private var taskStatus: String? = null
    /**
     * Type and time filters stay null, meaning none is sent, until the dialog or picker sets them;
     * nothing clears them afterwards.
     */
    private var taskType: String? = null
    private var taskTimeStart: String? = null
    private var taskTimeEnd: String? = null

    override fun layoutId(): Int = R.layout.patrol_activity_patrol_records

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            setTitle(getString(R.string.patrol_records))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        rlv.layoutManager = LinearLayoutManager(this)
        // Must exist before initListener, or the null-safe item-click registration is skipped.
        taskAdapter = PatrolTaskAdapter()
        rlv.adapter = taskAdapter
        taskAdapter?.setEmptyView(R.layout.item_rv_emtpy)

        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        tabLayout.addTab(tabLayout.newTab().setText("执行中"))
        tabLayout.addTab(tabLayout.newTab().setText("已完成"))

        // Registered after the tabs are added, so the automatic selection of the first added tab
        // does not fire it; the first load comes from the initData call below instead.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        taskStatus = "2,3"
                    }
                    1 -> {
                        taskStatus = "2"
                    }
                    2 -> {
                        taskStatus = "3"
                    }
                }
                initData()
            }

            // Reselecting the current tab does nothing, so it does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        initListener()
        initData()
    }

    private fun initListener() {
        taskAdapter?.setOnItemClickListener { adapter, view, position ->
            val taskInfo = adapter.getItem(position) as PatrolTaskInfoData
            ARouterUtils.build(this@PatrolRecordsActivity, "/MODULE_PATROL/PATROL_RECORDS_DETAIL")
                .withLong("taskIdMain", taskInfo.taskId)
                .navigation()
        }
        // A null list is ignored, so the previously shown items stay on screen.
        vm.patrolTaskList.observe(this, {
            it?.run {
                taskAdapter?.setList(it)
            }
        })
        tvTimeSelect.clickNoRepeat {
            onCalendarDateRange()
        }
        tvTypeSelect.clickNoRepeat {
            val typeArray = PatrolTaskUtil.getTaskType()
            QMUIDialog.CheckableDialogBuilder(this@PatrolRecordsActivity)
                .addItems(typeArray) { dialog, index ->
                    if(tvTypeSelectValue.visibility == View.INVISIBLE){
                        tvTypeSelectValue.visible()
                    }
                    tvTypeSelectValue.text = typeArray[index]
                    // The label keeps the display text, while the query uses the code that
                    // getCodeOrText returns for that text.
                    taskType = PatrolTaskUtil.getCodeOrText(typeArray[index])
                    dialog.dismiss()
                    initData()
                }
                .create(R.style.QMUI_Dialog).show()
        }
    }

    /**
     * Each call issues a fresh request that combines status, type and time, so changing one filter
     * keeps the others.
     */
    private fun initData() {
        vm.getPatrolTaskList(
            ForestRanger.getUserId(),
            taskStatus ?: "2,3",
            taskType,
            taskTimeStart,
            taskTimeEnd
        )
    }

    /**
     * 日历选择开始结束日期
     */
    private fun onCalendarDateRange() {
        val picker = CalendarPicker(this)
        val endDate = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = endDate
        // Goes back twelve months and then moves to the last day of that month. From the 10th of a
        // month, for example, the earliest selectable date becomes the last day of the same month
        // a year earlier, not exactly one year back.
        calendar.add(Calendar.MONTH, -12)
        calendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar.time))
        picker.setRangeDate(calendar.time, endDate)
        picker.setBackgroundResource(R.drawable.bg_btn_8r_white_top)
        picker.setOnRangeDatePickListener { startDate, endDate ->
            taskTimeStart = DateUtil.getStringByFormat(startDate)
            taskTimeEnd = DateUtil.getStringByFormat(endDate)
            if(tvTimeSelectValue.visibility == View.INVISIBLE){
                tvTimeSelectValue.visible()
            }
            tvTimeSelectValue.text = "${DateUtil.getStringByFormat(startDate, "yyyy-MM-dd")}至${
                DateUtil.getStringByFormat(
                    endDate,
                    "yyyy-MM-dd"
                )
            }"
            initData()
        }
        picker.show()
    }


    /**
     * Created lazily on first use. ViewModelProvider hands back the same instance for this
     * activity's store across configuration changes.
     */
    private val vm: PatrolRecordsViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(PatrolRecordsViewModel::class.java)
    }

    private var taskAdapter: PatrolTaskAdapter? = null
}
