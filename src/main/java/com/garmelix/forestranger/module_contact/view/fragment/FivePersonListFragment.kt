/*
 * A fragment shows a paged, searchable contact list for one role, filtered by typed name, district
 * code and zone code. initView reads the role and query type from the arguments and wires the list
 * and listeners, while the first load waits for loadLazyData. Every request goes through
 * getContactList to FiveViewModel. The observer on vm.userList then replaces the list for page 1
 * or appends later pages, and advances pageNo. Pull-to-refresh, search, a new district and zone
 * events all call refreshData, which resets pageNo to 1 before loading.
 */
package com.garmelix.forestranger.module_contact.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.event.ZoneTypeEvent
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.adapter.ContactListAdapter
import com.garmelix.forestranger.module_contact.view.FiveMainActivity
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean

class FivePersonListFragment : BaseFragment<FiveViewModel>(), DismissListener {
    companion object {
        private const val ROLETYPE: String = "roleType"
        private const val QUERYTYPE: String = "queryType"
        /**
         * The two ints go into the arguments Bundle, where initView reads them back with defaults
         * 1 and 2.
         */
        fun newInstance(roleType: Int, queryType: Int): FivePersonListFragment {
            val fragment = FivePersonListFragment()
            val bundle = Bundle()
            bundle.putInt(ROLETYPE, roleType)
            bundle.putInt(QUERYTYPE, queryType)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Lazy, so the provider is only built on first use, once requireActivity can return the
     * attached activity.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(FiveViewModel::class.java)
    }

    /**
     * The page number sent with the next request. refreshData and any page-1 result set it to 1,
     * and each non-null result increments it.
     */
    private var pageNo = 1
    var roleType = 1
    var queryType = 2

    var districtCode: String? = null

    var districtName: String? = null

    var distrtictDialog: DistrictDialog? = null

    var zoneBean: UserZoneBean? = null

    private var mItemAdapter: ContactListAdapter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_five_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without arguments, so instances are expected
        // to come from newInstance.
        roleType = arguments!!.getInt(ROLETYPE, 1)
        queryType = arguments!!.getInt(QUERYTYPE, 2)
        districtCode = ForestRanger.regionCode
        districtName = ForestRanger.region

        // Only queryType 2 shows the district selector. For other types the district code taken
        // from ForestRanger is still sent with every request.
        if (queryType == 2) {
            requireView().findViewById<TextView>(R.id.contactList_district).text = districtName
            requireView().findViewById<TextView>(R.id.contactList_district).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.contactList_district).visibility = View.GONE
        }
        requireView().findViewById<EditText>(R.id.edName).hint = getString(R.string.five_hint_name)
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        mItemAdapter= ContactListAdapter(roleType,requireActivity())
        mItemAdapter?.supportChoose=false
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(context)
        val decoration: LinearItemDecoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false).build()
        requireView().findViewById<RecyclerView>(R.id.rlv).addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more does not reset pageNo, so it asks for whatever page the last result left in
        // pageNo.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getContactList(false)
        }
        //点击事件
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            var item: Any? = mItemAdapter!!.data[position]
            //选取某一个成员进行操作：
            activity?.let {
                // The clicked row is cast to UserListBean, and its id and the fragment's roleType
                // are passed to the detail route.
                ARouterUtils.build(it, "/MODULE_CONTACT/CONTACT_DETAIL")
                    .withInt("roleType", roleType)
                    .withString("id", (item as UserListBean).id).navigation()
            }
        }

    }

    override fun loadLazyData() {
        refreshData(true)
    }

    private fun getContactList(isShow: Boolean){
        // Each request re-reads the zone from FiveMainActivity.Constant.zoneBean, replacing
        // whatever zoneBean held before, including a value set by a ZoneTypeEvent.
        zoneBean = FiveMainActivity.Constant.zoneBean
        val name = requireView().findViewById<EditText>(R.id.edName).text.toString()
        vm.getUserListByRole(
            isShow,
            pageNo,
            roleType,
            queryType,
            name,
            districtCode,
            zoneBean?.code)
    }

    private fun refreshData(isShow:Boolean){
        pageNo = 1
        getContactList(isShow)
    }

    private fun initListener(){
        //显示区划编码选择框
        requireView().findViewById<View>(R.id.contactList_district).clickNoRepeat {
            // The dialog is built once and then reused, so it keeps the code and name it was given
            // on the first click.
            if (null == distrtictDialog) {
                distrtictDialog =
                    DistrictDialog(activity, districtCode, districtName, this)
            }
            distrtictDialog?.show()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refreshData(false)
        }
        //点击搜索事件
        requireView().findViewById<View>(R.id.contactList_search).clickNoRepeat {
            refreshData(true)
        }
        vm.userList.observe(this) { record ->
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // A null result only marks load-more as failed. The refresh spinner was already
            // stopped on the line above.
            if (record == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            record?.let {
                if(it.pageNum==1){
                    pageNo=1
                    mItemAdapter?.setList(it.list)
                }else{
                    it.list?.let { it1 -> mItemAdapter?.addData(it1) }
                }
                /**
                 * A page of 10 or more rows is taken to mean more may follow. For example, 10 rows
                 * gives loadMoreComplete, while 7 rows gives loadMoreEnd. loadMoreEnd gets true
                 * when the adapter then holds fewer than 6 items: after a first page of 4 rows it
                 * passes true, but with 16 rows shown it passes false.
                 */
                if(!(it.list.isNullOrEmpty()) && (it.list?.size)!! >=10){
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }else{
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data.isNullOrEmpty()||mItemAdapter!!.data.size<6)
                }
                /**
                 * After a page-1 result pageNo goes from 1 to 2, so the next load-more asks for
                 * page 2.
                 */
                pageNo++
            }
        }
        // Only events whose type is 5001 trigger a reload. The subscription is registered under
        // this fragment.
        RxBus.getDefault().addSubscription(this, RxBus.getDefault().toDefaultFlowable(ZoneTypeEvent::class.java) { t ->
            if(t.type==5001) {
                zoneBean = t.zoneBean
                refreshData(false)
            }
        })
    }

    /**
     * Callback from DistrictDialog. If the chosen code matches the current one, nothing reloads.
     * Otherwise the label falls back to "行政区" when the name is null or empty, and page 1 is
     * requested again.
     */
    override fun dismissListener(dqCode: String?, dqName: String?) {
        if (districtCode == dqCode) {
            return
        }
        this.districtCode = dqCode
        this.districtName = dqName
        requireView().findViewById<TextView>(R.id.contactList_district).text = if (dqName.isNullOrEmpty()) "行政区" else dqName
        refreshData(true)
    }
}
