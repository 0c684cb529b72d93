package com.garmelix.forestranger.module_base.view.tab

import android.content.Context
import android.graphics.Color
import com.garmelix.forestranger.module_base.view.tab.impl.OnPagerTitleClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab adapters for a MagicIndicator's CommonNavigator.
 */
object MagicIndicatorAdapterUtils {

    /**
     * One text tab per title; a tap hands its index to [listener]. [style] 0 draws grey titles with the
     * selected one green (on a light strip), any other style light titles with the selected one white
     * (on the green title colour).
     */
    fun getCommonAdapter(titles: Array<String>, style: Int, listener: OnPagerTitleClickListener): CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = titles[index]
                title.textSize = 16f
                title.setNormalColor(Color.parseColor(if (style == 0) "#666666" else "#D8F5E6"))
                title.setSelectedColor(if (style == 0) Color.parseColor("#26BD70") else Color.WHITE)
                title.setOnClickListener { listener.OnPagerTitleClickListener(context, index) }
                return title
            }
        }
}
