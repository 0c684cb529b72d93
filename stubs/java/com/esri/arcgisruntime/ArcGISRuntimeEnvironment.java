// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the runtime's settings; the licence string is kept as given.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static String license;

    public static void setLicense(String licenseKey) {
        license = licenseKey;
    }
}
