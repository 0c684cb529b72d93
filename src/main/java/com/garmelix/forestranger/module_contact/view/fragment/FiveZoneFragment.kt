/*
 * Shows user counts, detail data and images for one zone, chosen either from
 * FiveMainActivity.Constant.zoneBean or from the zones of a district. loadLazyData picks the path.
 * In district mode, FiveViewModel loads the district's zone list, and its observer selects the
 * first zone. Dialog callbacks, pull-to-refresh and RxBus events change districtCode or zoneBean
 * and then call getZoneDetail again. LiveData observers bind the answers into mDatabind, so they
 * must be registered in initListener before any response arrives.
 */
package com.garmelix.forestranger.module_contact.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbFragment
import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.dialog.ZoneDialog
import com.garmelix.forestranger.module_base.event.ZoneTypeEvent
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_base.listener.ZoneDismissListener
import com.garmelix.forestranger.module_base.manage.FullyGridLayoutManager
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.databinding.FragmentFiveZoneBinding
import com.garmelix.forestranger.module_contact.view.FiveMainActivity
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean

class FiveZoneFragment : BaseDbFragment<FiveViewModel, FragmentFiveZoneBinding>(),DismissListener, ZoneDismissListener {

    companion object {
        fun newInstance(): FiveZoneFragment {
            return FiveZoneFragment()
        }
    }

    /**
     * Starts as ForestRanger.regionCode in district mode and is replaced only through
     * dismissListener; getZoneListByDistrict sends it as the query key.
     */
    var districtCode: String ? = null

    var districtName: String ? = null

    /**
     * The zone being shown; its code and zoneId are the arguments of getZoneDetail, so while it is
     * null both requests go out with null arguments.
     */
    var zoneBean: UserZoneBean ? = null

    /**
     * Last zone list returned for the current district; handed to ZoneDialog as its choices.
     */
    var districtZoneList: ArrayList<DistrcitZoneBean> ? = null

    //行政区选择弹窗
    var distrtictDialog: DistrictDialog? = null

