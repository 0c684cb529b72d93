/*
 * Shows a paged, searchable contact list filtered by role and by a map zone, an administrative
 * district or no area, and can let the user pick contacts up to a limit. initView derives roleType
 * from contactType, builds the adapters, wires listeners, then picks the starting area and calls
 * refreshData. refreshData resets pageNo to 1 and requests a page; the userList observer replaces
 * or appends rows and advances pageNo, and load-more requests the following page. Picks live in
 * the list adapter's chooseMap and are mirrored in the selected strip through add and remove;
 * onBackPressed returns them as the result.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.dialog.DistrictDialog
import com.garmelix.forestranger.module_base.listener.DismissListener
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.adapter.ContactListAdapter
import com.garmelix.forestranger.module_contact.adapter.ContactSelectedListAdapter
import com.garmelix.forestranger.module_contact.databinding.ContactActivityListBinding
import com.garmelix.forestranger.module_contact.listener.ContactChooseListener
import com.garmelix.forestranger.module_contact.viewmodel.ContactViewModel
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_utils.GsonUtil

@Route(path = "/MODULE_CONTACT/CONTACT_LIST")
class ContactListActivity : BaseDbActivity<ContactViewModel, ContactActivityListBinding>(),
    ContactChooseListener, DismissListener {

    /**
     * Scoped to this activity by ViewModelProvider and built on first use, which is the observe
     * calls in initListener.
     */
    private val vm: ContactViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[ContactViewModel::class.java]
    }
    /**
     * Next page to request: refreshData sets it to 1 and each non-null userList result adds one,
     * so load-more asks for the page after the last one shown.
     */
    private var pageNo = 1

    /**
     * Injected by ARouter; 1 gives roleType 4 and the ranger title, any other value gives roleType
     * 1 and the other title.
     */
    @JvmField
    @Autowired
    var contactType = 1

    var roleType = 4 //1:总部人员 2：管理人员 3:林长 4:护林员
    /**根据不同条件判断，下拉刷新显对应的数据*/
    /**1-行政区联动 2-地图区域联动 3-无区域联动*/
    @JvmField
    @Autowired
    var queryType = 2

    /**
     * 0 turns choosing off and allows statistics; any other value turns on choose mode with this
     * as the maximum, and 1 makes each add replace the current pick.
     */
    @JvmField
    @Autowired
    var contactLimitNum = 0
    /**
     * JSON array of UserListBean used to preselect contacts in choose mode.
     */
    @JvmField
    @Autowired
    var selectedContacts: String? = null

    /**
     * Stays -1 until a zone list is used; the arrow guards keep it within 0 to size - 1 after
     * that.
     */
    var zoneAreaIndex = -1

    var zoneAreaList: List<UserZoneBean>? = null

    /**
     * zoneCode and districtCode are sent with every list and count request and stay null when not
     * chosen.
     */
    var zoneCode: String? = null
    var districtCode: String? = null
    var districtName: String? = null
    /**
     * Created on the first tap of the district label and reused after that, so it keeps its own
     * state between openings.
     */
    var distrtictDialog: DistrictDialog? = null
    private var mItemAdapter: ContactListAdapter? = null
    private var selectedAdapter: ContactSelectedListAdapter? = null //已选成员列表

    override fun layoutId(): Int = R.layout.contact_activity_list

    override fun setupTitleBar(defaultTitleBar: TitleBar?) {
        defaultTitleBar?.let {
            it.setTitle(if (contactType == 1) getString(R.string.contact_hly_list) else getString(R.string.contact_lz_list))
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    onBackPressed()
                }

                override fun onTitleClick(v: View?) {}
                override fun onRightClick(v: View?) {}
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.mDatabind.contactType = contactType
        // Must run before initRecyclerView, because the list adapter is built with roleType.
        roleType = if (contactType == 1) 4 else 1
        initRecyclerView()
        initListener()

        //给地图区域的list赋值
        zoneAreaList = ForestRanger.zones
        // Zone mode with at least one zone starts on the first zone and loads it at once.
        if (queryType == 1 && zoneAreaList != null && !zoneAreaList.isNullOrEmpty()) {
            //初始化地图区域
            mDatabind.zoneAreaListSize = zoneAreaList!!.size
            zoneAreaIndex = 0
            mDatabind.zoneAreaChooseIndex = zoneAreaIndex
            mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
            zoneCode = zoneAreaList!![zoneAreaIndex].code
            refreshData(true, true)
        }else {
            // Every other case reports zero zones to the binding.
            mDatabind.zoneAreaListSize = 0

            //地图联动默认行政区 使用的默认值
            if (queryType == 2) {
                districtCode = ForestRanger.regionCode
                districtName = ForestRanger.region
                findViewById<TextView>(R.id.contactList_district).text = districtName
                findViewById<TextView>(R.id.contactList_district).visibility = View.VISIBLE
            }

            // Zone mode without zones shows the empty layout and sends no request.
            if (queryType == 1) {
                findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.VISIBLE
            }else {
                refreshData(true, true)
            }
        }
    }

    private fun initRecyclerView() {
        mItemAdapter = ContactListAdapter(roleType,this)
        mItemAdapter!!.chooseListener = this
        // 是否支持多选模式
        mItemAdapter!!.supportChoose = (contactLimitNum != 0)
        mItemAdapter!!.maxChooseNum = contactLimitNum

        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv).addItemDecoration(
            LinearItemDecoration.Builder(this@ContactListActivity)
                .setSpan(R.dimen.d_dp_05)
                .setLeftPadding(R.dimen.d_dp_15)
                .setRightPadding(R.dimen.d_dp_15)
                .setColorResource(R.color.c_e1e1e1)
                .setShowLastLine(false)
                .build()
        )
        findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter

        mItemAdapter!!.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more does not reset pageNo, so it fetches the next page with the current filters.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener { getContactList(false) }

        mItemAdapter?.setOnItemClickListener { _, _, position ->
            val item = mItemAdapter!!.data[position]
            ARouterUtils.build(this@ContactListActivity, "/MODULE_CONTACT/CONTACT_DETAIL")
                .withInt("roleType",roleType) // 角色类型
                .withString("id",item.id)
                .navigation()
        }

        // The selected strip and its adapter exist only in choose mode; otherwise selectedAdapter
        // stays null.
        if (contactLimitNum != 0) {
            selectedAdapter = ContactSelectedListAdapter()
            findViewById<RecyclerView>(R.id.selectedRecyclerView)?.let {
                it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                it.adapter = selectedAdapter
            }
            selectedAdapter?.addChildClickViewIds(R.id.deleteTv)
            selectedAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // 点击删除
                    val removeBean: UserListBean = selectedAdapter!!.data[position]
                    // Deleting a chip removes it from the strip and from chooseMap, so the
                    // matching row in the list shows as unchosen again.
                    selectedAdapter!!.data.removeAt(position)
                    selectedAdapter!!.notifyDataSetChanged()

                    if(mItemAdapter?.chooseMap != null && mItemAdapter!!.chooseMap!!.containsKey(removeBean.id)){
                        (mItemAdapter!!.chooseMap as MutableMap<String, UserListBean>).remove(removeBean.id)
                        mItemAdapter?.notifyDataSetChanged()
                    }
                }
            })

            //初始化已选人员
            if (!selectedContacts.isNullOrEmpty()) {
                // Turns a JSON array into beans; an empty array changes nothing.
                val list = GsonUtil.gson.fromJson(selectedContacts, Array<UserListBean>::class.java).toMutableList()
                if (list.isNotEmpty()) {
                    selectedAdapter!!.setList(list)

                    //初始化成员选中状态
                    for (selectItem in list) {
                        if (mItemAdapter?.chooseMap == null) {
                            mItemAdapter?.chooseMap = LinkedHashMap()
                        }
                        // Entries with a null id are skipped by continue; the map is keyed by id,
                        // so duplicate ids leave one entry while the strip keeps both.
                        mItemAdapter?.chooseMap?.put(selectItem.id ?: continue , selectItem ?: continue)
                    }
                }
            }
        }
    }

    /**
     * Reads the search box on every call, so load-more pages use whatever text is in the box at
     * that moment.
     */
    private fun getContactList(isShow: Boolean) {
        val text = findViewById<EditText>(R.id.edName).text.toString()
        vm.getUserListByRole(isShow, pageNo, roleType, queryType, text, districtCode, zoneCode)
    }

    /***
     * 刷新数据
     * refreshStatistics true 重新刷新人员统计数据 false 不刷新统计数据
     * isShow 显示进度条
     */
    private fun refreshData(refreshStatistics: Boolean, isShow: Boolean) {
        // Statistics are fetched only outside choose mode and only when asked.
        if (refreshStatistics && contactLimitNum == 0) {
            vm.getPersonCount(contactType, districtCode, zoneCode)
        } // 无数量限制再做统计
        pageNo = 1
        getContactList(isShow)
    }

    /**
     * 初始化listener
     */
    private fun initListener() {
        //选择行政区域
        findViewById<TextView>(R.id.contactList_district).clickNoRepeat {
            if (distrtictDialog == null) {
                distrtictDialog = DistrictDialog(this, districtCode, districtName, this)
            }
            distrtictDialog?.show()
        }

        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refresh: RefreshLayout? -> refreshData(true, false) }

        //点击区域左按钮
        findViewById<ImageView>(R.id.imgLeft).clickNoRepeat {
            // Stops at the first zone; with 3 zones and index 0, a tap does nothing.
            if (zoneAreaList != null && zoneAreaList!!.isNotEmpty() && zoneAreaIndex > 0) {
                zoneAreaIndex--
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneCode = zoneAreaList!![zoneAreaIndex].code
                refreshData(true, true)
            }
        }

        //点击区域右按钮
        findViewById<ImageView>(R.id.imgRight).clickNoRepeat {
            // Stops at the last zone; with 3 zones the index never passes 2.
            if (zoneAreaList != null && zoneAreaList!!.isNotEmpty() && zoneAreaIndex < zoneAreaList!!.size - 1) {
                zoneAreaIndex++
                mDatabind.zoneAreaChooseIndex = zoneAreaIndex
                mDatabind.zoneAreaName = zoneAreaList!![zoneAreaIndex].name
                zoneCode = zoneAreaList!![zoneAreaIndex].code
                refreshData(true, true)
            }
        }

        //点击搜索
        findViewById<TextView>(R.id.contactList_search).clickNoRepeat {
            // Search reloads page 1 with the box text but keeps the current statistics.
            refreshData(false, true)
        }

        //人员统计回调
        vm.personCountBean.observe(this) { data: PersonCountBean? ->
            mDatabind.personCountBean = data
        }

        //人员列表数据回调
        vm.userList.observe(this) { record ->
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // The refresh spinner is finished for every result; a null result only marks load-more
            // as failed.
            if (record == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (record != null) {
                /**
                 * A first page replaces the rows and resets the counter before the increment
                 * below; later pages are appended.
                 */
                if (record.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(record.list)
                } else {
                    val list = record.list
                    if (list != null) {
                        mItemAdapter?.addData(list)
                    }
                }

                val list = record.list
                /**
                 * A page of 10 or more rows means more may follow; a shorter or empty page ends
                 * loading, and the end view is hidden when fewer than 6 rows are shown in total (4
                 * rows hidden, 7 rows shown).
                 */
                if (list != null && list.isNotEmpty() && list.size >= 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter!!.data.isNullOrEmpty()
                                || mItemAdapter!!.data.size < 6
                    )
                }
                /**
                 * After page 1 arrives pageNo is 2, so the next load-more asks for page 2.
                 */
                pageNo++
            }
        }
    }

    /**
     * In choose mode the chosen beans are returned in the map's iteration order, and an empty list
     * is returned when nothing is chosen; otherwise the activity just finishes.
     */
    override fun onBackPressed() {
        if (mItemAdapter != null && mItemAdapter!!.supportChoose) {
            val chosen = ArrayList<UserListBean>()
            if(mItemAdapter!!.chooseMap != null && mItemAdapter!!.chooseMap!!.isNotEmpty()) {
                for ((key, value) in mItemAdapter!!.chooseMap!!) {
                    chosen.add(value)
                }
            }

            // Reuses the launching intent, so its extras go back together with ContactsChoose.
            val intent: Intent = getIntent().putExtra("ContactsChoose", chosen)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun add(item: UserListBean) {
        // With a limit of 1 the strip is cleared first, so it holds only the new pick.
        if(contactLimitNum == 1) { //最多选中一个成员
            selectedAdapter?.data?.clear()
        }

        if (selectedAdapter!!.data == null) {
            val list:MutableList<UserListBean> = ArrayList()
            list.add(item)
            selectedAdapter!!.setList(list)
        } else {
            selectedAdapter!!.data.add(item)
            selectedAdapter!!.notifyDataSetChanged()
        }
    }

    override fun remove(item: UserListBean) {
        // Removes only the first strip entry whose id matches the item.
        val list = selectedAdapter!!.data
        if (list != null && list.size > 0) {
            val len = list.size - 1
            for (i in 0..len) {
                if (list[i] != null && list[i].id == item.id) {
                    selectedAdapter!!.removeAt(i)
                    selectedAdapter!!.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun dismissListener(dqCode: String?, dqName: String?) {
        // Closing the dialog with no district before or after changes nothing.
        if (dqCode == null && districtCode == null) {
            return
        }
        // A new code or a cleared code refreshes; a cleared or empty name puts back the
        // placeholder label, and the same code as before leaves everything as it is.
        if (dqCode == null || dqCode != districtCode) {
            districtCode = dqCode
            districtName = dqName
            findViewById<TextView>(R.id.contactList_district).text =
                if (dqName.isNullOrEmpty()) "行政区" else dqName
            refreshData(true, true)
        }
    }

}
