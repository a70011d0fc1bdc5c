package com.lanlato.phonecallerid.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.NumberActivity
import com.lanlato.phonecallerid.activity.OtpScreenActivity
import com.lanlato.phonecallerid.commonhelper.Pinview
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** What the person trying the app does in the tests: answers pickers and signs in with a phone number. */
object Person {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Lets the app (main looper and the stand-ins' threads) run until it starts a screen, or null after [wait] ms. */
    fun nextScreen(wait: Long = 10_000): Intent? {
        val end = System.currentTimeMillis() + wait
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The screen the activity started for a result answers it (a picker, an account chooser). */
    fun answer(screen: Activity, resultCode: Int, data: Intent): Intent {
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(app).clearNextStartedActivities()
        shadowOf(screen).receiveResult(request, resultCode, data)
        return request
    }

    fun numberScreen(): NumberActivity {
        val screen = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.layout_countryPicker).performClick()
        answer(screen, Activity.RESULT_OK, Intent().putExtra("countryCode", "+1").putExtra("countryName", "United States").putExtra("countryFlag", "us"))
        return screen
    }

    /** NumberActivity -> OtpScreenActivity with the code the stand-in logged (or another, from [code]); the screen the app opens next. */
    fun phoneSignIn(number: String, wait: Long = 10_000, code: (String) -> String = { it }): Intent? {
        val screen = numberScreen()
        screen.findViewById<EditText>(R.id.edNumber).setText(number)
        screen.findViewById<View>(R.id.btn_send_sms).performClick()
        val otp = Robolectric.buildActivity(OtpScreenActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg.takeLast(6)
        otp.findViewById<Pinview>(R.id.otp_pinview).value = code(sent)
        otp.findViewById<View>(R.id.btn_submit).performClick()
        return nextScreen(wait)
    }
}
