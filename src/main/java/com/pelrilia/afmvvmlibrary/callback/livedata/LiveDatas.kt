package com.pelrilia.afmvvmlibrary.callback.livedata

import androidx.lifecycle.MutableLiveData

/** LiveData of an Int, such as a status code. */
class IntLiveData : MutableLiveData<Int>()

/** LiveData of a String. */
class StringLiveData : MutableLiveData<String>()

/** LiveData of a Boolean. */
class BooleanLiveData : MutableLiveData<Boolean>()
