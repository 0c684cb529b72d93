/*
 * Shows the first-launch guide pager with a worm-animated indicator, and reveals the enter button
 * only while the pager rests on its last page. The page listener callbacks drive that visibility.
 * Tapping the button clears the first-run flag, so the splash screen no longer routes here. It
 * then goes to the account login route.
 */
package com.garmelix.forestranger.module_main.view

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.rd.animation.type.AnimationType
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.StatusBarUtil
import com.garmelix.forestranger.module_main.R
import com.garmelix.forestranger.module_main.adapter.GuidePagerAdapter
import com.garmelix.forestranger.module_main.viewmodel.GuidePageViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import kotlinx.android.synthetic.main.activity_main_guide_page.*

@Route(path = "/MODULE_MAIN/GUIDE_PAGE")
class GuidePageActivity : BaseActivity<GuidePageViewModel>(), ViewPager.OnPageChangeListener {

    // Created in initView; the page callbacks force-unwrap it, so they rely on initView having run
    // first.
    private var mPagerAdapter : GuidePagerAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_main_guide_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setDarkMode(this)
        mPagerAdapter = GuidePagerAdapter()
        vp.adapter = mPagerAdapter
        vp.addOnPageChangeListener(this)
        indicator.animationType = AnimationType.WORM
        indicator.setViewPager(vp)
        tv_enter.clickNoRepeat {
            // The flag is cleared before navigating so a later launch skips the guide even if this
            // screen is closed during the transition.
            CacheUtil.setFirst(false)
            ARouterUtils.build(this, "/MODULE_LOGIN/ACCOUNT").finishNavigation()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Visibility is decided only once scrolling settles, to avoid flicker mid-swipe. For
        // example, with 3 pages, count - 1 is 2, so the button shows only when currentItem is 2.
        if (state == ViewPager.SCROLL_STATE_IDLE){
            tv_enter.visibility = if (vp.currentItem == mPagerAdapter!!.getCount() -1) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Any drag with a nonzero offset while the last page is current hides the button. The
        // idle-state check above shows it again if the pager settles back on the last page.
        if (vp.currentItem == mPagerAdapter!!.getCount() - 1 && positionOffsetPixels > 0) {
            tv_enter.visibility = View.INVISIBLE
        }
    }

    override fun onPageSelected(position: Int) {
    }
}
