package com.lanlato.phonecallerid.host

import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.InCallService
import android.telecom.ParcelableCall
import android.telecom.Phone
import com.android.internal.telecom.IInCallAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.lang.reflect.Proxy

/**
 * The host's part: the phone's telecom system, which Robolectric does not run. It hands calls to the app's
 * InCallService (onCallAdded / onCallRemoved) and carries out what the app asks of them through the in-call
 * adapter: answer, reject, disconnect, hold, unhold, conference, mute, audio route.
 */
class Telecom(private val service: InCallService) {
    private val calls = linkedMapOf<String, Call>()
    private val parcels = mutableMapOf<String, ParcelableCall.ParcelableCallBuilder>()
    private var next = 0
    var muted = false
    var audioRoute = 0

    private val adapter = InCallAdapter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
        val id = args?.firstOrNull() as? String
        when (method.name) {
            "answerCall" -> state(id!!, Call.STATE_ACTIVE)
            "rejectCall", "rejectCallWithReason", "disconnectCall" -> end(id!!)
            "holdCall" -> state(id!!, Call.STATE_HOLDING)
            "unholdCall" -> state(id!!, Call.STATE_ACTIVE)
            "conference" -> conference(id!!, args[1] as String)
            "mute" -> muted = args[0] as Boolean
            "setAudioRoute" -> audioRoute = args[0] as Int
        }
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as IInCallAdapter)

    private val pkg = service.packageName
    private val phone: Phone = ReflectionHelpers.callConstructor(Phone::class.java,
        from(InCallAdapter::class.java, adapter), from(String::class.java, pkg), from(Int::class.javaPrimitiveType, 35))
        .also { ReflectionHelpers.setField(service, "mPhone", it) }

    /** Someone calls this phone. */
    fun ring(number: String) = add(number, Call.STATE_RINGING)

    /** The app placed a call: telecom dials it. */
    fun dial(number: String) = add(number, Call.STATE_DIALING)

    /** The other side picks up. */
    fun pickUp(call: Call) = state(id(call), Call.STATE_ACTIVE)

    /** The other side hangs up. */
    fun hangUp(call: Call) = end(id(call))

    private fun id(call: Call) = calls.entries.first { it.value === call }.key

    private fun add(number: String, state: Int): Call {
        val id = "call${++next}"
        val call = ReflectionHelpers.callConstructor(Call::class.java, from(Phone::class.java, phone), from(String::class.java, id),
            from(InCallAdapter::class.java, adapter), from(String::class.java, pkg), from(Int::class.javaPrimitiveType, 35))
        calls[id] = call
        ReflectionHelpers.getField<MutableMap<String, Call>>(phone, "mCallByTelecomCallId")[id] = call
        parcels[id] = ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
            .setHandle(Uri.fromParts("tel", number, null)).setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
            .setCapabilities(Call.Details.CAPABILITY_HOLD or Call.Details.CAPABILITY_SUPPORT_HOLD or Call.Details.CAPABILITY_MUTE or
                Call.Details.CAPABILITY_MERGE_CONFERENCE)
        update(id)
        service.onCallAdded(call)
        shadowOf(Looper.getMainLooper()).idle()
        return call
    }

    private fun update(id: String) {
        ReflectionHelpers.callInstanceMethod<Any>(calls[id], "internalUpdate",
            from(ParcelableCall::class.java, parcels[id]!!.createParcelableCall()), from(Map::class.java, calls))
    }

    private fun state(id: String, state: Int) {
        parcels[id]!!.setState(state)
        update(id)
    }

    private fun end(id: String) {
        state(id, Call.STATE_DISCONNECTED)
        calls.remove(id)?.let { service.onCallRemoved(it) }
    }

    /** Both calls join a conference, which telecom hands to the app as a call of its own. */
    private fun conference(id: String, other: String) {
        val conference = add("", Call.STATE_ACTIVE)
        val confId = id(conference)
        parcels[confId]!!.setProperties(Call.Details.PROPERTY_CONFERENCE).setChildCallIds(listOf(id, other))
        update(confId)
        for (child in listOf(id, other)) {
            parcels[child]!!.setParentCallId(confId).setState(Call.STATE_ACTIVE)
            update(child)
        }
    }
}
