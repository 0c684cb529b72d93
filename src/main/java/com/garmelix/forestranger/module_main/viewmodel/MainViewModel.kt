/*
 * Drives the main screen's background work. It asks for runtime permissions, with a list chosen by
 * role and Android version. It runs a one-minute timer that refreshes the device location and
 * uploads the stored coordinates. It loads app update info into LiveData and refreshes the login
 * token at most once per calendar date before loading user info. The location listener writes the
 * coordinate fields and the timer reads them, so the fields are shared state. Call stopTime to end
 * the timer started by startTimeEveryMinutes.
 */
package com.garmelix.forestranger.module_main.viewmodel

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.BooleanLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.baidu.location.BDLocation
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.BDLocationEvent
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_main.api.MainApiServer
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class MainViewModel : BaseViewModel()
{

    /**
     * Retrofit-style service for MainApiServer, bound to the operation base URL; every request in
     * this class goes through it.
     */
    internal val netWorkApi = NetWorkApi.getInstance().getApi(MainApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var mLocationUtils: LocationUtils? = null

    //app安装包
    var mAppVersion = MutableLiveData<VersionBean>()
    /**
     * Handle of the running one-minute timer; stopTime disposes it.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Holds WGS-84 values after conversion. Both start at 0.0 and are therefore equal, which is
     * how the timer tells that no fix has arrived yet.
     */
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    var mCurrentAddress: String = ""

    var permissionStatus = BooleanLiveData()

    fun checkPermissionX(activity: AppCompatActivity)
    {
        val permissions: MutableList<String> = ArrayList()
        // The weak-skill role gets only storage, location and camera. The other roles also get
        // phone state, calling and audio recording.
        if (RoleManager.isWeekSkillRole())
        {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)      // 存储权限
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)       // 存储权限
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)        // 定位精确位置
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)      // 定位模糊位置
            permissions.add(Manifest.permission.CAMERA)                      // 使用摄像头权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            permissions.add(Manifest.permission.READ_PHONE_STATE)            // 读取手机状态权限
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)      // 存储权限
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)       // 存储权限
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)        // 定位精确位置
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)      // 定位模糊位置
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)  // 获取后台定位权限仅对Android10以上有效
            permissions.add(Manifest.permission.CAMERA)                      // 使用摄像头权限
            permissions.add(Manifest.permission.CALL_PHONE)                  // 拨打电话权限
            permissions.add(Manifest.permission.RECORD_AUDIO)                // 录制音频权限
        } else
        {
            permissions.add(Manifest.permission.READ_PHONE_STATE)            // 读取手机状态权限
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)      // 存储权限
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)       // 存储权限
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)        // 定位精确位置
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)      // 定位模糊位置
            permissions.add(Manifest.permission.CAMERA)                      // 使用摄像头权限
            permissions.add(Manifest.permission.CALL_PHONE)                  // 拨打电话权限
            permissions.add(Manifest.permission.RECORD_AUDIO)                // 录制音频权限
        }

        // PermissionX shows a reason dialog for permissions denied once and a settings dialog for
        // those denied permanently. The final callback only toasts the names still denied, so the
        // caller is not blocked.
        PermissionX.init(activity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "请允许程序必须依赖的权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要手动去设置启动所需权限", "我已明白")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted)
                {
                    ToastUtil.showLong("您拒绝了如下权限：" + deniedList)
                }
            }
    }

    /**
     * 每分钟重新定位并上报当前位置
     */
    fun startTimeEveryMinutes()
    {
        // Gets a first fix at once, because interval emits its first tick only after one full
        // minute.
        startLocation()
        mSubscribe = Observable.interval(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long>
            {
                override fun accept(t: Long)
                {
                    // Skips the upload until a valid fix has been stored. For example, the initial
                    // 0.0/0.0 pair is equal and sends nothing.
                    if (mCurrentLatitude != mCurrentLongitude)
                    {
                        // Restarts location and then uploads whatever coordinates are stored at
                        // this moment. A fix the listener delivers later is sent on the next tick.
                        startLocation()
                        upDatePositionInfo(ForestRanger.userId, mCurrentLongitude.toString(), mCurrentLatitude.toString())
                    }
                }
            })
    }

    fun stopTime()
    {
        mSubscribe?.dispose()
    }

    /**
     * 开启定位
     */
    private fun startLocation()
    {
        mLocationUtils = LocationUtils.getInstance(BaseApplication.instance)
        mLocationUtils?.setListener(object : LocationUtils.GetLocListener
        {
            override fun handleLocData(bdLocation: BDLocation)
            {
                // Drops fixes with a zero coordinate or with latitude equal to longitude. Such
                // fixes would overwrite good coordinates and break the equality check the timer
                // relies on.
                if (bdLocation.getLatitude() == 0.0 || bdLocation.getLongitude() == 0.0 || bdLocation.getLatitude() == bdLocation.getLongitude())
                {
                    return
                }

                // Converts the GCJ-02 fix to WGS-84. Index 0 of the result is latitude and index 1
                // is longitude.
                val mercatorLatLng = CoordinateConvert.gcj2WGSExactly(bdLocation.getLatitude(), bdLocation.getLongitude())
                mCurrentLatitude = mercatorLatLng[0];
                mCurrentLongitude = mercatorLatLng[1];

                // Keeps the previous address when this fix has none.
                if (null != bdLocation.getAddress().address) mCurrentAddress = bdLocation.getAddress().address
                // Broadcasts the unconverted BDLocation to other subscribers. Only the stored
                // fields hold converted values.
                RxBus.getDefault().post(BDLocationEvent(bdLocation));
            }
        })
        mLocationUtils?.startClient(true)
    }

    /**
     * userId 用户ID
     * longitude 经度
     * latitude 纬度
     */
    private fun upDatePositionInfo(userId: String, longitude: String, latitude: String)
    {
        // The first lambda builds the call, the second handles success and the third handles
        // failure. Both outcomes are only logged, so a failed upload is not retried apart from the
        // next timer tick.
        request(//MVVM-Request方式无痛请求服务器，接口的具体方法，请在Api中查看详细参数
            {
                val hashMap = HashMap<String, Any?>()
                hashMap["userId"] = userId
                hashMap["lon"] = longitude
                hashMap["lat"] = latitude
                // Area code and person type come from the global ForestRanger state rather than
                // from the parameters.
                hashMap["areaCode"] = ForestRanger.regionCode
                hashMap["type"] = ForestRanger.personType
                return@request netWorkApi.updateLocationNow(CacheUtil.getAuthorization(), hashMap)
            },
            {
                Logger.e(it.toString())
            },
            {
                Logger.e(it.errorMsg)
            })
    }

    fun getAppUpdateInfo()
    {
        request(
            {
                val hashMap = HashMap<String, String>()
                hashMap["type"] = "1"
                return@request netWorkApi.getAppUpdateInfo(CacheUtil.getAuthorization(), hashMap)
            },
            {
                // A null result is ignored. Otherwise the version is stored globally and published
                // to mAppVersion observers.
                if (it != null)
                {
                    ForestRanger.appVersion = it
                    mAppVersion.setValue(it)
                }
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true, "")
    }

    fun refreshLoginToken()
    {
        val tokenDate = CacheUtil.getTokenDate()
        // Refreshes only when no date is stored or the stored date differs from today's. If it
        // already equals today's value, the request is skipped and user info is loaded directly.
        if(tokenDate.isNullOrEmpty() || tokenDate != DateUtil.getCurrentYearMonthDate()){
            request(
                {
                    val hashMap = HashMap<String, String>()
                    hashMap["refresh_token"] = CacheUtil.getRefreshToken()
                    hashMap["grant_type"] = "refresh_token"
                    hashMap["client_id"] = "YOUR_CLIENT_ID"
                    hashMap["client_secret"] = "YOUR_CLIENT_SECRET"
                    hashMap["auth_type"] = "BAccountPassword"
                    return@request netWorkApi.refreshLoginToken("application/x-www-form-urlencoded", hashMap)
                },
                {
                    // The token date is written only on success, so a failed refresh is tried
                    // again on the next call. Both tokens are replaced together.
                    if (it != null)
                    {
                        CacheUtil.setTokenDate(DateUtil.getCurrentYearMonthDate())
                        CacheUtil.setRequestToken(it.accessToken)
                        CacheUtil.setRefreshToken(it.refreshToken)
                    }
                    // User info is loaded after the refresh so that getAuthorization can pick up
                    // the new token.
                    getUserInfo()
                },
                {
                    // A failed refresh still loads user info, using whatever token is already
                    // cached.
                    getUserInfo()
                },
                false, "")
        }else{
            getUserInfo()
        }
    }

    /**
     * Reads authorization from the cache at call time. A null result or an error leaves the saved
     * user info unchanged.
     */
    fun getUserInfo()
    {
        request(
            { netWorkApi.getUserInfoById(CacheUtil.getAuthorization(), ForestRanger.userId) },
            {
                if (it != null)
                {
                    ForestRanger.saveUserInfo(it)
                }
            },
            {},
            false, "")
    }

}
