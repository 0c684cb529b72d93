package com.garmelix.forestranger.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager pages from a list of fragments, titled from a list of the same length (for
 * SlidingTabLayout). Pages learn that they are shown through setUserVisibleHint, on which
 * BaseFragment's lazy loading rests.
 */
@Suppress("DEPRECATION")
class TabRecyclerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
