package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * CircleFragment的ViewModel
 */
class CircleFragmentViewModel : BaseViewModel(){
}
