/*
 * Immutable home screen state; defaults mean not loading, no vehicle types and no error message.
 */
package com.veltetra.sedox.configurator.view.home

import com.veltetra.sedox.configurator.domain.model.VehicleType

data class HomeState(
    val loading: Boolean = false,
    val vehicleTypes: List<VehicleType> = emptyList(),
    val errorMessage: String? = null
)
