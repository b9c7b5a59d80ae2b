/*
 * Maps a screen's navigation-arguments class to the destination object that builds it, reading
 * from either a SavedStateHandle or a NavBackStackEntry. The reified inline extensions take T's
 * Class at the call site and pass it to the matching non-inline dispatcher, so callers can write
 * handle.navArgs<EngineListScreenArgs>() without passing a class. Both dispatchers cover the same
 * nine argument classes and throw IllegalStateException for any other class.
 */
package com.veltetra.sedox.configurator.view

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.veltetra.sedox.configurator.view.article_details.ArticleDetailsScreenArgs
import com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsScreenArgs
import com.veltetra.sedox.configurator.view.dealers_list.DealersListScreenArgs
import com.veltetra.sedox.configurator.view.destinations.ArticleDetailsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.DealerDetailsScreenDestination
import com.veltetra.sedox.configurator.view.destinations.DealersListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.EngineListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.GenerationsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.ManufacturerListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.ModelsListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.view.destinations.WhereToBuyScreenDestination
import com.veltetra.sedox.configurator.view.engine_list.EngineListScreenArgs
import com.veltetra.sedox.configurator.view.generations.GenerationsListScreenArgs
import com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListScreenArgs
import com.veltetra.sedox.configurator.view.models_list.ModelsListScreenArgs
import com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileScreenArgs
import com.veltetra.sedox.configurator.view.where_to_buy.WhereToBuyScreenArgs

/**
 * Reified T lets the Class come from the type argument. T must be one of the argument classes
 * handled below, or the call throws.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Compares argsClass by equality against each known Class. A subclass or supertype of an args
 * class does not match and falls to the else branch.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // The when yields the destination's parsed args. The unchecked cast to T holds because each
    // branch pairs a class with the destination that returns that class.
    return when (argsClass) {
        ArticleDetailsScreenArgs::class.java -> ArticleDetailsScreenDestination.argsFrom(argsContainer)
        DealerDetailsScreenArgs::class.java -> DealerDetailsScreenDestination.argsFrom(argsContainer)
        DealersListScreenArgs::class.java -> DealersListScreenDestination.argsFrom(argsContainer)
        EngineListScreenArgs::class.java -> EngineListScreenDestination.argsFrom(argsContainer)
        // Each branch leaves argument parsing to the destination's argsFrom, so argument names are
        // handled by the destination, not here.
        GenerationsListScreenArgs::class.java -> GenerationsListScreenDestination.argsFrom(
            argsContainer
        )
        ManufacturerListScreenArgs::class.java -> ManufacturerListScreenDestination.argsFrom(
            argsContainer
        )
        ModelsListScreenArgs::class.java -> ModelsListScreenDestination.argsFrom(argsContainer)
        VehicleProfileScreenArgs::class.java -> VehicleProfileScreenDestination.argsFrom(
            argsContainer
        )
        WhereToBuyScreenArgs::class.java -> WhereToBuyScreenDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T
}

/**
 * Mirrors the SavedStateHandle version for a back-stack entry. A new screen with arguments needs a
 * matching branch in both when blocks, or its type hits the exception.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return when (argsClass) {
        ArticleDetailsScreenArgs::class.java -> ArticleDetailsScreenDestination.argsFrom(
            argsContainer
        )
        DealerDetailsScreenArgs::class.java -> DealerDetailsScreenDestination.argsFrom(argsContainer)
        DealersListScreenArgs::class.java -> DealersListScreenDestination.argsFrom(argsContainer)
        EngineListScreenArgs::class.java -> EngineListScreenDestination.argsFrom(argsContainer)
        GenerationsListScreenArgs::class.java -> GenerationsListScreenDestination.argsFrom(
            argsContainer
        )
        ManufacturerListScreenArgs::class.java -> ManufacturerListScreenDestination.argsFrom(
            argsContainer
        )
        ModelsListScreenArgs::class.java -> ModelsListScreenDestination.argsFrom(argsContainer)
        VehicleProfileScreenArgs::class.java -> VehicleProfileScreenDestination.argsFrom(
            argsContainer
        )
        WhereToBuyScreenArgs::class.java -> WhereToBuyScreenDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    } as T
}
