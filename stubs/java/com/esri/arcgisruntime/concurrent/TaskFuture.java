// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a future whose work runs on a background thread and whose done listeners run on the main thread,
// as the Runtime calls them. Not a Runtime class.
package com.esri.arcgisruntime.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class TaskFuture<V> extends FutureTask<V> implements ListenableFuture<V> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<Runnable> listeners = new ArrayList<>();

    public TaskFuture(Callable<V> work) {
        super(work);
        new Thread(this, "arcgis-task").start();
    }

    @Override
    public void addDoneListener(Runnable listener) {
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(listener);
                return;
            }
        }
        MAIN.post(listener);
    }

    @Override
    protected void done() {
        synchronized (listeners) {
            for (Runnable l : listeners) MAIN.post(l);
            listeners.clear();
        }
    }
}
