package com.garmelix.forestranger.module_home.view

import android.os.Bundle
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.event.HomeSearchRefreshEvent
import com.garmelix.forestranger.module_home.view.fragment.HomeSearchFragment

/**
 * Search of the home page: a search box over a HomeSearchFragment of announcements. The fragment
 * shows the newest first; each search hands the typed text to it as a HomeSearchRefreshEvent.
 */
@Route(path = "/MODULE_HOME/SEARCH")
class HomeSearchActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.home_activity_search

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.home_search)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (savedInstanceState == null) {
            // Shown to the user from the start, so it loads its first page once its view exists.
            val fragment = HomeSearchFragment.newInstance("0").apply { userVisibleHint = true }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
        findViewById<android.view.View>(R.id.tvSearch).clickNoRepeat {
            hideSoftKeyboard(this)
            RxBus.getDefault().post(HomeSearchRefreshEvent(findViewById<EditText>(R.id.etSearch).text.toString()))
        }
    }
}
