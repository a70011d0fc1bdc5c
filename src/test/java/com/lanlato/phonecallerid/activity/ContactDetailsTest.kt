package com.lanlato.phonecallerid.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.host.DeviceContacts
import com.lanlato.phonecallerid.host.DeviceContacts.Companion.add
import com.lanlato.phonecallerid.model.UserRecording
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A contact's details; add a contact and edit one. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var contacts: DeviceContacts
    private var bob = 0L

    @Before
    fun deviceWithContacts() {
        CommonUtils.getDataBaseObject().clearAllTables()
        contacts = DeviceContacts.install()
        bob = contacts.add("Bob Brown", "+14155550102")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    private fun details(id: Long = bob, name: String = "Bob Brown", number: String = "+14155550102") =
        Robolectric.buildActivity(EditContactActivity::class.java, Intent(app, EditContactActivity::class.java)
            .putExtra("fromcontacts", "1").putExtra("contactId", id.toString()).putExtra("headerName", name)
            .putExtra("contactNumber", number)).setup().get()

    private fun device(column: String, mimetype: String): List<String> = app.contentResolver.query(ContactsContract.Data.CONTENT_URI,
        arrayOf(column), "mimetype = ?", arrayOf(mimetype), null)!!.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun detailsShowShareMessageBlockRecordingsAndDelete() {
        CommonUtils.getDataBaseObject().getRecording().insertData(UserRecording().apply { record_num = "+14155550102"; record_uri = "/sdcard/rec.m4a" })
        val screen = details()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bob Brown", screen.findViewById<TextView>(R.id.txtContactName).text)
        assertEquals("+14155550102", screen.findViewById<TextView>(R.id.txtContactNumber).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.recyclerView).visibility)

        screen.findViewById<View>(R.id.llCallHistoryShare).performClick()
        assertEquals("text/x-vcard", shadowOf(app).nextStartedActivity.type)
        screen.findViewById<View>(R.id.llCallHistoryMessage).performClick()
        assertEquals("smsto:%2B14155550102", shadowOf(app).nextStartedActivity.dataString)

        screen.findViewById<View>(R.id.img_block).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+14155550102"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llBlockedNumber).visibility)
        screen.findViewById<View>(R.id.img_block).performClick()
        val again = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Unblock", again.menu.getItem(0).title.toString())
        shadowOf(again).onMenuItemClickListener.onMenuItemClick(again.menu.getItem(0))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        assertFalse(DatabaseHelper(app).CheckIsDataAlreadyInDBorNot("+14155550102"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llBlockedNumber).visibility)

        screen.findViewById<View>(R.id.llCallHistoryDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        assertEquals(emptyList<String>(), device("data1", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE))
        assertEquals("Bob Brown", CommonUtils.getDataBaseObject().deletedDataBase().getDeletedContacts().single().headerName)
        assertTrue(screen.isFinishing)

        // a contact with no number row opens too
        val fay = details(contacts.add("Fay Fox"), "Fay Fox", "")
        assertEquals("Fay Fox", fay.findViewById<TextView>(R.id.txtContactName).text)
    }

    @Test
    fun addNewContactThenEditItsNameAndEmailAfterThePermissionIsGranted() {
        val add = Robolectric.buildActivity(AddContactActivity::class.java, Intent(app, AddContactActivity::class.java).putExtra("new", "1")).setup().get()
        add.findViewById<EditText>(R.id.etUserName).setText("Dana Diaz")
        add.findViewById<EditText>(R.id.etUserNumber).setText("+14155550177")
        add.findViewById<EditText>(R.id.etUser_email).setText("dana@home.example")
        add.findViewById<View>(R.id.btn_save_profile).performClick()
        assertEquals(listOf("Bob Brown", "Dana Diaz"), device("display_name", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE))
        assertEquals(listOf("dana@home.example"), device("data1", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE))
        assertEquals(EditContactActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // another contact shares Dana's number; editing Dana's number leaves theirs alone
        contacts.add("Carl Cole", "+14155550177")

        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val edit = Robolectric.buildActivity(AddContactActivity::class.java, Intent(app, AddContactActivity::class.java)
            .putExtra("updatecontact", "1").putExtra("contactname", "Dana Diaz").putExtra("contactnumber", "+14155550177")
            .putExtra("contactemail", "Not Available").putExtra("hasPhoto", false)).setup().get()
        edit.findViewById<EditText>(R.id.etUserName).setText("Dana Ortiz")
        edit.findViewById<EditText>(R.id.etUserNumber).setText("+14155550178")
        edit.findViewById<EditText>(R.id.etUser_email).setText("dana@example.com")
        edit.findViewById<View>(R.id.btn_save_profile).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        edit.onRequestPermissionsResult(30, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("Bob Brown", "Dana Ortiz", "Carl Cole"), device("display_name", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE))
        assertEquals(listOf("+14155550102", "+14155550178", "+14155550177"), device("data1", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE))
        assertEquals(listOf("dana@example.com"), device("data1", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE))
    }
}
