/*
 * Carries one vehicle generation record from the remote API and links it to its manufacturer and
 * model by id and name.
 */
package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; the JSON key yearend maps to yearEnd, and photo_unbranded maps to
 * photoUnbranded.
 */
data class GenerationDto(
    val id: Int,
    val name: String?,
    val manufacturer: String?,
    @SerializedName("manufacturer_id") val manufacturerId: Int?,
    @SerializedName("model_id") val modelId: Int?,
    @SerializedName("model_name") val modelName: String?,
    val year: Int?,
    @SerializedName("yearend") val yearEnd: Int?,
    val photo: String?,
    @SerializedName("photo_unbranded") val photoUnbranded: String?,
    val slug: String?
)
