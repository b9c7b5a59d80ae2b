/*
 * Makes the favorite vehicles screen an argument-free navigation destination whose content is that
 * screen.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.view.favorite_vehicles.FavoriteVehiclesScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object FavoriteVehiclesScreenDestination : DirectionDestination {
    
    override val route = "favorite_vehicles_screen"
    override val baseRoute = route

    /**
     * Calling the object yields itself as the Direction, since the fixed route needs no arguments
     * filled in.
     */
    operator fun invoke(): Direction = this
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        FavoriteVehiclesScreen(
            
        )
    }
}
