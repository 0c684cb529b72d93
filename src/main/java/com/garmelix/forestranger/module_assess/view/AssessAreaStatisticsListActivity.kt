/*
 * Shows a per-area statistics list for one year, which comes from the launching intent or defaults
 * to the current calendar year. The title bar's right side shows that year and opens a popup
 * listing 2021 through the current year; picking an entry updates the title, the adapter's
 * highlight and the list. getDataList is the single reload path, used by the first load,
 * pull-to-refresh, load-more and year picks. It replaces the whole list and ends load-more every
 * time, so no paging happens. initRecyclerView must run before the first getDataList, which
 * dereferences mItemAdapter with !!.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.adapter.AssessAreaStatisticsListAdapter
import com.garmelix.forestranger.module_assess.bean.AssessAreaStatisticsListBean
import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaStatisticsBinding
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import kotlinx.android.synthetic.main.assess_activity_area_statistics.*

import java.util.ArrayList
import java.util.Calendar

/**
 * 区域统计列表
 */
@Route(path = "/MODULE_ASSESS/ASSESS_AREA_STATISTICS")
class AssessAreaStatisticsListActivity :
    BaseDbActivity<BaseViewModel, AssessActivityAreaStatisticsBinding>() {
    private var mItemAdapter: AssessAreaStatisticsListAdapter? = null
    private var mYearAdapter: YearAdapter? = null

    @JvmField
    var statisticsYear: Int = 0

    /**
     * Built on the first right-title click and reused after that.
     */
    private var yearPopWindow: PopupWindow? = null
    var years = ArrayList<Int>()

    private var pageNo = 1
    override fun layoutId(): Int {
        return R.layout.assess_activity_area_statistics
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.assess_area_statistics))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mYearAdapter = YearAdapter().apply {
            // The clicked position indexes the adapter's own year list, so the new year is
            // whatever that list holds at that row.
            setOnItemClickListener { adapter, view, position ->
                statisticsYear = data[position]
                if (statisticsYear > 0) {
                    titleBarView?.setRightTitle("$statisticsYear ")
                } else {
                    titleBarView?.setRightTitle(getString(R.string.assess_choose_year))
                }
                // Resetting the chosen year and then calling notifyDataSetChanged redraws every
                // row, so the old highlight is cleared as the new one is set.
                mYearAdapter!!.setChooseYear(statisticsYear)
                mYearAdapter!!.notifyDataSetChanged()
                yearPopWindow!!.dismiss()
                getDataList()
            }
        }
        // When no positive year came from the intent, the current calendar year is used instead.
        val year = Calendar.getInstance().get(Calendar.YEAR) //yyyy
        if (statisticsYear <= 0) {
            statisticsYear = year
        }
        // The range is inclusive, so the list holds 2021 plus one entry per later year up to the
        // current one; before 2021 it would be empty.
        for (i in 2021..year) {
            years.add(i)
        }
        mYearAdapter!!.setChooseYear(statisticsYear)
        mYearAdapter!!.setList(years)
        titleBarView?.apply {
            setRightTitle(
                if (statisticsYear > 0) "$statisticsYear " else getString(R.string.assess_choose_year)
            )
            setRightIcon(resources.getDrawable(R.drawable.icon_triangle_down_white))
            setRightColor(Color.WHITE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    onBackPressed()
                }

                override fun onTitleClick(view: View?) {

                }

                override fun onRightClick(view: View?) {
                    // Creating the popup lazily means every later click reuses the same window and
                    // adapter.
                    if (null == yearPopWindow) {
                        yearPopWindow = PopWindowUtil.showChooseYear(view, mYearAdapter)
                    }
                    // The popup is anchored under the clicked right-title view.
                    yearPopWindow!!.showAsDropDown(view)
                }
            })

        }
        initRecyclerView()
        initListener()
        getDataList()
    }

    private fun initRecyclerView() {
        mItemAdapter = AssessAreaStatisticsListAdapter()
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = mItemAdapter
        // Shown whenever getDataList produces an empty list.
        mItemAdapter?.setEmptyView(
            loadImageEmpty(
                R.drawable.icon_empty_tree,
                getString(R.string.assess_statistics_empty)
            )
        )
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more just reloads the same data, because getDataList ignores pageNo.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getDataList()
        }
    }

    fun initListener() {
        refreshLayout.setOnRefreshListener {
            // Resets the page before reloading, although getDataList does not read it.
            pageNo = 1
            getDataList()
        }
    }

    fun getDataList() {
        // The binding status is 3 only for 2019 and 1 for every other year.
        if (statisticsYear == 2019) {
            getMDatabind().assessStatus = 3
        } else {
            getMDatabind().assessStatus = 1
        }
        // The data is built synchronously, so the refresh indicator can be stopped right away.
        refreshLayout.finishRefresh()
        val dataList = ArrayList<AssessAreaStatisticsListBean>()
        // Only 2019 yields rows, 21 of them. Any other year, including every year offered in the
        // popup, gives an empty list and the empty view.
        if (statisticsYear == 2019) {
            dataList.add(AssessAreaStatisticsListBean("安徽省合肥市高新区创新产业园开发区责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))
            dataList.add(AssessAreaStatisticsListBean("合肥市责任区"))

        }
        // setList replaces the current contents rather than appending to them.
        mItemAdapter!!.setList(dataList)
        // Load-more is ended immediately after each load, so reaching the bottom does not request
        // another page.
        mItemAdapter!!.loadMoreModule?.loadMoreEnd(true)
    }

}
