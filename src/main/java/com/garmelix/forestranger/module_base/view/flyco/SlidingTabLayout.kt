/*
 * setViewPager builds one TextView tab per adapter page inside a horizontal LinearLayout and
 * registers this view as the pager's page listener. From then on each page change goes through
 * onPageSelected, which restyles the tabs, scrolls the chosen tab toward the middle and records
 * current for onDraw to place the underline. Tabs are built only in setViewPager, so they reflect
 * the page count at that call.
 */
package com.garmelix.forestranger.module_base.view.flyco

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A sideways-scrolling strip of tabs, one per page title of a ViewPager: a tap shows that page, and
 * the current page's tab is green and bold with a line under it.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {
    private val tabs = LinearLayout(context)
    private val linePaint = Paint().apply { color = SELECTED }
    private val density = resources.displayMetrics.density
    private var viewPager: ViewPager? = null
    private var current = 0

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // A ViewGroup skips its own onDraw by default; without this the underline would not be
        // painted.
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager?) {
        viewPager?.removeOnPageChangeListener(this)
        // The old pager is unhooked first; a null pager only removes the listener and returns,
        // leaving the tabs as they were.
        viewPager = vp ?: return
        vp.addOnPageChangeListener(this)
        tabs.removeAllViews()
        val count = vp.adapter?.count ?: 0
        for (i in 0 until count) {
            val tab = TextView(context)
            tab.text = vp.adapter?.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.textSize = 15f
            tab.setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            // Setting currentItem makes the pager report onPageSelected when the page changes,
            // which restyles the tabs.
            tab.setOnClickListener { vp.currentItem = i }
            tabs.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Styles the tab of the page already shown, since adding the listener does not report it.
        onPageSelected(vp.currentItem)
    }

    override fun onPageSelected(position: Int) {
        current = position
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.setTextColor(if (i == position) SELECTED else NORMAL)
            tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Centres the tab: a tab at left 300 and 100 wide in a 400 wide strip gives scroll x 300 -
        // 150 = 150; HorizontalScrollView clamps values beyond its range.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(current) ?: return
        val inset = 12 * density
        // The underline is 2 dp tall at the bottom, inset 12 dp on each side to match the tab text
        // padding; it is drawn in scrolled content coordinates, so it moves with the tabs.
        canvas.drawRect(tab.left + inset, height - 2 * density, tab.right - inset, height.toFloat(), linePaint)
    }

    private companion object {
        val SELECTED = Color.parseColor("#26BD70")
        val NORMAL = Color.parseColor("#666666")
    }
}
