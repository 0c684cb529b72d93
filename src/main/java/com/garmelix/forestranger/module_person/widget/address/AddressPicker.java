/*
 * Three list wheels form a chain: the province wheel's checked item decides which cities are
 * listed, and the city wheel's checked item decides which counties are listed. fillProvinces,
 * fillCities and fillCounties each refill one wheel and then the wheels below it, so a change
 * higher up resets everything that follows. The data arrives through a loader callback, and the
 * names from setDefaultValue are applied only when the province wheel is filled. onOk reads the
 * checked items back through the same lookups.
 */
package com.garmelix.forestranger.module_person.widget.address;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place from the address data that ships in the assets: linked wheels of province, city and
 * county ({@link AddressMode}). The data is read the first time the picker shows.
 */
public class AddressPicker extends PickerDialog {
    private static final String ASSET = "china_address.json";
    private final Activity activity;
    private final ListView provinceWheel, cityWheel, countyWheel;
    /**
     * Null until the asset has been parsed; pick treats null as an empty list.
     */
    private List<ProvinceEntity> provinces;
    /**
     * Set once a load has started, so showing the dialog again does not start a second load.
     */
    private boolean loading;
    private int mode = AddressMode.PROVINCE_CITY_COUNTY;
    private String defaultProvince, defaultCity, defaultCounty;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        this.activity = activity;
        provinceWheel = listWheel();
        cityWheel = listWheel();
        countyWheel = listWheel();
        // A tap on a province refills the cities with no name to select, which also refills the
        // counties; a tap on a city refills only the counties.
        provinceWheel.setOnItemClickListener((parent, view, position, id) -> fillCities(null, null));
        cityWheel.setOnItemClickListener((parent, view, position, id) -> fillCounties(null));
    }

    public void setAddressMode(@AddressMode int mode) {
        this.mode = mode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    /** Opens at the places of these names, where the data has them. */
    public void setDefaultValue(String province, String city, String county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
        // Before the data arrives, the names are only stored, and the load callback applies them
        // through fillProvinces.
        if (provinces != null) {
            fillProvinces();
        }
    }

    @Override
    public void show() {
        // Hiding the province wheel does not take it out of the chain: citiesShown still reads its
        // checked item.
        provinceWheel.setVisibility(mode == AddressMode.CITY_COUNTY ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(mode == AddressMode.PROVINCE_CITY ? View.GONE : View.VISIBLE);
        if (provinces == null && !loading) {
            loading = true;
            // The callback stores the data and fills the wheels using the stored default names.
            new AssetAddressLoader(activity, ASSET).loadJson(data -> {
                provinces = data;
                fillProvinces();
            }, new AddressJsonParser());
        }
        super.show();
    }

    private void fillProvinces() {
        fill(provinceWheel, provinces, defaultProvince);
        fillCities(defaultCity, defaultCounty);
    }

    private void fillCities(String city, String county) {
        fill(cityWheel, citiesShown(), city);
        fillCounties(county);
    }

    private void fillCounties(String county) {
        fill(countyWheel, countiesShown(), county);
    }

    private List<CityEntity> citiesShown() {
        ProvinceEntity province = pick(provinces, provinceWheel);
        return province == null ? new ArrayList<>() : province.getCityList();
    }

    private List<CountyEntity> countiesShown() {
        // Calls citiesShown again so the counties always follow the province and city that are
        // checked now.
        CityEntity city = pick(citiesShown(), cityWheel);
        return city == null ? new ArrayList<>() : city.getCountyList();
    }

    /** Shows the names on the wheel, the one named [selected] checked if there is one, else the first. */
    private static void fill(ListView wheel, List<? extends AddressEntity> items, String selected) {
        List<String> names = new ArrayList<>();
        for (AddressEntity item : items) {
            names.add(item.getName());
        }
        // indexOf gives -1 for a null or unknown name; for example, selecting "B" in [A, B, C]
        // checks index 1.
        setItems(wheel, names, names.indexOf(selected));
    }

    private static <T> T pick(List<T> items, ListView wheel) {
        // A null or empty list gives null instead of being indexed; otherwise the wheel's checked
        // index selects the item.
        return items == null || items.isEmpty() ? null : items.get(checked(wheel));
    }

    @Override
    protected void onOk() {
        // Nothing is reported before the data has loaded or when no listener is set.
        if (listener == null || provinces == null) {
            return;
        }
        ProvinceEntity province = pick(provinces, provinceWheel);
        CityEntity city = pick(citiesShown(), cityWheel);
        // In PROVINCE_CITY mode the county is null, whatever the hidden county wheel holds.
        CountyEntity county = mode == AddressMode.PROVINCE_CITY ? null : pick(countiesShown(), countyWheel);
        listener.onAddressPicked(province, city, county);
    }
}
