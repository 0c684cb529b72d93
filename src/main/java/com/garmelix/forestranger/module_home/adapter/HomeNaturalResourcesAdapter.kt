/*
 * Binds HomeNaturalResourcesBean items through data binding, with load-more support. The adapter
 * starts with no data because only the layout is passed to the base class. Each row's content
 * layout is given a fixed width of 0.83 times DensityUtil.getWidth and a height that wraps its
 * content. For a width of 1080 that is 896.4, truncated to 896. The position and bean are then
 * handed to the binding and applied at once.
 */
package com.garmelix.forestranger.module_home.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeNaturalResourcesBean
import com.garmelix.forestranger.module_home.databinding.ItemHomeNaturalResourcesBinding
import com.garmelix.forestranger.module_utils.DensityUtil

class HomeNaturalResourcesAdapter(context: Context) :
    BaseQuickAdapter<HomeNaturalResourcesBean, BaseDataBindingHolder<ItemHomeNaturalResourcesBinding>>(R.layout.item_home_natural_resources),
    LoadMoreModule {
    val mContext = context

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNaturalResourcesBinding>, item: HomeNaturalResourcesBean) {
        // Nothing is bound when the holder has no binding.
        if (null != holder.dataBinding) {
            //设置每个Item宽度
            val params = ConstraintLayout.LayoutParams((DensityUtil.getWidth(mContext) * 0.83).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            holder.dataBinding!!.layoutContent.layoutParams = params

            // The holder's layoutPosition at bind time is passed to the layout as the position
            // variable.
            holder.dataBinding!!.position = holder.layoutPosition
            holder.dataBinding!!.bean = item
            // Executing now, instead of at the next frame, means a recycled row never briefly
            // shows the previous bean.
            holder.dataBinding!!.executePendingBindings()
        }
    }


}
