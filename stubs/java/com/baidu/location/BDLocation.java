// Stand-in for the Baidu location SDK (com.baidu.location), native and not served by the
// registry: one location fix (position, address and its province, city and town), as set by a run
// or test through LocationClient.setMockLocation.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private Address address = new Address(null);
    private String province, city, town;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public void setAddrStr(String addrStr) {
        address = new Address(addrStr);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    // what the fix reports beside its place: accuracy radius (m), speed, altitude, satellites, GPS accuracy, indoor state
    private float radius;
    private float speed;
    private double altitude;
    private int satelliteNumber;
    private int gpsAccuracyStatus;
    private int userIndoorState;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public void setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    public int getUserIndoorState() {
        return userIndoorState;
    }

    public void setUserIndoorState(int userIndoorState) {
        this.userIndoorState = userIndoorState;
    }

    public float getDirection() {
        return 0f;
    }
}
