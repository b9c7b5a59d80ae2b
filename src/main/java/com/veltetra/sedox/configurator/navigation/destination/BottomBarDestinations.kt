/*
 * Holds the five bottom bar tabs as one list, whose order is the order callers get when they
 * iterate it.
 */
package com.veltetra.sedox.configurator.navigation.destination

object BottomBarDestinations {
    val subClasses = listOf(

        BottomBarDestination.HomeScreen,
        BottomBarDestination.FavoriteScreen,
        BottomBarDestination.NewsScreen,
        BottomBarDestination.SupportScreen,
        BottomBarDestination.SettingsScreen

    )
}
