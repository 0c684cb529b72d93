// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the load state of a resource.
package com.esri.arcgisruntime.loadable;

public enum LoadStatus { LOADED, LOADING, FAILED_TO_LOAD, NOT_LOADED }
