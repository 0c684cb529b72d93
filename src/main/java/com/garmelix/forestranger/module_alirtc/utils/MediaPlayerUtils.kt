package com.garmelix.forestranger.module_alirtc.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.orhanobut.logger.Logger

/**
 * Plays the phone's ringtone while a call rings, one player for the whole app.
 */
class MediaPlayerUtils private constructor(private val context: Context) {
    private var player: MediaPlayer? = null

    /** Starts the ringtone from the beginning; it repeats until stop() unless once. */
    fun play(once: Boolean) {
        stop()
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
            mp.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            mp.isLooping = !once
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            // A phone without a playable ringtone rings silently.
            Logger.e("ringtone: $e")
            stop()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }

    companion object {
        private var instance: MediaPlayerUtils? = null

        @Synchronized
        fun getInstance(context: Context): MediaPlayerUtils =
            instance ?: MediaPlayerUtils(context.applicationContext).also { instance = it }
    }
}
