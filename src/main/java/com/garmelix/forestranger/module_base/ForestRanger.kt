/*
 * Keeps the signed-in user's session as process-wide state read from an MMKV cache, and also
 * exposes the app context, a main-thread handler and storage paths. initialize must run first: it
 * stores the context and then loads both cached records into the fields, the user record first and
 * the relative-region record second. Each save or clear writes the cache and then re-reads it
 * through refreshLoginState or refreshLoginRelativeInfo, so the session fields change only along
 * those paths. Finding a logged-in user binds its id as the push account, and clearing the user
 * unbinds it.
 */
package com.garmelix.forestranger.module_base

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_dao.room.bean.UserRelativeInfo
import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import com.garmelix.forestranger.module_utils.CacheUtil

object ForestRanger {

    /**
     * Null until initialize runs, and getPackageName dereferences it with !!, so calling that
     * method earlier throws.
     */
    var context: Context? = null
        private set

    /**
     * Work posted to this handler runs on the main thread, because it is built on the main looper.
     */
    var handler: Handler? = null
        private set
    var appVersion: VersionBean? = null
    var isLogin = false
        private set
    /**
     * Root folder of the app on external storage; with a root of /storage/emulated/0, APK_PATH
     * becomes /storage/emulated/0/ForestRanger/Apk/.
     */
    private val BASE_PATH = Environment.getExternalStorageDirectory().path +
            "/ForestRanger/"
    val APK_PATH = "${BASE_PATH}Apk/"
    val APK_FILE = "${BASE_PATH}File/"
    var userId: String = ""
        private set
    var userName: String?= null
        private set
    var realName: String?  = null
        private set
    var region: String? =null
        private set
    var regionCode: String? = null
        private set
    /**
     * Holds "0", PersonType_Hly or PersonType_Lz, and is chosen from roles inside
     * refreshLoginState.
     */
    var personType: String = "0"
        private set
    const val PersonType_Lz = "2" //林长
    const val PersonType_Hly = "1" //护林员
    //<editor-fold desc="ForestRanger">
    var zones: MutableList<UserZoneBean> ?= null
        private set
    var roles: List<String>?= null
        private set

    // The same state in call form, as many callers read it.
    @JvmName("isLoginOf") fun isLogin() = isLogin
    /**
     * Each function gets its own JVM name because the property getters already take names such as
     * getUserId and isLogin, and two methods with the same signature would clash.
     */
    @JvmName("userIdOf") fun getUserId() = userId
    @JvmName("userNameOf") fun getUserName() = userName
    @JvmName("regionOf") fun getRegion() = region
    @JvmName("regionCodeOf") fun getRegionCode() = regionCode
    @JvmName("personTypeOf") fun getPersonType() = personType
    @JvmName("zonesOf") fun getZones() = zones
    @JvmName("rolesOf") fun getRoles() = roles
    /**
     * Renamed the same way because getUserInfo() below already owns that JVM name; each read
     * decodes the cache again and keeps no copy.
     */
    val userInfo: UserInfo @JvmName("userInfoOf") get() = getUserInfo()

    fun initialize(c: Context) {
        context = c
        handler = Handler(Looper.getMainLooper())
        // The relative record is read second so that its region and regionCode replace the ones
        // taken from the user record.
        refreshLoginState()
        refreshLoginRelativeInfo()
    }

    fun getPackageName():String{
        return context!!.packageName
    }

    /**
     * 存储、清除用户信息
     */
    fun saveUserInfo(userInfo: UserInfo) {
        CacheUtil.getMMKV().encode("userInfo", userInfo)
        // Only the user record is re-read here, so region and regionCode come from the new user
        // record even when a relative record is cached.
        refreshLoginState()
    }
    fun clearUserInfo() {
        CacheUtil.getMMKV().removeValueForKey("userInfo")
        refreshLoginState()
        // The unbind runs after the fields have been reset, and its outcome is only logged.
        aliUnbindAccount()
    }

    /**
     * 获取登录缓存的用户信息
     */
    fun getUserInfo(): UserInfo {
        // Reads the cached record afresh on every call and does not consult the login fields.
        return CacheUtil.getMMKV().decodeParcelable("userInfo", UserInfo::class.java)
    }

    /**
     * 存储、清除自定义范围式登录者所对应的行政区信息
     */
    fun saveUserRelativeInfo(userInfo : UserRelativeInfo){
        CacheUtil.getMMKV().encode("userRelativeInfo", userInfo)
        refreshLoginRelativeInfo()
    }
    fun clearUserRelativeInfo() {
        CacheUtil.getMMKV().removeValueForKey("userRelativeInfo")
        refreshLoginRelativeInfo()
    }


    /**
     * 更新登录状态
     */
    private fun refreshLoginState(){
        val userInfoBean: UserInfo? = CacheUtil.getMMKV().decodeParcelable("userInfo", UserInfo::class.java)
        // Logged in means the cached record exists and its id is neither null nor empty.
        isLogin = !userInfoBean?.id.isNullOrEmpty()

        if (isLogin) {
            // Every refresh that finds a logged-in user binds the push account again, including
            // the refresh done by initialize.
            userId = userInfoBean?.id.toString()
            //初始化阿里别名推送
            initAliBindAccount()

            userName = userInfoBean?.userName
            realName = userInfoBean?.realName
            region = userInfoBean?.regionNameRank //当前用户所对应的行政区
            regionCode = userInfoBean?.regionCode //当前用户所对应的行政区id

            zones = userInfoBean?.zones
            roles = userInfoBean?.roles
            // Role "67" wins over role "65" when both are present. With neither, personType is "0".
            personType = "0"
            if (roles != null && roles.isNullOrEmpty().not()) {
                if (roles?.contains(RoleManager.Role_Lz) == true) {
                    personType = PersonType_Lz
                } else if (roles?.contains(RoleManager.Role_Hly) == true) {
                    personType = PersonType_Hly
                }
            }
        } else {
            // When logged out, every derived field returns to its default, so the RoleManager
            // checks that read roles see null.
            userId = ""
            userName = null
            realName = null
            region = null
            regionCode = null
            zones = null
            roles = null
            personType = "0"
        }
    }

    private fun refreshLoginRelativeInfo() {
        // When no relative record is cached, the block is skipped and region and regionCode keep
        // whatever they already held.
        CacheUtil.getMMKV().decodeParcelable("userRelativeInfo", UserRelativeInfo::class.java)?.apply {
            ForestRanger.region = this.region
            ForestRanger.regionCode = this.regionCode
        }
    }


    /**
     * 初始化阿里推送注册
     */
    private fun initAliBindAccount() {
        // Binds the current userId as the push account; success and failure are only logged, so
        // login never waits on or reacts to the result.
        PushServiceFactory.getCloudPushService().bindAccount(userId, object : CommonCallback {
            override fun onSuccess(p0: String?) {
                Logger.d("Ali Push Bind Account----success")
            }

            override fun onFailed(p0: String?, p1: String?) {
                Logger.d("Ali Push Bind Account----failed")
            }

        })
    }

    /**
     * 解除绑定阿里推送
     */
    private fun aliUnbindAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(object: CommonCallback{
            override fun onSuccess(p0: String?) {
                Logger.d("Ali Push Unbind Account----success")
            }

            override fun onFailed(p0: String?, p1: String?) {
                Logger.d("Ali Push Unbind Account----failed")
            }
        })
    }
    //</editor-fold>

}
