/*
 * Holds one engine record from the remote API as Gson parses it, including its nested lists of
 * options, remap stages, read tools and read methods.
 */
package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so any other key that is missing from the JSON comes through as null;
 * the snake_case keys are mapped by SerializedName.
 */
data class EngineDto(
    val id: Int,
    val name: String?,
    val slug: String?,
    val type: String?,
    val capacity: Int?,
    val power: Int?,
    val torque: Int?,
    val cylinders: Int?,
    val year: Int?,
    val ecu: String?,
    val tcu: String?,
    @SerializedName("hp_values") val hpValues: String?,
    @SerializedName("nm_values") val nmValues: String?,
    @SerializedName("rpm_values") val rpmValues: String?,
    @SerializedName("engine_code") val engineCode: String?,
    @SerializedName("fuel_name") val fuelName: String?,
    val options: List<EngineOptionDto>?,
    @SerializedName("remap_stages") val remapStages: List<RemapStageDto>?,
    @SerializedName("read_tools") val readTools: List<ReadToolDto>?,
    @SerializedName("read_methods") val readMethods: List<ReadMethodDto>?
)
