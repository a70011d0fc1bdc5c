/*
 * Builds the drawer's lazy list with one row per string in items. Each row is drawn by the
 * activity's UserProfileRow, with that string as both title and category. The navigation
 * controller, scaffold state, scope and bottom-bar flag are passed unchanged to every row.
 */
package com.lanlato.phonecallerid.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class DrawerLazyColumnContent(
    private val items: List<String>,
    private val activity: HomeDrawerActivity,
    private val navController: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val coroutineScope: CoroutineScope,
    private val isBottomNavVisible: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Because no key is given, rows are identified by position, and ContentTypeDefault gives
        // every row the null content type.
        lazyColumn.items(
            items.size,
            null,
            { index -> ContentTypeDefault(items[index]) },
            { index ->
                val item = items[index]
                activity.UserProfileRow(
                    title = item,
                    category = item,
                    navController = navController,
                    scaffoldState = scaffoldState,
                    coroutineScope = coroutineScope,
                    isBottomNavVisible = isBottomNavVisible
                )
            },
        )
    }
}
