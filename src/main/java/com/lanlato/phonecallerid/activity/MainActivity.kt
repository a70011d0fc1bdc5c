/*
 * Entry activity that stores itself in a static reference, turns off night mode, shows the app's
 * navigation host inside PhoneCallerIDTheme and then runs the subscription check.
 */
package com.lanlato.phonecallerid.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.lanlato.phonecallerid.navigation.AppNavHost
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.utils.SubscriptionClass

class MainActivity : ComponentActivity() {


    companion object {
        /**
         * Set in onCreate and replaced by each new instance; reading it before any MainActivity
         * has been created throws.
         */
        lateinit var activity: MainActivity
    }

    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this
        // Turns night mode off app-wide, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContent {
            PhoneCallerIDTheme {
                // rememberNavController returns the same controller across recompositions, so the
                // field keeps pointing at the one AppNavHost uses.
                navController = rememberNavController()
                AppNavHost(navController = navController)
            }
        }

        SubscriptionClass.checkIfUserIsSubscribed(this)


    }


    @Composable
    @Preview(showBackground = true)
    fun PreviewMainActivityScreen() {
        PhoneCallerIDTheme {
            navController = rememberNavController()
            AppNavHost(navController = navController)
        }
    }
}
