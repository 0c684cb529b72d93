// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// where a resource stands in its loading.
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
    NOT_LOADED, LOADING, LOADED, FAILED_TO_LOAD
}
