/*
 * Shows a searchable, paged list of user manuals and opens the detail screen for a tapped item.
 * Each request goes through queryByCondition, which sends the current pageNo and the search box
 * text to the view model. The observer registered in initListener handles every result: it
 * replaces or appends rows, sets the load-more state and advances pageNo. Pull-to-refresh and
 * search both reset pageNo to 1 before querying, so their results replace the list rather than
 * extend it.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.LinearItemDecoration
import com.garmelix.forestranger.module_base.view.RvLoadMoreView
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.adapter.PersonUserManualAdapter
import com.garmelix.forestranger.module_person.viewmodel.PersonUserManualViewModel
import kotlinx.android.synthetic.main.person_activity_help_user_manual.*

@Route(path = "/MODULE_PERSON/USER_MANUAL")
class PersonUserManualActivity :BaseActivity<PersonUserManualViewModel>() {
    private val vm: PersonUserManualViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PersonUserManualViewModel::class.java)
    }
    // Next page to request; after page 1 arrives it becomes 2, so the next load-more asks for page
    // 2.
    private var pageNo:Int=1
    private var mAdapter: PersonUserManualAdapter? =null

    override fun layoutId(): Int {
        return R.layout.person_activity_help_user_manual
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
       titleBarView?.title=(getString(R.string.person_user_manual))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        mAdapter = PersonUserManualAdapter()
        rlv.layoutManager=LinearLayoutManager(this)
        val itemDecoration = LinearItemDecoration.Builder(this).setSpan(R.dimen.d_dp_05).setLeftPadding(R.dimen.d_dp_11).setRightPadding(R.dimen.d_dp_11).setColorResource(R.color.c_e1e1e1).setShowLastLine(false).build()
        rlv.addItemDecoration(itemDecoration)
        rlv.adapter=mAdapter
        // Shown whenever the adapter holds no rows, including after a search that matches nothing.
        mAdapter?.setEmptyView(R.layout.view_error_layout)
        mAdapter?.loadMoreModule?.loadMoreView=RvLoadMoreView()
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            queryByCondition()
        }
        // Sends the tapped item under the key "dateBean", the extra the detail screen's injector
        // reads.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouterUtils
                .build(this, "/MODULE_PERSON/USER_MANUAL_DETAIL")
                .withParcelable("dateBean", this.mAdapter!!.data[position])
                .navigation()
        }
        queryByCondition()
    }

    private fun initListener(){
        refreshLayout.setOnRefreshListener{
            pageNo=1
            queryByCondition()
        }
        tvSearch.clickNoRepeat {
            search()
        }
        vm.queryByConditionResult.observe(this){
            refreshLayout.finishRefresh()
            if(it!=null){
                // A page-1 result replaces the list and resets pageNo, so the increment below
                // always leaves it at 2.
                if(it.pageNum==1){
                    pageNo=1
                    mAdapter?.setList(it.list)
                }else{
                    it.list?.let { it1 -> mAdapter?.addData(it1) }
                }
                mAdapter?.loadMoreModule?.let { module ->
                    if ((it.list?.isNotEmpty() == true && it.list!!.size>=10)) {
                        module.loadMoreComplete()
                    } else {
                        // The flag is true when the whole list is empty or holds fewer than 6
                        // rows; for example, 4 rows in total give true.
                        module.loadMoreEnd(mAdapter?.data?.isNotEmpty() == false || mAdapter?.data!!.size<6)
                    }
                }
                pageNo++
            }
        }
    }

    //查询列表
    private fun queryByCondition(){
        // The text is read at call time, so later pages use whatever the search box holds when
        // they are loaded.
        vm.queryByCondition(pageNo,etSearch.text.toString())
    }

    //搜索
    private fun search(){
        hideSoftKeyboard()
        // The reset makes the search result arrive as page 1, so it replaces the old rows.
        pageNo=1
        queryByCondition()
    }
}
