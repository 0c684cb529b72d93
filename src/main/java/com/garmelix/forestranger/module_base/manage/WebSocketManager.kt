/*
 * Holds one WebSocket client for a stored URL and drives reconnects through delayed messages to a
 * main-thread Handler. connect() closes any existing client and opens a new one. After an error,
 * or after any close with a code other than -1, the current client schedules a reconnect ten
 * seconds later. Only the current client schedules reconnects, so a replaced client's callbacks
 * trigger none. Incoming text is only logged, and a heart-error message closes and rebuilds the
 * client.
 */
package com.garmelix.forestranger.module_base.manage

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.orhanobut.logger.Logger
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

object WebSocketManager {
    private const val ACTION_HEART = 10001
    private const val ACTION_RECONNECT = 10002
    private const val ACTION_HEART_ERROR = 10003
    private const val SOCKET_HEART = "@Heart"
    /**
     * Delay before a reconnect, in milliseconds (10 seconds).
     */
    private const val RECONNECT_TIME = 10000L

    private var url: String? = null
    private var webSocket: WebSocketClient? = null

    /**
     * Bound to the main looper, so each action runs on the main thread in the order it was posted.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ACTION_HEART -> {
                    webSocket?.send(SOCKET_HEART)
                }
                ACTION_RECONNECT -> {
                    Logger.e("WebSocket重连")
                    // reconnect() reuses the same client object, so its callbacks still pass the
                    // webSocket === this checks.
                    webSocket?.reconnect()
                }
                ACTION_HEART_ERROR->{
                    Logger.e("心跳异常，自动关闭WebSocket并重新连接")
                    webSocket?.close()
                    // If the old client's close callback arrives after this swap, it no longer
                    // matches webSocket and schedules no reconnect.
                    connect()
                }
            }
        }
    }

    fun setWebSocketUrl(url: String?) {
        this.url = url
    }

    fun connect(url: String?) {
        this.url = url
        connect()
    }

    fun connect() {
        // A null or empty url only logs and leaves any existing client untouched.
        if (url.isNullOrEmpty()) {
            Logger.e("webSocket is not set url")
            return
        }
        webSocket?.close()
        webSocket = object : WebSocketClient(URI.create(url)) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                Logger.e("webSocket已连接")

                // A successful open cancels any pending reconnect or heart-error action.
                mHandler.removeMessages(ACTION_RECONNECT)
                mHandler.removeMessages(ACTION_HEART_ERROR)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                Logger.e("webSocket已关闭,code:$code,reason:$reason")

                // Heart and heart-error messages are cleared on every close, even one coming from
                // a replaced client.
                mHandler.removeMessages(ACTION_HEART)
                mHandler.removeMessages(ACTION_HEART_ERROR)

                // Every close of the current client except code -1 schedules one reconnect after
                // RECONNECT_TIME. Removing first keeps at most one reconnect pending.
                if (code != -1 && webSocket === this) {
                    Logger.e("非异常关闭连接，即将重连")
                    mHandler.removeMessages(ACTION_RECONNECT)
                    mHandler.sendEmptyMessageDelayed(ACTION_RECONNECT, RECONNECT_TIME)
                }
            }

            override fun onMessage(message: String?) {
                message?.let {
                    Logger.e("webSocket收到消息：$it")
                }
            }

            override fun onError(ex: Exception?) {
                Logger.e("webSocket发生异常:${ex?.message}，即将重连")
                // Errors from a client that has since been replaced are only logged.
                if (webSocket !== this) return
                mHandler.removeMessages(ACTION_RECONNECT)
                mHandler.sendEmptyMessageDelayed(ACTION_RECONNECT, RECONNECT_TIME)
            }
        }
        // connect() starts the connection without waiting; results arrive through the callbacks
        // above.
        webSocket!!.connect()
    }

    fun close() {
        webSocket?.close()
        // Clearing the reference means a close callback arriving after this line fails the
        // webSocket === this check, so an explicit close schedules no reconnect.
        webSocket = null
    }

    fun send(msg: String) {
        webSocket?.send(msg)
    }

    fun isConnect(): Boolean {
        // True only while a client exists and reports an open connection, so it is false while a
        // reconnect is pending.
        return (webSocket != null && webSocket!!.isOpen)
    }
}
