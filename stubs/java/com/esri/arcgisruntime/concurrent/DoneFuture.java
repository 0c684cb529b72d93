// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a future that already holds its value (the stand-in's work is done at once). Not a Runtime class.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.FutureTask;

public final class DoneFuture<V> extends FutureTask<V> implements ListenableFuture<V> {
    public DoneFuture(V value) {
        super(() -> value);
        run();
    }

    @Override
    public void addDoneListener(Runnable listener) {
        listener.run();
    }
}
