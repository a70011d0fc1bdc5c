package com.lanlato.phonecallerid.callingmanager

import android.content.Intent
import android.telecom.Call
import android.telecom.InCallService

/**
 * The app's in-call service, bound by the phone while the app is the default dialer. It keeps
 * CallListHelper and CallManager up to date, tells the call screen what happens through
 * broadcasts to this app (call_answered, call_hold, call_disconnecting, call_ended with sizeList,
 * the number of calls there were), and opens the call screen for each new call.
 */
class CallService : InCallService() {
    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            if (call !== CallListHelper.callList.lastOrNull()) return
            CallManager.HP_CALL_STATE = state
            when (state) {
                Call.STATE_ACTIVE -> broadcast(Intent("call_answered"))
                Call.STATE_HOLDING -> broadcast(Intent("call_hold"))
                Call.STATE_DISCONNECTING -> broadcast(Intent("call_disconnecting"))
            }
        }
    }

    private fun broadcast(intent: Intent) = sendBroadcast(intent.setPackage(packageName))

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.inCallService = this
        CallListHelper.callList.add(call)
        CallManager.NUMBER_OF_CALLS = CallListHelper.callList.size
        CallManager.HP_CALL_STATE = call.state
        call.registerCallback(callback)
        startActivity(Intent(this, CallMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callback)
        broadcast(Intent("call_ended").putExtra("sizeList", CallListHelper.callList.size))
        CallListHelper.callList.remove(call)
        CallManager.NUMBER_OF_CALLS = CallListHelper.callList.size
        CallManager.HP_CALL_STATE = CallListHelper.callList.lastOrNull()?.state ?: Call.STATE_DISCONNECTED
    }
}
