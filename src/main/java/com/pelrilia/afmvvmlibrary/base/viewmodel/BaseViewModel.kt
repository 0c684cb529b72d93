package com.pelrilia.afmvvmlibrary.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens' view models. Requests started through ext.request report to the screen
 * through [uiEvent], which the base activity and fragment observe.
 */
open class BaseViewModel : ViewModel() {
    internal val uiEvent = MutableLiveData<UiEvent>()
}

/** What a request asks the screen to do. */
internal sealed class UiEvent {
    class ShowLoading(val message: String) : UiEvent()
    object DismissLoading : UiEvent()
    object TokenTimeOut : UiEvent()
}

/**
 * The view model of the class given as type argument to the screen's base class, taken from the
 * screen's store under the default key, so the screen gets the same instance from its own
 * ViewModelProvider.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> ViewModelStoreOwner.createViewModel(): VM =
    ViewModelProvider(this).get(generateSequence<Class<*>>(javaClass) { it.superclass }
        .mapNotNull { (it.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) }
        .first { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>)

/** Hands each [UiEvent] of this view model to the screen while [owner] is active. */
internal fun BaseViewModel.observeUiEvent(
    owner: LifecycleOwner, showLoading: (String) -> Unit, dismissLoading: () -> Unit, showTokenTimeOut: () -> Unit
) {
    var replayed = uiEvent.value == UiEvent.TokenTimeOut
    uiEvent.observe(owner) {
        if (replayed) {
            replayed = false
            if (it == UiEvent.TokenTimeOut) return@observe
        }
        when (it) {
            is UiEvent.ShowLoading -> showLoading(it.message)
            UiEvent.DismissLoading -> dismissLoading()
            UiEvent.TokenTimeOut -> showTokenTimeOut()
        }
    }
}
