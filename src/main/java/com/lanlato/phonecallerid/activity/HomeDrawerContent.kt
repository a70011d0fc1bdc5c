/*
 * Builds the home screen as a Material scaffold whose top bar, drawer, bottom navigation and
 * content share one navigation controller, scaffold state and coroutine scope, all remembered
 * across recompositions. The bottom navigation and the drawer both receive the same NavController,
 * and AppNavHostMain renders its destinations inside the scaffold's inner padding. The top bar
 * gets the scaffold state and the scope, so it can act on the drawer from a coroutine.
 */
package com.lanlato.phonecallerid.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.lanlato.phonecallerid.navigation.AppNavHostMain

@Composable
fun HomeDrawerContent(activity: HomeDrawerActivity) {
    val isBottomNavVisible = remember { mutableStateOf(true) }
    // Passed on as the state object itself rather than its value, so the bottom navigation can
    // both read and replace the selected tab.
    val currentScreen = remember { mutableStateOf<Screen>(Screen.Home) }
    // The drawer receives only the current value of this state.
    val currentDrawerScreen = remember { mutableStateOf<DrawerScreens>(DrawerScreens.Home) }
    val navController = rememberNavController()
    val scaffoldState = rememberScaffoldState(drawerState = rememberDrawerState(DrawerValue.Closed))
    val coroutineScope = rememberCoroutineScope()
    // With the flag false the bottom bar only gets alpha 0, so it still takes its height in the
    // layout.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { HomeDrawerTopBar(coroutineScope, scaffoldState, activity) },
        bottomBar = {
            Surface(
                modifier = Modifier
                    .alpha(if (isBottomNavVisible.value) 1f else 0f)
                    .fillMaxWidth()
                    .background(Color.White),
                elevation = 8.dp,
            ) {
                HomeDrawerBottomNav(currentScreen, navController)
            }

        },
        drawerContent = {
            activity.DrawerView(
                selectDrawer = currentDrawerScreen.value,
                navController = navController,
                scaffoldState = scaffoldState,
                coroutineScope = coroutineScope,
                isBottomNavVisible = isBottomNavVisible.value,
                shareContract = shareContract
            )
        },
        content = { innerPadding ->
            AppNavHostMain(navController, innerPadding)
        })
}
