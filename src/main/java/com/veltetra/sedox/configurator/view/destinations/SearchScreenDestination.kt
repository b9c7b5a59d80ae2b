/*
 * Makes the search screen an argument-free navigation destination on a fixed route; unlike the
 * other destinations here, it overrides the transition style.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.navigation.DefaultScreenTransition
import com.veltetra.sedox.configurator.view.search.SearchScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object SearchScreenDestination : DirectionDestination {
    
    override val route = "search_screen"
    override val baseRoute = route
    /**
     * Enter and exit animations for this screen come from DefaultScreenTransition instead of the
     * library default.
     */
    override val style: DestinationStyle = DefaultScreenTransition

    operator fun invoke(): Direction = this
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SearchScreen(
            
        )
    }
}
