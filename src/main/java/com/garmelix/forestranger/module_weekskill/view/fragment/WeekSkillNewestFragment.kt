/*
 * Shows the newest items from all categories as a paged list with pull-to-refresh and load-more.
 * It uses the same view model calls and paging rules as WeekSkillFragment but passes no category.
 * loadLazyData starts at page 1. The list LiveData observer fills the big-item adapter, sets the
 * load-more state and advances the shared pageNo, which refreshData resets before fetching.
 */
package com.garmelix.forestranger.module_weekskill.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.adapter.WeekSkillListBigAdapter
import com.garmelix.forestranger.module_weekskill.viewmodel.WeekSkillViewModel

/**
 * 最新
 */
class WeekSkillNewestFragment : BaseFragment<WeekSkillViewModel>() {

    private var mItemAdapter: WeekSkillListBigAdapter? = null

    /**
     * The owner is this fragment, so it does not share list results with any other fragment's view
     * model.
     */
    private val vm: WeekSkillViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            )
        )[WeekSkillViewModel::class.java]
    }

    private var pageNo: Int = 1


    companion object {

        fun newInstance(): WeekSkillNewestFragment {
            return WeekSkillNewestFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_weekskill_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        // Without a context the adapter stays null, and every later mItemAdapter?. call is
        // skipped.
        mItemAdapter = context?.let {
            WeekSkillListBigAdapter(
                it,
                arrayListOf()
            )
        }

        view!!.findViewById<RecyclerView>(R.id.rlv).layoutManager =
            LinearLayoutManager(context)

        view!!.findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter

        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getList(false)
        }

        // The item is marked read through the view model before routing to the detail screen,
        // which here receives only the id.
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val bean = mItemAdapter?.data!![i]
            // 设为已读
            vm.read(bean.id)
            activity?.let {
                ARouterUtils.build(it, "/MODULE_WEEKSKILL/WEEKSKILL_DETAIL")
                    .withString("id", bean.id)
                    .navigation()
            }
        }
    }

    /**
     * The first fetch passes true for isShow, while pull-to-refresh and load-more pass false.
     */
    override fun loadLazyData() {
        refreshData(true)
    }

    /**
     * 查询列表
     */
    private fun getList(isShow: Boolean) {
        // Both trailing filters are null, so the request is not limited to any category.
        vm.getList(isShow, pageNo, null, null)
    }

    /**
     * 刷新数据
     */
    private fun refreshData(isShow: Boolean) {
        pageNo = 1
        getList(isShow)
    }

    private fun initListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refreshData(false)
        }

        // Every emission ends the refresh spinner. A page-1 result then replaces the list, and any
        // later page is appended.
        vm.list.observe(viewLifecycleOwner) { record ->
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (record != null) {
                //列表数据
                if (record.pageNum == 1) {
                    // Setting pageNo to 1 here and incrementing it below leaves it at 2 for the
                    // next load-more.
                    pageNo = 1
                    mItemAdapter?.setList(record.list)
                } else {
                    if (record.list != null) {
                        mItemAdapter?.addData(record.list!!)
                    }
                }
                /**
                 * Fewer than 10 items ends paging. The flag is true only while the adapter holds
                 * fewer than 6 items, so a lone first page of 5 gives true.
                 */
                if (record.list.isNullOrEmpty() || record.list!!.size < 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(
                        mItemAdapter!!.data.isNullOrEmpty() || mItemAdapter!!.data.size < 6
                    )
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                pageNo++
            } else {
                // On a null result pageNo stays as it was, so a retried load-more requests the
                // same page.
                mItemAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }
}
