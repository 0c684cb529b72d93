package com.garmelix.forestranger.module_main.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

/**
 * TaskFragment的ViewModel
 */
class TaskFragmentViewModel : BaseViewModel(){
}
