package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * Splash的ViewModel
 */
class SplashViewModel : BaseViewModel(){
}
