// Stand-in for the AliRTC renderer view (org.webrtc.sdk.SophonSurfaceView), native and not served by
// the registry: a plain SurfaceView that the stand-in engine (com.alivc.rtc) renders nothing into.
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
