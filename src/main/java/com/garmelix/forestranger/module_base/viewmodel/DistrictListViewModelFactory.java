/*
 * Factory that ignores the requested class and always builds a new DistrictListViewmodel.
 */
package com.garmelix.forestranger.module_base.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("unchecked")
public class DistrictListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Unchecked cast, so callers must ask for DistrictListViewmodel or one of its supertypes.
        return (T) new DistrictListViewmodel();
    }

}
