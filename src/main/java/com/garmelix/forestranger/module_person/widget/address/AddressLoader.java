/*
 * Contract for reading address JSON and handing parsed provinces to a receiver.
 */
package com.garmelix.forestranger.module_person.widget.address;

public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
