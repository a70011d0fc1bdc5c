package com.lanlato.phonecallerid.activity

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home screen with its drawer, the lookup tab and the exit dialog; the privacy page from the drawer. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun homeShowsLookupTabDrawerRowsAndExitDialog() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Number LookUp").assertExists()
        assertEquals(R.id.id_lookup, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)

        activity.findViewById<View>(R.id.imgNavigationIcon).performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.my_drawer)
        frames(drawer)
        assertTrue(drawer.isOpen)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logout).visibility)
        activity.findViewById<View>(R.id.privacy_policy).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // a share target on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.target"; name = "Share" } })
        activity.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        activity.findViewById<View>(R.id.feedback).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.rate_us).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)

        frames(drawer)
        assertFalse(drawer.isOpen)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for (tab in listOf(R.id.id_lookup, R.id.id_call)) {
            tabs.selectedItemId = R.id.id_settings
            shadowOf(Looper.getMainLooper()).idle()
            tabs.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainTopLayout).visibility)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.exit_app_header), dialog.findViewById<TextView>(R.id.txtSblog).text)
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(activity.isFinishing)
    }

    // the host draws no frames here: run the drawer's slide frame by frame
    private fun frames(drawer: DrawerLayout) =
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll() }
}
