/*
 * Source-only annotation whose int constants 0, 1 and 2 name three address depths:
 * province-city-county, province-city and city-county.
 */
package com.garmelix.forestranger.module_person.widget.address;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
    int PROVINCE_CITY = 1;
    int CITY_COUNTY = 2;
}
