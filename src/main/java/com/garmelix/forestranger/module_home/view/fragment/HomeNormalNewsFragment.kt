/*
 * Shows a list of news items in a RecyclerView, filled from HomeNewsViewModel and reloaded when a
 * HomeRefreshEvent arrives on RxBus. initView creates the adapter over mList, adds the divider and
 * empty view, then registers the LiveData observer and two bus subscriptions. One subscription
 * reloads the list, and the other receives HomeNewsCollectSuccessEvent with its bean. Tapping a
 * row opens the news detail route, passing the item at that position. Both subscriptions are keyed
 * to this fragment and removed together in onDestroy.
 */
package com.garmelix.forestranger.module_home.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeNewsAdapter
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_home.event.HomeNewsCollectSuccessEvent
import com.garmelix.forestranger.module_home.event.HomeRefreshEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeNewsViewModel

class HomeNormalNewsFragment : BaseFragment<HomeNewsViewModel>() {
    /**
     * The ViewModel is scoped to this fragment, and because it is lazy, requireActivity is first
     * called when it is first accessed.
     */
    private val vm: HomeNewsViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(HomeNewsViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.fragment_home_normal_news_file

    private var mAdapter: HomeNewsAdapter? = null
    /**
     * This list is handed to the adapter at creation, and the click handler reads the tapped item
     * from it by position.
     */
    private val mList:MutableList<HomeNews> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = HomeNewsAdapter(mList)
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val decoration =
            LinearItemDecoration.Builder(context)
                .setSpan(R.dimen.d_dp_05)
                .setLeftPadding(R.dimen.d_dp_11)
                .setRightPadding(R.dimen.d_dp_11)
                .setColorResource(R.color.c_e1e1e1)
                .setShowLastLine(false)
                .build()
        requireView().findViewById<RecyclerView>(R.id.rv).addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // The error layout is used as the empty view, so it also shows before any data has loaded.
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.setOnItemClickListener{adapter, view, position ->
                activity?.let {
                    ARouterUtils.build(it, "/MODULE_HOME/NEWS_DETAIL")
                        .withParcelable("dateBean", mList[position])
                        .navigation()
                }
        }
        // These run only after mAdapter is assigned, and once the view exists, so
        // viewLifecycleOwner can be read.
        initListener()
        subscribeEvent()
    }

    fun initListener() {
        vm.newsList.observe(viewLifecycleOwner) {
            // Unlike the file list, a null result is passed on as a null list rather than being
            // skipped.
            mAdapter?.setList(it?.list)
        }
    }

    override fun initData() {
        // Uses fixed arguments, so each refresh repeats the same request.
        vm.queryNewsListByPage(false, 1, 5)
    }

    private fun subscribeEvent() {
        // Both subscriptions share this fragment as their key, so the single unSubscribe(this) in
        // onDestroy removes them together.
        RxBus.getDefault().addSubscription(
            this, RxBus.getDefault().toDefaultFlowable(HomeRefreshEvent::class.java) {
                initData()
            }
        )

        RxBus.getDefault().addSubscription(
            this,
            RxBus.getDefault().toDefaultFlowable(HomeNewsCollectSuccessEvent::class.java) {
                reSetData(it.bean)
            }
        )
    }

    private fun reSetData(bean:HomeNews) {

    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unSubscribe(this)
    }
}
