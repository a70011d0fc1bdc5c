package com.lanlato.phonecallerid.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.viewmodel.ContactsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose home's top bar: the app's name, and the icon that opens the drawer.
 */
@Composable
fun HomeDrawerTopBar(coroutineScope: CoroutineScope, scaffoldState: ScaffoldState, activity: HomeDrawerActivity) {
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        navigationIcon = { DrawerNavIconContent(coroutineScope, scaffoldState)() },
        backgroundColor = Color.White
    )
}

/**
 * The Compose home's bottom bar: one item per Screen, each opening the drawer screen of the same
 * name.
 */
@Composable
fun HomeDrawerBottomNav(currentScreen: MutableState<Screen>, navController: NavHostController) {
    BottomNavigation(backgroundColor = Color.White) {
        Screen.values().forEach { screen ->
            BottomNavigationItem(
                selected = currentScreen.value == screen,
                onClick = {
                    currentScreen.value = screen
                    navController.navigate(DrawerScreens.valueOf(screen.name).route) { launchSingleTop = true }
                },
                icon = { Icon(painterResource(screen.iconResourceId), screen.label, Modifier.size(24.dp)) },
                label = { Text(screen.label) },
                selectedContentColor = primary,
                unselectedContentColor = Color.Gray
            )
        }
    }
}

internal fun LazyListScope.drawerItems(
    items: List<String>,
    activity: HomeDrawerActivity,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
    isBottomNavVisible: Boolean
) = DrawerLazyColumnContent(items, activity, navController, scaffoldState, coroutineScope, isBottomNavVisible)(this)

internal fun onUserProfileRowClick(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    title: String,
    items: List<String>,
    activity: HomeDrawerActivity,
    navController: NavHostController,
    shareContent: MutableState<String>
) = UserProfileRowClick(coroutineScope, scaffoldState, title, items, activity, navController, shareContent)()

internal suspend fun CoroutineScope.loadContactsEffect(mViewModel: ContactsViewModel) = collectContactsState(mViewModel)

internal suspend fun CoroutineScope.onContactsPermissionGranted() = handlePermissionsResult()
