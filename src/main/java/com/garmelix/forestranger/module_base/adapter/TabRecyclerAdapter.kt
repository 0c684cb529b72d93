package com.garmelix.forestranger.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager pages made of fragments, each with the title at the same position. Pages learn that they are
 * shown through setUserVisibleHint, on which the fragments' lazy loading rests.
 */
@Suppress("DEPRECATION")
class TabRecyclerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
