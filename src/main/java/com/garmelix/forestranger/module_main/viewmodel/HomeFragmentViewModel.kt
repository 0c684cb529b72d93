package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * HomeFragment的ViewModel
 */
class HomeFragmentViewModel : BaseViewModel(){
}
