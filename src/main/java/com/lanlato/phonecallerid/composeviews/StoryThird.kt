/*
 * StoryThird shows exactly what StoryFirst shows, under the same theme wrapper. BottomShadow draws
 * a thin full-width strip that fades from translucent black to transparent, acting as a shadow
 * cast downward.
 */
package com.lanlato.phonecallerid.composeviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

@Composable
fun StoryThird(navController: NavHostController){
    PhoneCallerIDTheme {
        StoryFirst(navController = navController)
    }
}

@Composable
fun BottomShadow(alpha: Float = 0.10f, height: Dp = 8.dp) {
    // With the defaults, the strip is 8 dp tall. It starts as black at alpha 0.10 along its top
    // edge and fades evenly to fully transparent at its bottom edge.
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha), Color.Transparent))
            )
    )
}
