/*
 * Hosts the find screen: a title bar with its left view hidden, and a MagicIndicator tab bar that
 * switches child fragments inside fragment_container. initTabs builds mFragments and the
 * navigator, then shows page 0. A tab click stores the index, moves the indicator and calls
 * switchPages. switchPages hides every other added fragment and shows or adds the chosen one in
 * one transaction, so each fragment is added once and then kept.
 */
package com.garmelix.forestranger.module_circle.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.tab.MagicIndicatorAdapterUtils
import com.garmelix.forestranger.module_circle.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * description: 社交
 */
@Route(path = "/MODULE_CIRCLE/MAIN")
class FindFragment: BaseFragment<BaseViewModel>() {

    private var index: Int = 0
    /**
     * Tab i shows mFragments[i], so this list must stay in the same order and length as titleArr.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private var commonNavigator: CommonNavigator? = null

    override fun layoutId(): Int = R.layout.circle_fragment_index

    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<TitleBar>(R.id.titleBar)?.title = getString(R.string.base_find)
        view?.findViewById<TitleBar>(R.id.titleBar)?.leftView?.visibility = View.GONE
        initTabs()
    }

    private fun initTabs() {
        // 添加Fragment
        mFragments.add(BookFragment())

        commonNavigator = CommonNavigator(activity)
        val titleArr = arrayOf(getString(R.string.circle_book))
        commonNavigator!!.isAdjustMode = true
        // The callback gets the clicked tab's position i.
        commonNavigator?.adapter = MagicIndicatorAdapterUtils.getCommonAdapter(titleArr, 3) { context, i ->
            index = i
            // The `!!` throws if the fragment view or tabLayout is missing.
            view?.findViewById<MagicIndicator>(R.id.tabLayout)!!.onPageSelected(i)
            switchPages(i)
        }
        view?.findViewById<MagicIndicator>(R.id.tabLayout)!!.navigator = commonNavigator
        mFragmentContainerHelper.handlePageSelected(0, false)
        switchPages(0)
    }

    /**
     * index must lie in 0 until mFragments.size, or the lookup below throws. With one fragment and
     * index 0, the loop hides nothing, and the first call adds the fragment.
     */
    private fun switchPages(index: Int) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        val size = mFragments.size
        for (i in 0 until size) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    ft.hide(fragment)
                }
            }
        }
        val fragment = mFragments[index]
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fragment_container, fragment)
        }
        // Unlike commit, this does not throw after the state has been saved, but the change can be
        // lost on restore.
        ft.commitAllowingStateLoss()
    }

}
