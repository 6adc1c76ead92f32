/*
 * Plays short success or error sounds from raw resources through one shared MediaPlayer. Each play
 * releases the previous player first, and the player releases itself when playback completes.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.media.MediaPlayer

import com.belteria.module.commons.R

import kotlin.jvm.JvmStatic

object VoiceUtils {
    /**
     * Only one player is held at a time, so a new sound cuts off the one before it.
     */
    private var mp: MediaPlayer? = null
    private fun getMediaPlayer(context: Context?, rewResId: Int): MediaPlayer? {
        // MediaPlayer.create returns null when the resource cannot be prepared, and failures are
        // swallowed, so playback is simply skipped.
        context ?: return null
        return try {
            MediaPlayer.create(context, rewResId)
        } catch (e: Exception){
            null
        }
    }
    @JvmStatic
    fun release(){
        try {
            // Errors from a player in a bad state are swallowed so release can always be called
            // again.
            if (mp?.isPlaying == true) mp?.stop()
            mp?.reset()
            mp?.release()
            mp = null
        } catch (e: Exception) {

        }
    }
    @JvmStatic
    fun showVoiceCorrect(context: Context?) {
        context ?: return
        try {
            release()
            mp = getMediaPlayer(context, R.raw.success)
            mp?.start()
            // Releasing on completion frees the native player without any action from the caller.
            mp?.setOnCompletionListener { release() }
        } catch (e: Exception) {

        }
    }
    @JvmStatic
    fun showVoiceError(context: Context?) {
        context ?: return
        try {
            release()
            mp = getMediaPlayer(context, R.raw.scanerror)
            mp?.start()
            mp?.setOnCompletionListener { release() }
        } catch (e: Exception) {

        }
    }
}
