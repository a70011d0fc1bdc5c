package com.lanlato.phonecallerid.recording.helper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.telephony.TelephonyManager
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.model.UserRecording
import com.lanlato.phonecallerid.recording.CallRecord
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Follows the phone's call state for CallRecord: a ringing call is reported to
 * onIncomingCallReceived; picking up starts recording the call to its file, and hanging up stops
 * it and saves the recording with its number, date, time and length.
 */
open class CallRecordReceiver(private val callRecord: CallRecord) : BroadcastReceiver() {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var number: String? = null
    private var started: Date? = null

    override fun onReceive(context: Context, intent: Intent) {
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)?.let { number = it }
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> onIncomingCallReceived(context, number, Date())
            TelephonyManager.EXTRA_STATE_OFFHOOK -> startRecording(context)
            TelephonyManager.EXTRA_STATE_IDLE -> stopRecording()
        }
    }

    open fun onIncomingCallReceived(context: Context, number: String?, start: Date) {
        callRecord.log("incoming call from $number")
    }

    private fun startRecording(context: Context) {
        if (recorder != null) return
        val dir = File(context.getExternalFilesDir(null), callRecord.recordDirName).apply { mkdirs() }
        val seed = if (callRecord.showSeed) "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) else ""
        val output = File(dir, "${callRecord.recordFileName}$seed.m4a")
        recorder = MediaRecorder(context).apply {
            setAudioSource(callRecord.audioSource)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(output.absolutePath)
            prepare()
            start()
        }
        file = output
        started = Date()
        callRecord.log("recording to $output")
    }

    private fun stopRecording() {
        val active = recorder ?: return
        active.stop()
        active.release()
        recorder = null
        val start = started ?: Date()
        val seconds = (System.currentTimeMillis() - start.time) / 1000
        CommonUtils.getDataBaseObject().getRecording().insertData(
            UserRecording(
                record_num = number,
                record_uri = file?.absolutePath,
                record_time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(start),
                record_date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(start),
                record_timer = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            )
        )
        callRecord.log("saved $file")
    }
}
