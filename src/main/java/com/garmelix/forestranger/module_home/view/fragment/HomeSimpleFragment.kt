/*
 * Shows a home screen with two switchable tabs for news and file notices and a two-column grid of
 * role-based menu entries. Tapping a tab records its index, moves the indicator and swaps the
 * visible child fragment; the "more" button uses the same index to pick a route. The grid list
 * comes from the view model's menu query, or from a bundled JSON file picked by role when the
 * query returns nothing. Edit-success and refresh events rerun the query, and those subscriptions
 * are removed in onDestroy.
 */
package com.garmelix.forestranger.module_home.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_base.view.tab.MagicIndicatorAdapterUtils
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeMenuSimpleAdapter
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_home.event.HomeEditAppSuccessEvent
import com.garmelix.forestranger.module_home.event.HomeRefreshEvent
import com.garmelix.forestranger.module_home.utils.ClickUtil
import com.garmelix.forestranger.module_home.viewmodel.HomeSimpleFragmentViewModel
import com.garmelix.forestranger.module_utils.GsonUtil
import com.garmelix.forestranger.module_utils.initScan
import kotlinx.android.synthetic.main.fragment_home_simple.*
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeSimpleFragment : BaseFragment<HomeSimpleFragmentViewModel>() {

    private var commonNavigator: CommonNavigator? = null
    /**
     * Currently selected tab, 0 for news and 1 for files; set by the tab callback and read by the
     * "more" click handler.
     */
    private var index = 0
    private var mHomeMenuSimpleAdapter: HomeMenuSimpleAdapter? = null

    /**
     * Lazily created on first use, scoped to this fragment, with the application-aware factory.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(
            HomeSimpleFragmentViewModel::class.java
        )
    }

    /**
     * Replaced wholesale when fallback JSON is parsed, so always read the field rather than
     * keeping a reference to it.
     */
    private var mBeanList: MutableList<HomeMenu> = mutableListOf()
    private val mFragments = mutableListOf<Fragment>()
    private val mFragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()

    override fun layoutId(): Int = R.layout.fragment_home_simple
    override fun initView(savedInstanceState: Bundle?) {
        initTabs()
        initListener()

        // Must run after initListener has registered the observer; the adapter starts empty until
        // the first query result arrives.
        mHomeMenuSimpleAdapter = HomeMenuSimpleAdapter(mBeanList)
        rv.layoutManager =
            GridLayoutManager(context, 2)
        rv.adapter = mHomeMenuSimpleAdapter
        // Looks up the tapped item in the current mBeanList, so positions must match what setList
        // last gave the adapter.
        mHomeMenuSimpleAdapter?.setOnItemClickListener { adapter, view, position ->
            activity?.let { ClickUtil.menuClick(it, mBeanList[position].type) };
        }
    }

    //初始化tab导航栏
    private fun initTabs() {
        // Order here must match the title order below, because tab index i selects mFragments[i].
        mFragments.add(HomeNormalNewsFragment()) //新闻公告
        mFragments.add(HomeNormalFileFragment()) //文件通知

        // 初始化指示器
        commonNavigator = CommonNavigator(context)
        var titles = arrayOf(
            StringUtils.getString(R.string.home_news),
            StringUtils.getString(R.string.home_files)
        )
        commonNavigator?.adapter =
            MagicIndicatorAdapterUtils.getCommonAdapter(
                titles,
                0
            ) { _, index: Int ->
                this.index = index
                tabLayout.onPageSelected(index)
                switchPages(index)
            }
        // 将指示器绑定到布局
        tabLayout.navigator = commonNavigator
        //默认选中第一项
        mFragmentContainerHelper.handlePageSelected(0, false)
        // Shows the news tab when the screen first opens; the indicator is moved to item 0 on the
        // line above.
        switchPages(0)
    }

    /**
     * Each page is added to the container only once and afterwards only hidden or shown, so tab
     * state survives switching. For example, on the first switch to index 1, news is hidden and
     * files is added; switching back hides files and shows news.
     */
    private fun switchPages(index: Int) {
        val mFragmentManager = childFragmentManager
        val ft = mFragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    ft.hide(fragment)
                }
            }
        }
        val fragment = mFragments[index]
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fragment_container_normal, fragment)
        }
        // Allowing state loss lets a tab switch go through even after the host's state has been
        // saved.
        ft.commitAllowingStateLoss()
    }

    override fun initData() {
        // Starts the menu query whose result reaches the observer registered in initListener.
        vm.queryMenuByRole()
    }

    /**
     * 调用扫一扫入口
     */
    private fun initScaner() {
        //设置扫一扫参数
        val config: QrConfig = initScan()
        // Scan settings come from the shared initScan helper; each successful scan only toasts the
        // decoded content.
        val mQrManager = QrManager.getInstance().init(config)
        //打开二维码扫描
        mQrManager.startScan(activity) { result ->
            ToastUtil.showShort("onScanSuccess: ${result.content}")
        }
    }

    private fun initListener() {
        //更多
        layoutMore.clickNoRepeat {
            when (index) {
                0 -> activity?.let { ARouterUtils.build(it, "/MODULE_HOME/NEWS").navigation() }
                1 -> activity?.let { ARouterUtils.build(it, "/MODULE_HOME/FILES").navigation() }
            }
        }
        // Tied to this fragment's lifecycle, so updates stop once it is destroyed.
        vm.queryMenu.observe(this, {
            if (!it.isNullOrEmpty()) {
                mBeanList.clear()
                it.forEach { item ->
                    //只显示首页功能块
                    if (item.isHomePage == 1) {
                        mBeanList.add(item)
                    }
                }
                //功能列表按order排序
                if (mBeanList.size > 1) {
                    // Ascending by homeOrderNumber, so lower numbers appear first.
                    mBeanList.sortBy { bean -> bean.homeOrderNumber }
                }
            } else {
                // An empty or null result falls back to a local JSON menu. A role list containing
                // "65" is checked before the week-skill role, so it wins when both apply.
                if (ForestRanger.roles?.isNotEmpty() == true) {
                    var json: String? = null
                    if (ForestRanger.roles!!.contains("65")) {
                        json = context?.let { it1 -> GsonUtil.loadJsonFileToString(it1, "hly_app_json.json") }
                    }else if(RoleManager.isWeekSkillRole()){
                        json = context?.let { it1 -> GsonUtil.loadJsonFileToString(it1, "weekskill_app_json.json") }
                    }
                    if (!json.isNullOrEmpty()) {
                        // An anonymous TypeToken keeps the generic element type that Gson needs to
                        // build HomeMenu objects.
                        val type = object : TypeToken<MutableList<HomeMenu>?>() {}.type
                        mBeanList = GsonUtils.fromJson(json, type)
                    }
                }
            }
            // An empty list skips the update, so the grid keeps whatever it last showed.
            if(mBeanList.isNotEmpty())
                mHomeMenuSimpleAdapter?.setList(mBeanList)
        })
        //订阅事件
        subscribeEvent()
    }

    /**事件订阅*/
    private fun subscribeEvent() {
        /**应用编辑成功*/
        RxBus.default.addSubscription(
            this, RxBus.default.toDefaultFlowable(
                HomeEditAppSuccessEvent::class.java
            ) { data: HomeEditAppSuccessEvent? -> initData() })

        //首页刷新
        RxBus.default.addSubscription(
            this, RxBus.default.toDefaultFlowable(
                HomeRefreshEvent::class.java
            ) { data: HomeRefreshEvent? -> initData() })
    }

    /**
     * Drops the event subscriptions keyed to this fragment, so events arriving later no longer
     * trigger initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.default.unSubscribe(this)
    }
}
