/*
 * Shows one home message in full. initView takes the id from the injected dateBean and asks
 * HomeMessageViewModel to query its details. An observer then copies the returned title, type,
 * source, remind time and content into five text views.
 */
package com.garmelix.forestranger.module_home.view

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterConfig
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeMessage
import com.garmelix.forestranger.module_home.viewmodel.HomeMessageViewModel

@Route(path = ARouterConfig.HOME_MESSAGE_DETAIL)
class HomeMessageDetailActivity : BaseActivity<HomeMessageViewModel>() {


    /**
     * The view model is created on first access and scoped to this activity, so later accesses get
     * the same instance.
     */
    private val vm by lazy {
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(HomeMessageViewModel::class.java)
    }

    // Set by HomeMessageDetailActivity$$ARouter$$Autowired
    @JvmField
    var dateBean: HomeMessage? = null

    override fun layoutId(): Int = R.layout.home_activity_message_detail

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.home_message_detail))
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no dateBean, no query is sent and the text views keep whatever the layout defines.
        dateBean?.let {
            vm.queryMessageDetail(it.id)
        }
        // The observer is registered after the query call. Because it is bound to this activity's
        // lifecycle, it still receives a result that arrives early once the activity becomes
        // active.
        vm.queryByMessageDetailResult.observe(this) {
            // A null result blanks all five fields, not just the title.
            findViewById<TextView>(R.id.tvTitle).text = it?.title
            findViewById<TextView>(R.id.tvType).text = it?.messageTypeName
            findViewById<TextView>(R.id.tvDepart).text = it?.sourceTypeName
            findViewById<TextView>(R.id.tvTime).text = it?.remindTime
            findViewById<TextView>(R.id.tvContext).text = it?.content
        }
    }

}
