// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the runtime licence. The stand-in keeps the string it is given and checks nothing.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static String license;

    public static void setLicense(String licenseString) {
        license = licenseString;
    }
}
