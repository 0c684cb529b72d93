/*
 * Builds the reporting statistics screen as a pager of fragments with a tab strip above it. The
 * event tab is always present, and FIRE_SWITCH_STATUS decides whether a fire tab is added and
 * whether the strip is shown. Titles and fragments are collected into two parallel lists, which
 * are then handed to a single adapter for the pager.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants.FIRE_SWITCH_MODE
import com.garmelix.forestranger.module_base.Constants.FIRE_SWITCH_STATUS
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.view.fragment.ReportStatisticsEventFragment
import com.garmelix.forestranger.module_report.view.fragment.ReportStatisticsFireFragment
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.report_activity_statistics.*

/**
 * 统计上报
 */
@Route(path = "/MODULE_REPORT/REPORT_STATISTICS")
class ReportStatisticsActivity : BaseActivity<ReportViewModel>() {

    private val vm by lazy {
        ViewModelProvider(
            this,
            AndroidViewModelFactory(application)
        ).get(ReportViewModel::class.java)
    }

    private var tabTitleAdapter: TabRecyclerAdapter? = null

    // Filled in pairs, so the same index in both lists describes one tab, and the two lists must
    // stay the same length.
    private var tabTitleList = arrayListOf<String>()
    private var tabFragmentList = arrayListOf<Fragment>()

    override fun layoutId(): Int = R.layout.report_activity_statistics

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            it.title = getString(R.string.report_statistics_report)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()

        tabTitleList.add("上报事件")
        tabFragmentList.add(ReportStatisticsEventFragment.newInstance())

        // OPEN gives two tabs with the strip visible. CLOSE leaves only the event page and hides
        // the strip. Any other value adds no tab and leaves the strip's visibility as the layout
        // set it.
        when(FIRE_SWITCH_STATUS){
            FIRE_SWITCH_MODE.OPEN->{
                tabTitleList.add("上报火情")
                tabFragmentList.add(ReportStatisticsFireFragment.newInstance())
                slidingTabLayout.visibility=View.VISIBLE
            }
            FIRE_SWITCH_MODE.CLOSE-> {
                slidingTabLayout.visibility=View.GONE
            }
            else -> {}
        }

        tabTitleAdapter =  TabRecyclerAdapter(supportFragmentManager,tabFragmentList,tabTitleList)
        contentViewPager.adapter = tabTitleAdapter
        // Bound only after the pager has its adapter, so the strip can pick up the tabs just set
        // up.
        slidingTabLayout.setViewPager(contentViewPager)
    }

    private fun initListener() {

    }

}
