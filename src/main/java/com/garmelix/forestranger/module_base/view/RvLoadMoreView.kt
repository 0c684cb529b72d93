/*
 * Supplies the footer for a BaseRecyclerViewAdapterHelper list: the view_rv_load_more layout plus
 * its four state child views, looked up by id. The base class switches between these views for the
 * loading, complete, end and failure states.
 */
package com.garmelix.forestranger.module_base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.R

/**
 * <p>文件描述：自定义rv底部加载提示view<p>
 */
class RvLoadMoreView: BaseLoadMoreView() {
    override fun getRootView(viewGroup: ViewGroup): View {
        // Inflated with attachToRoot false so the adapter, not the inflater, adds the view to the
        // parent.
        return LayoutInflater.from(viewGroup.context).inflate(R.layout.view_rv_load_more, viewGroup, false)
    }

    override fun getLoadingView(baseViewHolder: BaseViewHolder): View = baseViewHolder.getView(R.id.load_more_loading_view)
    override fun getLoadComplete(baseViewHolder: BaseViewHolder): View =  baseViewHolder.getView(R.id.load_more_load_complete_view)
    override fun getLoadEndView(baseViewHolder: BaseViewHolder): View = baseViewHolder.getView(R.id.load_more_load_end_view)
    override fun getLoadFailView(baseViewHolder: BaseViewHolder): View = baseViewHolder.getView(R.id.load_more_load_fail_view)

}
