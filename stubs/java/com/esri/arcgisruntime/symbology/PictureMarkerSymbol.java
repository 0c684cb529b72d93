// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a point marker drawn with an image, turned by an angle. Loading has nothing to fetch; the
// done-loading listeners run on the main thread after loadAsync(), as the real ones do.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class PictureMarkerSymbol extends Symbol {
    private final BitmapDrawable image;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean loaded;
    private float angle;

    public PictureMarkerSymbol(BitmapDrawable image) {
        this.image = image;
    }

    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(image);
        symbol.loaded = true;
        return new DoneFuture<>(symbol);
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void loadAsync() {
        loaded = true;
        for (Runnable listener : pending) new Handler(Looper.getMainLooper()).post(listener);
        pending.clear();
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (loaded) new Handler(Looper.getMainLooper()).post(listener);
        else pending.add(listener);
    }

    private float width, height;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
