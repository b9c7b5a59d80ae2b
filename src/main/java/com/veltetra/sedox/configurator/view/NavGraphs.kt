/*
 * Declares the app's single root navigation graph, which lists sixteen screen destinations and
 * starts navigation at the home screen. No graphs are nested, so all destinations sit at one level
 * and the route map built by NavGraph covers all sixteen.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.view.destinations.ArticleDetailsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.DealerDetailsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.DealersListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.EngineListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.FavoriteVehiclesScreenDestination
import com.veltetra.sedox.configurator.view.destinations.GenerationsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.HomeScreenDestination
import com.veltetra.sedox.configurator.view.destinations.ManufacturerListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.ModelsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.NewsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SearchScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SettingsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SupportScreenDestination
import com.veltetra.sedox.configurator.view.destinations.TechnicalSupportScreenDestination
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.view.destinations.WhereToBuyScreenDestination

/**
 * Holds graphs as object-level vals, so root is created once, on first access to NavGraphs.
 */
object NavGraphs {

    /**
     * HomeScreenDestination is both the start route and a listed destination, so the start has an
     * entry in destinationsByRoute. A destination left out of this list gets no route entry in
     * this graph, even if navArgs handles its args.
     */
    val root = NavGraph(
        route = "root",
        startRoute = HomeScreenDestination,
        destinations = listOf(
            ArticleDetailsScreenDestination,
            DealerDetailsScreenDestination,
            DealersListScreenDestination,
            EngineListScreenDestination,
            FavoriteVehiclesScreenDestination,
            GenerationsListScreenDestination,
            HomeScreenDestination,
            ManufacturerListScreenDestination,
            ModelsListScreenDestination,
            NewsListScreenDestination,
            SearchScreenDestination,
            SettingsScreenDestination,
            SupportScreenDestination,
            TechnicalSupportScreenDestination,
            VehicleProfileScreenDestination,
            WhereToBuyScreenDestination
        )
    )
}
