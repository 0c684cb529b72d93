// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry: a POI detail result (never asked for).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
