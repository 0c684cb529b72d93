/*
 * Shows the basic information of a patrol task handed over by the caller under a fixed title. The
 * task arrives as the patrolTaskBean extra and is injected into the field, and initView binds it
 * to the layout. No request is made, so a missing extra leaves the bound task null.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseDbActivity
import com.garmelix.forestranger.module_patrol.R
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean
import com.garmelix.forestranger.module_patrol.databinding.PatrolActivityTaskDetailInfoBinding
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel

@Route(path = "/MODULE_PATROL/PATROL_TASK_DETAIL_INFO")
class PatrolTaskDetailInfoActivity : BaseDbActivity<PatrolTaskViewModel, PatrolActivityTaskDetailInfoBinding>() {

    private val vm: PatrolTaskViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PatrolTaskViewModel::class.java]
    }

    @Autowired
    @JvmField
    var patrolTaskBean: PatrolTaskBean? = null

    override fun layoutId() = R.layout.patrol_activity_task_detail_info

    /**
     * The title comes from a string resource and does not depend on the task.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.patrol_task_info)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.taskBean = patrolTaskBean
    }


}
