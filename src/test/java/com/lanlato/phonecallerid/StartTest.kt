package com.lanlato.phonecallerid

import android.app.Activity
import android.app.Application
import android.app.role.RoleManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.DefaultDialerActivity
import com.lanlato.phonecallerid.activity.MainActivity
import com.lanlato.phonecallerid.activity.SplashActivity
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The start, from the launcher to the dialer prompt or the home screen; the privacy page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val PRIVACY_URL = "https://www.google.com"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Test
    fun firstRunGoesThroughOnboardingToTheDialerPrompt() {
        val main = startFromLauncher()
        compose.onNodeWithText("Get Started").performClick()
        idle(4)
        compose.onNodeWithText("Skip").assertExists()
        repeat(3) { compose.onAllNodes(hasClickAction()).onLast().performClick(); compose.waitForIdle() }
        assertEquals(DefaultDialerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, SharePreferenceHelper().getSharedPreferenceInt(main, "isOnBoardingShown", 0))
    }

    @Test
    fun laterRunWithNoAppOpenAdOpensHomeOrDialerPrompt() {
        SharePreferenceHelper().setSharedPreferenceInt(app, "isOnBoardingShown", 1)
        // isSecondTime unset: no app-open ad is asked for, the route goes on at once
        startFromLauncher()
        compose.onNodeWithText("Get Started").performClick()
        idle(4)
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the dialer role exists and is not held: the AdMob stand-in has no ad, then the prompt opens
        app.getSharedPreferences("AppOpenPref", Context.MODE_PRIVATE).edit().putBoolean("isSecondTime", true).commit()
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        startFromLauncher()
        compose.onNodeWithText("Get Started").performClick()
        idle(6)
        assertEquals(DefaultDialerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // consent is known by now: Get Started routes once
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun privacyPolicyShowsFromGetStartedAndAsItsOwnScreen() {
        val main = startFromLauncher()
        compose.onNodeWithText("Privacy Policy").performClick()
        idle(2)
        assertEquals(PRIVACY_URL, shadowOf(webView(main.window.decorView)).lastLoadedUrl)

        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        compose.onNodeWithText(page.getString(R.string.privacy_Policy)).assertExists()
        assertEquals(PRIVACY_URL, shadowOf(webView(page.window.decorView)).lastLoadedUrl)
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }

    private fun startFromLauncher(): Activity {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(4)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { started += it }.get()
        compose.mainClock.advanceTimeBy(8000)
        compose.waitForIdle()
        return main
    }

    private fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }
}
