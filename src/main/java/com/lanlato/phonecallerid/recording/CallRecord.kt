package com.lanlato.phonecallerid.recording

import android.content.Context
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.util.Log
import com.lanlato.phonecallerid.recording.ui.MyCallRecordReceiver

/**
 * Records phone calls while its receiver listens: each call, from pick-up to hang-up, becomes a
 * file <externalFilesDir>/<recordDirName>/<recordFileName>[_<time>].m4a from the audio source.
 */
class CallRecord private constructor(
    val context: Context,
    val recordFileName: String,
    val recordDirName: String,
    val audioSource: Int,
    val showSeed: Boolean,
    private val logEnable: Boolean
) {
    private var receiver: MyCallRecordReceiver? = null

    internal fun log(message: String) {
        if (logEnable) Log.d("CallRecord", message)
    }

    /** Starts listening to the phone's call state (once). */
    fun startCallReceiver() {
        if (receiver != null) return
        receiver = MyCallRecordReceiver(this).also {
            context.registerReceiver(it, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        }
        log("listening to calls")
    }

    class Builder(private val context: Context) {
        private var recordFileName = "record"
        private var recordDirName = "CallRecord"
        private var audioSource = 0
        private var showSeed = true
        private var logEnable = false

        fun setLogEnable(enable: Boolean) = apply { logEnable = enable }
        fun setRecordFileName(name: String) = apply { recordFileName = name }
        fun setRecordDirName(name: String) = apply { recordDirName = name }
        fun setAudioSource(source: Int) = apply { audioSource = source }
        fun setShowSeed(show: Boolean) = apply { showSeed = show }

        fun build() = CallRecord(context.applicationContext, recordFileName, recordDirName, audioSource, showSeed, logEnable)
    }
}
