/*
 * Shows a paged, searchable list of announcements for one category, with ten items per page. The
 * category id comes from the fragment arguments. The search text comes from a bus event. Each
 * request goes through the view model, and its result comes back through an observer into setDate,
 * which fills the adapter and moves pageNo on. Scrolling to the end loads the next page, and a new
 * search starts again at page 1.
 */
package com.garmelix.forestranger.module_home.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeSearchAdapter
import com.garmelix.forestranger.module_home.bean.HomeAnnounce
import com.garmelix.forestranger.module_home.event.HomeSearchRefreshEvent
import com.garmelix.forestranger.module_home.event.HomeSearchRefreshSuccessEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeSearchViewModel
import kotlinx.android.synthetic.main.home_fragment_search.*

class HomeSearchFragment : BaseFragment<HomeSearchViewModel>() {

    // Created in initView; it stays null until then, so the safe calls do nothing before that
    // point.
    private var mItemAdapter: HomeSearchAdapter? = null

    // Scoped to this fragment, so the instance is kept across configuration changes.
    private val vm: HomeSearchViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[HomeSearchViewModel::class.java]
    }

    //主数据列表
    private val mList = mutableListOf<HomeAnnounce>()

    //第几页
    private var pageNo = 1

    //搜索条件
    private var etSearch = ""


    companion object {

        private const val SELECTPOSITION = "selectPosition"
        /**
         * The classId is stored under SELECTPOSITION. queryByCondition only sends a request when
         * this argument is present.
         */
        fun newInstance(classId: String): HomeSearchFragment {
            val fragment = HomeSearchFragment()
            val bundle = Bundle()
            bundle.putString(SELECTPOSITION, classId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId() = R.layout.home_fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        subscribeEvent()
        mItemAdapter = HomeSearchAdapter(mList)
        rlv.layoutManager = LinearLayoutManager(activity)
        rlv.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // The next page uses the current pageNo, which setDate has already advanced.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener { queryByCondition() }
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val announce = mItemAdapter!!.data[i]
            activity?.let {
                ARouterUtils.build(it, "/MODULE_HOME/ANNOUNCE_DETAIL").withString("announceId", announce.id.toString())
                    .withString("receiptNoticeId", announce.nrId).navigation()
            }
        }
    }

    override fun loadLazyData() {
        queryByCondition()
    }

    /**
     * 根据编辑类型检索
     */
    private fun queryByCondition() {
        //编辑类型
        val position = arguments?.getString(SELECTPOSITION)
        // With no category argument, nothing is requested and the list stays as it is.
        if (position != null) {
            vm.queryByCondition(pageNo, 10, position, etSearch)
        }

    }

    private fun initListener() {
        // On the first page the backing list is cleared before the new rows arrive, so earlier
        // search results do not stay behind.
        vm.queryByConditionResult.observe(this) { pageRecordPageRecord ->
            if (pageNo == 1) {
                mList.clear()
                pageRecordPageRecord.list?.let {
                    mList.addAll(it)
                }
                setDate(pageRecordPageRecord)
            } else {
                setDate(pageRecordPageRecord)
            }
        }
    }


    private fun setDate(pageRecord: PageRecord<HomeAnnounce>) {
        RxBus.default.post(HomeSearchRefreshSuccessEvent())
        // The server's page number decides whether to replace or append. A result for page 1
        // resets pageNo and replaces the list.
        if (pageRecord.pageNum == 1) {
            pageNo = 1
            mItemAdapter?.setList(pageRecord.list)
        } else {
            pageRecord.list?.let {
                mItemAdapter?.addData(it)
            }
        }
        // A null list returns early, so neither the load-more state nor pageNo changes.
        val size = pageRecord.list?.size ?: return
        when {
            // A short page means there is no more data. For example, page 1 with 10 rows calls
            // loadMoreComplete and pageNo becomes 2; then page 2 with 4 rows calls loadMoreEnd and
            // pageNo becomes 3.
            size < 10 -> {
                mItemAdapter?.loadMoreModule?.loadMoreEnd()
            }
            else -> {
                mItemAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
        pageNo++
        mItemAdapter?.updateSearchContent(etSearch)

    }

    private fun search() {
        activity.hideSoftKeyboard()
        pageNo = 1
        queryByCondition()
    }


    private fun subscribeEvent() {
        //搜索
        RxBus.default.addSubscription(
            this,
            RxBus.default.toDefaultFlowable(HomeSearchRefreshEvent::class.java) {
                // The event's classId is used as the search text, and the search starts again from
                // page 1.
                etSearch = it.classId
                pageNo = 1
                queryByCondition()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the bus subscriptions registered with this fragment as key, so the events stop
        // reaching it after it is destroyed.
        RxBus.default.unSubscribe(this)
    }
}
