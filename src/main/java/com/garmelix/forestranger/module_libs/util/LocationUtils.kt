/*
 * Wraps a Baidu LocationClient set up for high-accuracy GCJ-02 fixes with address, POI, altitude
 * and direction data, requested every 3000 ms. Each fix arrives in the inner LocationListener,
 * which passes it to the current GetLocListener and stores it in mBdLocation. When isLocation is
 * true, the listener also stops the client, so one fix ends the run. startClient sets that flag
 * just before starting, so startClient(false) keeps periodic fixes coming until stopClient.
 * getInstance keeps one shared instance built on the application context.
 */
package com.garmelix.forestranger.module_libs.util

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.orhanobut.logger.Logger

class LocationUtils(context: Context, mListener: GetLocListener?) {

    fun interface GetLocListener {
        fun handleLocData(bdLocation: BDLocation)
    }

    //    定位 结果
    var mBdLocation: BDLocation? = null
    private var mListener: GetLocListener? = null
    private var mLocClient: LocationClient? = null

    /**
     * Lazy, so the listener is created on first access, which happens inside initLocation during
     * init.
     */
    private val mLocationListener: LocationListener by lazy { LocationListener() }

    var isLocation: Boolean = true

    // 需在监听器与定位标志初始化之后执行
    init {
        // Initializers run in declaration order, so isLocation and the other properties are set
        // before this call; if the block sat above mListener, its null initializer would
        // afterwards erase the listener stored by initLocation.
        initLocation(context, mListener)
    }

    val locClient: LocationClient?
        get() = mLocClient

    inner class LocationListener()  : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            Logger.d("定位信息：${bdLocation.addrStr}纬度：${bdLocation.latitude} 经度：${bdLocation.longitude}")
            // The listener runs before mBdLocation is updated, so within the callback mBdLocation
            // still holds the previous fix.
            mListener?.handleLocData(bdLocation)
            mBdLocation = bdLocation
            if (isLocation) {
                stopClient()
            }
        }
    }
    private fun initLocation(context: Context, mListener: GetLocListener?) {
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //可选，设置定位模式
        option.coorType = "gcj02"
        //可选，设置返回经纬度坐标类型
        option.scanSpan = 3000
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.isOpenGps = true
        //可选，设置是否使用gps
        option.setAddrType("all")
        //可选，设置是否需要地址信息，默认不需要
        option.isNeedAddress = true
        //可选，设置是否需要地址描述
        option.setNeedDeviceDirect(true)
        //可选，设置是否需要设备方向结果
        option.setLocationNotify(false)
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true)
        option.isNeedLocationDescribe = true
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.isNeedLocationPoiList = true
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.SetIgnoreCacheException(false)
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.isNeedAltitude = true
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        option.setEnableSimulateGps(false)
        //可选，设置是否开启模拟定位，默认为false，不开启。开启后可以结合SDK的setMockEnable函数来调用模拟定位功能。
        mLocClient = LocationClient(context)
        mLocClient?.let {
            //注册监听函数
            it.registerLocationListener(mLocationListener)
            it.setLocOption(option)
        }
        this.mListener = mListener
    }

    fun startClient(isLoc: Boolean = true) {
        mLocClient?.let {client->
            if (!client.isStarted) {
                // The flag changes only when the client is not yet running, so calling
                // startClient(false) on a started client keeps the earlier mode.
                isLocation = isLoc
                client.start()
            }
        }
    }
    fun isStarted(): Boolean {
        // Throws if mLocClient is null; initLocation sets it during init.
        return mLocClient!!.isStarted
    }

    /**
     * 需要替换回调时调用此方法
     * @param mListener
     */
    fun setListener(mListener: GetLocListener) {
        this.mListener = mListener
    }

    fun stopClient() {
        mLocClient?.let {
            it.stop()
        }
    }

    fun unRegisterListener() {
        mLocClient?.let {
            // After this, fixes no longer reach mListener or mBdLocation even if the client keeps
            // running.
            it.unRegisterLocationListener(mLocationListener)
        }
    }

    fun removeGetLocListener() {
        mListener = null
    }

    companion object {
        private var helper: LocationUtils? = null

        fun getInstance(context: Context, mListener: GetLocListener? = null): LocationUtils {
            // Once an instance exists, later calls return it and ignore their own context and
            // listener.
            if (helper == null) {
                synchronized(LocationUtils::class.java) {
                    // The application context keeps the shared instance from holding on to an
                    // Activity.
                    helper = LocationUtils(context.applicationContext, mListener)
                }
            }
            return helper as LocationUtils
        }
    }
}
