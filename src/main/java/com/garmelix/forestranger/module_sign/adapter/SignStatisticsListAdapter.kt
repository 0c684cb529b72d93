/*
 * Binds each sign statistics row in a load-more list. Every row gets its layout position, its bean
 * and a flag that marks the final rows.
 */
package com.garmelix.forestranger.module_sign.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_sign.R
import com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean
import com.garmelix.forestranger.module_sign.databinding.ItemSignStatisticsListBinding

/**
 * desc : 签到统计适配器
 */
class SignStatisticsListAdapter :
    BaseQuickAdapter<SignStatisticsListBean, BaseDataBindingHolder<ItemSignStatisticsListBinding>>(
        R.layout.item_sign_statistics_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSignStatisticsListBinding>,
        item: SignStatisticsListBean
    ) {
        // If the holder has no binding, nothing is bound.
        holder.dataBinding?.apply {
            position = holder.layoutPosition
            bean = item
            // True for the last two positions: with 5 items, positions 3 and 4 get true. With 1
            // item, position 0 matches size - 1. Empty data gives false.
            lastLine = !data.isNullOrEmpty() && (holder.layoutPosition == data.size - 1 || holder.layoutPosition == data.size - 2)
        }
    }

}
