package com.garmelix.forestranger.module_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主页底部导航的页面适配器，页面顺序与底部导航项一致。The shown page is told so through setUserVisibleHint, on
 * which the pages' lazy loading (BaseFragment.loadLazyData) waits.
 */
class MainTabPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
