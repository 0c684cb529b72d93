/*
 * Callback that takes the province list once loading has finished.
 */
package com.garmelix.forestranger.module_person.widget.address;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> address);
}
