package com.lanlato.phonecallerid.activity

import android.app.Activity
import android.app.Application
import android.app.role.RoleManager
import android.os.Looper
import android.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowDialog

/** The dialer-role prompt. */
@RunWith(RobolectricTestRunner::class)
class DefaultDialerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun dialerRoleExists() {
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
    }

    private fun askForTheRole(answer: Int): DefaultDialerActivity {
        val activity = Robolectric.buildActivity(DefaultDialerActivity::class.java).setup().get()
        compose.onNodeWithText("Set As Default").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        shadowOf(activity).receiveResult(request.intent, answer, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun grantedRoleOpensTheHome() {
        val activity = askForTheRole(Activity.RESULT_OK)
        assertEquals(1, SharePreferenceHelper().getSharedPreferenceInt(app, "isDialer", 0))
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedRoleShowsTheManualDialogAndCancelCloses() {
        val activity = askForTheRole(Activity.RESULT_CANCELED)
        assertEquals(0, SharePreferenceHelper().getSharedPreferenceInt(app, "isDialer", 1))
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        compose.onNodeWithText("Cancel").performClick()
        assertTrue(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }
}
