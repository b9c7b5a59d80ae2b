/*
 * Wrapper that Gson serializes so the vehicle list is stored as one JSON string.
 */
package com.veltetra.sedox.configurator.data.local

import com.veltetra.sedox.configurator.domain.model.SavedVehicle

data class SavedVehiclesPreference(
    val savedVehicles: List<SavedVehicle>
)
