package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CallLog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.CallHistoryActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.adapter.CallLogsAdapter
import com.lanlato.phonecallerid.dialer.DialerMainActivity
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.host.DeviceCallLog
import com.lanlato.phonecallerid.host.DeviceCallLog.Companion.log
import com.lanlato.phonecallerid.host.DeviceContacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The call log tab; the call history of one number. */
@RunWith(RobolectricTestRunner::class)
class CallLogTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var calls: DeviceCallLog
    private lateinit var controller: ActivityController<DashboardActivity>
    private val home get() = controller.get()
    private val now = System.currentTimeMillis()
    private val day = 24 * 3600_000L

    @Before
    fun deviceWithCalls() {
        DeviceContacts.install()
        calls = DeviceCallLog.install()
        calls.log("+14155550101", now - 60_000, 65, CallLog.Calls.OUTGOING_TYPE, "Alice Adams")
        calls.log("+14155550101", now - 120_000, 30, CallLog.Calls.INCOMING_TYPE, "Alice Adams")
        calls.log("+923001234567", now - 180_000, 0, CallLog.Calls.MISSED_TYPE)
        calls.log("+14155550102", now - day, 12, CallLog.Calls.INCOMING_TYPE, "Bob Brown")
    }

    private fun openCallsTab(vararg granted: String) {
        shadowOf(app).grantPermissions(*granted)
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.id_call
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun list() = home.findViewById<RecyclerView>(R.id.recyclerView)

    /** Each row shown, as its day header (if any) and name, once the log has loaded. */
    private fun rows(expected: Int? = null): List<String> {
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (((list().adapter?.itemCount ?: 0) == 0 || expected != null && list().adapter!!.itemCount != expected) &&
            System.currentTimeMillis() < end)
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 4000)
        return (0 until list().childCount).map { i ->
            val row = list().getChildAt(i)
            listOfNotNull(row.findViewById<TextView>(R.id.headerTitleTextview)?.text, row.findViewById<TextView>(R.id.textViewName).text).joinToString(" ")
        }
    }

    private fun row(index: Int): View = list().getChildAt(index)

    @Test
    fun callLogListsOneRowPerNumberAndDayAndItsActionsWork() {
        openCallsTab(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        assertEquals(listOf("Today Alice Adams", "+923001234567", "Yesterday Bob Brown"), rows())

        row(0).findViewById<View>(R.id.rrMainLayout).performClick()
        rows()
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.rrMainExpanded).visibility)
        row(0).findViewById<View>(R.id.imgCopyNumber).performClick()
        assertEquals("+14155550101", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        row(0).findViewById<View>(R.id.imgHistory).performClick()
        val history = shadowOf(app).nextStartedActivity
        assertEquals(CallHistoryActivity::class.java.name, history.component!!.className)
        assertEquals("+14155550101", history.getStringExtra("number"))

        row(1).findViewById<View>(R.id.imgBlock1).performClick()
        assertTrue(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+923001234567"))
        row(2).findViewById<View>(R.id.imgDelete).performClick()
        assertEquals(listOf("Today Alice Adams", "+923001234567"), rows(2))
        assertEquals(3, app.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null)!!.use { it.count })

        home.findViewById<View>(R.id.imgDialer).performClick()
        assertEquals(DialerMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchWidensAgainAfterANarrowerQuery() {
        openCallsTab(Manifest.permission.READ_CALL_LOG)
        rows()
        val filter = (list().adapter as CallLogsAdapter).filter
        filter.filter("Alice")
        assertEquals(listOf("Today Alice Adams"), rows(1))
        filter.filter("+1415")
        assertEquals(listOf("Today Alice Adams", "Yesterday Bob Brown"), rows(2))
    }

    @Test
    fun withoutPermissionItIsAskedForAndAnEmptyLogSaysSo() {
        app.contentResolver.delete(CallLog.Calls.CONTENT_URI, null, null)
        openCallsTab()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rrEmply).visibility)
        home.findViewById<View>(R.id.btn_contact_permission).performClick()
        val names = arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        fun answer(result: Int) = shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result, result)))
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rrEmply).visibility)

        home.findViewById<View>(R.id.btn_contact_permission).performClick()
        shadowOf(app).grantPermissions(*names)
        answer(PackageManager.PERMISSION_GRANTED)
        rows()
        assertEquals(View.GONE, home.findViewById<View>(R.id.rrEmply).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.call_empty_txt).visibility)
    }

    @Test
    fun historyOfOneNumberCallsCopiesBlocksAndDeletesItsCalls() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(CallHistoryActivity::class.java, Intent(app, CallHistoryActivity::class.java)
            .putExtra("number", "+14155550101").putExtra("name", "Alice Adams")).setup().get()
        val calls = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, calls.adapter!!.itemCount)
        assertEquals("Alice Adams", screen.findViewById<TextView>(R.id.textViewName).text)

        fun menu(title: String) {
            screen.findViewById<View>(R.id.imaThreeDote).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val items = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
            val at = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).title == title }
            items.performItemClick(items.adapter.getView(at, null, items), at, items.adapter.getItemId(at))
        }
        menu("Copy number")
        assertEquals("+14155550101", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        menu("Edit before call")
        assertEquals("+14155550101", shadowOf(app).nextStartedActivity.getStringExtra("intentExtra"))
        menu("Block")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+14155550101"))

        screen.findViewById<View>(R.id.llCallHistoryDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        assertEquals(2, app.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null)!!.use { it.count })
        assertTrue(screen.isFinishing)
    }
}
