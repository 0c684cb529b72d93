// Stand-in for the AliRTC SDK (com.alivc.rtc), native and not served by the registry: what the
// engine knows of a remote user in its channel, with the canvases set for that user.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    public String userID, displayName;
    public AliRtcEngine.AliVideoCanvas cameraCanvas, screenCanvas;
}
