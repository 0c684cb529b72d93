/*
 * Shows a tabbed list of categories. On start it asks the view model for the category list. When
 * the list arrives, it builds one fixed first tab plus one tab for each category that has a
 * non-empty id and name, then hands the pages to a ViewPager and a sliding tab strip. The title
 * list and the fragment list are filled in the same order, so title i labels fragment i. In the
 * title bar, the left button goes back and the right button opens the search route.
 */
package com.garmelix.forestranger.module_weekskill.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_weekskill.R
import com.garmelix.forestranger.module_weekskill.view.fragment.WeekSkillFragment
import com.garmelix.forestranger.module_weekskill.view.fragment.WeekSkillNewestFragment
import com.garmelix.forestranger.module_weekskill.viewmodel.WeekSkillViewModel

@Route(path = "/MODULE_WEEKSKILL/WEEKSKILL_LIST")
class WeekSkillActivity : BaseActivity<WeekSkillViewModel>() {

    /**
     * Created lazily on first access through the Android view-model factory, so the instance is
     * scoped to this activity.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            WeekSkillViewModel::class.java
        )
    }

    /**
     * Assigned only inside the category observer, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabTitleAdapter: TabRecyclerAdapter
    /**
     * This list and the next are parallel: both are passed to the adapter, and their indexes must
     * stay aligned.
     */
    private val tabTitleList = ArrayList<String>()
    private val tabFragmentList = ArrayList<Fragment>()

    override fun layoutId(): Int = R.layout.activity_weekskill

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.weekskill_list))
            setRightTitle("")
            setRightColor(Color.WHITE)
            setRightIcon(resources.getDrawable(R.drawable.icon_search_titlebar))

            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View) {
                    this@WeekSkillActivity.onBackPressed()
                }

                override fun onTitleClick(titleBar: View) {

                }

                override fun onRightClick(titleBar: View) {
                    // Opens the search screen by its route path and passes no extras.
                    ARouterUtils.build(this@WeekSkillActivity, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH").navigation()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The observer is attached before the query is started.
        initListener()
        vm.queryCategoryList()
    }

    private fun initListener() {
        vm.categoryList.observe(this) { category ->

            tabTitleList.add("最新")
            tabFragmentList.add(WeekSkillNewestFragment.newInstance())

            // A null or empty category list still leaves the single first tab.
            if (!category.isNullOrEmpty()) {
                for (result in category) {
                    // A category is skipped if its id or name is null or empty. For example, three
                    // categories where one has an empty name give three tabs in all: the first tab
                    // plus two category tabs.
                    result.id?.let { id ->
                        if (id.isNotEmpty()) {
                            result.name?.let { name ->
                                if (name.isNotEmpty()) {
                                    tabTitleList.add(name)
                                    // Each category page gets the id, the name and the image path,
                                    // which may be null.
                                    tabFragmentList.add(WeekSkillFragment.newInstance(id, name, result.imagePath))
                                }
                            }
                        }
                    }
                }
            }

            tabTitleAdapter = TabRecyclerAdapter(supportFragmentManager, tabFragmentList, tabTitleList)
            findViewById<ViewPager>(R.id.contentViewPager).adapter = tabTitleAdapter
            // The tab strip takes its titles and page count from the pager, so the pager adapter
            // has to be set first.
            findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setViewPager(findViewById<ViewPager>(R.id.contentViewPager))
        }
    }
}
