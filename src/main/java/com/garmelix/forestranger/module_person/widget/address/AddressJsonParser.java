/*
 * Turns the address JSON text into ProvinceEntity objects, nesting a CityEntity for each city and
 * a CountyEntity for each county string, in the order of the source arrays. Parsing is all or
 * nothing: any JSONException throws away everything built so far.
 */
package com.garmelix.forestranger.module_person.widget.address;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the address asset: an array of provinces {"name", "city": [{"name", "area": [county
 * names]}]}. Text that is not such an array gives no provinces.
 */
public class AddressJsonParser implements AddressParser {

    @Override
    public List<ProvinceEntity> parseData(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                // getString throws when a province or city has no name, which empties the whole
                // result; optJSONArray instead gives null for a missing list, and the loop
                // conditions turn that into an empty list.
                province.setName(p.getString("name"));
                JSONArray cities = p.optJSONArray("city");
                // For example, [{"name":"A","city":[{"name":"B"}]}] gives province A with one city
                // B and no counties.
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setName(c.getString("name"));
                    JSONArray areas = c.optJSONArray("area");
                    for (int k = 0; areas != null && k < areas.length(); k++) {
                        CountyEntity county = new CountyEntity();
                        county.setName(areas.getString(k));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // Clearing drops the provinces parsed before the bad entry, so callers never get a
            // partial list.
            provinces.clear();
        }
        return provinces;
    }
}
