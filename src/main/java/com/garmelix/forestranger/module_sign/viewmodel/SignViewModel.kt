/*
 * Runs the sign-in network calls and publishes each result into a LiveData field for observers.
 * Each method hands the request helper a block that builds a HashMap from its arguments plus
 * ForestRanger fields. The block then calls the matching SignApiServer method with
 * CacheUtil.getAuthorization(). On success the matching LiveData is set. On failure most methods
 * reset it to null or false and toast or log the error message. Upload and sign-in are separate
 * calls: signIn only takes an imagePath string, so a caller wanting a photo attached passes the
 * path itself.
 */
package com.garmelix.forestranger.module_sign.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_sign.api.SignApiServer
import com.garmelix.forestranger.module_sign.bean.SignDayDetail
import com.garmelix.forestranger.module_sign.bean.SignMonthBean
import com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean
import com.garmelix.forestranger.module_utils.CacheUtil
import java.io.File
import java.util.HashMap

class SignViewModel: BaseViewModel() {
    /**
     * Built once per ViewModel for SignApiServer against the operation base URL and shared by
     * every request below.
     */
    val netWorkApi = NetWorkApi.getInstance().getApi(SignApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    //当天更新状态LiveData
    val signDayDetail = MutableLiveData<SignDayDetail?>()
    //月份更新状态LiveData
    val signMonthBean = MutableLiveData<SignMonthBean?>()
    //上传文件LiveData
    var filesList = MutableLiveData<ArrayList<UploadFileBean>?>()
    //签到状态LiveData
    var signStatus = MutableLiveData<Boolean>()
    //签到统计LiveData
    val signStatisticsBean = MutableLiveData<ArrayList<SignStatisticsListBean>?>()
    /**
     * The explicit JVM name keeps this getter from clashing with the getter Kotlin generates for
     * the signStatisticsBean property; both return the same LiveData.
     */
    @JvmName("signStatisticsBeanOf") fun getSignStatisticsBean() = signStatisticsBean

    /**
     * 获得当月签到记录
     */
    fun getSignByMonth(month:String) {
        request({
            val hashMap: HashMap<String, Any?> = HashMap()
            hashMap["month"] = month
            hashMap["userId"] = ForestRanger.userId
            netWorkApi.getSignByMonth(CacheUtil.getAuthorization(),hashMap)
        }, {
            signMonthBean.value = it
        }, {
            // Resetting to null on failure lets observers tell a failed load apart from the
            // previously loaded month.
            signMonthBean.value = null
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }
    /**
     * 获得天签到记录
     */
    fun getSignDayDetail(day:String) {
        request({
            val hashMap: HashMap<String, Any?> = HashMap()
            hashMap["day"] = day
            hashMap["userId"] = ForestRanger.userId
            netWorkApi.getSignDayDetail(CacheUtil.getAuthorization(),hashMap)
        }, {
            signDayDetail.value = it
        }, {
            signDayDetail.value = null
            // Unlike the month fetch, a failed day fetch only logs the message and shows no toast.
            Logger.e("ssss${it.errorMsg}")
        }, false, "")
    }

    fun uploadFile(file: ArrayList<File>) {
        request({
             // Files are sent as multipart parts under the key "file", with "signin" as the second
             // argument.
             netWorkApi.uploadFile(CacheUtil.getAuthorization(),"signin", TDevice.filesToMultipartBodyPartsForKey("file",file))
        }, {
            filesList.value = it
        }, {
            // On failure filesList keeps whatever value it already had; only a toast is shown.
            ToastUtil.showLong(it.errorMsg)
        }, true, "上传中...")
    }

    //签到
    fun signIn(address: String,
               latitude:Double,
               longitude:Double,
               remark:String?,
               imagePath:String?) {
        request({
            val hashMap: HashMap<String, Any?> = HashMap()
            hashMap["personId"] = ForestRanger.userId
            hashMap["personType"] = ForestRanger.personType
            hashMap["district"] = ForestRanger.regionCode
            hashMap["address"] = address
            hashMap["latitude"] = latitude
            hashMap["longitude"] = longitude
            // A null or empty remark or imagePath is left out of the map entirely rather than sent
            // as an empty value.
            if (!remark.isNullOrEmpty()) {
                hashMap["remark"] = remark
            }
            if (!imagePath.isNullOrEmpty()) {
                hashMap["imagePath"] = imagePath
            }
            netWorkApi.signIn(CacheUtil.getAuthorization(),hashMap)
        }, {
            // Only success or failure is recorded; the response body is not read.
            signStatus.value = true
        }, {
            signStatus.value = false
        }, true, "")
    }

    fun getSignByYear(year:Int) {
        request({
            val hashMap: HashMap<String, Any?> = HashMap()
            // The year query uses "district" and "personId", while the month and day queries use
            // "userId"; the Int year goes under "tempTime".
            hashMap["district"] = ForestRanger.regionCode
            hashMap["tempTime"] = year
            hashMap["personId"] = ForestRanger.userId
            netWorkApi.getSignByYear(CacheUtil.getAuthorization(),hashMap)
        }, {
            signStatisticsBean.value = it
        }, {
            signStatisticsBean.value = null
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

}
