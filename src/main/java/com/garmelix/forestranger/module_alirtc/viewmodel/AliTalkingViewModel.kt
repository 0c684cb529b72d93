/*
 * Empty view model for the talking screen; it adds nothing to BaseViewModel.
 */
package com.garmelix.forestranger.module_alirtc.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

class AliTalkingViewModel : BaseViewModel()
