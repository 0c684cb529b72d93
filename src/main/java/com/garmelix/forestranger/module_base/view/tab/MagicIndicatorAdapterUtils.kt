package com.garmelix.forestranger.module_base.view.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.garmelix.forestranger.module_base.view.tab.impl.OnPagerTitleClickListener
import net.lucode.hackware.magicindicator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * Tab titles for a MagicIndicator's CommonNavigator.
 */
object MagicIndicatorAdapterUtils {

    /**
     * One text title per entry of [titles]; the selected one is green and bold, the others grey.
     * [style] 1 gives larger titles. A tap hands the context and index to [listener].
     */
    fun getCommonAdapter(titles: Array<String>, style: Int, listener: OnPagerTitleClickListener): CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                TitleView(context).apply {
                    text = titles[index]
                    textSize = if (style == 1) 17f else 15f
                    setOnClickListener { listener.OnPagerTitleClickListener(context, index) }
                }
        }

    private class TitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
        init {
            gravity = Gravity.CENTER
        }

        override fun onSelected(index: Int, totalCount: Int) {
            setTextColor(Color.parseColor("#1FAB64"))
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            setTextColor(Color.parseColor("#8A8F97"))
            typeface = Typeface.DEFAULT
        }
    }
}
