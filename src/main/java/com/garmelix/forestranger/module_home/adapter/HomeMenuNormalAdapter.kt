/*
 * Binds HomeMenu entries into menu grid cells, putting the name in the text view and loading the
 * icon with Glide from the file-preview base URL plus imageUrl. ClickUtil.menuDefaultRes picks a
 * default for the menu type. That default serves as the placeholder while the icon loads and as
 * the image shown on failure, so a failed load still shows a type-specific icon.
 */
package com.garmelix.forestranger.module_home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_home.utils.ClickUtil

class HomeMenuNormalAdapter(data: List<HomeMenu>) :
    BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.item_home_menu_normal, data as MutableList<HomeMenu>) {
    override fun convert(helper: BaseViewHolder, item: HomeMenu) {
        helper.setText(R.id.ivMenuName, item.applicationName)
        val defaultIcon = ClickUtil.menuDefaultRes(item.type)
        Glide.with(context).load(Constants.BASE_URL_API_FILEPREVIEW + item.imageUrl)
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .into(helper.getView<ImageView>(R.id.ivMenuIcon))
    }


}
