/*
 * Binds AssessAreaStatisticsListBean rows with their layout position and a flag for position 1.
 * Tapping the area name opens a popup above it that shows the row's responsible zone name.
 */
package com.garmelix.forestranger.module_assess.adapter

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_assess.R
import com.garmelix.forestranger.module_assess.bean.AssessAreaStatisticsListBean
import com.garmelix.forestranger.module_assess.databinding.ItemAssessAreaStatisticsListBinding
import com.garmelix.forestranger.module_base.utils.PopWindowUtil

class AssessAreaStatisticsListAdapter : BaseQuickAdapter<AssessAreaStatisticsListBean, BaseDataBindingHolder<ItemAssessAreaStatisticsListBinding>>(
    R.layout.item_assess_area_statistics_list), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAssessAreaStatisticsListBinding>,
        item: AssessAreaStatisticsListBean
    ) {
        holder.dataBinding?.apply {
            // Taken at bind time, so it stays current only while rows do not shift without a
            // rebind.
            position = holder.layoutPosition
            // Only the row at layout position 1 gets the flag, which is the second row when
            // nothing comes before it.
            isLoginArea = holder.layoutPosition == 1
            // The listener is set on every bind so it captures the item bound at that moment;
            // tvIndex's width is read when the row is clicked.
            tvAreaName.clickNoRepeat {
                PopWindowUtil.showTopTextView(
                    tvAreaName,
                    item.responsibleZoneName,
                    tvIndex.measuredWidth
                )
            }
        }
    }
}
