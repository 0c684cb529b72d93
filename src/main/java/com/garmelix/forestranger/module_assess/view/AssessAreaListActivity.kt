/*
 * Shows zone assessment scores for one selected year and opens a zone's detail or the yearly
 * statistics screen. initView fills a year picker with every year from 2021 to the current year
 * and shows it as a dropdown from the title bar's right button. Choosing a year updates the title,
 * the highlight and the list. Loads go through getDataList to the view model, and results come
 * back through the areaList observer. That observer binds the summary bean, passes the state to
 * the item adapter, and either replaces or appends rows depending on pageNo.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.adapter.AssessAreaListAdapter
import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaListBinding
import com.garmelix.forestranger.module_assess.viewmodel.AssessViewModel
import com.garmelix.forestranger.module_base.adapter.YearAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.utils.PopWindowUtil
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import kotlinx.android.synthetic.main.assess_activity_area_list.*
import java.util.Calendar

@Route(path = "/MODULE_ASSESS/ASSESS_AREA_LIST")
class AssessAreaListActivity :
    BaseDbActivity<AssessViewModel, AssessActivityAreaListBinding>() {

    /**
     * Created on first access from a provider scoped to this activity, so later reads return the
     * same instance and its areaList survives as long as the activity.
     */
    private val vm: AssessViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(AssessViewModel::class.java)
    }

    private var mItemAdapter: AssessAreaListAdapter? = null

    /**
     * Starts at 0 and is set to the calendar year in initView; a positive value is shown in the
     * title, anything else shows the choose-year text.
     */
    private var year: Int = 0

    private var mYearAdapter: YearAdapter? = null

    var years: ArrayList<Int> = arrayListOf()

    private var yearPopWindow: PopupWindow? = null
    /**
     * The observer treats 1 as the first page: it ends the refresh animation and replaces the list
     * instead of appending to it.
     */
    private var pageNo: Int = 1

    override fun layoutId(): Int {
        return R.layout.assess_activity_area_list
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.assess_area_list))

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mYearAdapter = YearAdapter()
        mYearAdapter?.setOnItemClickListener { _, _, position ->

            year = mYearAdapter!!.data[position]
            // The picked year is stored before the title and the adapter highlight are updated,
            // and before the list is reloaded with the loading indicator shown.
            if (year > 0) {

                titleBarView?.setRightTitle("$year ")
            } else {
                titleBarView?.setRightTitle(resources.getString(R.string.assess_choose_year))
            }
            mYearAdapter?.setChooseYear(year)
            mYearAdapter?.notifyDataSetChanged()
            yearPopWindow!!.dismiss()
            getDataList(true)

        }
        // For example, if the current year is 2024, years becomes [2021, 2022, 2023, 2024]; a
        // device clock set before 2021 leaves the range empty.
        year = Calendar.getInstance().get(Calendar.YEAR)
        // Selectable years run from 2021 up to the current year
        val low = 2021
        for (i in low..year) {
            years.add(i)
        }
        mYearAdapter?.setChooseYear(year)
        mYearAdapter?.setList(years)
        // year is already positive at this point, so the title starts with the current year.
        titleBarView?.setRightTitle(if (year > 0) "$year " else resources.getString(R.string.assess_choose_year))
        val drawableTriangle = resources.getDrawable(R.drawable.icon_triangle_down_white)
        titleBarView?.rightIcon = drawableTriangle
        titleBarView?.rightColor = Color.WHITE
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
                // The popup is built on the first tap from the shared year adapter and reused on
                // later taps.
                yearPopWindow ?: run {
                    yearPopWindow = PopWindowUtil.showChooseYear(view, mYearAdapter)
                }
                yearPopWindow!!.showAsDropDown(view)
            }

        })
        initRecyclerView()
        initListener()
        getDataList(true)
    }

    private fun initRecyclerView() {
        mItemAdapter = AssessAreaListAdapter()
        val mLayoutManager = LinearLayoutManager(this)

        rlv.layoutManager = mLayoutManager
        val itemDecoration =
            LinearItemDecoration.Builder(this).setSpan(R.dimen.d_dp_1).setLeftPadding(
                R.dimen.d_dp_11
            ).setRightPadding(R.dimen.d_dp_11)
                .setColorResource(R.color.c_e1e1e1).setShowLastLine(false).build()
        rlv.addItemDecoration(itemDecoration)
        rlv.adapter = mItemAdapter

        mItemAdapter?.setEmptyView(
            loadImageEmpty(
                R.drawable.icon_empty_tree,
                getString(R.string.assess_empty)
            )
        )
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mItemAdapter!!.data[position]
            ARouterUtils.build(this@AssessAreaListActivity, "/MODULE_ASSESS/ASSESS_AREA_DETAIL")
                .withString("id", bean.id).navigation()

        }
    }

    fun initListener() {
        // Pull-to-refresh resets to the first page and reloads without the loading indicator,
        // passing false where the other calls pass true.
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            getDataList(false)
        }

        vm.areaList.observe(this, {
            var hasMore = true
            if (pageNo == 1) {
                refreshLayout.finishRefresh()
            }
            // A null result changes nothing on screen except ending the refresh on the first page.
            if (it != null) {
                getMDatabind().infoBean = it
                mItemAdapter?.areaStatus = it.state
                if (pageNo == 1) {
                    mItemAdapter?.setList(it.zoneScoreList)
                } else {
                    if (it.zoneScoreList != null) {
                        mItemAdapter?.addData(it.zoneScoreList!!)
                    }
                }
                mItemAdapter?.loadMoreModule?.let { loadMoreModule ->
                    val data = mItemAdapter?.data
                    // hasMore is true when the list is empty or holds fewer than 6 rows. For
                    // example, 4 rows gives true and 6 rows gives false, and that value goes to
                    // loadMoreEnd.
                    hasMore = if (!data.isNullOrEmpty()) data.size < 6 else true
                    loadMoreModule.loadMoreEnd(hasMore)
                }
            }

        })


        // Opens statistics for whichever year is selected at the time of the click.
        tv_statistics.clickNoRepeat {
            ARouterUtils.build(this@AssessAreaListActivity, "/MODULE_ASSESS/ASSESS_AREA_STATISTICS")
                .withInt("statisticsYear", year)
                .navigation()
        }
    }

    /**
     * isShow is forwarded unchanged; the first load and year changes pass true, and
     * pull-to-refresh passes false.
     */
    fun getDataList(isShow: Boolean) {
        vm.getZoneScoreList(year, isShow)
    }

}
