package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * 引导页的ViewModel
 */
class GuidePageViewModel : BaseViewModel(){
}
