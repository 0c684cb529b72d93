package com.garmelix.forestranger.module_base.manage

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for lists shown inside a scrolling page: it lays out all its rows and leaves the scrolling to the page.
 */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun canScrollVertically() = false
}
