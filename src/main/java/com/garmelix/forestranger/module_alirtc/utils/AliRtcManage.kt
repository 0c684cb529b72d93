/*
 * Wraps one AliRtcEngine for a call screen. startPreview must run first: it stores the Activity
 * and creates the engine, and joinChannel and every control method then use that engine. Engine
 * callbacks arrive through two listener objects. They track camera and screen-share subscription
 * per user, pick a video track, and bind SophonSurfaceView canvases that go to the
 * ChartUserAdapter on the UI thread. Users going online or offline are added to or removed from
 * the adapter and reported to an optional OnAliRtcRemoteUserListener; release detaches both
 * listeners and destroys the engine.
 */
package com.garmelix.forestranger.module_alirtc.utils

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import com.alivc.rtc.AliRtcAuthInfo
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcAudioTrack
import com.alivc.rtc.AliRtcEngine.AliRtcSubscribeState
import com.alivc.rtc.AliRtcEngine.AliRtcUserOfflineReason
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
import com.alivc.rtc.AliRtcEngineEventListener
import com.alivc.rtc.AliRtcEngineNotify
import com.alivc.rtc.AliRtcRemoteUserInfo
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.garmelix.forestranger.module_alirtc.adapter.ChartUserAdapter
import com.garmelix.forestranger.module_alirtc.data.ChartUserBean
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_base.bean.ProtectorData
import com.garmelix.forestranger.module_base.manage.AppManager
import org.webrtc.sdk.SophonSurfaceView

/**
 * 阿里通话助手
 */
class AliRtcManage {
    /**
     * Null until startPreview runs init and again after release; every public method uses it
     * null-safely, so calls made outside that window do nothing.
     */
    private var mAliRtcEngine: AliRtcEngine? = null
    private var mUserListAdapter: ChartUserAdapter? = null
    /**
     * Loaded from the two maps for the uid of the latest subscribe callback just before
     * subscribeChange reads them, so they only ever hold that one user's state.
     */
    private var isVideoSubscribe = false
    private var isScreenShareSubscribe = false
    /**
     * Per uid, true when the latest camera subscribe state was anything other than NoSubscribe;
     * entries are kept after the user goes offline.
     */
    private val videoSubscribeMap = mutableMapOf<String, Boolean>()
    private val screenShareSubscribeMap = mutableMapOf<String, Boolean>()
    private var onAliRtcRemoteUserListener: OnAliRtcRemoteUserListener? = null
    /**
     * Set only by startPreview; callbacks that arrive while it is null skip all their UI-thread
     * work, including adapter updates and the error dialog.
     */
    private var context: Activity? = null
    /**
     * Runs on every startPreview, so the listeners and beauty settings are applied again even when
     * the engine already exists.
     */
    private fun init(context: Context) {

        AliRtcEngine.setH5CompatibleMode(1) //设置H5兼容模式

        // Keeps a single engine across repeated startPreview calls until release clears it.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(context)
        }

