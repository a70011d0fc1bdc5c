package com.lanlato.phonecallerid.fragment.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.LookupTestServer
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.CountryPicker
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.MapBoxLocatorActivity
import com.lanlato.phonecallerid.db.ApplicationDatabase
import com.lanlato.phonecallerid.utils.AppUtils
import com.lanlato.phonecallerid.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The lookup tab against the replacement server; the number locator from its answer. */
@RunWith(RobolectricTestRunner::class)
class LookUpFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var home: DashboardActivity

    @Before
    fun openLookupTab() {
        LookupTestServer.start()
        home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickCountry(name: String, code: String, flag: String) {
        home.findViewById<View>(R.id.layout_countryPicker).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(CountryPicker::class.java.name, request.intent.component!!.className)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("countryCode", code).putExtra("countryName", name).putExtra("countryFlag", flag))
    }

    private fun search(number: String) {
        home.findViewById<EditText>(R.id.edNumber).setText(number)
        compose.onNodeWithText("Search").performClick()
    }

    private fun awaitDialog(): android.app.Dialog {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialogTitle) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun knownNumberShowsItsRecordAndOpensTheLocator() {
        pickCountry("Pakistan", "+92", "pk")
        assertEquals("Pakistan (+92)", home.findViewById<TextView>(R.id.edCountryName).text)
        search("3001234567")
        val dialog = awaitDialog()
        assertEquals("Ayesha Khan", dialog.findViewById<TextView>(R.id.lookupName).text)
        assertEquals("ayesha.khan@example.pk", dialog.findViewById<TextView>(R.id.lookupEmail).text)
        assertEquals("Pakistan", dialog.findViewById<TextView>(R.id.lookupCountry).text)

        dialog.findViewById<View>(R.id.country_card).performClick()
        val locatorIntent = shadowOf(app).nextStartedActivity
        assertEquals(MapBoxLocatorActivity::class.java.name, locatorIntent.component!!.className)
        val locator = Robolectric.buildActivity(MapBoxLocatorActivity::class.java, locatorIntent).setup().get()
        assertEquals("+923001234567", locator.findViewById<TextView>(R.id.txtNum).text.toString())
        assertEquals("Pakistan", locator.findViewById<TextView>(R.id.locationTv).text.toString())
        assertEquals(AppUtils.getSimNetworkName("Pakistan", "3001234567"), locator.findViewById<TextView>(R.id.txtNetwork).text.toString())
        val end = System.currentTimeMillis() + 5_000
        val dao = ApplicationDatabase.getDBInstance(app).UsersDao()
        while (dao.getAll().isNullOrEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals("+923001234567", dao.getAll()!!.single().uNumber)
    }

    @Test
    fun emptyNumberAsksForOneAndUnknownNumberIsNotFound() {
        pickCountry("United States", "+1", "us")
        search("")
        assertEquals(app.getString(R.string.require_phone_no), home.findViewById<EditText>(R.id.edNumber).error)
        assertNull(ShadowDialog.getLatestDialog())

        search("2025550199")
        val dialog = awaitDialog()
        assertEquals(app.getString(R.string.no_contact_found), dialog.findViewById<TextView>(R.id.dialogTitle).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.not_found).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.personDetail).visibility)
    }

    @Test
    fun carriersAndMapCentresAcrossCountries() {
        assertEquals("Swisscom", AppUtils.getSimNetworkName("Switzerland", "791234567"))
        assertTrue(AppUtils.getSimNetworkName("Tanzania", "754123456").startsWith("Vodacom"))
        assertEquals("Unknown", AppUtils.getSimNetworkName("Thailand", "812345678"))
        assertEquals("EE", AppUtils.getNetworkProvider("+447400123456"))
        assertEquals("Kcell GSM", AppUtils.getNetworkProvider("+77011234567"))
        // the marker's centre lies inside each country
        for ((country, lat, long) in listOf(Triple("Poland", 49.0..55.0, 14.0..24.2), Triple("Spain", 36.0..43.8, -9.3..3.3),
                Triple("Armenia", 38.8..41.3, 43.4..46.7), Triple("Georgia", 41.0..43.6, 40.0..46.8))) {
            Robolectric.buildActivity(MapBoxLocatorActivity::class.java, Intent(app, MapBoxLocatorActivity::class.java)
                .putExtra("countryNumber", "123").putExtra("countryName", country).putExtra("countryCode", "+0")).setup()
            assertTrue(country, Constants.lat in lat && Constants.long in long)
        }
    }
}
