/*
 * Makes the news list screen an argument-free navigation destination on a fixed route.
 */
package com.veltetra.sedox.configurator.view.destinations

import androidx.compose.runtime.Composable
import com.veltetra.sedox.configurator.view.news_list.NewsListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NewsListScreenDestination : DirectionDestination {
    
    override val route = "news_list_screen"
    override val baseRoute = route

    operator fun invoke(): Direction = this
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen gets no parameters, since this destination's navigation argument type is
        // Unit.
        NewsListScreen(
            
        )
    }
}
