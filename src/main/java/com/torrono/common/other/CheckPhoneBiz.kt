/*
 * Starts and stops a looping vibration and an alarm-usage ringtone through one shared instance.
 * startFindPhone sets the vibrating flag, starts a repeating waveform and plays the ringtone.
 * stopFindPhone clears the flag, cancels the vibrator, then stops and drops the ringtone. The flag
 * turns a second start, or a stop with no start before it, into a no-op.
 */
package com.torrono.common.other

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.torrono.common.base.BaseApplication
import com.torrono.common.log.LogUtils

/**
 * Find the phone, asked for by the watch: the phone rings its ringtone and vibrates until the
 * watch (or the app) stops it.
 */
class CheckPhoneBiz private constructor() {
    private var ringtone: Ringtone? = null
    private var vibrating = false

    companion object {
        private const val TAG = "CheckPhoneBiz"
        /**
         * Timings in ms: wait 0, vibrate 800, pause 600. Repeat index 0 loops the whole 1400 ms
         * cycle until the vibration is cancelled.
         */
        private val PATTERN = longArrayOf(0, 800, 600)
        private val INSTANCE = CheckPhoneBiz()

        @JvmStatic
        fun getInstance(): CheckPhoneBiz = INSTANCE
    }

    fun startFindPhone() {
        if (vibrating) return
        val context = BaseApplication.getContext()
        // The flag is set before the vibrator and ringtone are touched, so a failing ringtone
        // still leaves the vibration stoppable and blocks a second start.
        vibrating = true
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(PATTERN, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(PATTERN, 0)
        }
        try {
            // With no ringtone set, the default alarm sound is used. Looping exists only from
            // Android P, so on earlier versions the sound plays once while the vibration keeps
            // going.
            val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            ringtone = RingtoneManager.getRingtone(context, uri)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isLooping = true
                audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
                play()
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "ringtone: " + e.message)
        }
    }

    fun stopFindPhone() {
        if (!vibrating) return
        vibrating = false
        (BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
        try {
            ringtone?.stop()
        } catch (e: Exception) {
            LogUtils.e(TAG, "ringtone: " + e.message)
        }
        ringtone = null
    }
}
