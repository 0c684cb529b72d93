/*
 * Builds the report records screen as pages in a view pager. An events page is always present, and
 * a fire page with a visible tab strip is added only when the fire switch is open. The fragment
 * and title lists are filled in matching order, then handed to one adapter that drives both the
 * pager and the tab layout.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.view.fragment.ReportRecordFragment
import kotlinx.android.synthetic.main.report_activity_report_records.*

/**
 * 上报记录
 */
@Route(path = "/MODULE_REPORT/REPORT_RECORDS")
class ReportRecordsActivity : BaseActivity<BaseViewModel>() {
    // Titles and fragments are paired by index, so each add to one list needs a matching add to
    // the other.
    private val tabTitleList = ArrayList<String>()
    private val tabFragmentList = ArrayList<Fragment>()

    private var fragment: ReportRecordFragment? = null
    private var fireFragment: ReportRecordFragment? = null

    private var tabTitleAdapter: TabRecyclerAdapter? = null

    override fun layoutId(): Int {
        return R.layout.report_activity_report_records
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.report_records))

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        tabTitleList.add("事件")
        fragment = ReportRecordFragment.newInstance(null)
        tabFragmentList.add(fragment as ReportRecordFragment)

        // With the switch closed, only the events page exists, and the tab strip and its bottom
        // line are hidden.
        when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> {
                tabTitleList.add("火情")
                fireFragment = ReportRecordFragment.newInstance(1)
                tabFragmentList.add(fireFragment as ReportRecordFragment)
                slidingTabLayout.visibility=View.VISIBLE
                slidingTabBottomLine.visibility=View.VISIBLE
            }
            Constants.FIRE_SWITCH_MODE.CLOSE -> {
                slidingTabLayout.visibility=View.GONE
                slidingTabBottomLine.visibility=View.GONE
            }
        }


        // Both lists are complete at this point; the adapter is attached before the tab layout is
        // bound to the pager.
        tabTitleAdapter = TabRecyclerAdapter(supportFragmentManager, tabFragmentList, tabTitleList)
        contentViewPager.adapter = tabTitleAdapter
        slidingTabLayout.setViewPager(contentViewPager)
    }

}
