/*
 * Declares an empty BaseViewModel subclass with no fields or methods.
 */
package com.garmelix.forestranger.module_home.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

class HomeNormalNewsFragmentViewModel : BaseViewModel() {
}
