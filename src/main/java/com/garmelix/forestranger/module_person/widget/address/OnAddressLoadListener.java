/*
 * Callback pair: one call when address loading starts, then one with the resulting provinces.
 */
package com.garmelix.forestranger.module_person.widget.address;

import java.util.List;

public interface OnAddressLoadListener {
    void onAddressLoadStarted();

    void onAddressLoadFinished(List<ProvinceEntity> provinces);
}
