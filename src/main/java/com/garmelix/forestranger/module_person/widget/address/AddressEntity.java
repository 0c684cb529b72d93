package com.garmelix.forestranger.module_person.widget.address;

import java.io.Serializable;

/**
 * A named place of the address data: a province, a city or a county.
 */
public class AddressEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
