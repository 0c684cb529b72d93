/*
 * Loads help-centre data: the list of question categories and a paged, filtered list of common
 * questions. Each method sends the cached authorization through one API instance and publishes the
 * reply to its own LiveData for observers to read. On failure that LiveData is set to null and the
 * error message is shown as a long toast.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonHelpQuestionApiServer
import com.garmelix.forestranger.module_person.bean.PersonHelpQuestion
import com.garmelix.forestranger.module_person.bean.PersonQuestionType
import com.garmelix.forestranger.module_utils.CacheUtil

class PersonHelpQuestionViewModel : BaseViewModel() {
    /**
     * Built once per view model against the operation base port and shared by both queries.
     */
    private var netWorkApi= NetWorkApi.getInstance().getApi(PersonHelpQuestionApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryAllClassificationResult=MutableLiveData<List<PersonQuestionType>>()
    fun queryAllClassification(){
        request(
            {
                netWorkApi.queryAllClassification(CacheUtil.getAuthorization())
            },
            {
                queryAllClassificationResult.value=it
            },
            {
                // Null is posted so that observers still get a value when the call fails, which
                // means they must handle null.
                queryAllClassificationResult.value=null
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )
    }

    val queryByConditionResult=MutableLiveData<PageRecord<PersonHelpQuestion>>()
    fun queryByCondition(page:Int,id:String,title:String){
        request(
            {
                val map = HashMap<String, Any>().apply {
                    this["pageNum"]=page
                    // The caller's page number goes out unchanged with a fixed size of 10, so the
                    // server decides which ten records make up a page.
                    this["pageSize"]=10
                    this["sortId"]=id
                    this["title"]=title
                }
                // The map is built inside the request block, so the parameters are read only when
                // request runs the block.
                netWorkApi.queryCommonProblem(CacheUtil.getAuthorization(),map)
            },
            {
                queryByConditionResult.value=it
            },
            {
                queryByConditionResult.value=null
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )
    }


}
