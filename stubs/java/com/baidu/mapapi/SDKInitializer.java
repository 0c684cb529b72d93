// Stand-in for the Baidu map SDK (com.baidu.mapapi), native and not served by the registry:
// the SDK start-up. The map engine is not rebuilt, so there is nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
