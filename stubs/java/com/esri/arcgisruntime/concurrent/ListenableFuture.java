// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the result of an asynchronous call.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addDoneListener(Runnable listener);
}
