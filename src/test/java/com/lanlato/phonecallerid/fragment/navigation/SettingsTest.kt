package com.lanlato.phonecallerid.fragment.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.CallScreenActivity
import com.lanlato.phonecallerid.activity.ContactBackupActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.PremiumActivity
import com.lanlato.phonecallerid.ads.AdsManagerAdMob
import com.lanlato.phonecallerid.applocker.ForgetPasscodeActivity
import com.lanlato.phonecallerid.applocker.LockerMainActivity
import com.lanlato.phonecallerid.applocker.SetAppLockActivity
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.them.ThemePreviewActivity
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Settings tab, app lock, themes, premium, ads for a paying user. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun unpaid() {
        Constants.isSubscribed = false
    }

    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.id_settings
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        for ((row, screen) in listOf(R.id.applock_layout to SetAppLockActivity::class.java, R.id.premiumCard to PremiumActivity::class.java,
                R.id.pp_layout to PrivacyPolicyActivity::class.java, R.id.backup_layout to ContactBackupActivity::class.java)) {
            home.findViewById<View>(row).performClick()
            assertEquals(screen.name, started())
        }
        home.findViewById<View>(R.id.lang_layout).performClick()
        assertTrue(ShadowToast.shownToastCount() > 0)
        home.findViewById<View>(R.id.theme_layout).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_login))
        SharePreferenceHelper().setSharedPreferenceString(app, "user_email", "ann@gmail.com")
        home.findViewById<View>(R.id.theme_layout).performClick()
        assertEquals(ThemesActivity::class.java.name, started())
    }

    private fun typePin(locker: Activity, pin: String) {
        val keys = mapOf('0' to R.id.btn_Zero, '1' to R.id.btn_One, '2' to R.id.btn_Two, '3' to R.id.btn_Three, '4' to R.id.btn_Four,
            '5' to R.id.btn_Five, '6' to R.id.btn_Six, '7' to R.id.btn_Seven, '8' to R.id.btn_Eight, '9' to R.id.btn_Nine)
        pin.forEach { locker.findViewById<View>(keys.getValue(it)).performClick() }
    }

    private fun locker(intent: Intent?): LockerMainActivity = Robolectric.buildActivity(LockerMainActivity::class.java, intent).setup().get()

    @Test
    fun appLockSetUnlockChangeAndDisable() {
        val settings = Robolectric.buildActivity(SetAppLockActivity::class.java).setup().get()
        settings.findViewById<SwitchCompat>(R.id.sw_applock).performClick()
        val setup = locker(shadowOf(app).nextStartedActivity)
        typePin(setup, "1234"); typePin(setup, "1234")
        assertEquals("1", prefs.getString("islogin", ""))

        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val unlock = locker(shadowOf(app).nextStartedActivity)
        typePin(unlock, "9999")
        assertEquals("Passcode don’t match, Set again", ShadowToast.getTextOfLatestToast())
        typePin(unlock, "1234")
        assertTrue(unlock.isFinishing)

        settings.findViewById<View>(R.id.llChangePass).performClick()
        val old = locker(shadowOf(app).nextStartedActivity)
        typePin(old, "1234")
        val fresh = locker(shadowOf(app).nextStartedActivity)
        typePin(fresh, "5678"); typePin(fresh, "5678")
        assertEquals("5678", prefs.getString("entered_password", ""))

        settings.findViewById<SwitchCompat>(R.id.sw_applock).performClick()
        assertEquals("1", prefs.getString("islogin", ""))
        val disable = locker(shadowOf(app).nextStartedActivity)
        typePin(disable, "5678")
        assertEquals("0", prefs.getString("islogin", ""))
        home.isFinishing

        settings.findViewById<View>(R.id.llForgetPass).performClick()
        assertEquals(ForgetPasscodeActivity::class.java.name, started())
    }

    @Test
    fun themeIsListedDownloadedPreviewedAndApplied() {
        SharePreferenceHelper().setSharedPreferenceString(app, "user_email", "ann@gmail.com")
        val s3 = File(app.filesDir, "s3/phonecallerid/public/theme")
        File(s3, "thumbs").mkdirs()
        val image = File("src/main/res/drawable/new_story_two.png").readBytes()
        File(s3, "thumbs/sea.png").writeBytes(image)
        File(s3, "sea.png").writeBytes(image)
        // no theme chosen yet: the default theme, no background image
        val before = Robolectric.buildActivity(CallScreenActivity::class.java).setup().get()
        assertTrue(before.window.decorView.background !is BitmapDrawable)

        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val list = themes.findViewById<RecyclerView>(R.id.theme_recycler)
        await { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).findViewById<View>(R.id.thumbnail).performClick()
        await { File(app.filesDir, "Themes/sea.png").exists() }
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).findViewById<View>(R.id.thumbnail).performClick()
        themes.findViewById<View>(R.id.btn_preview).performClick()
        val preview = Robolectric.buildActivity(ThemePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        preview.findViewById<View>(R.id.btn_save).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(File(app.filesDir, "Themes/sea.png").absolutePath, SharePreferenceHelper().getSharedPreferenceString(app, "selectedTheme", ""))
        val after = Robolectric.buildActivity(CallScreenActivity::class.java).setup().get()
        assertTrue(after.window.decorView.background is BitmapDrawable)

        themes.findViewById<View>(R.id.btn_cancel).performClick()
        Robolectric.buildActivity(CallScreenActivity::class.java).setup()
    }

    @Test
    fun premiumIsUnpaidHereAndAPayingUserSeesNoAds() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.btnContinueWithAds).visibility)
        premium.findViewById<View>(R.id.btnContinueSub).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val free = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(1, free.findViewById<ViewGroup>(R.id.bannerAdLayout).childCount)

        Constants.isSubscribed = true
        val paid = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(0, paid.findViewById<ViewGroup>(R.id.bannerAdLayout).childCount)
        app.getSharedPreferences("AppOpenPref", 0).edit().putBoolean("isSecondTime", true).commit()
        AdsManagerAdMob.loadAdMobSplashOpenApp(paid)
        assertEquals(DashboardActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
        var closed = false
        AdsManagerAdMob.showAdMobInterstitial(true, paid, object : AdsManagerAdMob.InterstitialAdListener {
            override fun onAdClosed() { closed = true }
        })
        assertTrue(closed)
        assertEquals(View.GONE, Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
            .findViewById<View>(R.id.btnContinueWithAds).visibility)
    }
}
