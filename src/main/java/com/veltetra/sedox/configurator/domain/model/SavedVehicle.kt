/*
 * Groups the chosen manufacturer, model, generation and engine into one saved vehicle.
 */
package com.veltetra.sedox.configurator.domain.model

data class SavedVehicle(
    val engine: Engine,
    val generation: Generation,
    val model: VehicleModel,
    val manufacturer: Manufacturer
)
