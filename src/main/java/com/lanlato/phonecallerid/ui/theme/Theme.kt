/*
 * Wraps Compose content in MaterialTheme, choosing a colour scheme from the dark-mode flag and the
 * OS version, and applies the project Typography. While composing in a real Activity, it also sets
 * the window's status bar colour to the scheme's primary.
 */
package com.lanlato.phonecallerid.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Only primary is overridden; every other colour role keeps the Material 3 default.
 */
private val DarkColorScheme = darkColorScheme(primary = primary)

private val LightColorScheme = lightColorScheme(
    primary = primary
)

@Composable
fun PhoneCallerIDTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Example: on API 31 (Android 12, S) or later with dynamicColor true, the scheme comes from
    // the system's dynamic colours. On API 30, or with dynamicColor false, it falls back to the
    // fixed dark or light scheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // Layout previews run in edit mode without a real Activity window, so the window changes are
    // skipped there.
    if (!view.isInEditMode) {
        SideEffect {
            // The cast requires the view's context to be the Activity itself; any other context
            // type throws ClassCastException.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
