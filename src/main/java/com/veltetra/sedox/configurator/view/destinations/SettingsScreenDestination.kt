/*
 * Declares the settings destination, which takes no navigation arguments, uses the same string for
 * its route and base route, and renders SettingsScreen when shown.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.view.settings.SettingsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SettingsScreenDestination : DirectionDestination {
    override val baseRoute = "settings_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SettingsScreen()
    }
    /**
     * Calling the object returns the object itself as the Direction to navigate to.
     */
    operator fun invoke(): Direction{
        return this
    }
}
