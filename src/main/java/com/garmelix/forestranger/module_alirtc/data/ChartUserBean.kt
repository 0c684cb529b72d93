package com.garmelix.forestranger.module_alirtc.data

import org.webrtc.sdk.SophonSurfaceView

/**
 * A remote user of the call as the user list shows it: id, name, and the surfaces the engine renders
 * the user's camera and screen into (null while not subscribed).
 */
class ChartUserBean {
    var mUserId: String? = null
    var mUserName: String? = null
    var mCameraSurface: SophonSurfaceView? = null
    var mIsCameraFlip = false
    var mScreenSurface: SophonSurfaceView? = null
    var mIsScreenFlip = false
}
