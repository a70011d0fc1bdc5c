/*
 * Screen that shows the call-recording layout and builds a CallRecord with logging, fixed file and
 * directory names, the VOICE_RECOGNITION audio source and seed display turned on. A tap on the
 * record icon starts that CallRecord's call receiver.
 */
package com.lanlato.phonecallerid.recording.ui

import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanlato.phonecallerid.databinding.CallRecordingBinding
import com.lanlato.phonecallerid.recording.CallRecord

class CallRecording : AppCompatActivity() {
    private var recording: ImageView? = null
    private lateinit var callRecord: CallRecord
    private lateinit var binding: CallRecordingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding = CallRecordingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callRecord = CallRecord.Builder(this)
            .setLogEnable(true)
            .setRecordFileName("recording")
            .setRecordDirName("truecaller")
            .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
            .setShowSeed(true)
            .build()
        // The listener is attached only after build(), so the lateinit callRecord is always set
        // before a tap can reach startCallRecordClick.
        binding.ivRecord.setOnClickListener {
            startCallRecordClick()
        }
        binding.ivChangeSIM.setOnClickListener {

        }


    }

    private fun startCallRecordClick() {
        Log.d("startttt","StartCallRecordClick")

        callRecord.startCallReceiver()
    }
}
