package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.EditContactActivity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.host.DeviceContacts
import com.lanlato.phonecallerid.host.DeviceContacts.Companion.add
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The contacts tab over the device's contacts. */
@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var contacts: DeviceContacts
    private lateinit var controller: ActivityController<DashboardActivity>
    private val home get() = controller.get()

    @Before
    fun deviceWithContacts() {
        CommonUtils.getDataBaseObject().clearAllTables()
        contacts = DeviceContacts.install()
        contacts.add("Carol Clark", "+14155550104")
        contacts.add("Alice Adams", "+14155550101")
        contacts.add("Bob Brown", "+14155550102", "+14155550103")
    }

    private fun openContactsTab(vararg granted: String) {
        shadowOf(app).grantPermissions(*granted)
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.id_contacts
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows shown, once the list has loaded (headers and names). */
    private fun rows(expected: Int? = null): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.recContactRecycler)
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (((list.adapter?.itemCount ?: 0) == 0 || expected != null && list.adapter!!.itemCount != expected) &&
            System.currentTimeMillis() < end)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.cfHeaderText) ?: row.findViewById(R.id.drContactName)).text.toString()
        }
    }

    private fun row(name: String): View {
        val list = home.findViewById<RecyclerView>(R.id.recContactRecycler)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.drContactName)?.text == name }
    }

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun deviceNames(): List<String> =
        app.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf("display_name"), null, null, "display_name")!!
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun listShowsDeviceContactsUnderLetterHeadersAndSearches() {
        contacts.add("", "+14155550199")
        openContactsTab(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        assertEquals(listOf("", "A", "Alice Adams", "B", "Bob Brown", "C", "Carol Clark"), rows())

        home.findViewById<TextView>(R.id.edSearch).text = "bro"
        assertEquals(listOf("Bob Brown"), rows(1))
        home.findViewById<TextView>(R.id.edSearch).text = "0104"
        assertEquals(listOf("Carol Clark"), rows(1))
        home.findViewById<TextView>(R.id.edSearch).text = "nobody"
        rows(0)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.txtEmpty).visibility)

        // a second visit loads the same list once, and Room mirrors the device without copies
        controller.pause().resume()
        home.findViewById<TextView>(R.id.edSearch).text = ""
        assertEquals(7, rows(7).size)
        assertEquals(5, CommonUtils.getDataBaseObject().getContactDao().getAll_new().size)
    }

    @Test
    fun withoutPermissionTheEmptyStateAsksForItAndThenLists() {
        openContactsTab()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rrEmply).visibility)
        home.findViewById<View>(R.id.btn_contact_permission).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)))
        assertEquals(listOf("A", "Alice Adams", "B", "Bob Brown", "C", "Carol Clark"), rows())
        assertEquals(View.GONE, home.findViewById<View>(R.id.rrEmply).visibility)
    }

    @Test
    fun rowActionsOpenCopyBlockUnblockAndDelete() {
        openContactsTab(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        rows()
        row("Bob Brown").findViewById<View>(R.id.rrProfileView).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(EditContactActivity::class.java.name, details.component!!.className)
        assertEquals("+14155550102", details.getStringExtra("contactNumber"))

        row("Bob Brown").findViewById<View>(R.id.rrMainView).performClick()
        rows()
        row("Bob Brown").findViewById<View>(R.id.img_copy_number).performClick()
        assertEquals("+14155550102", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)

        row("Bob Brown").findViewById<View>(R.id.img_block).performClick()
        confirm()
        assertTrue(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+14155550102"))
        rows()
        row("Bob Brown").findViewById<View>(R.id.rrMainView).performClick()
        rows()
        assertEquals(View.VISIBLE, row("Bob Brown").findViewById<View>(R.id.mainBlockLayout).visibility)
        row("Bob Brown").findViewById<View>(R.id.img_block).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_unblock).performClick()
        assertFalse(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+14155550102"))

        row("Alice Adams").findViewById<View>(R.id.rrMainView).performClick()
        rows()
        row("Alice Adams").findViewById<View>(R.id.imgDelete).performClick()
        confirm()
        assertEquals(listOf("B", "Bob Brown", "C", "Carol Clark"), rows(4))
        assertEquals(listOf("Bob Brown", "Carol Clark"), deviceNames())
        assertEquals("Alice Adams", CommonUtils.getDataBaseObject().deletedDataBase().getDeletedContacts().single().headerName)
    }

    @Test
    fun longPressSelectsAllAndDeletesThem() {
        openContactsTab(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        rows()
        val list = home.findViewById<RecyclerView>(R.id.recContactRecycler)
        val target = row("Alice Adams")
        val y = target.top + target.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100f, y, 0))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.relSelectAll).visibility)

        home.findViewById<View>(R.id.rlSelectAll).performClick()
        assertEquals("3", home.findViewById<TextView>(R.id.txtSelectItemCount).text.toString())
        home.findViewById<View>(R.id.llDeleteButton).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (deviceNames().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), deviceNames())
        assertEquals(3, CommonUtils.getDataBaseObject().deletedDataBase().getDeletedContacts().size)
    }
}
