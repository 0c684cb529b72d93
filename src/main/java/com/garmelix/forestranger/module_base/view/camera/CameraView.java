package com.garmelix.forestranger.module_base.view.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

/**
 * The live camera view of the recognition scan, with its mask. The camera is a device this host
 * does not have: the view shows nothing and takes no picture.
 */
public class CameraView extends FrameLayout {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    private boolean enableScan;
    private int maskType;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
    }

    public void setMaskType(int maskType, Context context) {
        this.maskType = maskType;
    }

    public void start() {
    }

    public void stop() {
    }

    public void takePicture(File file, OnTakePictureCallback callback) {
    }
}
