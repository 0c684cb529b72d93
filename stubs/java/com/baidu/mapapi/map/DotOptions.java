// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: the options of a dot
// overlay, its centre; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class DotOptions {
    private LatLng center;

    public DotOptions center(LatLng center) {
        this.center = center;
        return this;
    }
}
