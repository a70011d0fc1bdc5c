package com.lanlato.phonecallerid.recording

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.EditContactActivity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.callingmanager.CallManager
import com.lanlato.phonecallerid.host.DeviceContacts
import com.lanlato.phonecallerid.host.DeviceContacts.Companion.add
import com.lanlato.phonecallerid.recording.ui.CallRecording
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A call recorded through MyRecorder, saved, listed under the contact and played; the CallRecording screen. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var bob = 0L

    @Before
    fun phone() {
        CommonUtils.getDataBaseObject().clearAllTables()
        bob = DeviceContacts.install().add("Bob Brown", "+14155550102")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // the microphone: 16-bit mono PCM at 44100 Hz, as fast as it is spoken
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size * 1000L / 88200 + 1)
                audioData.fill(7, offset, offset + size)
                return size
            }
        })
    }

    /** The recordings saved for a number, once saving has finished. */
    private fun saved(number: String, atLeast: Int = 1): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var uris: List<String>
        do {
            Thread.sleep(50)
            uris = CommonUtils.getDataBaseObject().openHelper.readableDatabase
                .query("SELECT record_uri FROM UserRecording WHERE record_num = ?", arrayOf(number))
                .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        } while ((uris.size < atLeast || uris.any { !File(it).exists() || File(it).length() <= 44 }) && System.currentTimeMillis() < end)
        return uris
    }

    @Test
    fun recordedCallIsSavedAsWaveListedForItsContactAndPlays() {
        CallManager.startRecorder(app, "+14155550102")
        Thread.sleep(300)
        CallManager.stopRecorder()
        val file = File(saved("+14155550102").single())
        val header = ByteBuffer.wrap(file.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(44100, header.getInt(24))
        assertEquals(88200, header.getInt(28))
        assertEquals(file.length() - 44, header.getInt(40).toLong())

        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        val details = Robolectric.buildActivity(EditContactActivity::class.java, Intent(app, EditContactActivity::class.java)
            .putExtra("fromcontacts", "1").putExtra("contactId", bob.toString()).putExtra("headerName", "Bob Brown")
            .putExtra("contactNumber", "+14155550102")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val recordings = details.findViewById<RecyclerView>(R.id.recyclerView)
        recordings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recordings.layout(0, 0, 1080, 400)
        recordings.getChildAt(0).findViewById<View>(R.id.recordingImage_View).performClick()
        assertEquals(DataSource.toDataSource(file.absolutePath), player!!.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
    }

    @Test
    fun callRecordingScreenRecordsEachCallFromPickUpToHangUp() {
        val screen = Robolectric.buildActivity(CallRecording::class.java).setup().get()
        screen.findViewById<View>(R.id.iv_record).performClick()
        fun phoneState(state: String) = app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+14155550101"))
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
        val uri = CommonUtils.getDataBaseObject().openHelper.readableDatabase
            .query("SELECT record_uri FROM UserRecording WHERE record_num = ?", arrayOf("+14155550101")).use { it.moveToFirst(); it.getString(0) }
        assertTrue(uri, uri.matches(Regex(".*/recording_\\d{8}_\\d{6}\\.m4a")))
    }
}
