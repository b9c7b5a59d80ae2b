/*
 * Maps each bottom bar tab to the route string of a generated screen destination, so navigation
 * code can match the current route against a closed set of tabs.
 */
package com.veltetra.sedox.configurator.navigation.destination

import com.veltetra.sedox.configurator.view.destinations.FavoriteVehiclesScreenDestination
import com.veltetra.sedox.configurator.view.destinations.HomeScreenDestination
import com.veltetra.sedox.configurator.view.destinations.NewsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SettingsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SupportScreenDestination

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive, and each data object
 * gets its route from its destination when the object is first initialized.
 */
sealed class BottomBarDestination(val route: String) {
    data object HomeScreen : BottomBarDestination(HomeScreenDestination.route)
    data object FavoriteScreen : BottomBarDestination(FavoriteVehiclesScreenDestination.route)
    data object NewsScreen : BottomBarDestination(NewsListScreenDestination.route)
    data object SupportScreen : BottomBarDestination(SupportScreenDestination.route)
    data object SettingsScreen : BottomBarDestination(SettingsScreenDestination.route)
}
