/*
 * Serves a ViewPager one fragment per page and the title at the same index, with the page count
 * taken from fragments.
 */
package com.garmelix.forestranger.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments with their tab titles, in the same order.
 */
class TabRecyclerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Throws IndexOutOfBoundsException when titles is shorter than fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
