package com.garmelix.forestranger.module_base.manage

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for lists inside a scrolling page: with a wrap_content height the RecyclerView measures every
 * row, so the whole grid shows and scrolls with its parent.
 */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
