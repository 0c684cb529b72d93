// Stand-in for the Baidu location SDK (com.baidu.location), native and not served by the
// registry: the callback that LocationClient hands each fix to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
