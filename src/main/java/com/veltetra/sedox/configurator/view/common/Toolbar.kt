/*
 * Wraps the Material 3 TopAppBar in two forms that share one colour set: white title text and
 * white action icons on the app's primary colour. Regular passes its actions lambda straight
 * through and defaults to none; Arrow adds an IconButton that calls onBack.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.veltetra.sedox.configurator.ui.theme.colorPrimary

/**
 * The app's top bars: a title with optional actions, or a title with a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
object Toolbar {
    @Composable
    fun Regular(title: String, actions: @Composable RowScope.() -> Unit = {}) {
        TopAppBar(
            title = { Text(text = title, color = Color.White) },
            actions = actions,
            colors = colors()
        )
    }

    @Composable
    fun Arrow(title: String, onBack: () -> Unit) {
        TopAppBar(
            title = { Text(text = title, color = Color.White) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
            },
            colors = colors()
        )
    }

    /**
     * It is composable because topAppBarColors reads theme values; both bars call it, so their
     * colours stay the same.
     */
    @Composable
    private fun colors() = TopAppBarDefaults.topAppBarColors(
        containerColor = colorPrimary,
        actionIconContentColor = Color.White
    )
}
