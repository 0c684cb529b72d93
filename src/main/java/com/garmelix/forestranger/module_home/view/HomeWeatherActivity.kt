/*
 * Shows the current weather and a multi-day forecast for the city found by location. initView
 * starts location, registers the view-model observers, fills today's date and lunar-date labels
 * and sets up a horizontal forecast list. The first fix that passes the coordinate check stores
 * the city in location, calls initData to start both view-model queries and stops the location
 * client. The observers write current conditions into text views, then relabel each daily item as
 * today, tomorrow or a weekday before giving the list to the adapter. onDestroy stops the client
 * and detaches the listener.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.hjq.bar.TitleBar
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.utils.StatusBarUtil
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.adapter.HomeWeatherAdapter
import com.garmelix.forestranger.module_home.bean.HomeWeatherDaily
import com.garmelix.forestranger.module_home.viewmodel.HomeWeatherViewModel
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_utils.LunarUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/MODULE_HOME/WEATHER")
@SuppressLint("SetTextI18n")
class HomeWeatherActivity : BaseActivity<HomeWeatherViewModel>() {

    private var mLocationUtils: LocationUtils? = null

    /**
     * Both formats are created in initView and reused by the daily observer to turn a yyyy-MM-dd
     * forecast date into a short weekday name. They stay null until then.
     */
    var dateFm22: SimpleDateFormat? = null
    var dateFormat: SimpleDateFormat? = null

    private var mAdapter: HomeWeatherAdapter? = null

    /**
     * Holds the city from the accepted location fix. initData sends no query while it is null.
     */
    var location: String? = null

    /**
     * The view model is created lazily with AndroidViewModelFactory, and first accessed when
     * initListener registers the observers.
     */
    private val hwvm: HomeWeatherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(HomeWeatherViewModel::class.java)
    }
    /**
     * The adapter is built around this empty list. Later data arrives through setList, not through
     * this field.
     */
    private val mBeanList: MutableList<HomeWeatherDaily> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.home_activity_weather
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucent(this, 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        // This only makes the title bar transparent. The title text is set later from the location
        // callback.
        findViewById<View>(R.id.titleBar).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        startLocation()

        initListener()

        val mCalendar = Date()
        val dateFm1 = SimpleDateFormat("EEEE")
        findViewById<TextView>(R.id.tvDay).text = dateFm1.format(mCalendar)

        dateFm22 = SimpleDateFormat("EE")
        dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val curDate = dateFormat?.format(mCalendar)
        val calendar = Calendar.getInstance()
        // Formatting and parsing back with yyyy-MM-dd drops the time of day. LunarUtil therefore
        // gets a calendar at midnight today, and its text is appended after " 农历".
        calendar.time = dateFormat?.parse(curDate)
        val curDateStr = dateFormat?.format(calendar.time) + " 农历" + LunarUtil(calendar)
        findViewById<TextView>(R.id.tvCurDay).text = curDateStr

        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mAdapter = HomeWeatherAdapter(mBeanList)
        findViewById<RecyclerView>(R.id.rlv).adapter = mAdapter
    }

    private fun initListener() {
        // Humidity gets a "%" suffix. Wind reads as direction + "风" + scale + "级". The air-quality
        // label is fixed text, not taken from the data.
        hwvm.queryNow.observe(this, Observer {
            findViewById<TextView>(R.id.tvTemperature).text = it.temperature
            findViewById<TextView>(R.id.tvWeather).text = it.text
            findViewById<TextView>(R.id.tvHumidity).text = "相对湿度${it.humidity}%"
            findViewById<TextView>(R.id.tvWind).text = "${it.wind_direction}风${it.wind_scale}级"
            findViewById<TextView>(R.id.tvAir).text = "空气质量 良"
        })

        // Items are relabeled in place. Index 0 becomes "今天" and also fills the precipitation
        // text, index 1 becomes "明天", and every later item gets its weekday name. For example, in
        // a three-item list only the third item's date is parsed and formatted with "EE".
        hwvm.queryDaily.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                for (i in 0..(it.size - 1)) {
                    when (i) {
                        0 -> {
                            it[i].title = "今天"
                            // Rainfall is converted to a double and formatted by
                            // TDevice.double2String with 0 as the second argument.
                            findViewById<TextView>(R.id.tvPrecipitation).text =
                                "过去1小时降水量${
                                    it[i].rainfall?.let { rainfall ->
                                        TDevice.double2String(
                                            rainfall.toDouble(),
                                            0
                                        )
                                    }
                                }mm"
                        }
                        1 -> {
                            it[i].title = "明天"
                        }
                        else -> {
                            it[i].title = dateFm22?.format(dateFormat?.parse(it[i].date))
                        }
                    }
                }
            }
            // setList runs whether or not the list was relabeled, including when it is empty or
            // null.
            mAdapter?.setList(it)
        })
    }

    fun initData() {
        if (location != null) {
            hwvm.queryNow(location!!)
        }
        if (location != null) {
            hwvm.queryDaily(location!!)
        }
    }

    private fun startLocation() {
        // The singleton is fetched with the application instance. The listener is attached before
        // startClient(true), so a fix can be delivered to it once the client starts.
        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance()).also { utils ->
            utils?.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(bdLocation: BDLocation) {
                    //Receive Location
                    Logger.e("baidu location - " + bdLocation.latitude + "," + bdLocation.longitude)
                    // A fix is ignored if either coordinate is 0.0 or both are equal, for example
                    // 0.0,0.0. The client then keeps running until an acceptable fix arrives.
                    if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != bdLocation.longitude) {
                        titleBarView?.title =
                            "${bdLocation.province} ${bdLocation.city}"
                        findViewById<TextView>(R.id.tvArea).text =
                            bdLocation.town

                        location = bdLocation.city
                        initData()

                        // Stopping the client after the first accepted fix keeps later fixes from
                        // re-running initData and the queries.
                        mLocationUtils?.stopClient()
                    }
                }
            })
            utils?.startClient(true)
        }
    }

    /**
     * The client is stopped and the listener removed before the reference is cleared. This way a
     * running client does not keep calling back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        mLocationUtils?.stopClient()
        mLocationUtils?.removeGetLocListener()
        mLocationUtils = null
    }

}
