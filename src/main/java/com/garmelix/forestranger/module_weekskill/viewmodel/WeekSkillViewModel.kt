/*
 * Loads skill categories, paged skill lists and skill details from the API client for the
 * operation port. Each result goes into its own LiveData, and a failed load posts null there.
 * Every request sends the current authorization from CacheUtil. read() only sends a request and
 * ignores both outcomes.
 */
package com.garmelix.forestranger.module_weekskill.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_weekskill.api.WeekSkillApiServer
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillCategoryBean
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillListBean

class WeekSkillViewModel : BaseViewModel() {

    /**
     * Built once when the view model is created, so all four requests share this one
     * WeekSkillApiServer instance.
     */
    private val netWorkApi =
        NetWorkApi.getInstance().getApi(WeekSkillApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val categoryList = MutableLiveData<ArrayList<WeekSkillCategoryBean>?>()
    fun queryCategoryList() {
        request<ArrayList<WeekSkillCategoryBean>>(
            { netWorkApi.queryCategoryList(CacheUtil.getAuthorization()) },
            {
                categoryList.value = it
            },
            {
                // A failure clears the categories to null without a toast, unlike getList and
                // queryDetail.
                categoryList.value = null
            }, true, ""
        )
    }


    val list = MutableLiveData<PageRecord<WeekSkillListBean>?>()
    /**
     * pageNum is sent as given, and the page size is always 10.
     */
    fun getList(isShow: Boolean, pageNum: Int, categoryId: String?, searchWord: String?) {
        request<PageRecord<WeekSkillListBean>>(
            {
                val map = HashMap<String, Any>()
                map["pageNum"] = pageNum
                map["pageSize"] = 10
                // A null categoryId leaves the key out, but an empty string is still sent.
                categoryId?.let {
                    map["categoryId"] = it
                }
                // A null or empty searchWord leaves the key out of the map.
                if (!searchWord.isNullOrEmpty()) {
                    map["searchWord"] = searchWord
                }
                netWorkApi.queryList(CacheUtil.getAuthorization(), map)
            },
            {
                list.value = it
            },
            {
                // Null replaces any previously posted page, and the error message is shown as a
                // long toast.
                list.value = null
                ToastUtil.showLong(it.errorMsg)
            }, isShow, ""
        )
    }

    /**
     * Both callbacks are empty and false is passed for the flag, so neither outcome reaches any
     * LiveData.
     */
    fun read(id: String?) {
        request<Any>(
            {
                netWorkApi.read(CacheUtil.getAuthorization(), id)
            },
            {

            },
            {

            },
            false, ""
        )
    }

    val detail = MutableLiveData<WeekSkillDetailBean?>()
    fun queryDetail(id: String?) {
        request<WeekSkillDetailBean>(
            { netWorkApi.queryDetail(CacheUtil.getAuthorization(), id) },
            {
                detail.value = it
            },
            {
                // A failure posts null and then shows the error message, the same handling as
                // getList.
                detail.value = null
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }
}
