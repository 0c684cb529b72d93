/*
 * Shows a list of file items in a RecyclerView. The list is loaded through HomeFilesViewModel and
 * reloaded each time a HomeRefreshEvent arrives on RxBus. initView builds the adapter and divider,
 * then registers the LiveData observer and the bus subscription. After that, each query result
 * that reaches the observer replaces the adapter's list, and tapping a row opens the file detail
 * route for that item. The bus subscription is keyed to this fragment and is removed in onDestroy.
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
import com.garmelix.forestranger.module_home.adapter.HomeFileAdapter
import com.garmelix.forestranger.module_home.event.HomeRefreshEvent
import com.garmelix.forestranger.module_home.viewmodel.HomeFilesViewModel

class HomeNormalFileFragment : BaseFragment<HomeFilesViewModel>() {
    /**
     * The ViewModel is scoped to this fragment and created with the application factory. Because
     * it is lazy, requireActivity is only called on first use, once the fragment is attached.
     */
    private val vm: HomeFilesViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(HomeFilesViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.fragment_home_normal_news_file

    private var mAdapter: HomeFileAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts with an empty list, so the empty view set below is shown until the
        // first result arrives.
        mAdapter = HomeFileAdapter(ArrayList())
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
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        // The clicked item is passed to the file detail route under the "dateBean" key.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
                activity?.let {
                    ARouterUtils.build(it, "/MODULE_HOME/FILES_DETAIL")
                        .withParcelable("dateBean",  mAdapter!!.data[position])
                        .navigation()
                }
        }
        // These run after the adapter is assigned, so observer callbacks find mAdapter already
        // set. The observer needs viewLifecycleOwner, which only exists once the view has been
        // created.
        initListener()
        subscribeEvent()
    }

    override fun initData() {
        queryPolicyListByPage()
    }

    private fun queryPolicyListByPage() {
        // The arguments are fixed, so every refresh event repeats the same request.
        vm.queryPolicyListByPage(false, 1, 5)
    }

    private fun initListener() {
        // Observes with the fragment's view as lifecycle owner, so updates stop once the view is
        // destroyed.
        vm.fileList.observe(viewLifecycleOwner) {
            // A null result is ignored, so the list already shown stays on screen.
            it?.let {
                mAdapter?.setList(it.list)
            }
        }
    }

    private fun subscribeEvent() {
        // The subscription is stored under this fragment as the key, which lets unSubscribe(this)
        // drop it later. Each HomeRefreshEvent reruns initData.
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(HomeRefreshEvent::class.java) {
                initData()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call, the bus would keep calling initData after the fragment is gone.
        RxBus.getDefault().unSubscribe(this)
    }
}
