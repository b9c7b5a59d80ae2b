/*
 * Wraps content in MaterialTheme with one fixed color scheme and the shared Typography, and after
 * each composition it sets the host window's status bar color and icon appearance.
 */
package com.veltetra.sedox.configurator.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFFC30F0F),
    secondary = PurpleGrey40,
    tertiary = Pink40,
    background = Color(0xFF1A1A1A),
    surface = Color(0xFF1A1A1A)

)

@Composable
fun AndroidAppTemplateTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = LightColorScheme

    val view = LocalView.current
    // Preview tooling runs in edit mode, where the view's context is not an Activity, so the
    // window code is skipped there.
    if (!view.isInEditMode) {
        SideEffect {
            // Requires the view's context to be an Activity, because any other context makes this
            // cast throw.
            val window = (view.context as Activity).window
            window.statusBarColor = Color(0xFF9E2413).toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
