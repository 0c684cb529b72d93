/*
 * Binds each day of a weather forecast list into the item_home_weather row layout. Each row gets
 * the title, a month/day label cut from the dash-separated date, and a day or night description
 * chosen by the current hour. It also gets a low-high temperature range, the wind text, and an
 * icon whose drawable is looked up by name through reflection.
 */
package com.garmelix.forestranger.module_home.adapter

import android.graphics.drawable.Drawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeWeatherDaily

import java.util.Calendar

class HomeWeatherAdapter(data: List<HomeWeatherDaily>) :
    BaseQuickAdapter<HomeWeatherDaily, BaseViewHolder>(
        R.layout.item_home_weather, data as MutableList<HomeWeatherDaily>
    ) {
    override fun convert(helper: BaseViewHolder, item: HomeWeatherDaily) {
        // Hour of day from 0 to 23; hours 8 through 20 inclusive pick text_day, so 20:59 still
        // shows the day text and 21:00 shows the night text.
        val nowDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Parts 1 and 2 of the date split on dashes are joined with a slash, so a year-month-day
        // string shows as month/day.
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDay, StringBuilder().append(item.date?.split("-")?.get(1)).append("/").append(item.date?.split("-")?.get(2)).toString())
            .setText(R.id.tvText, if (nowDay in 8..20) item.text_day else item.text_night)
            .setText(R.id.tvTemperature, "${item.low}°-${item.high}°")
            .setText(R.id.tvWind, "${item.wind_direction}风${item.wind_scale}级")
        // The icon always follows code_day, even when the text above shows the night description.
        helper.setImageDrawable(
            R.id.ivWeather, getDrawableByResourceId("weather_code_${item.code_day}")
        )
    }

    // Resolves the drawable id from the R.drawable field with the given name via reflection
    private fun getDrawableByResourceId(imageName: String): Drawable? {
        var res = 0
        var drawable: Drawable? = null
        val c: Class<*> = R.drawable::class.java
        try {
            val field = c.getDeclaredField(imageName)
            // The field is static, so the object passed to getInt is ignored; a non-positive id
            // leaves the drawable null.
            res = field.getInt(field.name)
            if (res > 0) drawable = context?.resources?.getDrawable(res)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return drawable
    }
}
