/*
 * Holds one immutable snapshot of the vehicle profile screen: loading and error fields, the engine
 * with its generation, model and manufacturer, chart data, and display flags. Every field has a
 * default, so a no-argument instance has null objects, an empty name and false flags.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.domain.model.Manufacturer
import com.veltetra.sedox.configurator.domain.model.VehicleModel

data class VehicleProfileState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val engineName: String = "",
    val engine: Engine? = null,
    val generation: Generation? = null,
    val model: VehicleModel? = null,
    val manufacturer: Manufacturer? = null,
    val chartModel: ChartEntryModel? = null,
    val fullScreen: Boolean = false,
    val isFavorite: Boolean = false
)
