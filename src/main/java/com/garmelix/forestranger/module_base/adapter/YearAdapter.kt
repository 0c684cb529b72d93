package com.garmelix.forestranger.module_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.databinding.ItemYearBinding

class YearAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemYearBinding>>(R.layout.item_year),
    LoadMoreModule {
    var chooseYear: Int? = 0  //选中年份

    @JvmName("chooseYearTo") fun setChooseYear(year: Int?) { chooseYear = year }

    override fun convert(holder: BaseDataBindingHolder<ItemYearBinding>, item: Int) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.choose = chooseYear == item
            dataBinding.year = item
        }
    }
}
