/*
 * Binds HomeMenu entries into the simple menu layout. It loads the icon with Glide from the
 * file-preview base URL plus imageUrl and uses the type-specific default from
 * ClickUtil.menuDefaultRes as the placeholder and the error image. It then picks the cell
 * background from the menu type. Each item gets its name, icon and background set on every bind,
 * so recycled cells carry nothing over.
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

class HomeMenuSimpleAdapter(data: List<HomeMenu>) :
    BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.item_home_menu_simple, data as MutableList<HomeMenu>) {
    override fun convert(helper: BaseViewHolder, item: HomeMenu) {
        helper.setText(R.id.ivMenuName, item.applicationName)
        val defaultIcon = ClickUtil.menuDefaultRes(item.type)
        Glide.with(context).load(Constants.BASE_URL_API_FILEPREVIEW + item.imageUrl)
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .into(helper.getView<ImageView>(R.id.ivMenuIcon))

        // background chosen by menu type
        when (item.type) {
            // Types 9 through 13 each have their own background, and type 13 maps to the sixth
            // drawable rather than the fifth.
            9 -> {
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_1)
            }

            10 -> {
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_2)
            }

            11 -> {
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_3)
            }

            12 -> {
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_4)
            }

            13 -> {
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_6)
            }

            else -> {
                // Every other type shares the first background with type 9. Because every branch
                // sets a background, a reused cell never keeps the previous item's background.
                helper.setBackgroundResource(R.id.layoutBg, R.drawable.home_ic_simple_bg_1)
            }
        }

    }


}
