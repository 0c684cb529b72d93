package com.garmelix.forestranger.module_base.view.flyco

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garmelix.forestranger.module_base.R

/**
 * The tab strip over a ViewPager: one title per page from the pager's adapter, the current one in
 * the app colour and underlined; a tap on a title shows its page.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    private val indicator = Paint().apply { color = context.getColor(R.color.app_green) }

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setViewPager(vp: ViewPager) {
        viewPager = vp
        removeAllViews()
        val adapter = vp.adapter ?: return
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                textSize = 15f
                setOnClickListener { vp.currentItem = i }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(vp.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(context.getColor(if (i == position) R.color.app_green else R.color.c_999999))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = viewPager?.let { getChildAt(it.currentItem) } ?: return
        val h = 3 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), height - h, tab.right.toFloat(), height.toFloat(), indicator)
    }
}
