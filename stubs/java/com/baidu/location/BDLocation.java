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

    public float getDirection() {
        return 0f;
    }

    public float getRadius() {
        return 0f;
    }
}
