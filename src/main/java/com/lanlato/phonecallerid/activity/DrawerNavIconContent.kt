/*
 * Draws the drawer button as a 32 dp menu icon inside an IconButton. A click opens the scaffold's
 * drawer from a coroutine launched on the given scope.
 */
package com.lanlato.phonecallerid.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlato.phonecallerid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DrawerNavIconContent(
    private val coroutineScope: CoroutineScope, private val scaffoldState: ScaffoldState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = {
            coroutineScope.launch {
                // open() suspends while the drawer animates, so it has to run in a launched
                // coroutine rather than directly in the click handler.
                scaffoldState.drawerState.open()
            }
        }) {
            Icon(
                modifier = Modifier
                    .size(32.dp),
                painter = painterResource(id = R.drawable.drawermenu_new),
                contentDescription = "Drawer"
            )
        }
    }
}
