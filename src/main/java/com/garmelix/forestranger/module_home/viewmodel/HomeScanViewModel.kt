/*
 * Identifies an animal or plant from a photo, sent either as a Base64-encoded local file or as an
 * image URL, against a remote recognition API. getOauth fetches an access token with client
 * credentials and caches it in MMKV under a fixed key. scan and scanUrl read that key on each
 * call, so a token must already have been cached by getOauth. Both methods record the image source
 * in scanUrl and post only non-empty result lists to scanInfo.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.requestNoCheck
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.utils.FileUtil
import com.garmelix.forestranger.module_home.api.HomeAipBaiduBceServer
import com.garmelix.forestranger.module_home.bean.ResultBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeScanViewModel : BaseViewModel() {

    private val netWorkApi: HomeAipBaiduBceServer =
            NetWorkApi.getInstance().getApi(HomeAipBaiduBceServer::class.java, "https://aip.baidubce.com")

    var scanUrl: String? = null

    val scanInfo = MutableLiveData<List<ResultBean>>()

    fun getOauth() {
        requestNoCheck({
            val params = mutableMapOf<String, String>()
            params["grant_type"] = "client_credentials"
            params["client_id"] = "YOUR_CLIENT_ID"
            params["client_secret"] = "YOUR_CLIENT_SECRET"
            netWorkApi.getOauth(params)
        }, {
            val access_token = it.access_token
            // A null or empty token is not written, so any previously cached token stays in place.
            if (!access_token.isNullOrEmpty()) {
                CacheUtil.getMMKV().encode("aip_baidubce_tokrn", access_token)
            }
        }, {
            Logger.e(it.errorMsg)
        }, true, "")
    }

    /**
     * The file is encoded and the token read before the request starts; scanType 1 selects animal
     * recognition, and any other value, such as 0 or 2, selects plant recognition.
     */
    fun scan(filePath: String, scanType: Int) {
        val image = FileUtil.imageToBase64(filePath)
        scanUrl = filePath
        val accessToken = CacheUtil.getMMKV().decodeString("aip_baidubce_tokrn")

        requestNoCheck({
            if (scanType == 1) {
//                动物识别
                netWorkApi.animalImage(accessToken, image, 1, "application/x-www-form-urlencoded")
            } else {
//                植物识别
                netWorkApi.plantImage(accessToken, image, 1, "application/x-www-form-urlencoded")
            }
        }, {
            val result = it.result
            // A null or empty result leaves scanInfo untouched, so observers keep showing the last
            // recognition.
            if (!result.isNullOrEmpty()) {
                scanInfo.value = result
            }
        }, {
            Logger.e(it.errorLog + "\n" + it.errorMsg)
        }, true, "")
    }

    /**
     * Follows the same flow as scan, but passes the URL through without reading any file.
     */
    fun scanUrl(url: String, scanType: Int) {
        scanUrl = url
        val accessToken = CacheUtil.getMMKV().decodeString("aip_baidubce_tokrn")

        requestNoCheck({
            if (scanType == 1) {
//                动物识别
                netWorkApi.animalUrl(accessToken, url, "application/x-www-form-urlencoded")
            } else {
//                植物识别
                netWorkApi.plantUrl(accessToken, url, "application/x-www-form-urlencoded")
            }
        }, {
            val result = it.result
            if (!result.isNullOrEmpty()) {
                scanInfo.value = result
            }
        }, {
            Logger.e(it.errorLog + "\n" + it.errorMsg)
        }, true, "")
    }
}
