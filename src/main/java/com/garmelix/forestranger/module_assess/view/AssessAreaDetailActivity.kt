/*
 * Shows one zone's score details. On view setup, initView configures a vertical RecyclerView,
 * registers an observer on the view model's areaDetail, then requests detail for id_2. When data
 * arrives, the bean is bound to the layout and the scoreDetailList tree is flattened into one list
 * for AssessAreaDetailAdapter. id_2 is only read in getDataList, so it must be set before initView
 * runs.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.adapter.AssessAreaDetailAdapter
import com.garmelix.forestranger.module_assess.bean.AssessAreaTargetListBean
import com.garmelix.forestranger.module_assess.databinding.AssessActivityAreaDetailBinding
import com.garmelix.forestranger.module_assess.viewmodel.AssessViewModel
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import kotlinx.android.synthetic.main.assess_activity_area_detail.*

@Route(path = "/MODULE_ASSESS/ASSESS_AREA_DETAIL")
class AssessAreaDetailActivity :
    BaseDbActivity<AssessViewModel, AssessActivityAreaDetailBinding>() {
    @JvmField
    var id_2: String? = null

    // Created on first access, which is in initListener, through a provider scoped to this
    // activity.
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(AssessViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.assess_activity_area_detail
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.assess_area_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        initListener()
        getDataList()
    }
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManager.isAutoMeasureEnabled = true
        detail_rlv.layoutManager = layoutManager
        detail_rlv.setHasFixedSize(true)
        // Change and move animations both last 300 ms.
        detail_rlv.getItemAnimator()!!.setChangeDuration(300L)
        detail_rlv.getItemAnimator()!!.setMoveDuration(300L)
    }

    fun initListener(){
        // Registering before getDataList lets the requested detail reach this observer.
        vm.areaDetail.observe(this) {
            if (it != null) {
                mDatabind.detailBean = it
                // A null or empty list leaves the RecyclerView without an adapter.
                if (it.scoreDetailList != null && it.scoreDetailList!!.isNotEmpty()) {
                    val detailBeanS: MutableList<AssessAreaTargetListBean> = ArrayList()
                    detailBeanS.addAll(it.scoreDetailList!!)
                    // 逐层展开子节点，新加入的子节点也会被继续遍历
                    var detail = 0
                    // Example: top items A and B, with A holding a1 and a2, become A, B, a1, a2,
                    // so every level follows the one above it.
                    while (detail < detailBeanS.size) {
                        if (detailBeanS[detail]!=null&&detailBeanS[detail].children != null && detailBeanS[detail].children!!.isNotEmpty()) {
                            detailBeanS.addAll(detailBeanS[detail].children!!)
                        }
                        detail++
                    }
                    // The adapter receives the flattened list together with its size.
                    val adapter =
                        AssessAreaDetailAdapter(detail_rlv, this, detailBeanS, detailBeanS.size)
                    detail_rlv.adapter = adapter
                }
            }
        }
    }

    fun getDataList() {
        // id_2 is passed as is, even when null.
        vm.getZoneScoreDetail(id_2)
    }
}
