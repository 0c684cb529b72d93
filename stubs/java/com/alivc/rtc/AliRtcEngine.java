// Stand-in for the AliRTC SDK (com.alivc.rtc), a native media engine not served by the registry.
// It captures, sends and renders nothing: each engine is one participant, and the channels live in
// this process. joinChannel puts the engine into its channel and reports the join to its event
// listener; the engines already there and the new one learn of each other through their notify
// listeners (user online, then the tracks it publishes). leaveChannel and destroy take it out and
// report the leave to the others. A test plays a remote party with an engine of its own.
package com.alivc.rtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AliRtcEngine {
    public enum AliRtcRenderMode { AliRtcRenderModeAuto }

    public enum AliRtcRenderMirrorMode { AliRtcRenderMirrorModeOnlyFrontCameraPreviewEnabled, AliRtcRenderMirrorModeAllEnabled }

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcSubscribeState { AliRtcStatsNoSubscribe, AliRtcStatsSubscribed }

    public enum AliRtcUserOfflineReason { AliRtcUserOfflineQuit }

    public static class AliRtcBeautyConfig {
        public float smoothnessLevel, whiteningLevel;
    }

    public static class AliVideoCanvas {
        public android.view.View view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFrontCameraPreviewEnabled;
    }

    /** channel id -> the engines in it, in the order they joined */
    private static final Map<String, List<AliRtcEngine>> channels = new HashMap<>();

    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify notify;
    private final Map<String, AliRtcRemoteUserInfo> remotes = new LinkedHashMap<>();
    private String channel, userId, displayName;
    private boolean publishAudio = true, publishVideo = true, localVideo = true, speakerOn = true, frontCamera = true;
    private AliVideoCanvas localCanvas;
    private boolean previewing;

    public static void setH5CompatibleMode(int mode) {
    }

    public static AliRtcEngine getInstance(Context context) {
        return new AliRtcEngine();
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify listener) {
        notify = listener;
    }

    public void setBeautyEffect(boolean enable, AliRtcBeautyConfig config) {
    }

    public void setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
        localCanvas = canvas;
    }

    public int startPreview() {
        previewing = localCanvas != null;
        return previewing ? 0 : -1;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void publishLocalAudioStream(boolean enable) {
        publishAudio = enable;
    }

    public void publishLocalVideoStream(boolean enable) {
        publishVideo = enable;
    }

    public void enableLocalVideo(boolean enable) {
        localVideo = enable;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void enableSpeakerphone(boolean enable) {
        speakerOn = enable;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Joins the channel of the credentials as their user; 0, or -1 when channel or user is missing or it is in a channel. */
    public int joinChannel(AliRtcAuthInfo auth, String name) {
        if (auth == null || auth.channelId == null || auth.userId == null || channel != null) {
            return -1;
        }
        List<AliRtcEngine> members;
        synchronized (channels) {
            members = channels.get(auth.channelId);
            if (members == null) {
                channels.put(auth.channelId, members = new ArrayList<>());
            }
            members = new ArrayList<>(members);
            channels.get(auth.channelId).add(this);
        }
        channel = auth.channelId;
        userId = auth.userId;
        displayName = name;
        if (eventListener != null) {
            eventListener.onJoinChannelResult(0, channel, 0);
        }
        for (AliRtcEngine other : members) {
            other.remoteJoined(this);
            remoteJoined(other);
        }
        return 0;
    }

    private void remoteJoined(AliRtcEngine other) {
        AliRtcRemoteUserInfo info = new AliRtcRemoteUserInfo();
        info.userID = other.userId;
        info.displayName = other.displayName;
        remotes.put(other.userId, info);
        if (notify != null) {
            notify.onRemoteUserOnLineNotify(other.userId, 0);
            notify.onRemoteTrackAvailableNotify(other.userId,
                    other.publishAudio ? AliRtcAudioTrack.AliRtcAudioTrackMic : AliRtcAudioTrack.AliRtcAudioTrackNo,
                    other.publishVideo && other.localVideo ? AliRtcVideoTrack.AliRtcVideoTrackCamera : AliRtcVideoTrack.AliRtcVideoTrackNo);
        }
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getOnlineRemoteUsers() {
        return new ArrayList<>(remotes.keySet());
    }

    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remotes.get(uid);
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo info = remotes.get(uid);
        if (info == null) {
            return;
        }
        if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            info.screenCanvas = canvas;
        } else {
            info.cameraCanvas = canvas;
        }
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        List<AliRtcEngine> others;
        synchronized (channels) {
            List<AliRtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            others = new ArrayList<>(members);
        }
        channel = null;
        remotes.clear();
        for (AliRtcEngine other : others) {
            other.remotes.remove(userId);
            if (other.notify != null) {
                other.notify.onRemoteUserOffLineNotify(userId, AliRtcUserOfflineReason.AliRtcUserOfflineQuit);
            }
        }
        return 0;
    }

    public void destroy() {
        leaveChannel();
        previewing = false;
        eventListener = null;
        notify = null;
    }
}
