package com.lanlato.phonecallerid.callingmanager

import android.content.Context
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.lanlato.phonecallerid.utils.MyRecorder

/**
 * The state of the calls as the in-call service reports it (the newest call's state, how many
 * calls there are, the service itself) and what the call screen asks of them.
 */
object CallManager {
    var HP_CALL_STATE = Call.STATE_NEW
    var NUMBER_OF_CALLS = 0
    lateinit var inCallService: InCallService
    private var recorder: MyRecorder? = null

    fun answerCall(call: Call) = call.answer(VideoProfile.STATE_AUDIO_ONLY)

    /** A ringing call is rejected, any other one disconnected. */
    fun hangUpCall(call: Call) {
        if (call.state == Call.STATE_RINGING) call.reject(false, null) else call.disconnect()
    }

    fun holdCall(call: Call) = call.hold()

    fun unholdCall(call: Call) = call.unhold()

    fun muteCall(isMuted: Boolean) = inCallService.setMuted(isMuted)

    fun speakerCall(isSpeakerOn: Boolean) =
        inCallService.setAudioRoute(if (isSpeakerOn) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_EARPIECE)

    /** Records the call with the number's recording file named after it and the call's state. */
    fun startRecorder(context: Context, number: String) {
        recorder = MyRecorder(context, number, HP_CALL_STATE).also { it.startRecord() }
    }

    fun stopRecorder() {
        recorder?.stopRecord()
        recorder = null
    }
}
