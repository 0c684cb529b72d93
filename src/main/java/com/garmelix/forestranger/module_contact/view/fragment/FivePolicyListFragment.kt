/*
 * Shows a searchable, paged list of policy files for one query type and opens a tapped file in a
 * web view through a preview URL. The query type comes from the fragment arguments, and the zone
 * is read from FiveMainActivity.Constant when lazy data loads. FiveViewModel is asked for pages
 * using the keyword in the name field and the zone code. Results return through the policyFileList
 * LiveData, where page 1 replaces the list and later pages append. Refresh, search, zone events,
 * load-more and the observer all reset or advance the same pageNo counter.
 */
package com.garmelix.forestranger.module_contact.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.base.BaseWebViewActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.ZoneTypeEvent
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.adapter.FivePolicyListAdapter
import com.garmelix.forestranger.module_contact.view.FiveMainActivity
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Base64

class FivePolicyListFragment : BaseFragment<FiveViewModel>() {
    companion object {
        private const val QUERYTYPE = "queryType"
        /**
         * Stores queryType in the arguments bundle so it survives fragment recreation; initView
         * reads it back with a default of 2.
         */
        fun newInstance(queryType: Int): FivePolicyListFragment {
            val fragment = FivePolicyListFragment()
            val bundle = Bundle()
            bundle.putInt(QUERYTYPE, queryType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mItemAdapter: FivePolicyListAdapter? = null
    /**
     * Lazy, so requireActivity is only called on first use after attachment; the ViewModelProvider
     * owner is this fragment, not the activity.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(FiveViewModel::class.java)
    }
    var zoneBean:UserZoneBean?=null

    var queryType = 2
    private var pageNo = 1


    override fun layoutId(): Int {
        return R.layout.fragment_five_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt with a default cannot yield null once arguments exist, so the !! throws only when
        // the fragment has no arguments bundle.
        queryType = arguments?.getInt(QUERYTYPE, 2)!!
        requireView().findViewById<EditText>(R.id.edName).hint= getString(R.string.five_hint_title)

        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        mItemAdapter = FivePolicyListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(context)
        val lineDecoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_15)
            .setRightPadding(R.dimen.d_dp_15)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        requireView().findViewById<RecyclerView>(R.id.rlv).addItemDecoration(lineDecoration)
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        // Load-more requests with the current pageNo, which the observer has already advanced past
        // the last page received, and passes false for isShow.
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getPolicyList(false)
        }
        mItemAdapter?.setOnItemClickListener { _, _, i ->
            val item = mItemAdapter!!.data[i]
            try {
                // The preview service takes the file URL Base64-encoded and then URL-encoded
                val currentUrl =
                    "${Constants.BASE_URL_API_FILEPREVIEW}${item.fileUrl}"
                // Base64 output may contain '+', '/' and '=', which URLEncoder then turns into
                // %2B, %2F and %3D.
                val StrEncode = Base64.getEncoder()
                    .encodeToString(
                        currentUrl.toByteArray(Charset.defaultCharset())
                    )
                val mSrcUrl = URLEncoder.encode(StrEncode, "UTF-8")
                val file_url = mSrcUrl
                    .replace("\\%28", "(")
                    .replace("\\%29", ")")
                    .replace("\\+", "%20")
                    .replace("\\%27", "'")
                    .replace("\\%21", "!")
                    .replace("\\%7E", "~")
                val url = Constants.BASE_URL_PORT_PREVIEW + "?url=" + file_url
                val intent = Intent(activity, BaseWebViewActivity::class.java)
                intent.putExtra("title", getString(R.string.five_policy_detail))
                intent.putExtra("link", url)
                AppManager.startActivity(intent)
            } catch (e: UnsupportedEncodingException) {
            }
        }
    }

    override fun loadLazyData() {
        // The zone is taken from a static holder on the activity each time lazy data loads; a null
        // zone sends a null code to the request.
        zoneBean = FiveMainActivity.Constant.zoneBean
        refreshData(true)
    }


    private fun getPolicyList(isShow: Boolean) {
        // The keyword is read at request time, so load-more pages use whatever the field holds
        // then, even if it changed since the last search.
        val keyWord = requireView().findViewById<EditText>(R.id.edName).text.toString()
        vm.getPolicyList(isShow, pageNo,queryType,keyWord,zoneBean?.code)
    }

    private fun refreshData(isShow: Boolean) {
        // Resetting before the request makes refresh, search and zone changes always fetch page 1.
        pageNo = 1
        getPolicyList(isShow)
    }

    private fun initListener() {

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refreshData(false)
        }
        requireView().findViewById<View>(R.id.contactList_search).clickNoRepeat {
            refreshData(true)
        }
        vm.policyFileList.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // A null result marks load-more as failed; the pull-to-refresh header was already
            // finished on the line above.
            if (it == null) mItemAdapter?.loadMoreModule?.loadMoreFail()
            if (it != null) {
                // Replace-or-append is decided by the pageNum in the response, not by the local
                // pageNo.
                if (it.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.list)
                } else {
                    it.list?.let { it1 ->
                        mItemAdapter?.addData(
                            it1
                        )
                    }
                }

                // Ten or more items means another page may exist; for example 10 items calls
                // loadMoreComplete, while 7 items calls loadMoreEnd with true if the adapter then
                // holds fewer than 6 rows (4 rows gives true, 12 rows gives false).
                if (!it.list.isNullOrEmpty() && it.list!!.size >= 10) {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter!!.data.isEmpty() || mItemAdapter!!.data.size < 6)
                }
                // Advanced after every non-null result, so after page 1 arrives pageNo is 2 and
                // the next load-more asks for page 2.
                pageNo++
            }
        }
        RxBus.getDefault()
            .addSubscription(this, RxBus.getDefault().toDefaultFlowable(ZoneTypeEvent::class.java) {
                // Only events of type 5001 are handled; the zone is replaced and the list reloads
                // from page 1 with isShow false.
                if (it.type == 5001) {
                    zoneBean = it.zoneBean
                    refreshData(false)
                }
            })
    }


}
