package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Model of a manufacturer; years bound its production, yearend may be absent.
 */
data class VehicleModelDto(
    val id: Int,
    val name: String?,
    @SerializedName("internal_name") val internalName: String?,
    val slug: String?,
    @SerializedName("model_photo") val modelPhoto: String?,
    val year: Int?,
    @SerializedName("yearend") val yearEnd: Int?,
    val active: Boolean
)
