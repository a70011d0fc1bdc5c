package com.lanlato.phonecallerid

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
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
import java.io.File
import java.time.Duration

/**
 * The start, with Robolectric as the host: starts the manifest's launcher activity, lets the clock run
 * and follows each activity that the app starts, saving a screenshot of every screen it reaches as
 * target/screenshots/<n>-<Activity>.png. The person's taps come from -Dlaunch.taps (texts shown on buttons
 * or tabs, "→" for the onboarding arrow; by default a first run: Get Started, three pages, Set As Default);
 * the host grants the dialer role when the app asks for it and has a contacts provider and a call log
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
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            while (true) {
                // up to 15 s of the app's own time: timers run, and the first activity it starts is followed
                intent = null
                for (second in 1..15) {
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
                if (intent != null || taps.isEmpty() || !tap(activity, taps.first())) break
                taps.removeFirst()
            }
        }
    }

    /** A Compose node with the text, else a view showing it (its text or description), clicked where it takes clicks. */
    private fun tap(activity: Activity, label: String): Boolean {
        val nodes = if (label == "→") compose.onAllNodes(hasClickAction()) else compose.onAllNodesWithText(label)
        if (nodes.fetchSemanticsNodes().isNotEmpty()) {
            (if (label == "→") nodes.onLast() else nodes.onFirst()).performClick()
            return true
        }
        val view = views(activity.window.decorView).firstOrNull { it.isShown &&
            ((it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label) } ?: return false
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: return false
        return true
    }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
