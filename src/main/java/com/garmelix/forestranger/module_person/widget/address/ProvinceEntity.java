/*
 * Province node of the parsed address tree; its city list starts empty, so the parser can append
 * to it and a province without cities still gives an empty list.
 */
package com.garmelix.forestranger.module_person.widget.address;

import java.util.ArrayList;
import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceEntity extends AddressEntity {
    private List<CityEntity> cityList = new ArrayList<>();

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }
}
