package com.veltetra.sedox.configurator.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.view.common.Toolbar

/**
 * Kept in an object so this lambda is created once and the same instance is reused across
 * recompositions.
 */
object SettingsBaseViewComposables {
    // Toolbar shown at the top of the settings screen
    internal val settingsTopBar: @Composable () -> Unit = {
        Toolbar.Regular(stringResource(R.string.title_settings))
    }
}
