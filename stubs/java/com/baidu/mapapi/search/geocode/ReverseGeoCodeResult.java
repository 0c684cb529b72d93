// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: the place at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    String address;
    int adcode;
    AddressComponent addressDetail = new AddressComponent();

    public static class AddressComponent {
        public String countryName, province, city, district, town, townCode, street;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
