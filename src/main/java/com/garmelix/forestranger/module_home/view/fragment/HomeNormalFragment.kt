/*
 * Builds the home screen: a four-column grid of menu shortcuts, a horizontal strip of
 * natural-resource cards, statistics panels filled through data binding, and a news/files tab
 * area. initView creates the views and registers LiveData observers that copy view-model results
 * into the binding. initData then selects the first zone from ForestRanger.zones, requests
 * statistics for it and queries the role menu, whose result arrives in the queryMenu observer. The
 * left and right arrows move through the zones and reload statistics for each one. RxBus events
 * rerun initData, and those subscriptions are removed in onDestroy.
 */
package com.garmelix.forestranger.module_home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.tab.MagicIndicatorAdapterUtils
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeMenuNormalAdapter
import com.garmelix.forestranger.module_home.adapter.HomeNaturalResourcesAdapter
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean
import com.garmelix.forestranger.module_home.databinding.FragmentHomeNormalBinding
import com.garmelix.forestranger.module_home.event.HomeEditAppSuccessEvent
import com.garmelix.forestranger.module_home.event.HomeRefreshEvent
import com.garmelix.forestranger.module_home.utils.ClickUtil
import com.garmelix.forestranger.module_home.viewmodel.HomeNormalFragmentViewModel
import com.garmelix.forestranger.module_utils.DateUtil
import com.garmelix.forestranger.module_utils.GsonUtil
import com.garmelix.forestranger.module_utils.initScan
import java.util.ArrayList
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeNormalFragment : BaseDbFragment<HomeNormalFragmentViewModel, FragmentHomeNormalBinding>() {
    /**
     * Created on first access and scoped to this fragment, so the observers registered in
     * initListener and the loaders called from refreshStatisticsData share one instance.
     */
    private val vm: HomeNormalFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(HomeNormalFragmentViewModel::class.java)
    }
    private var mHomeMenuNormalAdapter: HomeMenuNormalAdapter? = null
    /**
     * Backs the menu grid; the item click handler indexes into this field by position, so every
     * change to it ends with setList to keep the adapter in step.
     */
    private var mBeanList: MutableList<HomeMenu> = ArrayList()
    var mResourcesAdapter: HomeNaturalResourcesAdapter? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private var commonNavigator: CommonNavigator? = null
    /**
     * Selected tab, 0 for news and 1 for files; the layoutMore click reads it to pick a route.
     */
    private var index = 0
    var zoneAreaList: List<UserZoneBean>? = null
    /**
     * -1 means no zone chosen yet; initData sets it to 0 when zones exist.
     */
    var zoneAreaIndex = -1
    var zoneBean: UserZoneBean? = null
    override fun layoutId() = R.layout.fragment_home_normal

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setActivity(activity)
        mHomeMenuNormalAdapter = HomeMenuNormalAdapter(mBeanList)
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(
            context,
            4
        )
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mHomeMenuNormalAdapter
        // Looks up the tapped entry's type in mBeanList and passes it to ClickUtil.menuClick; the
        // tap does nothing while the fragment has no activity.
        mHomeMenuNormalAdapter!!.setOnItemClickListener { adapter, view, position ->
            activity?.let { ClickUtil.menuClick(it, mBeanList[position].type) }
        }
        initNaturalResourcesView()
        initTabs()
        initListener()
    }

    private fun initNaturalResourcesView() {
        requireView().findViewById<View>(R.id.layoutNaturalResources)
            .findViewById<RecyclerView>(R.id.resourcesRlv).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val decoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_6)
            .setColorResource(R.color.transparent)
            .setShowLastLine(true)
            .build()
        requireView().findViewById<View>(R.id.layoutNaturalResources)
            .findViewById<RecyclerView>(R.id.resourcesRlv).addItemDecoration(decoration)
        mResourcesAdapter = context?.let { HomeNaturalResourcesAdapter(it) }
        requireView().findViewById<View>(R.id.layoutNaturalResources)
            .findViewById<RecyclerView>(R.id.resourcesRlv).adapter = mResourcesAdapter
        // Seeds the strip with two items built from null; how they render is left to the adapter.
        mResourcesAdapter?.let {
            val list = ArrayList<HomeNaturalResourcesBean>()
            list.add(HomeNaturalResourcesBean(null))
            list.add(HomeNaturalResourcesBean(null))
            it.setList(list)
        }
    }

    private fun initListener() {
        // Opens the news list for tab 0 and the files list for tab 1; any other index does
        // nothing.
        requireView().findViewById<View>(R.id.layoutMore).clickNoRepeat {
            when (index) {
                0 -> {
                    activity?.let {
                        ARouterUtils.build(
                            it,
                            "/MODULE_HOME/NEWS"
                        ).navigation()
                    }
                }
                1 -> {
                    activity?.let {
                        ARouterUtils.build(
                            it,
                            "/MODULE_HOME/FILES"
                        ).navigation()
                    }
                }
            }
        }
        // Keeps only entries with isHomePage == 1, ordered ascending by homeOrderNumber; for
        // example, home entries with orders 3 and 1 are shown as 1, then 3.
        vm.queryMenu.observe(this, { list ->
            if (!list.isNullOrEmpty()) {
                mBeanList.clear()
                for (homeMenu in list) {
                    if (homeMenu.isHomePage == 1) {
                        mBeanList.add(homeMenu)
                    }
                }
                if (mBeanList.isNotEmpty() && mBeanList.size > 1) {
                    mBeanList.sortBy { it.homeOrderNumber }
                }
            } else {
                // Fall back to the bundled menu for the user's role
                var json: String? = null
                // Users whose roles include "67" get lz_app_json.json; all other users get
                // manager_app_json.json.
                if (ForestRanger.roles?.isNotEmpty() == true && ForestRanger.roles?.contains(
                        "67"
                    ) == true
                ) {
                    context?.let {
                        json = GsonUtil.loadJsonFileToString(it, "lz_app_json.json")
                    }
                } else {
                    context?.let {
                        json = GsonUtil.loadJsonFileToString(it, "manager_app_json.json")
                    }
                }
                val menuBean = GsonUtils.fromJson<MutableList<HomeMenu>>(
                    json,
                    object :
                        TypeToken<MutableList<HomeMenu?>?>() {}.getType()
                )
                // Replaces the reference rather than copying into the old list, so the click
                // handler, which reads this field, indexes the new list.
                mBeanList = menuBean
            }
            mHomeMenuNormalAdapter?.setList(mBeanList)
        })
        // lzTotalCount uses the value under key "0" when present; otherwise it sums every non-null
        // value. For example, {"0":7,"1":3} gives 7, {"1":3,"2":4} gives 7 by summing, and a null
        // map gives 0.
        vm.fiveCountBean.observe(this, { it ->
            if (it != null) {
                var totalCount = 0
                val lzCount = it.lzCount
                if (lzCount != null && lzCount.containsKey("0") && lzCount["0"] != null) {
                    totalCount = lzCount["0"]!!.toInt()
                } else if (lzCount != null) {
                    val iterator = lzCount.entries.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.value != null) {
                            totalCount += item.value!!
                        }
                    }
                }
                it.lzTotalCount = totalCount
                mDatabind.fiveCountBean = it
            }
        })
        vm.eventCountBean.observe(this, { mDatabind.eventCountBean = it })
        // The year label is set on every emission, but the assessment is bound only when the list
        // has at least one item, and only its first element is used.
        vm.lzAssessBean.observe(this, {
            mDatabind.assessYear = "${DateUtil.getCurrentYear()}年"
            if (!it.isNullOrEmpty()) {
                mDatabind.lzAssessBean = it[0]
            }
        })
        vm.personCountBean.observe(this, { mDatabind.personCountBean = it })
        vm.gatherStatistics.observe(this, { mDatabind.gatherCountBean = it })
        vm.patrolTaskCountBean.observe(this, { mDatabind.patrolTaskCountBean = it })
        vm.taskCount.observe(this, { mDatabind.taskCount = it })
        // Steps back one zone and stops at index 0. The binding index, name and zoneBean are all
        // updated before refreshStatisticsData, so the requests use the newly selected zone.
        requireView().findViewById<View>(R.id.imgLeft).clickNoRepeat { view ->
            if (zoneAreaList.isNullOrEmpty()) return@clickNoRepeat
            if (zoneAreaIndex > 0) {
                zoneAreaIndex--
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneBean = zoneAreaList!![zoneAreaIndex]
                refreshStatisticsData()
            }
        }
        // Steps forward and stops at the last zone; with three zones, a press at index 2 changes
        // nothing.
        requireView().findViewById<View>(R.id.imgRight).clickNoRepeat { view ->
            if (zoneAreaList.isNullOrEmpty()) return@clickNoRepeat
            if (zoneAreaIndex < zoneAreaList!!.size - 1) {
                zoneAreaIndex++
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneBean = zoneAreaList!![zoneAreaIndex]
                refreshStatisticsData()
            }
        }
        subscribeEvent()
    }

    /**
     * For role "67" without a selected zone, shows the empty-zone layout and skips every request.
     * Otherwise the layout is hidden and the loaders run with the zone's code, zoneId and
     * zoneLevel, which are null when zoneBean is null.
     */
    private fun refreshStatisticsData() {
        // Role "67" needs a selected zone before statistics can be loaded
        if (ForestRanger.roles?.isNotEmpty() == true && ForestRanger.roles?.contains(
                "67"
            ) == true && zoneBean == null
        ) {
            requireView().findViewById<LinearLayout>(R.id.layoutEmptyZone).visibility = View.VISIBLE
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutEmptyZone).visibility = View.GONE
        }
        vm.getUserCountByDistrictAndZone(zoneBean?.code, zoneBean?.zoneId)
        vm.getGatherStatistics_2()
        vm.getExceptionCountByZone(zoneBean?.zoneLevel, zoneBean?.code)
        vm.getPersonCount(1, zoneBean?.code)
        vm.getPatrolTaskCountForZoneArea(1, zoneBean?.zoneLevel, zoneBean?.code)
        // The zone score and the task count are requested only for role "67".
        if (ForestRanger.roles?.isNotEmpty() == true && ForestRanger.roles?.contains(
                "67"
            ) == true
        ) {
            vm.getLzGetZoneScore()
            vm.getTaskCount(zoneBean?.code)
        }
    }

    /**
     * Resets the selection to the first zone on every call, including calls from the RxBus events,
     * so a refresh returns the arrows to zone 0.
     */
    override fun initData() {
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
        refreshStatisticsData()
        // The result comes back through the vm.queryMenu observer registered in initListener.
        vm.queryMenuByRole()
    }

    /**
     * Reuses child fragments that the FragmentManager has already restored under the tags page0
     * and page1, so a recreated fragment does not add second copies; switchPages assigns the same
     * tags.
     */
    private fun initTabs() {
        mFragments.add(childFragmentManager.findFragmentByTag("page0") ?: HomeNormalNewsFragment())
        mFragments.add(childFragmentManager.findFragmentByTag("page1") ?: HomeNormalFileFragment())
        commonNavigator = CommonNavigator(context)
        val titles = arrayOf(StringUtils.getString(R.string.home_news), StringUtils.getString(R.string.home_files))
        // A tap stores the position in index, moves the indicator, then swaps the visible page.
        commonNavigator?.adapter = MagicIndicatorAdapterUtils.getCommonAdapter(
            titles,
            0
        ) { view, position ->
            index = position
            requireView().findViewById<MagicIndicator>(R.id.tabLayout).onPageSelected(position)
            switchPages(position)
        }
        requireView().findViewById<MagicIndicator>(R.id.tabLayout).navigator = commonNavigator
        mFragmentContainerHelper.handlePageSelected(0, false)
        // Shows the news page first, matching the initial index of 0.
        switchPages(0)
    }

    /**
     * Hides every other fragment that has been added, then shows the target, adding it with tag
     * "page<index>" the first time it is used. The index must be within mFragments, which holds
     * the two pages from initTabs.
     */
    private fun switchPages(index: Int) {
        val fragmentManager: FragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) transaction.hide(fragment)
            }
        }
        val fragment = mFragments[index]
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container_normal, fragment, "page$index")
        }
        // Unlike commit, commitAllowingStateLoss does not throw after the host state is saved; the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Starts a QR scan configured by initScan and shows the decoded content in a short toast.
     */
    private fun initScanner() {
        val config: QrConfig = initScan()
        QrManager.getInstance().init(config)
            .startScan(activity as Activity?, object : QrManager.OnScanResultCallback {
                override fun onScanSuccess(result: ScanResult) {
                    ToastUtil.showShort("onScanSuccess: " + result.content)
                }
            })
    }

    /**
     * Both events rerun initData, which resets the zone selection and reloads the statistics and
     * the menu. The subscriptions are registered under this fragment so that a single
     * unSubscribe(this) removes them.
     */
    private fun subscribeEvent() {
        RxBus.getDefault().addSubscription(
            this,
            (RxBus.getDefault()
                .toDefaultFlowable(HomeEditAppSuccessEvent::class.java) { data ->
                    initData()
                })
        )
        RxBus.getDefault().addSubscription(
            this,
            (RxBus.getDefault()
                .toDefaultFlowable(HomeRefreshEvent::class.java) { data ->
                    initData()
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the RxBus subscriptions added in subscribeEvent, so the events stop calling
        // initData on this fragment.
        RxBus.getDefault().unSubscribe(this)
    }
}