        mAliRtcEngine?.apply {
            //回调
            setRtcEngineEventListener(mEventListener)
            setRtcEngineNotify(mEngineNotify)

            val aliRtcBeautyConfig: AliRtcEngine.AliRtcBeautyConfig =
                AliRtcEngine.AliRtcBeautyConfig()
            aliRtcBeautyConfig.smoothnessLevel = 0.5f
            aliRtcBeautyConfig.whiteningLevel = 0.5f
            setBeautyEffect(true, aliRtcBeautyConfig)


        }


    }

    /**
     * 开始预览
     */
    fun startPreview(
        context: Activity,
        view: SophonSurfaceView,
        isVideo: Boolean = false
    ) {
        this.context = context
        init(context)


        //                定义一个结构体AliVideoCanvas，里面声明了一个View类型的变量view
        //                AliVideoCanvas 包含两个变量 渲染控件 和 渲染模式
        val cameraCanvas: AliRtcEngine.AliVideoCanvas = AliRtcEngine.AliVideoCanvas()

        // The local preview stays below other windows, while remote surfaces built in
        // createCanvasIfNull are put on top.
        view.holder.setFormat(PixelFormat.TRANSLUCENT)
        view.setZOrderOnTop(false)
        view.setZOrderMediaOverlay(false)
        cameraCanvas.view = view
        cameraCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto
        mAliRtcEngine?.setLocalViewConfig(
            cameraCanvas,
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
        )


        // The local view is always bound, but the camera preview only starts for video calls; a
        // failure is printed and the method returns normally.
        if (isVideo) {
            try {
                mAliRtcEngine?.startPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns quietly if startPreview has not created the engine. Credentials come from the
     * protectorDataList entry whose userId equals the current user id as a string; with no match
     * the channel is never joined.
     */
    fun joinChannel(aliVideoBean: AliVideoBean?) {
        if (mAliRtcEngine == null) {
            return
        }
        val authInfo =
            AliRtcAuthInfo()

        aliVideoBean?.apply {

            authInfo.channelId = channelId
            authInfo.appId = appId
            // Null entries are dropped and the first match is used.
            val listSin =
                protectorDataList?.filterNotNull()?.filter { it.userId == ForestRanger.userId.toString() }
            if (listSin.isNullOrEmpty()) {
                return
            }
            authInfo.nonce = listSin!![0].nonce
            // A missing timestamp becomes 0; a non-numeric one throws from toLong.
            authInfo.timestamp = timestamp?.toLong() ?: 0
            authInfo.userId = listSin!![0].userId
            authInfo.gslb = arrayOf( gslb)
            authInfo.token = listSin!![0].token


            // For any flag other than "video", audio is published and video is not; for "video"
            // the engine's own publish settings are left as they are.
            if (flag != "video"){
                mAliRtcEngine!!.publishLocalAudioStream(true)
                mAliRtcEngine!!.publishLocalVideoStream(false)
            }


            // The display name is the role name, a dash and the matched entry's name. The returned
            // code is only logged, and the outcome is reported later to onJoinChannelResult.
            Logger.e("joinChannel = ${mAliRtcEngine!!.joinChannel(authInfo, RoleManager.getUserRoleName()+"-"+listSin!![0].name)}")

        }


    }


    private val mEventListener: AliRtcEngineEventListener = object : AliRtcEngineEventListener() {
        override fun onJoinChannelResult(result: Int, channel: String, elapsed: Int) {
            // The result is only logged; failure leaves the screen as it is.
            context?.runOnUiThread {
                // 0 表示加入成功
                if (result == 0) {
                    Logger.e("加入频道成功")
                } else {
                    Logger.e("加入频道失败 错误码: $result")
                }
            }
        }

        // Example: camera subscribed for "u1" with no screen-share entry gives isVideoSubscribe
        // true and isScreenShareSubscribe false, so subscribeChange binds the camera track only.
        override fun onVideoSubscribeStateChanged(
            s: String,
            oldState: AliRtcSubscribeState,
            newState: AliRtcSubscribeState,
            elapseSinceLastState: Int,
            channel: String
        ) {
            // Subscribe states are kept per uid, and the shared flags are loaded with this uid's
            // states before the track is chosen.
            videoSubscribeMap[s] = newState != AliRtcSubscribeState.AliRtcStatsNoSubscribe
            isVideoSubscribe = videoSubscribeMap[s] ?: false
            isScreenShareSubscribe = screenShareSubscribeMap[s] ?: false
            subscribeChange(s)
        }

        // Mirrors the camera callback for the screen-share map, so either callback recomputes the
        // combined track for that uid.
        override fun onScreenShareSubscribeStateChanged(
            uid: String,
            oldState: AliRtcSubscribeState,
            newState: AliRtcSubscribeState,
            elapseSinceLastState: Int,
            channel: String
        ) {
            screenShareSubscribeMap[uid] = newState != AliRtcSubscribeState.AliRtcStatsNoSubscribe
            isVideoSubscribe = videoSubscribeMap[uid] ?: false
            isScreenShareSubscribe = screenShareSubscribeMap[uid] ?: false
            subscribeChange(uid)
        }

        override fun onOccurError(error: Int, message: String) {
            Logger.e("AliCalling onOccurError: $error--$message")
            // Only two codes lead to the exit dialog; every other error is just logged.
            processOccurError(error)
        }

        // Audio subscription changes do not affect the display.
        override fun onAudioSubscribeStateChanged(
            uid: String,
            oldState: AliRtcSubscribeState,
            newState: AliRtcSubscribeState,
            elapseSinceLastState: Int,
            channel: String
        ) {
        }

    }

    private val mEngineNotify: AliRtcEngineNotify = object : AliRtcEngineNotify() {
        override fun onRemoteUserOnLineNotify(s: String, elapsed: Int) {
            Logger.e("AliCalling onRemoteUserOnLineNotify: $s")
            // addRemoteUser posts its adapter update to the UI thread, so the listener below may
            // be told before the list shows the user.
            addRemoteUser(s)

            if (onAliRtcRemoteUserListener != null) {
                onAliRtcRemoteUserListener?.onUserOnLine(s)
            }
        }


        override fun onRemoteUserOffLineNotify(
            s: String,
            aliRtcUserOfflineReason: AliRtcUserOfflineReason
        ) {
            Logger.e("AliCalling onRemoteUserOffLineNotify: $s")
            removeRemoteUser(s)

            // Counted after the engine reports the user gone; fewer than one remaining remote user
            // is passed as isOut, and a missing engine counts as zero, giving true.
            var userSize = 0;
            if (mAliRtcEngine != null) {
                userSize = mAliRtcEngine?.onlineRemoteUsers?.size ?: 0
            }
            Logger.e("AliCalling onRemoteUserOffLineNotify:userSize = $userSize")
            if (onAliRtcRemoteUserListener != null) {
                onAliRtcRemoteUserListener?.onUserOffLine(s, userSize < 1)
            }

        }

        override fun onRemoteTrackAvailableNotify(
            s: String,
            aliRtcAudioTrack: AliRtcAudioTrack,
            aliRtcVideoTrack: AliRtcVideoTrack
        ) {
            Logger.e("AliCalling onRemoteTrackAvailableNotify: $s")

            // The announced video track is bound directly, without consulting the subscription
            // maps.
            updateRemoteDisplay(s, aliRtcVideoTrack)
        }

    }


    fun getAliRtcEngine(): AliRtcEngine? {
        return mAliRtcEngine
    }

    fun setChartUserAdapter(chartUserAdapter: ChartUserAdapter) {
        mUserListAdapter = chartUserAdapter
    }

    fun closeCamera() {
        mAliRtcEngine?.enableLocalVideo(false)
    }

    fun openCamera() {
        mAliRtcEngine?.enableLocalVideo(true)
    }

    //获取扬声器状态
    fun isSpeakerOn(): Boolean {
        // False whenever there is no engine.
        return mAliRtcEngine != null && mAliRtcEngine!!.isSpeakerOn()
    }

    fun closeAudio() {
        mAliRtcEngine?.enableSpeakerphone(false)
    }

    fun openAudio() {
        mAliRtcEngine?.enableSpeakerphone(true)
    }

    /**
     * Leaves the channel but keeps the engine and its listeners; release is still needed to
     * destroy it.
     */
    fun handoff() {
        mAliRtcEngine?.leaveChannel()
    }

    fun switchCamera() {
        mAliRtcEngine?.switchCamera()
    }

    /**
     * Listeners are cleared before destroy so no callback reaches this object during teardown; the
     * context, adapter and subscription maps are kept.
     */
    fun release() {

        if (mAliRtcEngine != null) {
            mAliRtcEngine!!.setRtcEngineEventListener(null)
        }
        if (mAliRtcEngine != null) {
            mAliRtcEngine!!.setRtcEngineNotify(null)
        }

        if (mAliRtcEngine != null) {
            mAliRtcEngine!!.destroy()
            mAliRtcEngine = null
        }

    }

    /**
     * The four flag combinations map one-to-one onto Camera, Screen, Both and No.
     */
    private fun subscribeChange(uid: String) {
        if (isVideoSubscribe && !isScreenShareSubscribe) {
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackCamera)
        } else if (!isVideoSubscribe && isScreenShareSubscribe) {
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackScreen)
        } else if (isVideoSubscribe && isScreenShareSubscribe) {
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackBoth)
        } else if (!isVideoSubscribe && !isScreenShareSubscribe) {
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackNo)
        }
    }


    private fun processOccurError(error: Int) {

        when (error) {
            16908812, 33620229 -> noSessionExit(
                error
            )
            else -> {}
        }

    }


    /**
     * error回调执行方法
     */
    private fun noSessionExit(error: Int) {
        // The dialog is built on AppManager's top activity but its button calls onBackPressed on
        // the stored Activity; it cannot be cancelled by touch or back, so the button is the only
        // way out.
        context?.runOnUiThread {
            QMUIDialog.MessageDialogBuilder(AppManager.getTopActivity())
                .setTitle("ErrorCode : $error")
                .setMessage("发生错误，请退出房间")
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    context?.onBackPressed()
                }
                .setCanceledOnTouchOutside(false)

                .setCancelable(false)
                .create(R.style.QMUI_Dialog)
                .show()
        }
    }

    /**
     * Runs on the UI thread and stops if the engine is gone or the user is unknown to it. Each
     * subscribed track gets the engine's existing canvas when it has a view, or a new one, bound
     * by setRemoteViewConfig. An unsubscribed track leaves its canvas null, so with TrackScreen
     * the bean's camera surface is set to null.
     */
    private fun updateRemoteDisplay(uid: String, vt: AliRtcVideoTrack) {
        context?.runOnUiThread {

            if (mAliRtcEngine == null) {
                return@runOnUiThread
            }

            //1,获取远程用户信息
            val remoteUserInfo: AliRtcRemoteUserInfo? = mAliRtcEngine!!.getUserInfo(uid)

            if (remoteUserInfo == null) {
                return@runOnUiThread
            }

            //2,获取远程用户的各个流信息
            val cameraCanvas: AliRtcEngine.AliVideoCanvas? = remoteUserInfo.cameraCanvas
            val screenCanvas: AliRtcEngine.AliVideoCanvas? = remoteUserInfo.screenCanvas
            var cCanvas: AliRtcEngine.AliVideoCanvas? = null
            var sCanvas: AliRtcEngine.AliVideoCanvas? = null

            when (vt) {
                // Both canvases stay null, and the adapter still gets an update with no surfaces.
                AliRtcVideoTrack.AliRtcVideoTrackNo -> {
                    //未订阅
                }
                AliRtcVideoTrack.AliRtcVideoTrackCamera -> {
                    //当只订阅摄像头流时的处理
                    //当订阅了发送摄像头的用户
                    cCanvas = createCanvasIfNull(cameraCanvas)

                    //将这个用户开启的相机内容渲染在指定Canvas的窗口上
                    mAliRtcEngine!!.setRemoteViewConfig(cCanvas, uid, AliRtcVideoTrackCamera)
                }

                AliRtcVideoTrack.AliRtcVideoTrackScreen -> {
                    //当只订阅屏幕流时的处理
                    sCanvas = createCanvasIfNull(screenCanvas)
                    mAliRtcEngine!!.setRemoteViewConfig(sCanvas, uid, AliRtcVideoTrackScreen)
                }
                AliRtcVideoTrack.AliRtcVideoTrackBoth -> {
                    //当屏幕流、相机流同时订阅时的状态
                    cCanvas = createCanvasIfNull(cameraCanvas)
                    mAliRtcEngine!!.setRemoteViewConfig(cCanvas, uid, AliRtcVideoTrackCamera)
                    sCanvas = createCanvasIfNull(screenCanvas)
                    mAliRtcEngine!!.setRemoteViewConfig(sCanvas, uid, AliRtcVideoTrackScreen)
                }
                else -> return@runOnUiThread
            }


            val newBean = convertRemoteUserInfo(
                remoteUserInfo, cCanvas, sCanvas
            )


            // Without an adapter the canvases are bound but nothing is shown.
            mUserListAdapter?.updateData(newBean, true)

        }
    }

    private fun addRemoteUser(uid: String) {
        context?.runOnUiThread {

            if (mAliRtcEngine == null) {
                return@runOnUiThread
            }

            val remoteUserInfo: AliRtcRemoteUserInfo? = mAliRtcEngine!!.getUserInfo(uid)
            if (remoteUserInfo != null) {
                // The new user's entry carries only id and name, with no surfaces until a track
                // callback binds them.
                val newBean = convertRemoteUserToUserData(remoteUserInfo)
                mUserListAdapter?.updateData(newBean, true)
            }
        }
    }

    /**
     * Returns null when no adapter is set; both flip flags are reset to false.
     */
    private fun convertRemoteUserToUserData(remoteUserInfo: AliRtcRemoteUserInfo): ChartUserBean? {
        val uid = remoteUserInfo.userID
        val newUserItem: ChartUserBean? =
            mUserListAdapter?.createDataIfNull(uid)


        newUserItem?.mUserId = uid
        newUserItem?.mUserName = remoteUserInfo.displayName
        newUserItem?.mIsCameraFlip = false
        newUserItem?.mIsScreenFlip = false
        return newUserItem
    }

    private fun removeRemoteUser(uid: String) {
        context?.runOnUiThread {
            // Only the adapter entry is removed; the uid's subscription map entries stay.
            mUserListAdapter?.removeData(uid, true)
        }
    }


    /**
     * create canvas
     */
    private fun createCanvasIfNull(canvas: AliRtcEngine.AliVideoCanvas?): AliRtcEngine.AliVideoCanvas? {

        var mCanvas = canvas

        // A canvas that exists but has no view is replaced, not filled in, so the result always
        // carries a view.
        if (mCanvas?.view == null) {

            mCanvas = AliRtcEngine.AliVideoCanvas()

            val view =
                SophonSurfaceView(context)

            // Remote surfaces draw above the window and other media surfaces, unlike the local
            // preview.
            view.setZOrderOnTop(true)

            view.setZOrderMediaOverlay(true)

            mCanvas.view = view

            mCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto
        }

        return mCanvas
    }

    private fun convertRemoteUserInfo(
        remoteUserInfo: AliRtcRemoteUserInfo,
        cameraCanvas: AliRtcEngine.AliVideoCanvas?,
        screenCanvas: AliRtcEngine.AliVideoCanvas?
    ): ChartUserBean? {

        val uid = remoteUserInfo.userID
        val newUserItem: ChartUserBean? =
            mUserListAdapter?.createDataIfNull(uid)
        newUserItem?.mUserId = remoteUserInfo.userID
        newUserItem?.mUserName = remoteUserInfo.displayName
        // The canvases come from createCanvasIfNull, so a non-null canvas always has a view to
        // cast.
        newUserItem?.mCameraSurface = if (cameraCanvas != null) cameraCanvas.view as SophonSurfaceView else null
        newUserItem?.mIsCameraFlip =
            cameraCanvas != null && cameraCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled
        newUserItem?.mScreenSurface = (if (screenCanvas != null) screenCanvas.view as SophonSurfaceView else null)
        newUserItem?.mIsScreenFlip = screenCanvas != null && screenCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled

        return newUserItem
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnAliRtcRemoteUserListener(onAliRtcRemoteUserListener: OnAliRtcRemoteUserListener) {
        this.onAliRtcRemoteUserListener = onAliRtcRemoteUserListener
    }

    //ali刷新
    interface OnAliRtcRemoteUserListener {
        fun onUserOnLine(s: String)

        /**
         * isOut is true when the engine reports no remote users left in the channel.
         */
        fun onUserOffLine(s: String, isOut: Boolean)
    }


}
