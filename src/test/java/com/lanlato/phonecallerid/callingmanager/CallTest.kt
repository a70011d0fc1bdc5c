package com.lanlato.phonecallerid.callingmanager

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.LookupTestServer
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.dialer.DialerMainActivity
import com.lanlato.phonecallerid.host.DeviceContacts
import com.lanlato.phonecallerid.host.DeviceContacts.Companion.add
import com.lanlato.phonecallerid.host.Telecom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager
import java.time.Duration

/** The in-call screen driven by the app's InCallService; placing a call with SIM choice; the dialer. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var telecom: Telecom

    @Before
    fun phone() {
        ShadowChoreographer.setPaused(true) // the screen's ring animations loop for as long as it is open
        LookupTestServer.start()
        DeviceContacts.install().add("Alice Adams", "+14155550101")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        CallListHelper.callList.clear()
        telecom = Telecom(Robolectric.setupService(CallService::class.java))
    }

    private fun screen(): CallMainActivity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CallMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 3_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) } while (System.currentTimeMillis() < end &&
            !shadowOf(Looper.getMainLooper()).isIdle)
    }

    private fun swipe(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200f + dx / 2, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200f + dx, 50f, 0))
        idle()
    }

    private fun name(screen: CallMainActivity) = screen.findViewById<TextView>(R.id.textDisplayName).text.toString()

    /** The name once the lookup API has answered (its answer comes on another thread). */
    private fun lookedUpName(screen: CallMainActivity): String {
        val end = System.currentTimeMillis() + 5_000
        while (name(screen).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        return name(screen)
    }

    @Test
    fun incomingCallAnsweredHeldMutedOnSpeakerAndHungUp() {
        val call = telecom.ring("+14155550101")
        val screen = screen()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rrIncomingLayout).visibility)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
        swipe(screen.findViewById(R.id.txtDestination), 400f)
        assertEquals(Call.STATE_ACTIVE, call.details.state)
        idle()
        assertEquals("Alice Adams", name(screen))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mergeCallBtn).visibility)

        screen.findViewById<View>(R.id.holdBtn).performClick()
        assertEquals(Call.STATE_HOLDING, call.details.state)
        screen.findViewById<View>(R.id.holdBtn).performClick()
        assertEquals(Call.STATE_ACTIVE, call.details.state)
        screen.findViewById<View>(R.id.muteBtn).performClick()
        assertTrue(telecom.muted)
        screen.findViewById<View>(R.id.speakerBtn).performClick()
        assertEquals(CallAudioState.ROUTE_SPEAKER, telecom.audioRoute)
        screen.findViewById<View>(R.id.keyPadBtn).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.drKeyGrid1).visibility)
        screen.findViewById<View>(R.id.drKeyFive).performClick()
        assertEquals("5", screen.findViewById<EditText>(R.id.drPhoneNumber).text.toString())
        screen.findViewById<View>(R.id.addCallBtn).performClick()
        assertEquals(DialerMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        screen.findViewById<View>(R.id.buttonHangup).performClick()
        assertEquals(0, CallListHelper.callList.size)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rejectedUnknownCallerIsLookedUpAndTwoCallsMerge() {
        val stranger = telecom.ring("+923001234567")
        val screen = screen()
        assertEquals("Ayesha Khan", lookedUpName(screen))
        swipe(screen.findViewById(R.id.txtDestination), -400f)
        assertEquals(0, CallListHelper.callList.size)
        assertEquals(Call.STATE_DISCONNECTED, stranger.details.state)

        val first = telecom.dial("+14155550199")
        val again = screen()
        telecom.pickUp(first)
        idle()
        // no contact, and the lookup finds nobody: the number shows and no name is made up
        assertEquals("", name(again))
        assertEquals("+14155550199", again.findViewById<TextView>(R.id.textMobileNumber).text.toString())
        val second = telecom.dial("+14155550101")
        val both = screen()
        telecom.pickUp(second)
        idle()
        assertEquals(View.VISIBLE, both.findViewById<View>(R.id.mergeCallBtn).visibility)
        both.findViewById<View>(R.id.mergeCallBtn).performClick()
        idle()
        assertEquals(first.parent, second.parent)
        assertTrue(first.parent!!.details.hasProperty(Call.Details.PROPERTY_CONFERENCE))
    }

    private fun sim(slot: Int, carrier: String) = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
        .setId(slot + 1).setSimSlotIndex(slot).setCarrierName(carrier).buildSubscriptionInfo()

    private fun twoSims() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(sim(0, "Carrier A"), sim(1, "Carrier B"))
    }

    @Test
    fun addCallWithTwoSimsGoesBackToTheCallOnceItIsPlaced() {
        twoSims()
        val ongoing = telecom.dial("+14155550101")
        val screen = screen()
        telecom.pickUp(ongoing)
        screen.findViewById<View>(R.id.addCallBtn).performClick()
        val dialer = Robolectric.buildActivity(DialerMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        dialer.get().findViewById<EditText>(R.id.drPhoneNumber).setText("4155550199")
        dialer.get().findViewById<View>(R.id.drKeyCall).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(dialer.get().isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSim1).performClick()
        assertEquals("tel:4155550199", shadowOf(app.getSystemService(TelecomManager::class.java)).lastOutgoingCall.address.toString())
        // telecom hands the new call to the app, whose call screen covers the dialer
        telecom.dial("4155550199")
        dialer.pause().stop()
        assertTrue(dialer.get().isFinishing)
    }

    @Test
    fun callWithSimChoiceFromTheDialer() {
        twoSims()

        val dialer = Robolectric.buildActivity(DialerMainActivity::class.java, Intent(Intent.ACTION_DIAL).setData(android.net.Uri.parse("tel:"))).setup().get()
        "4155550".forEach { digit -> dialer.findViewById<View>(mapOf('4' to R.id.drKeyFour, '1' to R.id.drKeyOne, '5' to R.id.drKeyFive,
            '0' to R.id.drKeyZero).getValue(digit)).performClick() }
        assertEquals("4155550", dialer.findViewById<EditText>(R.id.drPhoneNumber).text.toString())
        val matches = dialer.findViewById<RecyclerView>(R.id.drDialerContactList)
        matches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        matches.layout(0, 0, 1080, 1000)
        assertEquals(1, matches.childCount)
        assertEquals("Alice Adams", matches.getChildAt(0).findViewById<TextView>(R.id.drContactName).text.toString())
        dialer.findViewById<View>(R.id.drKeyCall).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSim2).performClick()
        val placed = shadowOf(app.getSystemService(TelecomManager::class.java)).lastOutgoingCall
        assertEquals("tel:4155550", placed.address.toString())

        // one SIM without service: the call goes out on the other one
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(sim(0, "No Service"), sim(1, "Carrier B"))
        val accounts = shadowOf(app.getSystemService(TelecomManager::class.java))
        SimSelectionDialog(dialer).makeCall("+14155550101")
        assertEquals("tel:%2B14155550101", accounts.lastOutgoingCall.address.toString())
    }
}
