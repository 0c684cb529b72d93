package com.garmelix.forestranger.module_base.bus

import androidx.lifecycle.MutableLiveData

/**
 * One LiveData per key, shared by every screen and view model that asks for it. A value set under a key
 * stays there, so an observer that comes later (another screen) still receives it.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, BusMutableLiveData<*>>()

    class BusMutableLiveData<T> : MutableLiveData<T>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusMutableLiveData<T> =
        bus.getOrPut(key) { BusMutableLiveData<T>() } as BusMutableLiveData<T>

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun getInstance(): LiveDataBus = instance
    }
}
