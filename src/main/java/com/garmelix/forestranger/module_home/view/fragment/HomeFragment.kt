package com.garmelix.forestranger.module_home.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.BDLocationEvent
import com.garmelix.forestranger.module_base.event.HomeAliPushEvent
import com.garmelix.forestranger.module_base.event.HomeSwitchEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeAnnounceAdapter
import com.garmelix.forestranger.module_home.adapter.HomeBannerAdapter
import com.garmelix.forestranger.module_home.bean.HomeBannerBean
import com.garmelix.forestranger.module_home.event.HomeRefreshEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeFragmentViewModel
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_utils.initScan
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_home.*

@Route(path = "/MODULE_HOME/MAIN")
class HomeFragment : BaseFragment<HomeFragmentViewModel>() {

    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(HomeFragmentViewModel::class.java)
    }
    private var mAnnounceAdapter: HomeAnnounceAdapter? = null
    private var mBannerAdapter: HomeBannerAdapter? = null
    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        initBannerView()
        initSwitchView()
        subscribeEvent()
        roleTv.text = RoleManager.getUserRoleName()
        mAnnounceAdapter = HomeAnnounceAdapter(arrayListOf())
        (announce as Banner<NoticeBean, HomeAnnounceAdapter>).setAdapter(mAnnounceAdapter)
            .setOrientation(Banner.VERTICAL)
            .setUserInputEnabled(false)
            .addBannerLifecycleObserver(this)
            .setOnBannerListener(OnBannerListener<Any?> { data: Any?, position: Int ->
                // 获取信息处理
                activity?.let {
                    if (data != null) {
                        ARouterUtils.build(it, "/MODULE_HOME/ANNOUNCE_DETAIL")
                            .withString("announceId", (data as NoticeBean).id)
                            .withString("receiptNoticeId", data?.nrId)
                            .navigation()
                    }else{
                        ToastUtil.showLong(getString(R.string.data_fail))
                    }
                }
            })
    }

    private fun initBannerView() {
        mBannerAdapter = context?.let { HomeBannerAdapter(it) }
        (banner as Banner<HomeBannerBean, HomeBannerAdapter>).setAdapter(mBannerAdapter)
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(CircleIndicator(activity))
        banner.setOnBannerListener { data: Any?, _: Int ->
            // 获取信息处理
            val bean = (data as? HomeBannerBean)
            if (bean != null) {
                if (!bean.jumpUrl.isNullOrEmpty()) {
                    activity?.let {
                        ARouterUtils.build(it, "/MODULE_BASE/WEBVIEW").withString("link", bean.jumpUrl)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * 切换单位首页
     */
    private fun initSwitchView() {
        if (RoleManager.homeFragmentStyle() == 1) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, HomeSimpleFragment())
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, HomeNormalFragment())
                .commitAllowingStateLoss()

        }
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            vm.getBannerDatas()
            vm.getAnnounceList()
            vm.unReadCount()
            //通知首页两个框架刷新数据
            RxBus.default.post(HomeRefreshEvent(1))
        }
        layoutSearch.clickNoRepeat {
            activity?.let { ARouterUtils.build(it, "/MODULE_HOME/SEARCH").navigation() }
        }
        weatherBtn.clickNoRepeat {
            //进入到天气的展示
            activity?.let { ARouterUtils.build(it, "/MODULE_HOME/WEATHER").navigation() }
        }

        ivHomeScan.clickNoRepeat {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA
                )
                .onExplainRequestReason { scope, deniedList, _ ->
                    scope.showRequestReasonDialog(deniedList, "请允许拍照权限", "允许")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要手动去设置启动所需权限",
                        "我已明白"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        activity?.let { ARouterUtils.build(it, "/MODULE_HOME/SCAN").navigation() }
                    } else {
                        ToastUtil.showLong("您拒绝了如下权限：" + deniedList)
                    }
                }
        }
        /**
         * 我的天气展示
         */
        vm.queryNow.observe(this) {
            tvTemperature.text = "${it.temperature} ℃"

        }

        //消息点击
        ivHomeMessage.clickNoRepeat {
            activity?.let { ARouterUtils.build(it, "/MODULE_HOME/MESSAGE").navigation() }
        }
        vm.bannerListObserver.observe(this) { v ->
            if (v.isNullOrEmpty()) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
                mBannerAdapter?.setDatas(v)
                mBannerAdapter?.notifyDataSetChanged()
            }
            refreshLayout.finishRefresh()
        }

        vm.noticeListObserver.observe(
            this
        ) {
            if (it != null && it.list != null) {
                layoutAnnounce.visibility = if (it.list?.isNotEmpty() == true) View.VISIBLE else View.GONE
                (announce as Banner<NoticeBean, HomeAnnounceAdapter>).setDatas(it?.list)
            }
            refreshLayout.finishRefresh()
        }

        layoutMoreAnnounce.clickNoRepeat {
            activity?.let { ARouterUtils.build(it, "/MODULE_HOME/ANNOUNCE").navigation() }
        }

        vm.unReadCountResult.observe(this) {
            it?.let {
                if (it > 0) {
                    ivHasNew.visibility = View.VISIBLE
                    ivHasNew.text = if (it > 99) "99+" else it.toString()
                } else {
                    ivHasNew.visibility = View.GONE
                }
            }
            refreshLayout.finishRefresh()
        }
    }

    override fun loadLazyData() {
        vm.getBannerDatas()
        vm.getAnnounceList()
    }

    override fun onResume() {
        super.onResume()
        vm.unReadCount()
    }


    private var mLocationUtils: LocationUtils? = null

    /**
     * 启动扫描
     */
    private fun initScaner() {
        val config: QrConfig = initScan()
        QrManager.getInstance()
            .init(config)
            .startScan(
                activity
            ) { result -> ToastUtil.showShort("onScanSuccess: " + result.getContent()) }
    }

    private fun subscribeEvent() {
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(HomeSwitchEvent::class.java) {
            //重新初始化首页
            initSwitchView()
        })
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(BDLocationEvent::class.java) {
            val bdLocation = it.bdLocation
            if (bdLocation != null && bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0
                && bdLocation.latitude != bdLocation.longitude && bdLocation.city != null
            ) {
                val arrays: MutableList<String> =
                    bdLocation.city.split("市")
                        .toMutableList()
                cityTv.text = arrays[0]
                vm.queryNow(bdLocation.city)
                mLocationUtils?.stopClient()
            }
        })
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(HomeAliPushEvent::class.java) {
            //接收阿里云推送消息
            Logger.e("接收阿里云推送信息", "获取新消息接口111")
            vm.unReadCount()
            vm.getAnnounceList()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationUtils = null
        RxBus.default.unSubscribe(this)
    }


}
