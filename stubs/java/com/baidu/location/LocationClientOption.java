// Stand-in for the Baidu location SDK (com.baidu.location), native and not served by the
// registry: the request options. LocationClient reads the scan span; the others only describe
// what a real device would add to a fix.
package com.baidu.location;

/**
 * Keeps each request setting in a field that its getter reads back; the setIsNeed forms write the
 * same fields as the setNeed ones.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    private LocationMode locationMode;
    private String coorType;
    private int scanSpan;
    private boolean openGps;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needAltitude;

    public LocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public String getCoorType() { return coorType; }

    public void setCoorType(String type) { coorType = type; }

    public int getScanSpan() { return scanSpan; }

    public void setScanSpan(int span) { scanSpan = span; }

    public boolean isOpenGps() { return openGps; }

    public void setOpenGps(boolean open) { openGps = open; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean need) { needAddress = need; }

    public boolean isNeedLocationDescribe() { return needLocationDescribe; }

    public void setNeedLocationDescribe(boolean need) { needLocationDescribe = need; }

    public boolean isNeedLocationPoiList() { return needLocationPoiList; }

    public void setNeedLocationPoiList(boolean need) { needLocationPoiList = need; }

    public boolean isNeedAltitude() { return needAltitude; }

    public void setNeedAltitude(boolean need) { needAltitude = need; }

    /**
     * The setters from here to setEnableSimulateGps keep nothing in this stub, unlike the Baidu
     * SDK, which applies each to its requests.
     */
    public void setAddrType(String type) {}

    public void setNeedDeviceDirect(boolean need) {}

    public void setLocationNotify(boolean notify) {}

    public void setIgnoreKillProcess(boolean ignore) {}

    public void SetIgnoreCacheException(boolean ignore) {}

    public void setEnableSimulateGps(boolean enable) {}

    public void setIsNeedAddress(boolean need) { setNeedAddress(need); }

    public void setIsNeedLocationDescribe(boolean need) { setNeedLocationDescribe(need); }

    public void setIsNeedLocationPoiList(boolean need) { setNeedLocationPoiList(need); }

    public void setIsNeedAltitude(boolean need) { setNeedAltitude(need); }
}
