package com.pelrilia.afmvvmlibrary.ext

import androidx.lifecycle.viewModelScope
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.base.viewmodel.UiEvent
import com.pelrilia.afmvvmlibrary.network.AppException
import com.pelrilia.afmvvmlibrary.network.BaseResponse
import com.pelrilia.afmvvmlibrary.network.toAppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope on the main thread, with the loading dialog showing
 * [loadingMessage] while it runs if [isShowLoading]. A successful response hands its data, which
 * may be null, to [onSuccess]; an expired token shows the screen's token time-out; any other
 * failure, and any error thrown by [block], goes to [onError].
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(block, { response ->
    when {
        response.isSucces() -> onSuccess(response.getResponseData() as T)
        response.isTokenOut() -> uiEvent.value = UiEvent.TokenTimeOut
        else -> onError(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}, onError, isShowLoading, loadingMessage)

/** [request] on the view model [vm]; its JVM name keeps it apart from the extension. */
@JvmName("requestFor")
fun <T> request(
    vm: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = vm.request(block, onSuccess, onError, isShowLoading, loadingMessage)

/**
 * Like [request], for a server that sends its data without an envelope: a non-null result goes to
 * [onSuccess], a null one to [onError].
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(block, onSuccess, onError, isShowLoading, loadingMessage)

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R?,
    onResult: (R) -> Unit,
    onError: (AppException) -> Unit,
    isShowLoading: Boolean,
    loadingMessage: String
): Job = viewModelScope.launch {
    if (isShowLoading) uiEvent.value = UiEvent.ShowLoading(loadingMessage)
    val result = runCatching { block() }
    ensureActive()
    if (isShowLoading) uiEvent.value = UiEvent.DismissLoading
    result.fold({ if (it == null) onError(AppException("-1", "返回数据为空")) else onResult(it) }, { onError(it.toAppException()) })
}
