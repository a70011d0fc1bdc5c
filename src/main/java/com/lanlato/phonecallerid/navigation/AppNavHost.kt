package com.lanlato.phonecallerid.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.lanlato.phonecallerid.composeviews.GetStarted_
import com.lanlato.phonecallerid.composeviews.PrivacyView
import com.lanlato.phonecallerid.composeviews.StoryFirst
import com.lanlato.phonecallerid.composeviews.StoryThird
import com.lanlato.phonecallerid.enum_.NavHostScreen

/**
 * MainActivity's screens: Get Started first, then the onboarding pager and the privacy page.
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = NavHostScreen.GetStarted.route) {
        composable(NavHostScreen.GetStarted.route) { GetStarted_(navController) }
        composable(NavHostScreen.StoryFirst.route) { StoryFirst(navController) }
        composable(NavHostScreen.StoryThird.route) { StoryThird(navController) }
        composable(NavHostScreen.PrivacyView.route) { PrivacyView(navController) }
    }
}
