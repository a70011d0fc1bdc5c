package com.lanlato.phonecallerid.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.lanlato.phonecallerid.activity.DrawerScreens

/**
 * The Compose home's screens, one per drawer screen, starting on Contacts.
 */
@Composable
fun AppNavHostMain(navController: NavHostController, innerPadding: PaddingValues) {
    NavHost(navController, startDestination = DrawerScreens.Home.route, modifier = Modifier.padding(innerPadding)) {
        composable(DrawerScreens.Home.route, content = `ComposableSingletons$NavHostMainKt`.lambda_1)
        composable(DrawerScreens.Lookup.route, content = `ComposableSingletons$NavHostMainKt`.lambda_2)
        composable(DrawerScreens.CallLog.route, content = `ComposableSingletons$NavHostMainKt`.lambda_3)
        composable(DrawerScreens.Setting.route, content = `ComposableSingletons$NavHostMainKt`.lambda_4)
    }
}
