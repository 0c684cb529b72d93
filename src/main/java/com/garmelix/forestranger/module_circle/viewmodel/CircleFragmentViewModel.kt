/*
 * Declares an empty view model that only inherits BaseViewModel behavior.
 */
package com.garmelix.forestranger.module_circle.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

class CircleFragmentViewModel : BaseViewModel()
