package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.VehicleTypeDto

/**
 * A missing name becomes an empty string, as VehicleType requires one.
 */
fun VehicleTypeDto.toVehicleType() = VehicleType(
    id = id,
    name = name.orEmpty(),
    iconUrl = icon
)
