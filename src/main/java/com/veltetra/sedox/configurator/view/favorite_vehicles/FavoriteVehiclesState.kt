/*
 * Immutable favorites screen state; the vehicle list defaults to empty.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import com.veltetra.sedox.configurator.domain.model.SavedVehicle

data class FavoriteVehiclesState(
    val vehicles: List<SavedVehicle> = emptyList()
)
