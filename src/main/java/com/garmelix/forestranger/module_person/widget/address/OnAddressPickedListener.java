/*
 * Gets the chosen province, city and county together in one callback.
 */
package com.garmelix.forestranger.module_person.widget.address;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
