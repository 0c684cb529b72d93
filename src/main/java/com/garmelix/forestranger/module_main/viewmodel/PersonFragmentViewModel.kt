package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * PersonFragment的ViewModel
 */
class PersonFragmentViewModel : BaseViewModel(){
}
