package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Search Result Data Transfer Object
 *
 * Fields:
 * - id: int - Search result identifier
 * - type_id: int - Type identifier
 * - manufacturer_id: int - Manufacturer identifier
 * - manufacturer_name: string - Manufacturer name
 * - model_id: int - Model identifier
 * - model_common_name: string - Model name
 * - generation_id: int - Generation identifier
 * - generation_name: string - Generation name
 * - engine_id: int - Engine identifier
 * - engine_name: string - Engine name
 */
data class SearchResultDto(
    val id: Int,
    @SerializedName("type_id")
    val typeId: Int?,
    @SerializedName("manufacturer_id")
    val manufacturerId: Int?,
    @SerializedName("manufacturer_name")
    val manufacturerName: String?,
    @SerializedName("model_id")
    val modelId: Int?,
    @SerializedName("model_common_name")
    val modelCommonName: String?,
    @SerializedName("generation_id")
    val generationId: Int?,
    @SerializedName("generation_name")
    val generationName: String?,
    @SerializedName("engine_id")
    val engineId: Int?,
    @SerializedName("engine_name")
    val engineName: String?
)
