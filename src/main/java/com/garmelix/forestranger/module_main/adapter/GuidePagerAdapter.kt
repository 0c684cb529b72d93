/*
 * Gives the guide ViewPager one full-size ImageView per drawable in pages, in array order, and
 * removes each view when the pager destroys its page.
 */
package com.garmelix.forestranger.module_main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.garmelix.forestranger.module_main.R

/**
 * 引导页适配器，每页一张引导图
 */
class GuidePagerAdapter : PagerAdapter() {

    private val pages = intArrayOf(R.drawable.main_guide_page_1, R.drawable.main_guide_page_2, R.drawable.main_guide_page_3)

    override fun getCount(): Int = pages.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so identity is the test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        // FIT_XY stretches the drawable to fill the page without keeping its aspect ratio.
        image.scaleType = ImageView.ScaleType.FIT_XY
        image.setImageResource(pages[position])
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
