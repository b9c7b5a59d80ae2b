/*
 * Maps a DTO to VehicleModel positionally, so the argument order must match the constructor's
 * parameters.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.VehicleModelDto

fun VehicleModelDto.toVehicleModel(): VehicleModel = VehicleModel(
    id, name, internalName, slug, modelPhoto, year, yearEnd, active
)
