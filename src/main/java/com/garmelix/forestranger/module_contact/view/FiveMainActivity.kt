/*
 * Shows a zone picker above six tabs: a zone overview page, then five FivePersonFragment pages
 * created with 1, 2, 3, 4 and -1. The selected zone lives in the static Constant.zoneBean, which
 * initView sets to the first entry of ForestRanger.zones. The left and right arrows step through
 * that list, redraw the picker and post a ZoneTypeEvent with code 5001 that carries the new zone.
 * A user whose roles contain "67" but who has no zones sees only the empty layout, and no
 * listeners or tabs are set up.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.ZoneTypeEvent
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.view.fragment.FivePersonFragment
import com.garmelix.forestranger.module_contact.view.fragment.FiveZoneFragment
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import kotlinx.android.synthetic.main.five_activity_main.*

@Route(path = "/MODULE_CONTACT/FIVE_MAIN")
class FiveMainActivity : BaseActivity<FiveViewModel>(){

    private val vm : FiveViewModel  by lazy { ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(this.application)).get(FiveViewModel::class.java) }

    var zoneAreaList: List<UserZoneBean>? = null
    var zoneAreaSize: Int = 0
    // -1 means no zone is selected; otherwise the value indexes zoneAreaList and stays in 0 until
    // zoneAreaSize.
    var zoneAreaIndex = -1


    // Set to the tab count, six, so every tab page is kept alive as an offscreen page.
    var pageLimit = 6
    private val tabTitleList = ArrayList<String>()
    private val tabFragmentList = ArrayList<androidx.fragment.app.Fragment>()
    private var tabTitleAdapter: TabRecyclerAdapter? = null



    override fun layoutId(): Int = R.layout.five_activity_main

    override fun setupTitleBar(titleBarView: TitleBar?){
        titleBarView?.apply {
            title = getString(R.string.five_main)
        }
    }

    /**
     * 初始化视图控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        zoneAreaList = ForestRanger.zones

        // Returning here skips the listeners, Constant.zoneBean and the ViewPager, so none of them
        // is set in this case.
        if (!ForestRanger.roles.isNullOrEmpty() && ForestRanger.roles!!.contains("67") && zoneAreaList.isNullOrEmpty()){
            contentLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            return
        }

        contentLayout.visibility = View.VISIBLE
        emptyLayout.visibility = View.GONE

        initListener()


        if (!zoneAreaList.isNullOrEmpty()){
            zoneAreaSize = zoneAreaList!!.size
            zoneAreaIndex = 0
            // Set or cleared on every initView, because the companion value outlives this activity
            // instance.
            Constant.zoneBean = zoneAreaList!![zoneAreaIndex]
            layoutZone.visibility = View.VISIBLE
        }else{
            Constant.zoneBean = null
            zoneAreaSize = 0
            layoutZone.visibility = View.GONE
        }


        refreshZoneView()

        // Titles and fragments are added in the same order and must stay parallel: title i labels
        // fragment i in TabRecyclerAdapter.
        tabTitleList.add("责任区总览")
        tabFragmentList.add(FiveZoneFragment.newInstance())


        pageLimit = 6

        tabTitleList.add("林长")
        tabTitleList.add("科技服务人员")
        tabTitleList.add("公安民警")
        tabTitleList.add("护林员")
        tabTitleList.add("规划实施方案")

        tabFragmentList.add(FivePersonFragment.newInstance(1))
        tabFragmentList.add(FivePersonFragment.newInstance(2))
        tabFragmentList.add(FivePersonFragment.newInstance(3))
        tabFragmentList.add(FivePersonFragment.newInstance(4))
        tabFragmentList.add(FivePersonFragment.newInstance(-1))



        tabTitleAdapter = TabRecyclerAdapter(supportFragmentManager, tabFragmentList, tabTitleList)

        contentViewPager.adapter = tabTitleAdapter
        slidingTabLayout.setViewPager(contentViewPager)
        contentViewPager.offscreenPageLimit = pageLimit


    }

    private fun initListener() {
        layoutZone_imgLeft.clickNoRepeat {
            zoneAreaList?.apply {
                // Moves only when a previous zone exists. refreshZoneView reads zoneAreaList
                // itself, but updateSunZone posts Constant.zoneBean, so the assignment must come
                // before it.
                if (size>0 && zoneAreaIndex>0){
                    zoneAreaIndex -= 1
                    refreshZoneView()
                    Constant.zoneBean = this[zoneAreaIndex]
                    updateSunZone()
                }
            }

        }

        layoutZone_imgRight.clickNoRepeat {
            zoneAreaList?.apply {
                if (size>0 && zoneAreaIndex<(size-1)){
                    zoneAreaIndex += 1
                    refreshZoneView()
                    Constant.zoneBean = this[zoneAreaIndex]
                    updateSunZone()
                }
            }
        }

    }

    private fun refreshZoneView() {
        if (zoneAreaIndex in 0 until zoneAreaSize){
            layoutZone_tvName.text = zoneAreaList!![zoneAreaIndex].name
        }
        // With three zones, index 0 hides the left arrow and index 2 hides the right one; with a
        // single zone both arrows are hidden.
        layoutZone_imgLeft.visibility = if (zoneAreaIndex == 0) View.INVISIBLE else View.VISIBLE
        layoutZone_imgRight.visibility = if (zoneAreaIndex == (zoneAreaSize-1)) View.INVISIBLE else View.VISIBLE
    }

    private fun updateSunZone() {
        // Only arrow clicks post this event; the first zone chosen in initView is stored but not
        // announced.
        RxBus.getDefault().post(ZoneTypeEvent(5001, Constant.zoneBean))

    }

    class Constant{
        companion object {
            var zoneBean: UserZoneBean?=null
        }
    }
}
