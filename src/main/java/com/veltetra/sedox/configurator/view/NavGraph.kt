/*
 * Implements NavGraphSpec as a plain data class holding a graph's route, start route, destinations
 * and nested graphs.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.view.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Built once at construction. If two destinations share a route, only the last one stays in
     * the map.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
