/*
 * Account-security view model that adds no state or requests to BaseViewModel.
 */
package com.garmelix.forestranger.module_person.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel

class PersonAccountSecurityViewModel : BaseViewModel() {
}
