// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: keyword search over the shipped
// place list: places of the city (matched either way round, "南京" finds "南京市") whose name or address
// holds the keyword, ten a page, answered on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        List<Places.Place> places = Places.all();
        for (Places.Place p : places) {
            boolean inCity = p.city.contains(option.city) || option.city.contains(p.city);
            if (inCity && (p.name.contains(option.keyword) || p.address.contains(option.keyword))) result.allPoi.add(p);
        }
        int from = Math.min(option.pageNum * 10, result.allPoi.size());
        result.allPoi.subList(0, from).clear();
        if (result.allPoi.size() > 10) result.allPoi.subList(10, result.allPoi.size()).clear();
        if (result.allPoi.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        OnGetPoiSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
