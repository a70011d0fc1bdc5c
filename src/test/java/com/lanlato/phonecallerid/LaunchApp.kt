package com.lanlato.phonecallerid

import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lanlato.phonecallerid.host.DeviceCallLog
import com.lanlato.phonecallerid.host.DeviceContacts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start, with Robolectric as the host: starts the manifest's launcher activity, lets the clock run
 * and follows each activity that the app starts, saving a screenshot of every screen it reaches as
 * target/screenshots/<n>-<Activity>.png. The person's taps come from -Dlaunch.taps (texts shown on buttons
 * or tabs, "→" for the onboarding arrow; by default a first run: Get Started, three pages, Set As Default);
 * the host grants the dialer role and the permissions when the app asks for them and has a contacts provider and a call log
 * (host/DeviceContacts, host/DeviceCallLog, empty).
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        DeviceContacts.install()
        DeviceCallLog.install()
        val taps = ArrayDeque((System.getProperty("launch.taps") ?: "Get Started,→,→,→,Set As Default").split(','))
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .also { it.setClassName(app, app.packageManager.queryIntentActivities(it, 0).single().activityInfo.name) }
        var screen = 0
        while (intent != null && screen < 20) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            while (true) {
                // up to 15 s of the app's own time (and a little real time for its background threads): timers run,
                // and the first activity it starts is followed
                intent = null
                for (second in 1..15) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    compose.mainClock.advanceTimeBy(1000)
                    intent = shadowOf(app).nextStartedActivity
                    if (intent != null) break
                }
                save(activity, "${screen++}-${cls.simpleName}")
                if (intent?.action == "android.app.role.action.REQUEST_ROLE") {
                    shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
                    continue
                }
                if (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                    // the person allows what the app asks for, on the system's screen over the app's
                    val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                    shadowOf(app).grantPermissions(*names)
                    controller.pause()
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent(intent)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
                    controller.resume()
                    continue
                }
                if (intent != null || taps.isEmpty() || !tap(activity, taps.first())) break
                taps.removeFirst()
            }
        }
    }

    /** A Compose node with the text, else a view of the open dialog or screen showing it (its text or description), clicked where it takes clicks. */
    private fun tap(activity: Activity, label: String): Boolean {
        val nodes = if (label == "→") compose.onAllNodes(hasClickAction()) else compose.onAllNodesWithText(label)
        if (nodes.fetchSemanticsNodes().isNotEmpty()) {
            (if (label == "→") nodes.onLast() else nodes.onFirst()).performClick()
            return true
        }
        val dialog = dialogOf(activity)
        val view = views(dialog?.window?.decorView ?: activity.window.decorView).firstOrNull { it.isShown &&
            ((it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label) } ?: return false
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: return false
        return true
    }

    /** The dialog that the activity shows, if one is open. */
    private fun dialogOf(activity: Activity): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** The screen, with the dialog it shows (if any) drawn over it. */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        dialogOf(activity)?.window?.decorView?.let { dialog ->
            canvas.drawColor(0x66000000)
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
