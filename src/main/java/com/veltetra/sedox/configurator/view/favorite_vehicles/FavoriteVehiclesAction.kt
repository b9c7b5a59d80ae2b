/*
 * Sealed set of favorites-list user actions, each carrying the SavedVehicle it concerns, so
 * handlers can match them exhaustively.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import com.veltetra.sedox.configurator.domain.model.SavedVehicle

sealed interface FavoriteVehiclesAction {
    data class FavoriteVehicleClick(
        val vehicle: SavedVehicle
    ): FavoriteVehiclesAction

    data class OnSwipeToDelete(
        val vehicle: SavedVehicle
    ): FavoriteVehiclesAction
}
