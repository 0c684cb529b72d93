/*
 * Lets the user pick a place for a report: typing a keyword runs a Baidu POI search in the current
 * city, and the hits fill a list and are drawn as markers on the map. Tapping a hit marks it as
 * the selection, and the title bar's right button returns it to the caller as the "addressResult"
 * extra with RESULT_OK. Location fixes move the map camera, set the my-location marker and update
 * currentCity, which later searches use. initView must assign mBaiduMap before startLocation and
 * create mPoiSearch before the text watcher is attached, because searchPoi dereferences mPoiSearch
 * with !!.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.pelrilia.afmvvmlibrary.ext.view.visibleOrGone
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.base.BaseApplication
import com.garmelix.forestranger.module_base.bean.PoiSearchResult
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_libs.util.LocationUtils
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.adapter.ReportLocationAdapter
import com.garmelix.forestranger.module_report.util.PoiOverlay
import com.garmelix.forestranger.module_report.viewmodel.ReportLocationViewModel
import kotlinx.android.synthetic.main.report_activity_report_location.*

@Route(path = "/MODULE_REPORT/REPORT_SELECTOR_LOCATION")
class ReportLocationActivity : BaseActivity<ReportLocationViewModel>() {

    override fun layoutId() = R.layout.report_activity_report_location

    // Built on first access through an AndroidViewModelFactory bound to the application, so the
    // provider returns the instance tied to this activity's ViewModelStore.
    private val vm: ReportLocationViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )
            .get(ReportLocationViewModel::class.java)
    }

    // The left button closes without a result. The right button confirms the selection, but only
    // once a list item has been tapped; until then it just shows a toast and the screen stays
    // open.
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.let {
            titleBarView.setTitle(getString(R.string.report_location))
            titleBarView.setRightTitle(getString(R.string.report_location_confirm))
            titleBarView.setRightColor(getColor(R.color.white))
            titleBarView.setRightSize(1, 14f)
            titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                }

                override fun onRightClick(view: View?) {
                    if (selectAddress == null) {
                        ToastUtil.showLong("请先选择地址")
                    } else {
                        // Reuses the intent that launched this activity as the result intent, so
                        // any extras the caller sent are returned along with the chosen address.
                        intent.putExtra("addressResult", selectAddress)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

            })
        }
    }

    private var addressAdapter: ReportLocationAdapter? = null
    // Holds the hits from the last search that succeeded with at least one POI; selectAddress
    // points at one of its elements.
    private var addressList: MutableList<PoiSearchResult> = mutableListOf()
    private var selectAddress: PoiSearchResult? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        rv.layoutManager = LinearLayoutManager(this)
        addressAdapter = ReportLocationAdapter()
        rv.adapter = addressAdapter
        addressAdapter?.setEmptyView(R.layout.layout_address_empty_view)
        mBaiduMap = mBaiduMapView.map
        mBaiduMap?.isMyLocationEnabled = true
        startLocation()
        mPoiSearch = PoiSearch.newInstance()
        // Search results arrive here asynchronously, one callback per searchInCity call made from
        // searchPoi.
        mPoiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                result?.let {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        // The list is replaced only on NO_ERROR with a non-empty POI list. An
                        // empty hit list re-sets the old list, so the previous results stay on
                        // screen, and an error result leaves the list untouched.
                        if (!result.allPoi.isNullOrEmpty()) {
                            // New PoiSearchResult objects are built from each POI's address,
                            // location and name, so an earlier selection flag is not carried into
                            // the new list.
                            addressList.clear()
                            for (i in result.allPoi) {
                                addressList.add(
                                    PoiSearchResult(
                                        i.address,
                                        i.location,
                                        i.name
                                    )
                                )
                            }
                            addressAdapter?.setList(addressList)
                        } else {
                            addressAdapter?.setList(addressList)
                        }
                    }
                    // Runs for every non-null result, whatever its error code: earlier overlays
                    // are removed, markers for this result are drawn, and zoomToSpan fits the
                    // camera to them.
                    mBaiduMap?.clear()
                    val overlay = PoiOverlay(mBaiduMap)
                    overlay.setData(result)
                    overlay.addToMap()
                    overlay.zoomToSpan()
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
            }

        })
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit fires a new city search. Clearing the text hides the cancel and clear
            // controls, but the list is hidden only when the adapter holds no data, so old results
            // stay visible after the field is emptied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    searchPoi(s.toString())
                    if (tvCancel.visibility == View.GONE) {
                        tvCancel.visibility = View.VISIBLE
                    }
                    if (imgClearEd.visibility == View.GONE) {
                        imgClearEd.visibility = View.VISIBLE
                    }
                    if (rv.visibility != View.VISIBLE) {
                        rv.visibility = View.VISIBLE
                    }
                } else {
                    if (tvCancel.visibility == View.VISIBLE) {
                        tvCancel.visibility = View.GONE
                    }
                    if (imgClearEd.visibility == View.VISIBLE) {
                        imgClearEd.visibility = View.GONE
                    }
                    if (addressAdapter?.data.isNullOrEmpty()) {
                        if (rv.visibility == View.VISIBLE) {
                            rv.visibility = View.GONE
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        imgClearEd.clickNoRepeat {
            // Setting the text to null re-enters onTextChanged with empty text, which hides the
            // controls through the branch above.
            edSearch.setText(null)
        }
        tvCancel.clickNoRepeat {
            // Unlike the clear icon, cancel also hides the list unconditionally, even when it
            // still holds results.
            edSearch.text.clear()
            rv.visibleOrGone(false)
        }
        // Selection is exclusive. Every entry's isSelect is reset, and only the tapped one is set.
        // For example, tapping position 2 of 5 leaves index 2 as the only selected entry. Writing
        // back into addressList by position relies on the adapter having been filled from
        // addressList in the same order. setList is then called again so the selection marks are
        // redrawn.
        addressAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PoiSearchResult
            for (other in addressList) {
                other.isSelect = false
            }
            item.isSelect = true
            selectAddress = item
            addressList[position] = item
            addressAdapter?.setList(addressList)
        }
    }

    private var mLocationUtils: LocationUtils? = null
    private var mBaiduMap: BaiduMap? = null

    // Starts as a fixed city name and is overwritten by each accepted location fix that reports a
    // city; searchPoi restricts searches to it.
    private var currentCity = "合肥市"
    private fun startLocation() {
        mLocationUtils = LocationUtils.getInstance(BaseApplication.getInstance())
        mLocationUtils?.let {
            it.setListener(object : LocationUtils.GetLocListener {
                override fun handleLocData(bdLocation: BDLocation) {
                    // Fixes with a zero coordinate, or with equal latitude and longitude, are
                    // dropped, so the camera, the marker and currentCity keep their previous
                    // values.
                    if (bdLocation.latitude == 0.0 || bdLocation.longitude == 0.0 || bdLocation.latitude == bdLocation.longitude) {
                        return
                    }
                    // The returned array is [latitude, longitude]; both the camera and the location
                    // marker use the converted point.
                    val bd09LatLng = CoordinateConvert.gcj2BD09(bdLocation.latitude, bdLocation.longitude)
                    mBaiduMap?.animateMapStatus(
                        MapStatusUpdateFactory.newLatLng(
                            LatLng(
                                bd09LatLng[0],
                                bd09LatLng[1]
                            )
                        )
                    )
                    // Direction and accuracy radius come straight from the raw fix; only the
                    // position uses the converted point.
                    val locData = MyLocationData.Builder()
                        .latitude(bd09LatLng[0])//纬度
                        .longitude(bd09LatLng[1])//经度
                        .direction(bdLocation.direction)
                        .accuracy(bdLocation.radius)
                        .build()
                    mBaiduMap?.setMyLocationData(locData)
                    // A fix without a city name keeps the previous value instead of clearing it.
                    currentCity = bdLocation.city ?: currentCity
                }
            })
            it.startClient(true)
        }
    }

    // The MapView's pause and resume are forwarded from the activity's lifecycle.
    override fun onPause() {
        super.onPause()
        mBaiduMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBaiduMapView.onResume()
    }

    // Releases the search object and the map overlays before destroying the MapView, and calls
    // super last so the view is still present while this runs.
    override fun onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch?.destroy()
        }
        if (mBaiduMap != null) {
            mBaiduMap?.clear()
        }
        mBaiduMapView.onDestroy()
        super.onDestroy()
    }

    private var mPoiSearch: PoiSearch? = null

    // Throws if called before initView creates mPoiSearch. The fixed fallback city is used only
    // when currentCity has become an empty string, and only the first page of results is
    // requested.
    private fun searchPoi(keyWord: String) {
        mPoiSearch!!.searchInCity(
            PoiCitySearchOption()
                .city(if (currentCity.isNotEmpty()) currentCity else "南京")
                .keyword(keyWord)
                .pageNum(0)
        )
    }
}
