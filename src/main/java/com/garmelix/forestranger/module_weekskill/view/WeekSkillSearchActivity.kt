/*
 * Search screen for week-skill entries that shows past keywords until a search runs, then swaps to
 * a paged result list. The search button, a history chip and pull-to-refresh all go through
 * refreshData. refreshData stores the keyword in a history list, newest first, at most 20 entries,
 * saved as JSON in MMKV, and asks the view model for page 1. Results come back through the view
 * model's list observer, which replaces or appends rows by the returned page number and advances
 * pageNo for the next load-more. Back first returns from results to the history view before
 * leaving the screen.
 */
package com.garmelix.forestranger.module_weekskill.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_base.view.flow_layout.LabelFlowLayout
import com.garmelix.forestranger.module_base.view.flow_layout.adapter.LabelFlowAdapter
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.adapter.WeekSkillListAdapter
import com.garmelix.forestranger.module_weekskill.viewmodel.WeekSkillViewModel

import com.google.gson.reflect.TypeToken

@Route(path = "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH")
class WeekSkillSearchActivity : BaseActivity<WeekSkillViewModel>() {
    override fun layoutId(): Int = R.layout.activity_weekskill_search

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            title = getString(R.string.weekskill_search)
            setOnTitleBarListener(object : OnTitleBarListener {
                // The title bar's back button goes through onBackPressed, so from the result list
                // it returns to history instead of closing the screen.
                override fun onLeftClick(view: View?) = onBackPressed()

                override fun onTitleClick(v: View?) {
                }

                override fun onRightClick(v: View?) {
                }
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        //历史记录相关
        mHistoryAdapter = object : LabelFlowAdapter<String>(R.layout.item_weekskill_search_history, arrayListOf()) {
            override fun bindView(view: View?, data: String, position: Int) {
                setText(view, R.id.tv_item_flow_layout, data)
            }

            override fun onItemClick(view: View?, data: String, position: Int) {
                super.onItemClick(view, data, position)
                // Tapping a chip copies its text into the input and searches with it, which also
                // moves that keyword to the front of the history.
                findViewById<EditText>(R.id.edit).setText(data)
                refreshData(true)
            }
        }
        findViewById<LabelFlowLayout>(R.id.historyLabelFlowLayout).setAdapter(mHistoryAdapter)

        // The key may hold nothing, or the empty string written by the clear button; both count as
        // no history and hide the delete icon.
        CacheUtil.getMMKV().decodeString("search_history_weekskill").let {
            //将本地历史记录数据显示出来
            if (!it.isNullOrEmpty()) {
                historyList = GsonUtils.fromJson(it, object : TypeToken<List<String>>() {}.type)
                if (historyList.isNotEmpty()) {
                    findViewById<ImageView>(R.id.historyDelete).visibility = View.VISIBLE
                    mHistoryAdapter!!.datas.addAll(historyList)
                    mHistoryAdapter!!.notifyDataChanged()
                }else{
                    findViewById<ImageView>(R.id.historyDelete).visibility = View.GONE
                }
            }else{
                findViewById<ImageView>(R.id.historyDelete).visibility = View.GONE
            }
        }
    }

    /**
     * 刷新历史记录
     * @param [history] 新历史记录
     */
    private fun refreshHistory(history: String?) {
        // An empty keyword is not recorded, but refreshData still runs the search with it.
        if (history.isNullOrEmpty()) return
        // Dropping an existing copy first moves a repeated keyword to the front instead of listing
        // it twice.
        if (historyList.isNotEmpty() && historyList.contains(history)) {
            historyList.remove(history)
        }
        // At 20 entries the oldest, last one is dropped before the insert, so the list stays at
        // 20. If the keyword was already present, the removal above has brought the size to 19, so
        // nothing else is dropped.
        if (historyList.size >= 20) {
            historyList.removeAt(historyList.lastIndex)
        }
        historyList.add(0, history)
        // The chip adapter keeps its own list, so it is rebuilt from historyList each time.
        mHistoryAdapter!!.datas.clear()
        mHistoryAdapter!!.datas.addAll(historyList)
        mHistoryAdapter!!.notifyDataChanged()
        //保存历史记录
        CacheUtil.getMMKV().encode("search_history_weekskill", GsonUtils.toJson(historyList))
        if (findViewById<ImageView>(R.id.historyDelete).visibility == View.GONE) {
            findViewById<ImageView>(R.id.historyDelete).visibility = View.VISIBLE
        }
    }

    private val vm: WeekSkillViewModel by lazy {
        ViewModelProvider(this as ViewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory(application))[WeekSkillViewModel::class.java]
    }

    /**
     * Set only when a search starts, so load-more pages use the searched keyword even if the input
     * text has changed since.
     */
    private var mSearchName: String? = null//搜索关键词

    private var mHistoryAdapter: LabelFlowAdapter<String>? = null//历史记录adapter

    /**
     * The page the next request asks for. A new search resets it to 1, and the observer raises it
     * after each delivered result.
     */
    private var pageNo: Int = 1//列表当前分页
    private var mItemAdapter: WeekSkillListAdapter? = null
    private var historyList: MutableList<String> = mutableListOf()

    private fun initRecyclerView() {
        mItemAdapter = WeekSkillListAdapter(this@WeekSkillSearchActivity, null, null, null, arrayListOf())
        findViewById<RecyclerView>(R.id.rlv).run {
            layoutManager = LinearLayoutManager(this@WeekSkillSearchActivity)
            val decoration = LinearItemDecoration.Builder(this@WeekSkillSearchActivity)
                .setSpan(R.dimen.d_dp_05)
                .setLeftPadding(R.dimen.d_dp_10)
                .setRightPadding(R.dimen.d_dp_10)
                .setColorResource(R.color.c_e1e1e1)
                .setShowLastLine(false)
                .build()
            addItemDecoration(decoration)
            adapter = mItemAdapter
        }
        //空布局
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        //刷新加载
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Scrolling to the end asks for the current pageNo with the same keyword, and isShow is
        // false.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            //滑动到底部
            getList(false)
        }
        // A row tap reports the entry as read through the view model, then opens the detail route
        // with the entry's id.
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mItemAdapter?.data!![position]
            vm.read(bean.id)
            //跳转详情
            ARouterUtils.build(this@WeekSkillSearchActivity, "/MODULE_WEEKSKILL/WEEKSKILL_DETAIL")
                .withString("id", bean.id)
                .navigation()
        }
    }

    private fun getList(isShow: Boolean) {
        vm.getList(isShow, pageNo, null, mSearchName)
    }

    private fun refreshData(isShow: Boolean) {
        // The keyword is captured before pageNo is reset, so the page-1 request carries the new
        // keyword.
        mSearchName = findViewById<EditText>(R.id.edit).text.toString()
        refreshHistory(mSearchName)
        pageNo = 1
        getList(isShow)
    }

    private fun initListener() {
        // Clearing empties the in-memory list, the chips and the stored value. The stored empty
        // string is what initView reads as no history.
        findViewById<ImageView>(R.id.historyDelete).clickNoRepeat {
            historyList.clear()
            mHistoryAdapter!!.datas.clear()
            mHistoryAdapter!!.notifyDataChanged()
            CacheUtil.getMMKV().encode("search_history_weekskill", "")
            if (findViewById<ImageView>(R.id.historyDelete).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.historyDelete).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.tvSearch).clickNoRepeat {
            refreshData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener { refreshData(false) }
        }
        // Every response first ends the pull-to-refresh and swaps the history panel for the result
        // list.
        vm.list.observe(this@WeekSkillSearchActivity) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (findViewById<RelativeLayout>(R.id.layoutHistory).visibility == View.VISIBLE) findViewById<RelativeLayout>(R.id.layoutHistory).visibility = View.GONE
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility == View.GONE) findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            // A null result still ends the refresh and swaps history for the result list, and
            // marks the load-more failed instead of updating the rows.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            it ?: return@observe
            mItemAdapter?.mSearchName=mSearchName
            // Page 1 means a fresh result set: the rows are replaced and pageNo is realigned. Any
            // other page is appended to the existing rows.
            if (it.pageNum == 1) {
                pageNo = 1
                mItemAdapter?.setList(it.list)
            } else {
                it.list?.let { list -> mItemAdapter?.addData(list) }
            }
            // Fewer than 10 rows is taken as the last page. The end footer is hidden when the list
            // holds fewer than 6 rows in total. For example, a first page of 4 rows calls
            // loadMoreEnd(true), while 10 rows calls loadMoreComplete so another page can load.
            it.list.let { list ->
                if (list.isNullOrEmpty() || list.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6)
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
            // After page 1 is shown, pageNo becomes 2, so the next load-more requests page 2.
            pageNo++
        }
    }

    override fun onBackPressed() {
        // While results are showing, back restores the history panel and empties the result rows.
        // Only from the history view does it leave the screen.
        if (findViewById<RelativeLayout>(R.id.layoutHistory).visibility == View.GONE) {
            findViewById<RelativeLayout>(R.id.layoutHistory).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            mItemAdapter?.run {
                data?.clear()
                notifyDataSetChanged()
            }
        } else {
            super.onBackPressed()
        }
    }
}
