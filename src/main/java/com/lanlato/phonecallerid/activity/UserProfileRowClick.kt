/*
 * Handles a tap on a drawer row. It starts closing the drawer and, 200 ms later, acts on the entry
 * equal to title. The first entry opens PrivacyPolicyActivity, the second shares shareContent
 * through a chooser, and the fourth replaces the current screen with settings.
 */
package com.lanlato.phonecallerid.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UserProfileRowClick(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val title: String,
    private val items: List<String>,
    private val activity: HomeDrawerActivity,
    private val navController: NavHostController,
    private val shareContent: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // close() suspends, so it runs on coroutineScope while the delayed action is queued at
        // once.
        coroutineScope.launch {
            scaffoldState.drawerState.close()
        }
        // Let the drawer close before acting on the chosen entry
        Handler(Looper.getMainLooper()).postDelayed({
            // Branches are matched in order by string equality; if title matches none, all four
            // indexes are read, so items needs at least four entries.
            when (title) {
                items[0] -> {
                    activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                }

                items[1] -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent.value)
                    val chooserIntent = Intent.createChooser(shareIntent, "Share via")
                    shareContract.launch(chooserIntent)
                }

                items[2] -> {
                }

                items[3] -> {
                    // Pops the current destination first, so Settings replaces it rather than
                    // stacking on top of it.
                    navController.navigateUp()
                    navController.navigate(DrawerScreens.Setting.route)
                }
            }
        }, 200L)
    }
}
