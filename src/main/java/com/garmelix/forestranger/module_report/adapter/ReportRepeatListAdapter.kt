/*
 * Shows exception records whose icons can be tapped to select or unselect them. The selected ids
 * are kept in chooseIds, which drives each row's icon and can be read from outside.
 */
package com.garmelix.forestranger.module_report.adapter

import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.databinding.ItemReportRepeatListBinding

class ReportRepeatListAdapter :
    BaseQuickAdapter<ExceptionInfoBean, BaseDataBindingHolder<ItemReportRepeatListBinding>>(R.layout.item_report_repeat_list),
    LoadMoreModule {

    /**
     * Ids of the selected items. Membership here decides every row's icon.
     */
    var chooseIds = arrayListOf<String>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemReportRepeatListBinding>,
        item: ExceptionInfoBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item
            // The icon is set from chooseIds on every bind because recycled rows keep the previous
            // item's icon.
            if (chooseIds.isNotEmpty() && chooseIds.contains(item.id)) {
                holder.dataBinding!!.imgChoose.setImageResource(R.drawable.icon_circle_checked_app)
            } else {
                holder.dataBinding!!.imgChoose.setImageResource(R.drawable.icon_circle_check_gray)
            }

            // The listener is registered again on every bind, so it acts on the row's current
            // item. A tap removes a selected id or adds an unselected one. An item with a null id
            // is never added.
            holder.dataBinding?.imgChoose?.clickNoRepeat {
                if (chooseIds.isNotEmpty() && chooseIds.contains(item.id)) {
                    chooseIds.remove(item.id)
                    holder.dataBinding!!.imgChoose.setImageResource(R.drawable.icon_circle_check_gray)
                } else {
                    item.id?.let {
                        chooseIds.add(it)
                        holder.dataBinding!!.imgChoose.setImageResource(R.drawable.icon_circle_checked_app)
                    }
                }
            }

        }
    }

}
