/*
 * Turns one JSON string into a list of province entities.
 */
package com.garmelix.forestranger.module_person.widget.address;

import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String json);
}
