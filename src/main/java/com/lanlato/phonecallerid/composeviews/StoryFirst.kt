/*
 * Shows the first story screen by placing ViewPager on a full-size surface filled with the theme's
 * background color, inside the app theme. The navigation controller passes through unchanged, and
 * a preview draws the screen with a locally remembered controller.
 */
package com.lanlato.phonecallerid.composeviews

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

@Composable
fun StoryFirst(navController: NavHostController) {
    PhoneCallerIDTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // ViewPager gets the caller's controller, so any navigation it starts goes through the
            // same host.
            ViewPager(navController = navController)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewStoryFirst() {
    StoryFirst(navController = rememberNavController())
}
