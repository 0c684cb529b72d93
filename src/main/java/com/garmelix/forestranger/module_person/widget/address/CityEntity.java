package com.garmelix.forestranger.module_person.widget.address;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its counties; the data may list none.
 */
public class CityEntity extends AddressEntity {
    private List<CountyEntity> countyList = new ArrayList<>();

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList;
    }
}
