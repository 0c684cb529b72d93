// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: a forward geocoding result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
