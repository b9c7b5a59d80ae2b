package com.veltetra.sedox.configurator.data.remote.dto

/**
 * Vehicle type (cars, trucks, …) as the API sends it; icon is the URL of its picture.
 */
data class VehicleTypeDto(
    val id: Int,
    val name: String?,
    val icon: String?
)
