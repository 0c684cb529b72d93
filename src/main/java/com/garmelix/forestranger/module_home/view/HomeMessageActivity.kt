/*
 * Shows a searchable, paged message list with an edit mode for selecting messages and marking them
 * read. Pages of 10 are requested through the view model's queryByCondition. Its observer replaces
 * the list when pageNum is 1, appends it otherwise, and then advances pageNo. Selection is kept
 * twice, in mListSelect and in each item's isSelect flag (1 unselected, 2 selected), and the
 * select-all image shows whether both hold the same number of items. A successful status update
 * marks the selected items read and leaves edit mode, and push events reload page 1 through an
 * RxBus subscription that is removed in onDestroy.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.HomeAliPushEvent
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeMessageAdapter
import com.garmelix.forestranger.module_home.bean.HomeMessage
import com.garmelix.forestranger.module_home.viewmodel.HomeMessageViewModel
import kotlinx.android.synthetic.main.home_activity_message.*

@Route(path = "/MODULE_HOME/MESSAGE")
class HomeMessageActivity : BaseActivity<HomeMessageViewModel>() {

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            HomeMessageViewModel::class.java
        )
    }

    private var mAdapter: HomeMessageAdapter? = null
    private var editStatus: Boolean = false
    private var selectedAll: Boolean = false
    // Holds the items picked in edit mode. It also gets unread items opened outside edit mode, so
    // a later successful update marks those read too.
    private val mListSelect: MutableList<HomeMessage> = mutableListOf()

    // Next page to request. It is reset to 1 by refresh, search and push events, and raised after
    // every result.
    private var pageNo = 1

    override fun layoutId(): Int {
        return R.layout.home_activity_message
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.home_message))
        titleBarView?.setRightTitle(getString(R.string.home_edit))
        titleBarView?.setRightColor(Color.WHITE)
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View) {
                // The right-hand text itself serves as the mode flag. While it shows the edit
                // label, a tap enters edit mode; any other text completes.
                if (titleBarView.rightTitle == getString(R.string.home_edit)) {
                    edit()
                } else {
                    complete()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initListener()
        subscribeEvent()
        mAdapter = HomeMessageAdapter(mutableListOf())
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryByCondition()
        }
        // In edit mode a tap toggles the item's selection. Otherwise an unread item ("0") is
        // queued and reported read before its detail screen opens with the item as a parcelable.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (layoutEdit.visibility == View.VISIBLE) {
                updateView(mAdapter!!.data[i])
            } else {
                if (mAdapter!!.data[i].receiveState == "0"){
                    mListSelect.add(mAdapter!!.data[i])
                    vm.updateStatus(mAdapter!!.data[i].id)
                }
                ARouterUtils.build(this, "/MODULE_HOME/MESSAGE_DETAIL")
                    .withParcelable("dateBean",mAdapter!!.data[i])
                    .navigation()
            }
        }
        mAdapter?.addChildClickViewIds(R.id.checkbox)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.checkbox){
                updateView(mAdapter!!.data[i])
            }
        }
        initData()
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            queryByCondition()
        }

        vm.queryByConditionResult.observe(this) { data ->
            refreshLayout.finishRefresh()
            data?.let {
                // pageNum 1 means a fresh query, so the list and the selection are replaced. Any
                // other page is appended to the loaded rows.
                if (it.pageNum == 1) {
                    pageNo = 1
                    mListSelect.clear()
                    mAdapter?.setList(it.list)
                    setCheckBoxStype()
                } else {
                    it.list?.let { it1 ->
                        mAdapter?.addData(
                            it1
                        )
                    }
                }

                // Fewer than 10 rows, the page size sent in queryByCondition, ends loading more.
                // The flag passed is true when fewer than 6 rows are loaded in total: 4 rows give
                // true, 8 rows give false.
                if (it.list.isNullOrEmpty() || it.list?.size!! < 10) {
                    mAdapter?.loadMoreModule?.loadMoreEnd(mAdapter!!.data.isNullOrEmpty() || mAdapter!!.data.size < 6)
                } else {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // This also runs after page 1, which first sets pageNo to 1, so the next load-more
                // asks for page 2.
                pageNo += 1
                // Uses the search box's current text, which may differ from the query's text if it
                // was edited while the request was pending.
                mAdapter?.updateSearchContent(etSearch.text.toString())
            }
        }

        layoutEditAll.clickNoRepeat {
            selectAll()
        }

        layoutSetRead.clickNoRepeat {
            // Sends nothing when no item is selected.
            if (mListSelect.size > 0){
                vm.updateStatus(getIds())
            }
        }

        tvSearch.clickNoRepeat {
            search()
        }

        vm.updateStatusResult.observe(this){
            if (it){
                setRead()
            }
        }
    }

    // Joins ids with a trailing comma: ids 3 and 7 give "3,7,".
    private fun getIds():String{
        val sb = StringBuilder()
        mListSelect.forEach {
            sb.append(it.id).append(",")
        }
        return sb.toString()
    }

    private fun initData() {
        queryByCondition()
    }

    private fun queryByCondition() {
        // Page size 10 must match the end-of-list threshold in the result observer.
        vm.queryByCondition(pageNo, 10, etSearch.text.toString())
    }

    private fun search() {
        this.hideSoftKeyboard()
        pageNo = 1
        queryByCondition()
    }

    /**
     * 点击编辑按钮
     */
    private fun edit() {
        editStatus = true
        titleBarView?.setRightTitle(getString(R.string.home_complete))
        layoutEdit.visibility = View.VISIBLE
        setCheckBoxStype()
        // changeEditStatus resets every item's isSelect to 1 but leaves mListSelect as it is.
        changeEditStatus()
    }

    /**
     * 点击完成按钮
     */
    private fun complete() {
        editStatus = false
        titleBarView?.setRightTitle(getString(R.string.home_edit))
        layoutEdit.visibility = View.GONE
        mListSelect.clear()
        setCheckBoxStype()
        changeEditStatus()
    }

    // Refresh is off during edit mode, because a page-1 result clears mListSelect and replaces the
    // items being selected.
    private fun changeEditStatus() {
        if (editStatus) {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setEnableRefresh(true)
        }
        if (!mAdapter?.data.isNullOrEmpty()) {
            for (item in mAdapter!!.data) {
                item.isSelect = 1
            }
        }
        mAdapter?.editStatus = editStatus
        mAdapter?.notifyDataSetChanged()
    }

    // Flips the select-all state. Selecting copies every loaded item into mListSelect; deselecting
    // leaves it empty.
    private fun selectAll() {
        selectedAll = !selectedAll
        for (item in mAdapter!!.data) {
            if (selectedAll) {
                item.isSelect = 2
            } else {
                item.isSelect = 1
            }
        }
        mListSelect.clear()
        if (selectedAll) {
            mListSelect.addAll(mAdapter!!.data)
        }
        mAdapter?.notifyDataSetChanged()
        setCheckBoxStype()
    }

    /**
     * 默认是1  选中的是2
     */
    private fun setCheckBoxStype() {
        // True when the counts match, which includes an empty list with nothing selected (0 == 0).
        // Syncing selectedAll makes the next select-all tap flip from the state shown.
        imgSelectall.isSelected = mListSelect.size == mAdapter!!.data.size
        selectedAll = imgSelectall.isSelected
    }

    private fun updateView(bean: HomeMessage) {
        // mListSelect.remove matches by equals, so it drops the first equal entry.
        if (bean.isSelect == 2) {
            bean.isSelect = 1
            mListSelect.remove(bean)
        } else {
            bean.isSelect = 2
            mListSelect.add(bean)
        }
        mAdapter?.notifyDataSetChanged()
        setCheckBoxStype()
    }

    /**
     * 已读 回调
     */
    private fun setRead() {
        // Changes only the local flag. The list redraws through the notifyDataSetChanged in
        // complete, which also clears the selection.
        mListSelect.forEach {
            it.receiveState = "1"
        }
        complete()
    }

    private fun subscribeEvent() {
        // Any push event reloads the first page with the current search text.
        RxBus.default.addSubscription(this, RxBus.default.toDefaultFlowable(HomeAliPushEvent::class.java) {
            pageNo = 1
            queryByCondition()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's subscriptions so push events no longer reach a destroyed screen.
        RxBus.default.unSubscribe(this)
    }
}
