// Stand-in for zBarLibary (cn.bertsir.zbar), not served by the registry: the live camera preview
// that decodes codes. The camera is a device this host does not have, so it shows nothing and
// decodes nothing.
package cn.bertsir.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback callback;
    private boolean started;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public void stop() {
        started = false;
    }

    public void setFlash(boolean on) {
    }

    public void handleZoom(boolean zoomIn) {
    }
}