    /**
     * Scoped to this fragment through an AndroidViewModelFactory; lazy, so requireActivity is
     * first called when vm is first used.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(FiveViewModel::class.java)
    }

    private var mFileAdpater: FileNetAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_five_zone

    override fun initView(savedInstanceState: Bundle?) {
        // Three-column vertical grid; nested scrolling is off so the images scroll with the
        // surrounding layout.
        val fullyGridLayoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.imgRecyclerView).layoutManager = fullyGridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.imgRecyclerView).isNestedScrollingEnabled = false
        // Stays null when the fragment has no activity; every later use goes through ?., so image
        // updates are then skipped.
        mFileAdpater = activity?.let { FileNetAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.imgRecyclerView).adapter = mFileAdpater
        initListener()
    }

    override fun loadLazyData() {
        zoneBean = FiveMainActivity.Constant.zoneBean
        // Zone mode: the district and zone pickers are hidden and data loads straight away.
        if (zoneBean != null) {//根据小班场景
            requireView().findViewById<RelativeLayout>(R.id.selectZoneLayout).visibility = View.GONE
            requireView().findViewById<View>(R.id.selectZoneLine).visibility = View.GONE

            //加载小班防虫数据
            getZoneDetail()
        } else {//根据行政区场景
            requireView().findViewById<RelativeLayout>(R.id.selectZoneLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.selectZoneLine).visibility = View.VISIBLE

            districtCode = ForestRanger.regionCode
            districtName = ForestRanger.region
            //最坏 相应慢的情况 先填充数据
            requireView().findViewById<TextView>(R.id.tvRegion).text = if(districtName.isNullOrEmpty()) "" else districtName
            //查询当前行政区
            getZoneListByDistrict()
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initListener() {
        requireView().findViewById<View>(R.id.tvRegion).clickNoRepeat{
            // The dialog is built once and reused, so its constructor gets districtCode and
            // districtName as they were at the first click only.
            if (distrtictDialog == null) {
                distrtictDialog = DistrictDialog(activity, districtCode, districtName, this)
            }
            distrtictDialog?.show()
        }

        requireView().findViewById<View>(R.id.tvZone).clickNoRepeat {
            // A new dialog each click, seeded with the current zone code and the latest district
            // list.
            ZoneDialog(activity, zoneBean?.code, districtZoneList, this).show()
        }

        // Pull-to-refresh reloads only the current zone's data, not the district's zone list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getZoneDetail()
        }

        //当前行政区小班
        vm.distrcitZoneList.observe(this) {
            districtZoneList = it
            // The first zone returned is selected automatically, built from its id, code, level
            // and name with the other fields null.
            if (it != null && it.isNotEmpty()) {
                zoneBean = UserZoneBean(
                    null,
                    it[0].id,
                    it[0].code,
                    it[0].level,
                    it[0].name,
                    null
                )
                requireView().findViewById<TextView>(R.id.tvZone).text = zoneBean?.name

                //加载小班防虫数据
                getZoneDetail()
            } else {
                // An empty or null list clears the zone and all bound data, so figures from the
                // previous district do not stay on screen.
                zoneBean = null
                requireView().findViewById<TextView>(R.id.tvZone).text = ""
                mDatabind.lzTotal = 0
                mDatabind.fiveCountBean = null
                mDatabind.detailBean = null
            }
        }

        //用户数量
        vm.fiveCountBean.observe(this) {
            // Both data observers end the refresh, so the spinner stops at the first response of
            // either request.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (it != null) {
                mDatabind.fiveCountBean = it
                var total = 0
                // A count under key "0" is taken as the total; otherwise all non-null values are
                // summed. For example, {"0":10,"1":3} gives 10 and {"1":3,"2":4} gives 7; a null
                // map gives 0.
                if (it.lzCount?.get("0") != null) {
                    total = it.lzCount?.get("0") ?: 0
                } else {
                    it.lzCount?.forEach { (_, i) ->
                        if (i != null) total += i
                    }
                }
                mDatabind.lzTotal = total
            }
        }
        //选中小班防虫数据
        vm.zoneDetailBean.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (it != null) {
                mDatabind.detailBean = it

                val images = it.images
                if (!images.isNullOrEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.imgRecyclerView).visibility = View.VISIBLE
                    val list = ArrayList<LocalMedia>()
                    // images is a comma-separated list of file names; each becomes a preview URL,
                    // so "a.jpg,b.jpg" gives two items.
                    for (s in images.split(",")) {
                        val media = LocalMedia()
                        media.path = Constants.BASE_URL_API_FILEPREVIEW + s
                        media.mimeType = "image"
                        list.add(media)
                    }
                    mFileAdpater?.selectedImageList = list
                    mFileAdpater?.setList(list)
                } else {
                    // With no images the list is hidden; the adapter keeps whatever it last held.
                    requireView().findViewById<RecyclerView>(R.id.imgRecyclerView).visibility = View.GONE
                }

            }
        }

        //小班防虫看板
        requireView().findViewById<View>(R.id.btnBoard).clickNoRepeat {

            activity?.let {
                // Opens the board page with the current zone code, which may be null.
                ARouterUtils.build(it,
                    "/MODULE_CONTACT/FIVE_ZONE_BOARD"
                )
                    .withString("zoneCode", zoneBean?.code)
                    .navigation()
            }
        }

        // The subscription is registered against this fragment; only events of type 5001 replace
        // the zone and reload it.
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(
            ZoneTypeEvent::class.java,
            { zoneTypeEvent ->
                if (zoneTypeEvent.type == 5001) {
                    zoneBean = zoneTypeEvent.zoneBean

                    getZoneDetail()
                }
            }))

    }



    /**
     * Does nothing when both codes are null or the code is unchanged. A null code while a district
     * is set clears the district and queries with null.
     */
    override fun dismissListener(dqCode: String?, dqName: String?) {
        if (dqCode == null && districtCode == null) {
            return
        }
        if (dqCode != null) {
            if (dqCode == districtCode)
                return
        }
        districtCode = dqCode
        districtName = dqName
        requireView().findViewById<TextView>(R.id.tvRegion).text = if (dqName.isNullOrEmpty()) "" else dqName

        getZoneListByDistrict()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun zoneDismissListener(zoneBean: DistrcitZoneBean?) {
        // A null selection leaves the current zone unchanged.
        if (zoneBean != null) {
            requireView().findViewById<TextView>(R.id.tvZone).text = zoneBean.name

            this.zoneBean = UserZoneBean(
                null,
                zoneBean.id,
                zoneBean.code,
                zoneBean.level,
                zoneBean.name,
                null
            )
            getZoneDetail()
        }
    }

    private fun getZoneDetail() {
        // Both requests are sent together; their observers handle the answers in whatever order
        // they arrive.
        vm.getUserCountByDistrictAndZone(zoneBean?.code, zoneBean?.zoneId)
        vm.getZoneDetail(zoneBean?.zoneId)
    }

    private fun getZoneListByDistrict() {
        vm.getZoneListByDistrict(districtCode)
    }
}
