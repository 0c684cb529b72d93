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

    public void setName(String name) {
        this.name = name;
    }
}
