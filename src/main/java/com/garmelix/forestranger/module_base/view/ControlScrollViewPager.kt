/*
 * ViewPager whose swipe paging can be switched off. While setScanScroll(false) is in effect, both
 * touch hooks return false, so the pager neither intercepts nor handles drags and touches are left
 * to its children or parents.
 */
package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * <p>文件描述：是否可以滑动的viewpager<p>
 */
class ControlScrollViewPager : ViewPager {
    private var isCanScroll = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!isCanScroll) {
            false
        } else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isCanScroll) {
            false
        } else super.onTouchEvent(ev)
    }


}
