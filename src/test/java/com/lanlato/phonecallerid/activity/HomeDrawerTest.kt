package com.lanlato.phonecallerid.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.host.Person
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Share the app from the settings tab and the share screen; the Compose home with its drawer, the login screen. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun shareTargetOnTheDevice() {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.target"; name = "Share" } })
    }

    private fun shared(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains("details?id=${app.packageName}"))
    }

    @Test
    fun shareTheAppFromTheSettingsTabAndTheShareScreen() {
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.id_settings
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.share_layout).performClick()
        shared(shadowOf(app).nextStartedActivity)

        val screen = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        shared(shadowOf(screen).nextStartedActivityForResult.intent)
    }

    @Test
    fun composeHomeShowsItsFirstScreenAndDrawer() {
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java).setup().get()
        compose.onNodeWithText("Phone Caller ID").assertExists()
        compose.onNodeWithText("Call Log").assertExists()
        compose.onNodeWithContentDescription("Drawer").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Privacy Policy").assertExists()
        compose.onNodeWithText("Share").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        compose.waitForIdle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun loginScreenChecksTheNumberAndStartsFacebookSignIn() {
        SharePreferenceHelper().setSharedPreferenceString(app, "fromWhere", "fromContactBackupActivity")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.txtSendMsg).performClick()
        assertEquals("require phone number", login.findViewById<EditText>(R.id.etPhoneNumber).error)
        login.findViewById<View>(R.id.imgMeta).performClick()
        // signed in from the backup screen, the person goes back to it
        assertEquals(FacebookActivity::class.java.name, Person.answer(login, Activity.RESULT_OK,
            Intent().putExtra("email", "cy@example.com").putExtra("displayName", "Cy Ng")).component!!.className)
        assertEquals(ContactBackupActivity::class.java.name, Person.nextScreen()!!.component!!.className)
    }
}
