/*
 * Binds the rows of a layer-management list and lets a tap on layoutShow toggle that layer on the
 * map. Rows with layerType 2 drive their graphicsOverlay and all others drive their layer;
 * visibility is written from the current layerShow flag before the flag is flipped.
 */
package com.garmelix.forestranger.module_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean
import com.garmelix.forestranger.module_base.databinding.ItemLayermanagerLayerBinding

class LayerManagerLayerAdapter :
    BaseQuickAdapter<LayerManagerLayerBean, BaseDataBindingHolder<ItemLayermanagerLayerBinding>>(R.layout.item_layermanager_layer) {
    var chooseYear: Int? = 0  //选中年份

    override fun convert(
        holder: BaseDataBindingHolder<ItemLayermanagerLayerBinding>,
        item: LayerManagerLayerBean
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.bean = item
            dataBinding.layoutShow.setOnClickListener {
                if (item.layerType == 2) {
                    if (item.layerShow == 0) {

                        // Both inner branches run the same two statements: visibility takes the
                        // old flag, then the flag flips, so layerShow 1 gives isVisible true and
                        // leaves layerShow 0.
                        item.graphicsOverlay.isVisible = item.layerShow == 1
                        item.layerShow = if (item.layerShow == 1) 0 else 1
                    } else {
                        item.graphicsOverlay.isVisible = item.layerShow == 1
                        item.layerShow = if (item.layerShow == 1) 0 else 1
                    }
                } else {
                    if (item.layerShow == 0) {

                        item.layer.isVisible = item.layerShow == 1
                        item.layerShow = if (item.layerShow == 1) 0 else 1
                    } else {
                        item.layer.isVisible = item.layerShow == 1
                        item.layerShow = if (item.layerShow == 1) 0 else 1
                    }
                }
            }

        }
    }
}
