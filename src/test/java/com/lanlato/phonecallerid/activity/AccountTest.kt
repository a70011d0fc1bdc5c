package com.lanlato.phonecallerid.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.graphql.model.ModelQuery
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.NLUserTable
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.lanlato.phonecallerid.host.Person.answer
import com.lanlato.phonecallerid.host.Person.nextScreen
import com.lanlato.phonecallerid.host.Person.numberScreen
import com.lanlato.phonecallerid.host.Person.phoneSignIn
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Sign-in with phone + OTP, Google and Facebook; profile, edit profile, logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharePreferenceHelper()

    private fun record(id: String): NLUserTable? {
        var user: NLUserTable? = null
        val done = CountDownLatch(1)
        Amplify.API.query(ModelQuery.get(NLUserTable::class.java, id), { user = it.data; done.countDown() }, { done.countDown() })
        done.await()
        return user
    }

    @Test
    fun phoneSignInCreatesTheRecordThenFindsIt() {
        val empty = numberScreen()
        empty.findViewById<View>(R.id.btn_send_sms).performClick()
        assertEquals(app.getString(R.string.require_phone_no), empty.findViewById<EditText>(R.id.edNumber).error)

        assertNull(phoneSignIn("4155550123", 2_000) { sent -> if (sent == "000000") "111111" else "000000" })
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())

        assertEquals(ProfileActivity::class.java.name, phoneSignIn("4155550123") { it }!!.component!!.className)
        assertEquals("+14155550123", record("+14155550123")!!.id)
        assertEquals("+14155550123", prefs.getSharedPreferenceString(app, "user_email", "0"))

        prefs.setSharedPreferenceString(app, "user_email", "0")
        prefs.setSharedPreferenceString(app, "fromWhere", "fromContactList")
        val again = phoneSignIn("4155550123") { it }!!
        assertEquals(DashboardActivity::class.java.name, again.component!!.className)
        val home = Robolectric.buildActivity(DashboardActivity::class.java, again).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.id_contacts, home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals("+14155550123", prefs.getSharedPreferenceString(app, "user_email", "0"))
    }

    @Test
    fun googleAndFacebookSignInOrCancel() {
        val screen = numberScreen()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.btn_google).performClick()
        assertEquals(SignInHubActivity::class.java.name, answer(screen, Activity.RESULT_CANCELED, Intent()).component!!.className)
        assertNull(nextScreen(2_000))

        screen.findViewById<View>(R.id.btn_google).performClick()
        answer(screen, Activity.RESULT_OK, Intent().putExtra("email", "ann@gmail.com").putExtra("displayName", "Ann Lee").putExtra("idTokenRequested", true))
        assertEquals(ProfileActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals("Ann Lee", record("ann@gmail.com")!!.userName)

        val facebookScreen = numberScreen()
        facebookScreen.findViewById<View>(R.id.btn_facebook).performClick()
        answer(facebookScreen, Activity.RESULT_CANCELED, Intent())
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        facebookScreen.findViewById<View>(R.id.btn_facebook).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        answer(facebookScreen, Activity.RESULT_OK, Intent().putExtra("email", "bo@example.com").putExtra("displayName", "Bo Li"))
        assertEquals(ProfileActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals("Bo Li", record("bo@example.com")!!.userName)
        assertEquals("Bo Li", prefs.getSharedPreferenceString(app, "user_name", ""))
    }

    @Test
    fun profileEditProfileAndLogout() {
        assertNotEquals(null, phoneSignIn("4155550188") { it })
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("+14155550188", profile.findViewById<TextView>(R.id.txtUserEmail).text)
        profile.findViewById<View>(R.id.profileImg).performClick()
        assertEquals(ProfileViwerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.llEmail).visibility)
        val photo = File(app.cacheDir, "me.png").apply { writeBytes(File("src/main/res/drawable/ic_google.png").readBytes()) }
        edit.findViewById<View>(R.id.edit_profile).performClick()
        answer(edit, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals("", prefs.getSharedPreferenceString(app, "userPhoto", "0").orEmpty().filter { it == ':' })
        edit.findViewById<EditText>(R.id.etUserName).setText("Cy Park")
        edit.findViewById<View>(R.id.btnProfileSave).performClick()
        assertEquals(DashboardActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals("Cy Park", record("+14155550188")!!.userName)
        assertTrue(record("+14155550188")!!.profilePicture.isNotEmpty())

        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.logout).visibility)
        home.findViewById<View>(R.id.logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals("0", prefs.getSharedPreferenceString(app, "user_email", "0"))
        assertNotEquals(null, phoneSignIn("4155550188") { it })
    }
}
