package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.ContactBackupActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.NumberActivity
import com.lanlato.phonecallerid.activity.ProfileActivity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.host.DeviceContacts
import com.lanlato.phonecallerid.host.DeviceContacts.Companion.add
import com.lanlato.phonecallerid.host.Person
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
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
import java.io.File
import java.time.Duration

/** Backup of the device's contacts to S3; restore from it. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun deviceWithContacts() {
        CommonUtils.getDataBaseObject().clearAllTables()
        val contacts = DeviceContacts.install()
        contacts.add("Alice Adams", "+14155550101")
        contacts.add("Bob Brown", "+14155550102")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    /** The signed-in person's own backup, which only their identity reaches. */
    private fun backupFile(key: String) = File(app.filesDir, "s3/phonecallerid/private/${AWSMobileClient.getInstance().identityId}/$key/$key.vcf")

    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun contactsTab(): DashboardActivity {
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.id_contacts
        await { (home.findViewById<RecyclerView?>(R.id.recContactRecycler)?.adapter?.itemCount ?: 0) > 0 &&
            CommonUtils.getDataBaseObject().getContactDao().getAll_new().isNotEmpty() }
        return home
    }

    private fun deviceNames(): List<String> = app.contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
        arrayOf("display_name"), null, null, "display_name")!!.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private fun vcards(vararg names: String) = names.joinToString("") { "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:$it\r\nTEL:+1555${it.hashCode() % 10000}\r\nEND:VCARD\r\n" }

    @Test
    fun backupFromTheContactsTabAndTheDailySwitch() {
        Person.phoneSignIn("4155550190")
        val home = contactsTab()
        home.findViewById<View>(R.id.btn_backup).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        await { backupFile("+14155550190").exists() }
        assertTrue(backupFile("+14155550190").readText().contains("FN:Bob Brown"))

        // the profile reloads the contacts table and backs up each contact once
        backupFile("+14155550190").delete()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        await { profile.findViewById<TextView>(R.id.tvContactsTotal).text == "2" }
        profile.findViewById<View>(R.id.btn_backup).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        await { backupFile("+14155550190").exists() }
        assertEquals(2, Regex("BEGIN:VCARD").findAll(backupFile("+14155550190").readText()).count())

        backupFile("+14155550190").delete()
        val screen = Robolectric.buildActivity(ContactBackupActivity::class.java).setup().get()
        await { CommonUtils.getDataBaseObject().getContactDao().getAll_new().isNotEmpty() }
        screen.findViewById<View>(R.id.sw_applock).performClick()
        await { backupFile("+14155550190").exists() }
        assertEquals("1", SharePreferenceHelper().getSharedPreferenceString(app, "DAILYBACKUPENABLED", "0"))
    }

    @Test
    fun restoreAppliesEveryBatchOrOffersABackupWhenThereIsNone() {
        Person.phoneSignIn("4155550191")
        backupFile("+14155550191").apply { parentFile!!.mkdirs(); writeText(vcards("Cara", "Dan", "Eve")) }
        val home = contactsTab()
        home.findViewById<View>(R.id.btn_restore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        await { deviceNames().size == 5 }
        assertEquals(listOf("Alice Adams", "Bob Brown", "Cara", "Dan", "Eve"), deviceNames())

        backupFile("+14155550191").writeText(vcards(*Array(5000) { "P$it" }))
        home.findViewById<View>(R.id.btn_restore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        await { deviceNames().size == 5005 }
        assertEquals(5005, deviceNames().size)

        backupFile("+14155550191").delete()
        File(app.filesDir, "backup_contacts/backup_contacts.vcf").delete()
        home.findViewById<View>(R.id.btn_restore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        await { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtSblog)?.text == app.getString(R.string.no_contact_found) }
        assertEquals(app.getString(R.string.no_contact_found), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtSblog).text)
    }

    @Test
    fun aGuestIsSentToSignInAndTheBackupScreenLoadsOnGrant() {
        val home = contactsTab()
        home.findViewById<View>(R.id.btn_backup).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_backup).performClick()
        assertEquals(NumberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("fromContactList", SharePreferenceHelper().getSharedPreferenceString(app, "fromWhere", ""))

        CommonUtils.getDataBaseObject().clearAllTables()
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val screen = Robolectric.buildActivity(ContactBackupActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        screen.onRequestPermissionsResult(30, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), intArrayOf(0, 0))
        await { CommonUtils.getDataBaseObject().getContactDao().getAll_new().size == 2 }
        assertEquals(2, CommonUtils.getDataBaseObject().getContactDao().getAll_new().size)
        assertFalse(File(app.filesDir, "s3").exists())

        // the profile asks for the permission on opening; granting it starts no backup
        File(app.filesDir, "backup_contacts/backup_contacts.vcf").delete()
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        profile.onRequestPermissionsResult(30, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), intArrayOf(0, 0))
        assertFalse(File(app.filesDir, "backup_contacts/backup_contacts.vcf").exists())
    }
}
