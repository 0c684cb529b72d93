/*
 * Shows a paged list of help questions for the string passed to newInstance, loading pages through
 * PersonHelpQuestionViewModel into a load-more adapter. The lazy first load, load-more scrolling
 * and two RxBus events all go through queryByCondition, which sends the current pageNo, the
 * argument and etSearch. The observed result replaces or appends rows, decides whether more pages
 * remain and advances pageNo. pageNo and etSearch are the shared state: the bus events change
 * etSearch and reset pageNo to 1. Bus subscriptions live from onCreate to onDestroy.
 */
package com.garmelix.forestranger.module_person.view.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.adapter.PersonHelpQuestionAdapter
import com.garmelix.forestranger.module_person.event.PersonQuestionRefreshEvent
import com.garmelix.forestranger.module_person.event.PersonQuestionRefreshSuccessEvent
import com.garmelix.forestranger.module_person.event.PersonQuestionSerachEvent
import com.garmelix.forestranger.module_person.viewmodel.PersonHelpQuestionViewModel

class PersonHelpQuestionFragment : BaseFragment<PersonHelpQuestionViewModel>() {
    companion object {
        /**
         * The bundle key for classId; queryByCondition reads it back on every request.
         */
        private const val SELECTPOSITION = "selectPosition"
        fun newInstance(classId: String): PersonHelpQuestionFragment {
            val eventnaturefragment = PersonHelpQuestionFragment()
            val bundle = Bundle()
            bundle.putString(SELECTPOSITION, classId)
            eventnaturefragment.arguments = bundle
            return eventnaturefragment
        }


    }

    private var mItemAdapter: PersonHelpQuestionAdapter? = null
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[PersonHelpQuestionViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.person_fragment_help_question

    /**
     * The next page to request: it starts at 1, rises after each result and is reset to 1 by
     * either bus event.
     */
    private var pageNo: Int = 1
    private var etSearch = ""

    override fun loadLazyData() {
        queryByCondition()
    }

    private fun queryByCondition() {
        // Without arguments or this key, no request is made and the list stays empty.
        arguments?.getString(SELECTPOSITION)?.let {
            vm.queryByCondition(pageNo, it, etSearch)
        }
    }

    // The bus is subscribed once per fragment, not on each view rebuild.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        mItemAdapter = PersonHelpQuestionAdapter()
        view?.findViewById<RecyclerView>(R.id.rlv)!!.layoutManager =
            LinearLayoutManager(activity)
        val decoration = LinearItemDecoration.Builder(context)
            .setSpan(R.dimen.d_dp_05)
            .setLeftPadding(R.dimen.d_dp_11).setRightPadding(R.dimen.d_dp_11)
            .setColorResource(R.color.c_e1e1e1)
            .setShowLastLine(false)
            .build()
        view?.findViewById<RecyclerView>(R.id.rlv)!!.addItemDecoration(decoration)
        view?.findViewById<RecyclerView>(R.id.rlv)!!.adapter = mItemAdapter
        mItemAdapter?.setEmptyView(R.layout.view_error_layout)
        mItemAdapter?.loadMoreModule?.loadMoreView = RvLoadMoreView()
        //加载更多
        mItemAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryByCondition()
        }

        // position indexes the adapter's current rows, and that row is passed to the detail screen
        // under "dateBean".
        mItemAdapter?.setOnItemClickListener { _, _, position ->
            activity?.let {
                ARouterUtils.build(it, "/MODULE_PERSON/QUESTION_DETAIL")
                    .withParcelable("dateBean", mItemAdapter!!.data[position])
                    .navigation()
            }
        }
    }

    private fun initListener() {
        vm.queryByConditionResult.observe(viewLifecycleOwner) {
            // Posted on every emission, including null, before the result is checked.
            RxBus.getDefault().post(PersonQuestionRefreshSuccessEvent())
            it?.let {
                // A first-page result replaces the rows, so a refresh or search clears earlier
                // pages; any other page is appended.
                if (it.pageNum == 1) {
                    pageNo = 1
                    mItemAdapter?.setList(it.list)
                } else {
                    it.list?.let { it1 -> mItemAdapter?.addData(it1) }
                }
                // Fewer than 10 rows counts as the last page: a page of 7 ends load-more, while a
                // full 10 leaves it open. loadMoreEnd gets true only when the adapter holds fewer
                // than 6 rows in total.
                if (it.list.isNullOrEmpty() || (it.list?.size!! < 10)) {
                    mItemAdapter?.loadMoreModule?.loadMoreEnd(mItemAdapter?.data?.size!! < 6)
                } else {
                    mItemAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // After a first-page result pageNo is 1, so this makes the next load ask for page
                // 2.
                pageNo++
            }
        }
    }

    /**
     * RxBus订阅事件
     */
    private fun subscribeEvent() {
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(PersonQuestionRefreshEvent::class.java) {
                // Both events copy classId into the search text, while the category argument stays
                // unchanged.
                etSearch = it.classId
                pageNo = 1
                queryByCondition()
            })
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(PersonQuestionSerachEvent::class.java) {
                etSearch = it.classId
                pageNo = 1
                queryByCondition()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriptions added in subscribeEvent under this fragment.
        RxBus.getDefault().unSubscribe(this)
    }
}
