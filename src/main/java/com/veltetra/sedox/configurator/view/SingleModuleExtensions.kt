package com.veltetra.sedox.configurator.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.veltetra.sedox.configurator.view.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// NavBackStackEntry extensions
/**
 * Wrapper extension for [NavBackStackEntry.destination].
 * Returns the same [TypedDestination] associated with the composable.
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    destination() as TypedDestination<*>

/**
 * Wrapper extension for [NavBackStackEntry.destination].
 * Returns the same [TypedDestination] associated with the composable.
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()"),
)
/**
 * Deprecated alias that delegates to the no-argument appDestination(). It fails with
 * ClassCastException if the entry's destination is not a TypedDestination.
 */
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

/**
 * Wrapper extension for [NavBackStackEntry.destination].
 * Returns the same [TypedDestination] associated with the composable.
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
/**
 * Deprecated. It resolves the destination within the given graph, which defaults to
 * NavGraphs.root, and fails with ClassCastException on a non-TypedDestination.
 */
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

/**
 * Wrapper extension for [NavBackStackEntry.destination].
 * Returns the same [TypedDestination] associated with the composable.
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
/**
 * A call written as appDestination() picks the no-argument overload, because Kotlin prefers a
 * candidate that needs no default values. Only calls that pass navGraph reach this one.
 */
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

// NavGraph extensions
/**
 * Wrapper extension for [NavGraph.startDestination].
 * Returns the same [TypedDestination] associated with the graph.
 */
@Deprecated(
    message = "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination"),
)
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * Wrapper extension for [NavGraph.startDestination].
 * Returns the same [TypedDestination] associated with the graph.
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * Wrapper extension for [NavController.currentDestinationFlow].
 * Returns the same [TypedDestination] associated with the nav controller.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

/**
 * @see NavController.appCurrentDestinationFlow
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // The state is null until the flow emits its first destination, so callers must handle null on
    // the first composition.
    return appCurrentDestinationFlow.collectAsState(initial = null)
}
