/*
 * Vehicle type with a required id and name and an optional icon URL.
 */
package com.veltetra.sedox.configurator.domain.model

data class VehicleType(
    val id: Int,
    val name: String,
    val iconUrl: String?
)
