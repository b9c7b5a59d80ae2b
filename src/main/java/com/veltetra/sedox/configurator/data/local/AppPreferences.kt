/*
 * Snapshot of stored settings: saved vehicles, plus a language that is null when unset.
 */
package com.veltetra.sedox.configurator.data.local

import com.veltetra.sedox.configurator.domain.model.SavedVehicle

data class AppPreferences(
    val savedVehicles: List<SavedVehicle>,
    val language: String?
)
