/*
 * Holds four navigation destination contents as stored lambdas, so each is created once and shared
 * instead of being rebuilt. Each lambda receives the back stack entry but never reads it.
 */
package com.lanlato.phonecallerid.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lanlato.phonecallerid.fragment.SettingFragment
import unnamed.ContactsFragment

// Destination contents used by the navigation host.
internal object `ComposableSingletons$NavHostMainKt` {
    /**
     * Shows the contacts screen and ignores the entry's arguments.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ContactsFragment()
    }

    // Destination with no content.
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    }

    // Destination with no content.
    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    }

    /**
     * Shows the settings screen.
     */
    internal val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingFragment()
    }
}
