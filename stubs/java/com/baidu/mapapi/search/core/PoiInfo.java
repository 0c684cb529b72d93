// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: one place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}
