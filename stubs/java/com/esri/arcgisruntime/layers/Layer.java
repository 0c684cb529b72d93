// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a map layer.
package com.esri.arcgisruntime.layers;

public abstract class Layer {
    protected String name;
    private boolean visible = true;

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private com.esri.arcgisruntime.loadable.LoadStatus loadStatus = com.esri.arcgisruntime.loadable.LoadStatus.NOT_LOADED;
    private final java.util.List<Runnable> doneLoadingListeners = new java.util.ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public com.esri.arcgisruntime.loadable.LoadStatus getLoadStatus() {
        return loadStatus;
    }

    /** The layer's data come from an online map service, which the stand-in does not reach: the load fails. */
    public void loadAsync() {
        if (loadStatus != com.esri.arcgisruntime.loadable.LoadStatus.NOT_LOADED) return;
        loadStatus = com.esri.arcgisruntime.loadable.LoadStatus.FAILED_TO_LOAD;
        for (Runnable listener : new java.util.ArrayList<>(doneLoadingListeners)) listener.run();
    }

    /** Runs the listener when loading ends, at once if it has ended. */
    public void addDoneLoadingListener(Runnable listener) {
        if (loadStatus == com.esri.arcgisruntime.loadable.LoadStatus.NOT_LOADED) doneLoadingListeners.add(listener);
        else listener.run();
    }
}
