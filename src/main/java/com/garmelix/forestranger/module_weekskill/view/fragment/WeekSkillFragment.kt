/*
 * Shows one category's items as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. newInstance stores the category in the fragment arguments,
 * initView reads them back and builds the list, and loadLazyData starts the first fetch. Every
 * fetch goes through getList with the shared pageNo. Results come back only through the view
 * model's list LiveData, whose observer fills the adapter, sets the load-more state and advances
 * pageNo.
 */
package com.garmelix.forestranger.module_weekskill.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.adapter.WeekSkillListAdapter
import com.garmelix.forestranger.module_weekskill.viewmodel.WeekSkillViewModel

class WeekSkillFragment : BaseFragment<WeekSkillViewModel>() {

    private var mItemAdapter: WeekSkillListAdapter? = null

    /**
     * The owner is this fragment, so each instance gets its own view model and list LiveData. It
     * is built lazily because requireActivity() needs an attached fragment.
     */
    private val vm: WeekSkillViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            )
        )[WeekSkillViewModel::class.java]
    }

    /**
     * This is the page the next getList call asks for. Refresh resets it to 1, and each non-null
     * result raises it by one.
     */
    private var pageNo: Int = 1

    var categoryId: String? = null
    var categoryName: String? = null
    var categoryThumb: String? = null

    companion object {
        private const val CATEGORYID = "categoryId"
        private const val CATEGORYNAME = "categoryName"
        private const val CATEGORYTHUMB = "categoryThumb"


        /**
         * The values go into arguments rather than fields, so they survive the system recreating
         * the fragment. initView copies them back out.
         */
        fun newInstance(categoryId: String, categoryName: String, categoryThumb: String?):
                WeekSkillFragment {
            val fragment = WeekSkillFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORYID, categoryId)
            bundle.putString(CATEGORYNAME, categoryName)
            bundle.putString(CATEGORYTHUMB, categoryThumb)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_weekskill_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initRecyclerView, which passes these three values to the adapter.
        categoryId = arguments?.getString(CATEGORYID)
        categoryName = arguments?.getString(CATEGORYNAME)
        categoryThumb = arguments?.getString(CATEGORYTHUMB)

        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        // Without a context the adapter stays null, and every later mItemAdapter?. call, including
        // those in the observer, does nothing.
        mItemAdapter = context?.let {
            WeekSkillListAdapter(
                it,
                categoryId,
                categoryName,
                categoryThumb,
                arrayListOf()
            )
        }

        view!!.findViewById<RecyclerView>(R.id.rlv).layoutManager =
            LinearLayoutManager(context)

        val itemDecoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_10)
            .setRightPadding(R.dimen.d_dp_10)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        view!!.findViewById<RecyclerView>(R.id.rlv).addItemDecoration(itemDecoration)

        view!!.findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter

        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more asks for the current pageNo, which the observer has already moved one past the
        // last page received.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getList(false)
        }

        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val bean = mItemAdapter?.data!![i]
            // 设为已读
            vm.read(bean.id)
            // The item is marked read before navigating. The detail route also gets the category
            // id and name.
            activity?.let {
                ARouterUtils.build(it, "/MODULE_WEEKSKILL/WEEKSKILL_DETAIL")
                    .withString("id", bean.id)
                    .withString("categoryId", categoryId)
                    .withString("categoryName", categoryName)
                    .navigation()
            }
        }
    }

    override fun loadLazyData() {
        refreshData(true)
    }

    /**
     * 查询列表
     */
    private fun getList(isShow: Boolean) {
        vm.getList(isShow, pageNo, categoryId, null)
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

        // Every emission ends the refresh spinner, whether it holds data or not.
        vm.list.observe(viewLifecycleOwner) { record ->
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (record != null) {
                //列表数据
                if (record.pageNum == 1) {
                    // Setting pageNo to 1 here and incrementing it below leaves it at 2, ready for
                    // the first load-more.
                    pageNo = 1
                    mItemAdapter?.setList(record.list)
                } else {
                    if (record.list != null) {
                        mItemAdapter?.addData(record.list!!)
                    }
                }
                /**
                 * A page of fewer than 10 items is treated as the last. The flag passed is true
                 * only while the adapter holds fewer than 6 items in total. For example, a first
                 * page of 4 gives true, while a third page of 3 added to 20 gives false.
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
                // A null result marks load-more as failed and leaves pageNo unchanged, so a retry
                // asks for the same page again.
                mItemAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }
}
