/*
 * Holds an engine's name and integer id as the profile screen's arguments.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

data class VehicleProfileScreenArgs(
    val engineName: String,
    val engineId: Int
)
