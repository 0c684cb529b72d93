// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: the map's state
// (my-location switch and data, the last status update, the overlays put on it); nothing is drawn.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatusUpdate mapStatus;
    private final List<Object> overlays = new ArrayList<>();

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    public MapStatusUpdate getMapStatus() {
        return mapStatus;
    }

    public void addOverlay(Object overlay) {
        overlays.add(overlay);
    }

    public List<Object> getOverlays() {
        return overlays;
    }

    public void clear() {
        overlays.clear();
    }
}
