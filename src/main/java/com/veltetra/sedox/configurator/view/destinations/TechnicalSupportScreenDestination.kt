/*
 * Declares the technical support destination, a navigation target with no arguments that renders
 * TechnicalSupportScreen and sets its own DestinationStyle.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.navigation.DefaultScreenTransition
import com.veltetra.sedox.configurator.view.technical_support.TechnicalSupportScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object TechnicalSupportScreenDestination : DirectionDestination {
    override val baseRoute = "technical_support_screen"

    /**
     * No arguments are added, so the route is just the base route.
     */
    override val route = baseRoute

    /**
     * Uses DefaultScreenTransition as this destination's style, which the settings and support
     * destinations do not set.
     */
    override val style: DestinationStyle = DefaultScreenTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TechnicalSupportScreen()
    }
    /**
     * The object returns itself as the Direction to navigate to.
     */
    operator fun invoke():Direction{
        return this
    }
}
