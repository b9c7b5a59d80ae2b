/*
 * Declares the support destination: a navigation target with no arguments whose route equals its
 * base route and whose content is SupportScreen.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.view.support.SupportScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SupportScreenDestination : DirectionDestination {
    override val baseRoute = "support_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SupportScreen()
    }
    /**
     * Invoking the object yields the object itself as the Direction handed to navigation calls.
     */
    operator fun invoke():Direction{
        return this
    }
}
