/*
 * Holds an access token for data binding; every assignment notifies BR.accessToken observers, even
 * when the value is unchanged.
 */
package com.garmelix.forestranger.module_base.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.garmelix.forestranger.module_base.BR

class AppBean:BaseObservable(){
    @get:Bindable
    var accessToken: String?=null
        set(value) {
            field=value
            notifyPropertyChanged(BR.accessToken)
        }
}
