// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: reverse geocoding over the
// shipped place list: the nearest place within the option's radius, answered on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Returns false only when no location is given, and otherwise true, posting one result to the
 * listener set at call time.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        // Only places within the radius, in metres, match; on a tie the later place wins.
        double best = option.radius;
        for (Places.Place p : Places.all()) {
            double d = Places.distance(option.location, p.location);
            if (d > best) continue;
            best = d;
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address = p.address;
            result.adcode = Integer.parseInt(p.adcode);
            result.addressDetail.countryName = "中国";
            result.addressDetail.province = p.province;
            result.addressDetail.city = p.city;
            result.addressDetail.district = p.district;
            result.addressDetail.town = p.town;
            result.addressDetail.townCode = p.townCode;
            result.addressDetail.street = p.name;
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
