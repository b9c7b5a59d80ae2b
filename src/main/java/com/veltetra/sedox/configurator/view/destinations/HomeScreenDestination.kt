/*
 * Makes the home screen an argument-free navigation destination on a fixed route.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.view.home.HomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object HomeScreenDestination : DirectionDestination {
    
    override val route = "home_screen"
    /**
     * With no argument placeholders, the base route is the same as the full route.
     */
    override val baseRoute = route

    operator fun invoke(): Direction = this
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(
            
        )
    }
}
