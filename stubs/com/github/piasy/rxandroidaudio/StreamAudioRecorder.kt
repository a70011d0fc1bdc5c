// Replacement for RxAndroidAudio's StreamAudioRecorder (not served here): reads 16-bit mono PCM at
// 44100 Hz from AudioRecord on a thread of its own and hands each buffer to the callback. Called
// members only.
package com.github.piasy.rxandroidaudio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.atomic.AtomicBoolean

class StreamAudioRecorder private constructor() {
    interface AudioDataCallback {
        fun onAudioData(data: ByteArray, size: Int)
        fun onError()
    }

    private val recording = AtomicBoolean(false)

    /** False when a recording is already running. */
    @SuppressLint("MissingPermission")
    fun start(callback: AudioDataCallback): Boolean {
        if (!recording.compareAndSet(false, true)) return false
        Thread {
            val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            var record: AudioRecord? = null
            try {
                record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, maxOf(size, 2048))
                record.startRecording()
                val buffer = ByteArray(maxOf(size, 2048))
                while (recording.get()) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read < 0) throw IllegalStateException("AudioRecord.read: $read")
                    if (read > 0) callback.onAudioData(buffer, read)
                }
            } catch (e: Exception) {
                recording.set(false)
                callback.onError()
            } finally {
                record?.release()
            }
        }.start()
        return true
    }

    fun stop() {
        recording.set(false)
    }

    companion object {
        const val SAMPLE_RATE = 44100
        private val instance = StreamAudioRecorder()

        @JvmStatic
        fun getInstance() = instance
    }
}
