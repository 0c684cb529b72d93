// Stand-in for the AliRTC SDK (com.alivc.rtc), native and not served by the registry: the channel
// credentials handed to AliRtcEngine.joinChannel.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String channelId, appId, nonce, userId, token;
    public long timestamp;
    public String[] gslb;
}
