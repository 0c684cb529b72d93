// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: the geocoder's callback.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
