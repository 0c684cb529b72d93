// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: the small list of places
// (BD-09 coordinates) that the geocoder and the POI search work over, in place of Baidu's servers.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** name, address, province, city, district, town, adcode, townCode, latitude, longitude */
    private static final String[][] PLACES = {
        {"大蜀山国家森林公园", "安徽省合肥市蜀山区黄山路", "安徽省", "合肥市", "蜀山区", "南岗镇", "340104", "340104100", "31.8496", "117.1768"},
        {"紫蓬山国家森林公园", "安徽省合肥市肥西县紫蓬镇", "安徽省", "合肥市", "肥西县", "紫蓬镇", "340123", "340123107", "31.7431", "117.0392"},
        {"合肥植物园", "安徽省合肥市蜀山区蜀山湖路", "安徽省", "合肥市", "蜀山区", "小庙镇", "340104", "340104101", "31.8407", "117.2112"},
        {"滨湖国家森林公园", "安徽省合肥市包河区巢湖路", "安徽省", "合肥市", "包河区", "大圩镇", "340111", "340111102", "31.7346", "117.3536"},
        {"紫金山", "江苏省南京市玄武区紫金山路", "江苏省", "南京市", "玄武区", "孝陵卫街道", "320102", "320102010", "32.0688", "118.8567"},
        {"老山国家森林公园", "江苏省南京市浦口区老山", "江苏省", "南京市", "浦口区", "星甸街道", "320111", "320111008", "32.0950", "118.5850"},
    };

    public static class Place extends PoiInfo {
        public String province, district, town, adcode, townCode;
    }

    public static List<Place> all() {
        List<Place> list = new ArrayList<>();
        for (String[] p : PLACES) {
            Place place = new Place();
            place.name = p[0];
            place.address = p[1];
            place.province = p[2];
            place.city = p[3];
            place.district = p[4];
            place.town = p[5];
            place.adcode = p[6];
            place.townCode = p[7];
            place.location = new LatLng(Double.parseDouble(p[8]), Double.parseDouble(p[9]));
            list.add(place);
        }
        return list;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double r = Math.PI / 180, dLat = (b.latitude - a.latitude) * r, dLng = (b.longitude - a.longitude) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
